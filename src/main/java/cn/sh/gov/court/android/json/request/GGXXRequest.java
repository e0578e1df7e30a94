/*
 * Body for the server method getggxx, version 1.0; its seven fields, none required at this level,
 * are written out by Jackson through their getters next to method and version.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class GGXXRequest extends JsonPojo {
    private static final long serialVersionUID = 1L;
    private String zl;
    private Integer contentid;
    /**
     * contentid and count are Integers, so leaving them unset sends null, not 0, with a default
     * ObjectMapper such as MainActivity uses.
     */
    private Integer count;
    private String bt;
    private String fydm;
    /**
     * ksrq and jsrq are plain text; no format is checked here.
     */
    private String ksrq;
    private String jsrq;

    public GGXXRequest() {
        super("getggxx", "1.0");
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public Integer getContentid() {
        return contentid;
    }

    public void setContentid(Integer contentid) {
        this.contentid = contentid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public String getKsrq() {
        return ksrq;
    }

    public void setKsrq(String ksrq) {
        this.ksrq = ksrq;
    }

    public String getJsrq() {
        return jsrq;
    }

    public void setJsrq(String jsrq) {
        this.jsrq = jsrq;
    }
}

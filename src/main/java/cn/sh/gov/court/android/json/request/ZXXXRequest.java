/*
 * Body for the server method getzxxx, version 1.0: zl, contentid, count, ah, bzxr, sqzxr and fydm
 * are set one at a time and serialized by Jackson via their getters with method and version.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class ZXXXRequest extends JsonPojo {
    private static final long serialVersionUID = 1L;
    private String zl;
    /**
     * Integers, so these two can go out as null when not set, while the text fields are passed
     * unchanged.
     */
    private Integer contentid;
    private Integer count;
    private String ah;
    private String bzxr;
    private String sqzxr;
    private String fydm;

    public ZXXXRequest() {
        super("getzxxx", "1.0");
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

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getBzxr() {
        return bzxr;
    }

    public void setBzxr(String bzxr) {
        this.bzxr = bzxr;
    }

    public String getSqzxr() {
        return sqzxr;
    }

    public void setSqzxr(String sqzxr) {
        this.sqzxr = sqzxr;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }
}

/*
 * Carries fydm, ajbh and cxmm for a request whose JsonPojo constructor receives "getlxfglb" and
 * "1.0". The fields match those of CLLBRequest and WSSDLBRequest; only the string passed up
 * differs.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class LXFGLBRequest extends JsonPojo {


    /**
     * 法院代码
     */
    private String fydm;

    /**
     * 案件编号
     */
    private Integer ajbh;

    /**
     * 查询密码
     */
    private String cxmm;

    public LXFGLBRequest() {
        super("getlxfglb", "1.0");
    }

    public String getCxmm() {
        return cxmm;
    }

    public void setCxmm(String cxmm) {
        this.cxmm = cxmm;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public Integer getAjbh() {
        return ajbh;
    }

    public void setAjbh(Integer ajbh) {
        this.ajbh = ajbh;
    }

    @Override
    public String toString() {
        // ajbh appears in single quotes and fydm does not, so an ajbh of 12 prints as ajbh='12'.
        return "LXFGLBRequest{" +
                "fydm=" + fydm +
                ", ajbh='" + ajbh + '\'' +
                ", cxmm='" + cxmm + '\'' +
                '}';
    }
}

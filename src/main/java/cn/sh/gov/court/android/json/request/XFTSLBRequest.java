/*
 * Carries fydm, ajbh and ssfwmm for a request whose JsonPojo constructor receives "getxftslb" and
 * "1.0". Its third field is ssfwmm, where the similar list requests use cxmm.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class XFTSLBRequest extends JsonPojo {


    /**
     * 法院代码
     */
    private String fydm;
    /**
     * 案件编号
     */
    private Integer ajbh;

    private String ssfwmm;

    public XFTSLBRequest() {
        super("getxftslb", "1.0");
    }

    /**
     * ssfwmm is null until setSsfwmm runs, and nothing here checks its format.
     */
    public String getSsfwmm() {
        return ssfwmm;
    }

    public void setSsfwmm(String ssfwmm) {
        this.ssfwmm = ssfwmm;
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
        // ajbh and ssfwmm print in single quotes while fydm does not.
        return "LXFGLBRequest{" +
                "fydm=" + fydm +
                ", ajbh='" + ajbh + '\'' +
                ", ssfwmm='" + ssfwmm + '\'' +
                '}';
    }
}

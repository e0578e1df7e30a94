/*
 * Carries fydm, ajbh and cxmm for a request whose JsonPojo constructor receives "getwssdlb" and
 * "1.0". It matches CLLBRequest field for field and differs only in that string and in its
 * serialVersionUID.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class WSSDLBRequest extends JsonPojo {

    private static final long serialVersionUID = -2996017857592794163L;
    private String fydm;
    private Integer ajbh;
    private String cxmm;

    public WSSDLBRequest() {
        super("getwssdlb", "1.0");
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public String getCxmm() {
        return cxmm;
    }

    public void setCxmm(String cxmm) {
        this.cxmm = cxmm;
    }

    /**
     * ajbh is a boxed Integer, so an unset value reads as null, not 0.
     */
    public Integer getAjbh() {
        return ajbh;
    }

    public void setAjbh(Integer ajbh) {
        this.ajbh = ajbh;
    }

    @Override
    public String toString() {
        return "WSSDLBRequest [fydm=" + fydm + ", ajbh=" + ajbh + ", cxmm=" + cxmm + "]";
    }

}

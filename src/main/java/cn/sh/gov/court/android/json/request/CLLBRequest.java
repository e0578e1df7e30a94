/*
 * Carries fydm, ajbh and cxmm for a request whose JsonPojo constructor receives "getcllb" and
 * "1.0". Callers fill it through the setters, and any field left unset stays null.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class CLLBRequest extends JsonPojo {
    /**
     * Java serialization checks this value when reading an instance back, so changing it makes
     * earlier streams unreadable.
     */
    private static final long serialVersionUID = -3107992384423745187L;
    private String fydm;
    private Integer ajbh;
    private String cxmm;

    public CLLBRequest() {
        super("getcllb", "1.0");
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

    public Integer getAjbh() {
        return ajbh;
    }

    public void setAjbh(Integer ajbh) {
        this.ajbh = ajbh;
    }

    @Override
    public String toString() {
        return "CLLBRequest [fydm=" + fydm + ", ajbh=" + ajbh + ", cxmm=" + cxmm + "]";
    }

}

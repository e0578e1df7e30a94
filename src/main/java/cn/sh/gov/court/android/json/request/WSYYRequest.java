/*
 * Body for the server method setwsyy, version 1.0, holding thirteen text fields that are filled by
 * setters and written out by Jackson through the getters alongside method and version from
 * JsonPojo. Nothing here checks or trims a value, so every field reaches the server as given, and
 * one never set stays null.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class WSYYRequest extends JsonPojo {
    private static final long serialVersionUID = 1L;
    private String xm;
    private String phone;
    private String sf;
    private String dw;
    private String fydm;
    /**
     * ah1, ah2 and ah3 are three separate properties; Jackson writes each under its own name, and
     * nothing here joins them.
     */
    private String ah1;
    private String ah2;
    private String ah3;
    private String yyfy;
    private String ay;
    private String dsr;
    private String md;
    private String bz;

    /**
     * The only constructor fixes method and version, so every instance asks for setwsyy.
     */
    public WSYYRequest() {
        super("setwsyy", "1.0");
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSf() {
        return sf;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public String getAh1() {
        return ah1;
    }

    public void setAh1(String ah1) {
        this.ah1 = ah1;
    }

    public String getAh2() {
        return ah2;
    }

    public void setAh2(String ah2) {
        this.ah2 = ah2;
    }

    public String getAh3() {
        return ah3;
    }

    public void setAh3(String ah3) {
        this.ah3 = ah3;
    }

    public String getYyfy() {
        return yyfy;
    }

    public void setYyfy(String yyfy) {
        this.yyfy = yyfy;
    }

    public String getAy() {
        return ay;
    }

    public void setAy(String ay) {
        this.ay = ay;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }
}

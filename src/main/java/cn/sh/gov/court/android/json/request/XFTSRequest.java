package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

/**
 * <功能描述>司法建议请求类
 * 
 */
public class XFTSRequest extends JsonPojo {

    /**
     * Every instance is bound to the "setxfts" method at version "1.0". All thirteen fields start
     * null and are filled only through the setters below.
     */
    public XFTSRequest() {
        super("setxfts", "1.0");
    }

    /**
     * 法院代码
     */
    private String fydm;

    /**
     * 案件编号
     */
    private String ajbh;

    /**
     * 诉讼服务密码
     */
    private String ssfwmm;

    /**
     * 反映人姓名
     */
    private String xfrxm;

    /**
     * 反映人地址
     */
    private String xfrdz;

    /**
     * 反映邮编
     */
    private String xfryb;

    /**
     * 反映人电话
     */
    private String xfrdh;

    /**
     * 反映人手机
     */
    private String xfrsj;

    /**
     * 投诉人国籍(代码提供)
     */
    private String xfrgx;

    /**
     * 反映人单位
     */
    private String xfrdy;

    /**
     * 反映人身份证号
     */
    private String xfrsfbh;

    /**
     * 反映问题
     */
    private String fywt;

    /**
     * 其他内容
     */
    private String qtnr;

    /**
     * @return the fydm
     */
    public String getFydm() {
        return fydm;
    }

    /**
     * @param fydm the fydm to set
     */
    public void setFydm(String fydm) {
        // Stored as given, with no trimming or checking, and null is accepted. The other setters
        // in this class behave the same way.
        this.fydm = fydm;
    }

    /**
     * @return the ajbh
     */
    public String getAjbh() {
        return ajbh;
    }

    /**
     * @param ajbh the ajbh to set
     */
    public void setAjbh(String ajbh) {
        this.ajbh = ajbh;
    }

    /**
     * @return the ssfwmm
     */
    public String getSsfwmm() {
        return ssfwmm;
    }

    /**
     * @param ssfwmm the ssfwmm to set
     */
    public void setSsfwmm(String ssfwmm) {
        this.ssfwmm = ssfwmm;
    }

    /**
     * @return the xfrxm
     */
    public String getXfrxm() {
        return xfrxm;
    }

    /**
     * @param xfrxm the xfrxm to set
     */
    public void setXfrxm(String xfrxm) {
        this.xfrxm = xfrxm;
    }

    /**
     * @return the xfrdz
     */
    public String getXfrdz() {
        return xfrdz;
    }

    /**
     * @param xfrdz the xfrdz to set
     */
    public void setXfrdz(String xfrdz) {
        this.xfrdz = xfrdz;
    }

    /**
     * @return the xfryb
     */
    public String getXfryb() {
        return xfryb;
    }

    /**
     * @param xfryb the xfryb to set
     */
    public void setXfryb(String xfryb) {
        this.xfryb = xfryb;
    }

    /**
     * @return the xfrdh
     */
    public String getXfrdh() {
        return xfrdh;
    }

    /**
     * @param xfrdh the xfrdh to set
     */
    public void setXfrdh(String xfrdh) {
        this.xfrdh = xfrdh;
    }

    /**
     * @return the xfrsj
     */
    public String getXfrsj() {
        return xfrsj;
    }

    /**
     * @param xfrsj the xfrsj to set
     */
    public void setXfrsj(String xfrsj) {
        this.xfrsj = xfrsj;
    }

    /**
     * @return the xfrgx
     */
    public String getXfrgx() {
        return xfrgx;
    }

    /**
     * @param xfrgx the xfrgx to set
     */
    public void setXfrgx(String xfrgx) {
        this.xfrgx = xfrgx;
    }

    /**
     * @return the xfrdy
     */
    public String getXfrdy() {
        return xfrdy;
    }

    /**
     * @param xfrdy the xfrdy to set
     */
    public void setXfrdy(String xfrdy) {
        this.xfrdy = xfrdy;
    }

    /**
     * @return the xfrsfbh
     */
    public String getXfrsfbh() {
        return xfrsfbh;
    }

    /**
     * @param xfrsfbh the xfrsfbh to set
     */
    public void setXfrsfbh(String xfrsfbh) {
        this.xfrsfbh = xfrsfbh;
    }

    /**
     * @return the fywt
     */
    public String getFywt() {
        return fywt;
    }

    /**
     * @param fywt the fywt to set
     */
    public void setFywt(String fywt) {
        this.fywt = fywt;
    }

    /**
     * @return the qtnr
     */
    public String getQtnr() {
        return qtnr;
    }

    /**
     * @param qtnr the qtnr to set
     */
    public void setQtnr(String qtnr) {
        this.qtnr = qtnr;
    }

    /**
     * Lists all thirteen fields in declaration order, each value in single quotes.
     */
    @Override
    public String toString() {
        // Unset fields print as fydm='null', so an empty value (fydm='') and a missing one can be
        // told apart in logs.
        return "XFTSRequest{" + "fydm='" + fydm + '\'' + ", ajbh='" + ajbh + '\'' + ", ssfwmm='" + ssfwmm + '\''
                + ", xfrxm='" + xfrxm + '\'' + ", xfrdz='" + xfrdz + '\'' + ", xfryb='" + xfryb + '\'' + ", xfrdh='"
                + xfrdh + '\'' + ", xfrsj='" + xfrsj + '\'' + ", xfrgx='" + xfrgx + '\'' + ", xfrdy='" + xfrdy + '\''
                + ", xfrsfbh='" + xfrsfbh + '\'' + ", fywt='" + fywt + '\'' + ", qtnr='" + qtnr + '\'' + '}';
    }
}

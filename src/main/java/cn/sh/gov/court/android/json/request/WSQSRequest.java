/*
 * Carries czlx, ah, dsrmc, wsmc and sdxh for a request whose JsonPojo constructor receives
 * "setwsqs" and "1.0". All five are strings that stay null until their setters run.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

/**
 * 文书签收
 */
public class WSQSRequest extends JsonPojo {

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * earlier streams unreadable.
     */
    private static final long serialVersionUID = 6782916527341489514L;

    /**
     * 操作类型
     */
    private String czlx;

    /**
     * 案号
     */
    private String ah;

    /**
     * 当事人名称
     */
    private String dsrmc;

    /**
     * 文书名称
     */
    private String wsmc;

    /**
     * 送达序号
     */
    private String sdxh;

    public WSQSRequest() {
        super("setwsqs", "1.0");
    }

    public String getCzlx() {
        return czlx;
    }

    public void setCzlx(String czlx) {
        this.czlx = czlx;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getDsrmc() {
        return dsrmc;
    }

    public void setDsrmc(String dsrmc) {
        this.dsrmc = dsrmc;
    }

    public String getWsmc() {
        return wsmc;
    }

    public void setWsmc(String wsmc) {
        this.wsmc = wsmc;
    }

    public String getSdxh() {
        return sdxh;
    }

    public void setSdxh(String sdxh) {
        this.sdxh = sdxh;
    }

    @Override
    public String toString() {
        // Prints the five fields in declaration order inside square brackets, with unset values
        // shown as an unquoted null, as in czlx=null.
        return "WSQSRequest [czlx=" + czlx + ", ah=" + ah + ", dsrmc=" + dsrmc + ", wsmc=" + wsmc + ", sdxh=" + sdxh
                + "]";
    }

}

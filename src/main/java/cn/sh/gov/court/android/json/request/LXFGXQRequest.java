/*
 * Carries xxid, ah and dsrmc for a request whose JsonPojo constructor receives "getlxfgxq" and
 * "1.0". xxid is a boxed Integer, so it stays null rather than 0 until it is set.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class LXFGXQRequest extends JsonPojo {

    /**
     * A fixed value keeps previously serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -5520357564292002622L;

    private Integer xxid;

    /**
     * 案号
     */
    private String ah;

    /**
     * 当事人名称
     */
    private String dsrmc;

    public LXFGXQRequest() {
        super("getlxfgxq", "1.0");
    }

    public Integer getXxid() {
        return xxid;
    }

    public void setXxid(Integer xxid) {
        this.xxid = xxid;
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

    @Override
    public String toString() {
        return "LXFGXQRequest{" +
                "xxid=" + xxid +
                ", ah='" + ah + '\'' +
                ", dsrmc='" + dsrmc + '\'' +
                '}';
    }
}

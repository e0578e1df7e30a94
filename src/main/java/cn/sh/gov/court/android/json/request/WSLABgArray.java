/*
 * Plain holder for the three strings dsrlx, xm and zsd of one entry in the bg list of WSLARequest.
 * It extends nothing and declares no serialVersionUID.
 */
package cn.sh.gov.court.android.json.request;

/**
 * 诉讼材料—被告
 */
public class WSLABgArray {

    /**
     * 当事人类型
     */
    private String dsrlx;

    /**
     * 姓名或法人名称
     */
    private String xm;

    /**
     * 住所地
     */
    private String zsd;

    public String getDsrlx() {
        return dsrlx;
    }

    public void setDsrlx(String dsrlx) {
        this.dsrlx = dsrlx;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getZsd() {
        return zsd;
    }

    public void setZsd(String zsd) {
        this.zsd = zsd;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field shows as xm='null'.
        return "WSLABgArray{" +
                "dsrlx='" + dsrlx + '\'' +
                ", xm='" + xm + '\'' +
                ", zsd='" + zsd + '\'' +
                '}';
    }
}

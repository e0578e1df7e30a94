/*
 * Plain holder for one entry of the yg list of WSLARequest, with eleven string fields that are
 * each read and written only through their own getter and setter. It extends nothing, declares no
 * serialVersionUID and checks no value, so csrq or lxdh1 is kept exactly as the text the caller
 * supplies.
 */
package cn.sh.gov.court.android.json.request;

/**
 * 诉讼材料—原告
 */
public class WSLAYgArray {

    /**
     * 当事人类型
     */
    private String dsrlx;

    /**
     * 姓名或法人名称
     */
    private String xm;

    /**
     * 法定代表人姓名
     */
    private String dbrxm;


    /**
     * 组织机构代码
     */
    private String zzjgdm;

    /**
     * 性别
     */
    private String xb;

    /**
     * 国籍
     */
    private String gj;


    /**
     * 证件类型
     */
    private String zjlx;

    /**
     * 证件号码
     */
    private String zjhm;

    /**
     * 出生日期
     */
    private String csrq;

    /**
     * 联系电话-1
     */
    private String lxdh1;

    /**
     * 住所地
     */
    private String zsd;

    /**
     * Every field starts null and is never given a default, so any getter returns null until its
     * setter has run.
     */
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

    public String getDbrxm() {
        return dbrxm;
    }

    public void setDbrxm(String dbrxm) {
        this.dbrxm = dbrxm;
    }

    public String getZzjgdm() {
        return zzjgdm;
    }

    public void setZzjgdm(String zzjgdm) {
        this.zzjgdm = zzjgdm;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getGj() {
        return gj;
    }

    public void setGj(String gj) {
        this.gj = gj;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    /**
     * csrq is a String, so no date format is enforced here; whatever text was set comes back
     * unchanged.
     */
    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public String getLxdh1() {
        return lxdh1;
    }

    /**
     * Passing null clears a value set earlier, and nothing here rejects empty strings.
     */
    public void setLxdh1(String lxdh1) {
        this.lxdh1 = lxdh1;
    }

    public String getZsd() {
        return zsd;
    }

    public void setZsd(String zsd) {
        this.zsd = zsd;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, each in single quotes, so a fresh instance
        // prints dsrlx='null' through zsd='null'.
        return "WSLAYgArray{" +
                "dsrlx='" + dsrlx + '\'' +
                ", xm='" + xm + '\'' +
                ", dbrxm='" + dbrxm + '\'' +
                ", zzjgdm='" + zzjgdm + '\'' +
                ", xb='" + xb + '\'' +
                ", gj='" + gj + '\'' +
                ", zjlx='" + zjlx + '\'' +
                ", zjhm='" + zjhm + '\'' +
                ", csrq='" + csrq + '\'' +
                ", lxdh1='" + lxdh1 + '\'' +
                ", zsd='" + zsd + '\'' +
                '}';
    }
}

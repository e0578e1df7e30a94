/*
 * Collects the form data for a request whose JsonPojo constructor receives "setwsla" and "1.0". It
 * holds scalar strings plus a yg list of WSLAYgArray and a bg list of WSLABgArray. Both lists
 * start empty, and their getters rebuild an empty list if a setter stored null. Callers can
 * therefore add entries through getYg().add(...) and getBg().add(...) without checking for null.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

import java.util.ArrayList;
import java.util.List;

public class WSLARequest extends JsonPojo {


    /**
     * 法院代码
     */
    private String fydm;

    /**
     * 诉讼类型
     */
    private String sslx;

    /**
     * 立案申请人
     */
    private String lasqr;

    /**
     * 申请密码
     */
    private String sqmm;

    /**
     * 手机号码
     */
    private String sjhm;

    /**
     * 联系电话
     */
    private String lxdh;

    /**
     * 联系地址
     */
    private String lxdz;

    /**
     * 原告数组
     */
    private List<WSLAYgArray> yg=new ArrayList<>();

    /**
     * 被告数组
     */
    private List<WSLABgArray> bg=new ArrayList<>();

    /**
     * 诉讼请求
     */
    private String ssqq;

    /**
     * 事实理由
     */
    private String ssly;

    /**
     * 备注
     */
    private String bz;

    public WSLARequest() {
        super("setwsla", "1.0");
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public String getSslx() {
        return sslx;
    }

    public void setSslx(String sslx) {
        this.sslx = sslx;
    }

    public String getLasqr() {
        return lasqr;
    }

    public void setLasqr(String lasqr) {
        this.lasqr = lasqr;
    }

    public String getSqmm() {
        return sqmm;
    }

    public void setSqmm(String sqmm) {
        this.sqmm = sqmm;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getLxdz() {
        return lxdz;
    }

    public void setLxdz(String lxdz) {
        this.lxdz = lxdz;
    }

    public List<WSLAYgArray> getYg() {
        // A null yg is replaced and stored, so later calls return the same list, and entries added
        // through it are kept.
        if (yg==null)
        {
            yg=new ArrayList<>();
        }
        return yg;
    }

    /**
     * Stores the caller's list itself, so adding to that list afterwards changes this request's
     * yg. Passing null is allowed because getYg replaces it on the next read.
     */
    public void setYg(List<WSLAYgArray> yg) {
        this.yg = yg;
    }

    public String getSsqq() {
        return ssqq;
    }

    public void setSsqq(String ssqq) {
        this.ssqq = ssqq;
    }

    public String getSsly() {
        return ssly;
    }

    public void setSsly(String ssly) {
        this.ssly = ssly;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public List<WSLABgArray> getBg() {
        if (bg == null) {
            bg = new ArrayList<>();
        }
        return bg;
    }

    /**
     * Same rule as setYg: the reference is kept, and a null is replaced by getBg.
     */
    public void setBg(List<WSLABgArray> bg) {
        this.bg = bg;
    }

    @Override
    public String toString() {
        // The lists print through ArrayList.toString and each element's toString, so one entry
        // with only xm set shows as bg=[WSLABgArray{dsrlx='null', xm='A', zsd='null'}]. Because
        // the fields are read directly rather than through the getters, a stored null prints as
        // yg=null.
        return "WSLARequest{" +
                "fydm='" + fydm + '\'' +
                ", sslx='" + sslx + '\'' +
                ", lasor='" + lasqr + '\'' +
                ", sqmm='" + sqmm + '\'' +
                ", sjhm='" + sjhm + '\'' +
                ", lxdh='" + lxdh + '\'' +
                ", lxdz='" + lxdz + '\'' +
                ", yg=" + yg +
                ", bg=" + bg +
                ", ssqq='" + ssqq + '\'' +
                ", ssly='" + ssly + '\'' +
                ", bz='" + bz + '\'' +
                '}';
    }
}

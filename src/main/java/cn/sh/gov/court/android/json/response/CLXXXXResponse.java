/*
 * Reply read by Jackson through its setters: an fj list of CLXXXXFjList entries and four text
 * fields, with status and message from ResponseJson.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class CLXXXXResponse extends ResponseJson {
    /**
     * Null, not empty, when the reply carries no fj, so code reading it has to allow for both, as
     * MainActivity does for its plist.
     */
    private List<CLXXXXFjList> fj;
    private String lxdh;
    private String mail;
    private String clsm;
    private String scsj;

    public List<CLXXXXFjList> getFj() {
        return fj;
    }

    public void setFj(List<CLXXXXFjList> fj) {
        this.fj = fj;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getClsm() {
        return clsm;
    }

    public void setClsm(String clsm) {
        this.clsm = clsm;
    }

    public String getScsj() {
        return scsj;
    }

    public void setScsj(String scsj) {
        this.scsj = scsj;
    }
}

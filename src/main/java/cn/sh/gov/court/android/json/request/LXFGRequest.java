/*
 * Body for the server method setlxfg, version 1.0; the six fields are filled by setters and
 * serialized by Jackson via the getters, beside method and version from JsonPojo.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class LXFGRequest extends JsonPojo {
    /**
     * Each subclass fixes its own serialVersionUID, since the one in JsonPojo does not carry over
     * to a subclass for Java serialization.
     */
    private static final long serialVersionUID = 1L;
    private String ah;
    private String dsrmc;
    private Integer xxid;
    private String lxdh;
    private String mail;
    private String lyxx;

    public LXFGRequest() {
        super("setlxfg", "1.0");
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

    public Integer getXxid() {
        return xxid;
    }

    public void setXxid(Integer xxid) {
        this.xxid = xxid;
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

    public String getLyxx() {
        return lyxx;
    }

    public void setLyxx(String lyxx) {
        this.lyxx = lyxx;
    }
}

/*
 * Body for the server method setclbj, version 1.0, both fixed by the constructor; the six fields
 * are set one by one and written out by Jackson through their getters, together with method and
 * version from JsonPojo.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class CLBJRequest extends JsonPojo {
    private static final long serialVersionUID = 1L;
    private String ah;
    private String dsrmc;
    /**
     * clid is an Integer, so a request built without setClid carries null rather than 0.
     */
    private Integer clid;
    private String lxdh;
    private String mail;
    private String clsm;

    public CLBJRequest() {
        super("setclbj", "1.0");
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

    public Integer getClid() {
        return clid;
    }

    public void setClid(Integer clid) {
        this.clid = clid;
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
}

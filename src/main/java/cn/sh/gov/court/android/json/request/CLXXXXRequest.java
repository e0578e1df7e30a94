/*
 * Body for the server method getclxxxx, version 1.0; ah, dsrmc and clid are the only fields it
 * adds to method and version from JsonPojo.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class CLXXXXRequest extends JsonPojo {
    private static final long serialVersionUID = 1L;
    private String ah;
    private String dsrmc;
    /**
     * Boxed, so an unset clid stays null.
     */
    private Integer clid;

    public CLXXXXRequest() {
        super("getclxxxx", "1.0");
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
}

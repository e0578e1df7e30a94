/*
 * Reply holding a plist of CLLBList entries plus ah and dsrmc, filled by Jackson through the
 * setters; status and message come from ResponseJson.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class CLLBResponse extends ResponseJson {
    /**
     * Null when the reply has no plist key.
     */
    private List<CLLBList> plist;
    private String ah;
    private String dsrmc;

    public List<CLLBList> getPlist() {
        return plist;
    }

    public void setPlist(List<CLLBList> plist) {
        this.plist = plist;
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
}

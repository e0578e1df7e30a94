/*
 * Reply read by Jackson through the setters into a plist of LXFGLBList entries plus ah and dsrmc;
 * status and message are inherited.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class LXFGLBResponse extends ResponseJson {
    /**
     * Left null if the reply omits plist.
     */
    private List<LXFGLBList> plist;
    private String ah;
    private String dsrmc;

    public List<LXFGLBList> getPlist() {
        return plist;
    }

    public void setPlist(List<LXFGLBList> plist) {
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

/*
 * Carries xsts, zl and contentid for a request whose JsonPojo constructor receives "getfyzx" and
 * "1.0". All three start null, since the Integer fields are boxed and no defaults are set.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class FYZXRequest extends JsonPojo {
    private static final long serialVersionUID = 7857445676558114746L;
    private Integer xsts;
    private String zl;
    private Integer contentid;

    public FYZXRequest() {
        super("getfyzx", "1.0");
    }

    public Integer getXsts() {
        return xsts;
    }

    public void setXsts(Integer xsts) {
        this.xsts = xsts;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public Integer getContentid() {
        return contentid;
    }

    public void setContentid(Integer contentid) {
        this.contentid = contentid;
    }

    /**
     * Unset fields appear as the text null, for example "FYZXRequest [xsts=null, zl=null,
     * contentid=null]" right after construction.
     */
    @Override
    public String toString() {
        return "FYZXRequest [xsts=" + xsts + ", zl=" + zl + ", contentid=" + contentid + "]";
    }

}

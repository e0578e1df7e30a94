/*
 * Carries contentid, xsts, jsnr and jsfw for a request whose JsonPojo constructor receives
 * "getjsjg" and "1.0". Unlike the other requests here it starts with defaults, so a caller that
 * sets only jsnr still has xsts 50 and jsfw "1".
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class JSJGRequest extends JsonPojo {
    private Integer contentid;
    private Integer xsts;
    private String jsnr;
    private String jsfw = "1";

    public JSJGRequest() {
        super("getjsjg", "1.0");
        // This runs after the field initialisers, so a later setXsts replaces the 50, and setting
        // null leaves xsts null.
        xsts = 50;
    }

    public Integer getContentid() {
        return contentid;
    }

    public void setContentid(Integer contentid) {
        this.contentid = contentid;
    }

    public Integer getXsts() {
        return xsts;
    }

    public void setXsts(Integer xsts) {
        this.xsts = xsts;
    }

    public String getJsnr() {
        return jsnr;
    }

    public void setJsnr(String jsnr) {
        this.jsnr = jsnr;
    }

    public String getJsfw() {
        return jsfw;
    }

    public void setJsfw(String jsfw) {
        this.jsfw = jsfw;
    }

    @Override
    public String toString() {
        return "JSJGRequest{" +
                "contentid=" + contentid +
                ", xsts=" + xsts +
                ", jsnr='" + jsnr + '\'' +
                ", jsfw='" + jsfw + '\'' +
                '}';
    }
}

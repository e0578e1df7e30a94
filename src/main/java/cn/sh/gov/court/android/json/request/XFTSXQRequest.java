/*
 * Request body for the getxftsxq call at version 1.0, which the constructor passes to JsonPojo; it
 * carries only the xfbh and ssfwmm strings.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class XFTSXQRequest extends JsonPojo {
	
	private String xfbh;
	
	private String ssfwmm;

	public String getXfbh() {
		return xfbh;
	}

	public void setXfbh(String xfbh) {
		this.xfbh = xfbh;
	}

	public String getSsfwmm() {
		return ssfwmm;
	}

	public void setSsfwmm(String ssfwmm) {
		this.ssfwmm = ssfwmm;
	}

    /**
     * Both fields stay null until their setters run, and toString then prints null for each.
     */
    public XFTSXQRequest() {
        super("getxftsxq", "1.0");
    }

    @Override
    public String toString() {
        return "XFTSXQRequest{" + "xfbh='" + xfbh + '\'' + ", ssfwmm='" + ssfwmm + '\'' + '}';
    }
}

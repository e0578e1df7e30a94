package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

/**
 * Fields bind to JSON keys by their getter and setter names, so renaming a property changes which
 * key fills it.
 */
public class XFTSResponse extends ResponseJson {

	private String xfbh;
	private String ssfwmm;


	/**
	 * @return the xfbh
	 */
	public String getXfbh() {
		return xfbh;
	}

	/**
	 * @param xfbh the xfbh to set
	 */
	public void setXfbh(String xfbh) {
		this.xfbh = xfbh;
	}

	/**
	 * @return the ssfwmm
	 */
	public String getSsfwmm() {
		return ssfwmm;
	}

	/**
	 * @param ssfwmm the ssfwmm to set
	 */
	public void setSsfwmm(String ssfwmm) {
		this.ssfwmm = ssfwmm;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "XFTSResponse [xfbh=" + xfbh + ", ssfwmm=" + ssfwmm + "]";
	}



}

package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class ZDXXRequest extends JsonPojo {
	
	/**
	 * Fixed so that serialized instances keep matching this class across field changes.
	 */
	private static final long serialVersionUID = -605786752039738422L;
	
	private String zl;
	
	private String fydm;
	
	/**
	 * Every instance is bound to "getzdxx" version "1.0". zl and fydm start null.
	 */
	public ZDXXRequest() {
        super("getzdxx", "1.0");
    }

	/**
	 * @return the zl
	 */
	public String getZl() {
		return zl;
	}

	/**
	 * @param zl the zl to set
	 */
	public void setZl(String zl) {
		this.zl = zl;
	}

	/**
	 * @return the fydm
	 */
	public String getFydm() {
		return fydm;
	}

	/**
	 * @param fydm the fydm to set
	 */
	public void setFydm(String fydm) {
		this.fydm = fydm;
	}

    @Override
    public String toString() {
        return "ZDXXRequest [zl=" + zl + ",fydm=" + fydm + "]";
    }
}

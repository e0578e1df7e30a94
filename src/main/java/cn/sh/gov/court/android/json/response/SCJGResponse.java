/*
 * Response holding two strings, scjg and hfnr, on top of ResponseJson, with plain accessors and a
 * toString that prints both.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

public class SCJGResponse extends ResponseJson {
	
	private String scjg;
	private String hfnr;

	public String getScjg() {
		return scjg;
	}

	public void setScjg(String scjg) {
		this.scjg = scjg;
	}

	public String getHfnr() {
		return hfnr;
	}

	public void setHfnr(String hfnr) {
		this.hfnr = hfnr;
	}

	@Override
	public String toString() {
		return "SCJGResponse [scjg=" + scjg + ", hfnr=" + hfnr + "]";
	}

}

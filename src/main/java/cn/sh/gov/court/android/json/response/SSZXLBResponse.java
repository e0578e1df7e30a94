/*
 * Response that carries a list of SSZXLBList entries in plist, stored and returned by reference
 * with no copying or null check.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class SSZXLBResponse extends ResponseJson {

	private List<SSZXLBList> plist;

	public List<SSZXLBList> getPlist() {
		return plist;
	}

	public void setPlist(List<SSZXLBList> plist) {
		this.plist = plist;
	}
	
	@Override
	public String toString() {
		return "SSZXLBResponse [plist=" + plist + "]";
	}
}

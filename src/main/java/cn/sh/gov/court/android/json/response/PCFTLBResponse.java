/*
 * Response that carries a list of PCFTLBList entries in plist; the setter stores the caller's list
 * reference and the getter returns that same list.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class PCFTLBResponse extends ResponseJson {

	private List<PCFTLBList> plist;

	public List<PCFTLBList> getPlist() {
		return plist;
	}

	public void setPlist(List<PCFTLBList> plist) {
		this.plist = plist;
	}

	@Override
	public String toString() {
		return "PCFTLBResponse [plist=" + plist + "]";
	}
}

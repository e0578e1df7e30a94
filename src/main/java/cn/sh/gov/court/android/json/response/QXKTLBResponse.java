/*
 * Response that carries a list of QXKTList entries in plist; setPlist stores the caller's list
 * reference and getPlist hands that same list back.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class QXKTLBResponse extends ResponseJson {

	private List<QXKTList> plist;

	public List<QXKTList> getPlist() {
		return plist;
	}

	public void setPlist(List<QXKTList> plist) {
		this.plist = plist;
	}
	
	@Override
	public String toString() {
		return "QXKTLBResponse{" +
				"plist=" + plist +
				'}';
	}
}

/*
 * Response that carries a list of XFTSLBList entries in plist, kept by reference exactly as passed
 * to setPlist.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class XFTSLBResponse extends ResponseJson {

	private List<XFTSLBList> plist;

	public List<XFTSLBList> getPlist() {
		return plist;
	}

	public void setPlist(List<XFTSLBList> plist) {
		this.plist = plist;
	}

	@Override
	public String toString() {
		return "XFTSLBResponse{" +
				"plist=" + plist +
				'}';
	}
}

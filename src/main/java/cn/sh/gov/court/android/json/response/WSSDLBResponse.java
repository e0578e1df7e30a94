/*
 * Holds the plist of WSSDLBList entries for a response; the list is stored by reference and stays
 * null until setPlist is called.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

/**
 * 文书送达列表返回参数
 */
public class WSSDLBResponse extends ResponseJson {

	private List<WSSDLBList> plist;

	public List<WSSDLBList> getPlist() {
		return plist;
	}

	public void setPlist(List<WSSDLBList> plist) {
		this.plist = plist;
	}

	@Override
	public String toString() {
		return "WSSDLBResponse [plist=" + plist + "]";
	}
}

/*
 * Response that carries a list of SSZXLMList entries in plist; the setter keeps the given
 * reference and the getter returns it unchanged.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class SSZXLMResponse extends ResponseJson {

	private List<SSZXLMList> plist;

	public List<SSZXLMList> getPlist() {
		return plist;
	}

	public void setPlist(List<SSZXLMList> plist) {
		this.plist = plist;
	}
	
	@Override
	public String toString() {
		return "SSZXLMResponse [plist=" + plist + "]";
	}
	
	
}

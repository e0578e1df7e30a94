package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class ZDXXResponse extends ResponseJson {

	/**
	 * Utils.doFydm casts this to ArrayList to put it in an Intent, so it must hold an ArrayList.
	 */
	private List<ZDXXList> plist;

	/**
	 * @return the plist
	 */
	public List<ZDXXList> getPlist() {
		return plist;
	}

	/**
	 * @param plist the plist to set
	 */
	public void setPlist(List<ZDXXList> plist) {
		this.plist = plist;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ZDXXResponse [plist=" + plist + "]";
	}
	
	
}

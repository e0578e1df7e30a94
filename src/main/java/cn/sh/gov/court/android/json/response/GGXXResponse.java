/*
 * Response that pairs the inherited ResponseJson data with a plist of GGXXList rows; plist stays
 * null until setPlist is called, and toString prints only that list.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class GGXXResponse extends ResponseJson{
	
	private List<GGXXList> plist;

	/**
	 * @return the plist
	 */
	public List<GGXXList> getPlist() {
		return plist;
	}

	/**
	 * @param plist the plist to set
	 */
	public void setPlist(List<GGXXList> plist) {
		this.plist = plist;
	}

    @Override
    public String toString() {
        return "GGXXResponse [plist=" + plist + "]";
    }
	
	

}

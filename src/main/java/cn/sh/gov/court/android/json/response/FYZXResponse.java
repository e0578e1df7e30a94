/*
 * Response that adds a plist of FYZXList rows to the inherited ResponseJson data; toString prints
 * only the list, not the inherited fields.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class FYZXResponse extends ResponseJson{

	private List<FYZXList> plist;

	/**
	 * @return the plist
	 */
	public List<FYZXList> getPlist() {
		return plist;
	}

	/**
	 * @param plist the plist to set
	 */
	public void setPlist(List<FYZXList> plist) {
		this.plist = plist;
	}

    @Override
    public String toString() {
        return "FYZXResponse [plist=" + plist + "]";
    }
}

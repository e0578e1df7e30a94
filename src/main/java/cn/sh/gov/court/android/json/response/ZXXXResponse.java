package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

public class ZXXXResponse extends ResponseJson {

	/**
	 * Elements are Parcelable, so the list can be passed between activities in an Intent.
	 */
	private List<ZXXXList> plist;

	/**
	 * @return the plist
	 */
	public List<ZXXXList> getPlist() {
		return plist;
	}

	/**
	 * @param plist the plist to set
	 */
	public void setPlist(List<ZXXXList> plist) {
		this.plist = plist;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ZXXXResponse [plist=" + plist + "]";
	}


}

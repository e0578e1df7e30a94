/*
 * Parcelable list entry with three strings: newstitle, url and contentid. The parcel layout is
 * contentid, newstitle, url, which differs from the field declaration order. writeToParcel and
 * createFromParcel both follow that layout, so it is the order the two must agree on.
 */
package cn.sh.gov.court.android.json.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lint's CREATOR check is suppressed here, although CREATOR is declared below.
 */
@SuppressLint("ParcelCreator")
public class SSZXLBList implements Parcelable{
	
	private String newstitle;
	private String url;
	private String contentid;
	
	public String getNewstitle() {
		return newstitle;
	}
	public void setNewstitle(String newstitle) {
		this.newstitle = newstitle;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getContentid() {
		return contentid;
	}
	public void setContentid(String contentid) {
		this.contentid = contentid;
	}
	
	@Override
	public String toString() {
		return "SSZXLBList [contentid=" + contentid + ", newstitle="
				+ newstitle + ", url=" + url + "]";
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// contentid goes first even though it is declared last, and createFromParcel reads it
		// first to match.
		dest.writeString(contentid);
		dest.writeString(newstitle);
		dest.writeString(url);
	}
	public static final Creator<SSZXLBList> CREATOR = new Creator<SSZXLBList>() {
		@Override
		public SSZXLBList[] newArray(int size) {
			return new SSZXLBList[size];
		}
		
		@Override
		public SSZXLBList createFromParcel(Parcel source) {
			SSZXLBList sszx = new SSZXLBList();
			sszx.setContentid(source.readString());
			sszx.setNewstitle(source.readString());
			sszx.setUrl(source.readString());
			return sszx;
		}
	};
}

/*
 * Parcelable list entry carrying two strings, classid and classname. writeToParcel writes classid
 * first and classname second, and CREATOR reads them back in the same order, so swapping either
 * side would put each value in the other field.
 */
package cn.sh.gov.court.android.json.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The lint warning about the CREATOR is suppressed, and a public static CREATOR field is still
 * declared below.
 */
@SuppressLint("ParcelCreator")
public class PCFTLBList implements Parcelable{

	
	private String classid;
	private String classname;
	
	
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	
	
	@Override
	public String toString() {
		return "PCFTLBList [classid=" + classid + ", classname=" + classname
				+ "]";
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(classid);
		dest.writeString(classname);
	}
	public static final Creator<PCFTLBList> CREATOR = new Creator<PCFTLBList>() {
		@Override
		public PCFTLBList[] newArray(int size) {
			return new PCFTLBList[size];
		}
		
		@Override
		public PCFTLBList createFromParcel(Parcel source) {
			PCFTLBList pcft = new PCFTLBList();
			pcft.setClassid(source.readString());
			pcft.setClassname(source.readString());
			return pcft;
		}
	};
}

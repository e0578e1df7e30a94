/*
 * Parcelable entry with a classid string and a classname string, laid out in a Parcel as classid
 * then classname. createFromParcel reads them back in that order, so the two methods must stay in
 * step whenever a field is added or moved.
 */
package cn.sh.gov.court.android.json.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public class SSZXLMList implements Parcelable{

	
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
		return "SSZXLMList [classid=" + classid + ", classname=" + classname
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
	public static final Creator<SSZXLMList> CREATOR = new Creator<SSZXLMList>() {
		@Override
		public SSZXLMList[] newArray(int size) {
			return new SSZXLMList[size];
		}
		
		@Override
		public SSZXLMList createFromParcel(Parcel source) {
			// Each readString call consumes the next value in the parcel, so the first read fills
			// classid and the second fills classname.
			SSZXLMList sszx = new SSZXLMList();
			sszx.setClassid(source.readString());
			sszx.setClassname(source.readString());
			return sszx;
		}
	};
}

/*
 * Holds one list entry made of an Integer id and three strings, and lets it travel inside an
 * Android Parcel. writeToParcel writes xxid as an int, then lysj, zt and lyxx as strings. CREATOR
 * rebuilds an object by reading the same four values back in that order through the setters, so
 * both sides must change together.
 */
package cn.sh.gov.court.android.json.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LXFGLBList implements Parcelable{

	
	private Integer xxid;
	private String lysj;
	private String zt;
	private String lyxx;
	
	
	public Integer getXxid() {
		return xxid;
	}
	public void setXxid(Integer xxid) {
		this.xxid = xxid;
	}
	public String getLysj() {
		return lysj;
	}
	public void setLysj(String lysj) {
		this.lysj = lysj;
	}
	public String getZt() {
		return zt;
	}
	public void setZt(String zt) {
		this.zt = zt;
	}
	public String getLyxx() {
		return lyxx;
	}
	public void setLyxx(String lyxx) {
		this.lyxx = lyxx;
	}
	@Override
	public String toString() {
		return "LXFGLBList{" +
				"xxid=" + xxid +
				", lysj='" + lysj + '\'' +
				", zt='" + zt + '\'' +
				", lyxx='" + lyxx + '\'' +
				'}';
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The boxed Integer is unboxed to a primitive int for writing, and createFromParcel reads
		// it back with readInt.
		dest.writeInt(xxid);
		dest.writeString(lysj);
		dest.writeString(zt);
		dest.writeString(lyxx);
	}
	public static final Creator<LXFGLBList> CREATOR = new Creator<LXFGLBList>() {
		@Override
		public LXFGLBList[] newArray(int size) {
			return new LXFGLBList[size];
		}
		
		@Override
		public LXFGLBList createFromParcel(Parcel source) {
			LXFGLBList lxfg = new LXFGLBList();
			lxfg.setXxid(source.readInt());
			lxfg.setLysj(source.readString());
			lxfg.setZt(source.readString());
			lxfg.setLyxx(source.readString());
			return lxfg;
		}
	};
}

/*
 * Parcelable list entry made of an Integer contentid and five strings. writeToParcel writes
 * contentid as an int, followed by ah, yktdd, yktsj, fymc and aymc. CREATOR reads the same six
 * values back in the same order through the setters. A Parcel holds values by position only, so
 * adding or reordering a field means changing both methods together.
 */
package cn.sh.gov.court.android.json.response;

import android.os.Parcel;
import android.os.Parcelable;

public class QXKTList implements Parcelable{

	
	private Integer contentid;
	private String ah;
	private String yktdd;
	private String yktsj;
	private String fymc;
	private String aymc;
	
	
	public Integer getContentid() {
		return contentid;
	}
	public void setContentid(Integer contentid) {
		this.contentid = contentid;
	}
	public String getAh() {
		return ah;
	}
	public void setAh(String ah) {
		this.ah = ah;
	}
	public String getYktdd() {
		return yktdd;
	}
	public void setYktdd(String yktdd) {
		this.yktdd = yktdd;
	}
	public String getYktsj() {
		return yktsj;
	}
	public void setYktsj(String yktsj) {
		this.yktsj = yktsj;
	}
	public String getFymc() {
		return fymc;
	}
	public void setFymc(String fymc) {
		this.fymc = fymc;
	}
	public String getAymc() {
		return aymc;
	}
	public void setAymc(String aymc) {
		this.aymc = aymc;
	}
	@Override
	public String toString() {
		return "QXKTList{" +
				"contentid=" + contentid +
				", ah='" + ah + '\'' +
				", yktdd='" + yktdd + '\'' +
				", yktsj='" + yktsj + '\'' +
				", fymc='" + fymc + '\'' +
				", aymc='" + aymc + '\'' +
				'}';
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// contentid is unboxed from Integer to int for writing, and it comes back boxed again
		// through setContentid(readInt()).
		dest.writeInt(contentid);
		dest.writeString(ah);
		dest.writeString(yktdd);
		dest.writeString(yktsj);
		dest.writeString(fymc);
		dest.writeString(aymc);
	}
	public static final Creator<QXKTList> CREATOR = new Creator<QXKTList>() {
		@Override
		public QXKTList[] newArray(int size) {
			return new QXKTList[size];
		}
		
		@Override
		public QXKTList createFromParcel(Parcel source) {
			// A fresh object is built with the default constructor and filled only through
			// setters, so every field ends up set from the parcel.
			QXKTList qxkt = new QXKTList();
			qxkt.setContentid(source.readInt());
			qxkt.setAh(source.readString());
			qxkt.setYktdd(source.readString());
			qxkt.setYktsj(source.readString());
			qxkt.setFymc(source.readString());
			qxkt.setAymc(source.readString());
			return qxkt;
		}
	};
}

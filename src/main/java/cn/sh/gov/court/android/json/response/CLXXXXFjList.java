package cn.sh.gov.court.android.json.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CLXXXXFjList implements Parcelable {

	/**
	 * 附件id
	 */
	private Integer fjid;
	/**
	 * 附件名称
	 */
	private String fjmc;
	/**
	 * 附件地址
	 */
	private String fjdz;

	@Override
	public String toString() {
		return "CLXXXXFjList [fjid=" + fjid + ", fjmc=" + fjmc + ", fjdz="
				+ fjdz + "]";
	}

	/**
	 * @return the fjid
	 */
	public Integer getFjid() {
		return fjid;
	}

	/**
	 * @param fjid the fjid to set
	 */
	public void setFjid(Integer fjid) {
		this.fjid = fjid;
	}

	/**
	 * @return the fjmc
	 */
	public String getFjmc() {
		return fjmc;
	}

	/**
	 * @param fjmc the fjmc to set
	 */
	public void setFjmc(String fjmc) {
		this.fjmc = fjmc;
	}

	/**
	 * @return the fjdz
	 */
	public String getFjdz() {
		return fjdz;
	}

	/**
	 * @param fjdz the fjdz to set
	 */
	public void setFjdz(String fjdz) {
		this.fjdz = fjdz;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The order fjid, fjmc, fjdz must match createFromParcel. writeInt unboxes fjid, so fjid
		// must be set before writing.
		parcel.writeInt(fjid);
		parcel.writeString(fjmc);
		parcel.writeString(fjdz);
	}

	public static final Parcelable.Creator<CLXXXXFjList> CREATOR
			= new Parcelable.Creator<CLXXXXFjList>() {
		@Override
		public CLXXXXFjList[] newArray(int size) {
			return new CLXXXXFjList[size];
		}

		@Override
		public CLXXXXFjList createFromParcel(Parcel pa) {
			CLXXXXFjList clxxx= new CLXXXXFjList();
			// Mirrors writeToParcel field for field. Reordering either side shifts every later
			// value.
			clxxx.setFjid(pa.readInt());
			clxxx.setFjmc(pa.readString());
			clxxx.setFjdz(pa.readString());
			return clxxx;
		}
	};

}

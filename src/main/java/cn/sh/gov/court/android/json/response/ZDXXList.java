/*
 * Holds a pair of strings, zdbm and zdmc, and makes them Parcelable so lists of them can be put
 * into Intent extras. writeToParcel and CREATOR.createFromParcel must use the same field order.
 */
package cn.sh.gov.court.android.json.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public class ZDXXList implements Parcelable {

	private String zdbm;
	private String zdmc;
	
	/**
	 * Reads the fields in the order writeToParcel writes them, zdbm then zdmc; changing the order
	 * on one side only would swap the two values.
	 */
	public static final Parcelable.Creator<ZDXXList> CREATOR = new
			Parcelable.Creator<ZDXXList>(){

				@Override
				public ZDXXList[] newArray(int size) {
					return new ZDXXList[size];
				}

				@Override
				public ZDXXList createFromParcel(Parcel pa) {
					ZDXXList zdxx = new ZDXXList();
					zdxx.setZdbm(pa.readString());
					zdxx.setZdmc(pa.readString());
					return zdxx;
				}
	};
	
	/**
	 * @return the zdbm
	 */
	public String getZdbm() {
		return zdbm;
	}
	/**
	 * @param zdbm the zdbm to set
	 */
	public void setZdbm(String zdbm) {
		this.zdbm = zdbm;
	}
	/**
	 * @return the zdmc
	 */
	public String getZdmc() {
		return zdmc;
	}
	/**
	 * @param zdmc the zdmc to set
	 */
	public void setZdmc(String zdmc) {
		this.zdmc = zdmc;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ZDXXList [zdbm=" + zdbm + ", zdmc=" + zdmc + "]";
	}
	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}
	@Override
	public void writeToParcel(Parcel pa, int arg1) {
		pa.writeString(zdbm);
		pa.writeString(zdmc);
	}
	

}

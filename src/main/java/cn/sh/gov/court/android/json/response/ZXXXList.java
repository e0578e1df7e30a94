package cn.sh.gov.court.android.json.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public class ZXXXList implements Parcelable {

	private String bzxr;
	private Integer contentid;
	private String bt;
	private String xwdz;

	public static final Parcelable.Creator<ZXXXList> CREATOR = new Parcelable.Creator<ZXXXList>(){

		@Override
		public ZXXXList[] newArray(int size) {
			return new ZXXXList[size];
		}

		@Override
		public ZXXXList createFromParcel(Parcel pa) {
			// Field order must match writeToParcel: bzxr, contentid, bt, xwdz.
			ZXXXList zxxx = new ZXXXList();
			zxxx.setBzxr(pa.readString());
			// readInt always yields a number, so contentid is never null after a parcel round
			// trip.
			zxxx.setContentid(pa.readInt());
			zxxx.setBt(pa.readString());
			zxxx.setXwdz(pa.readString());
			return zxxx;
		}

	};
	/**
	 * @return the bt
	 */
	public String getBt() {
		return bt;
	}

	/**
	 * @param bt the bt to set
	 */
	public void setBt(String bt) {
		this.bt = bt;
	}

	/**
	 * @return the xwdz
	 */
	public String getXwdz() {
		return xwdz;
	}

	/**
	 * @param xwdz the xwdz to set
	 */
	public void setXwdz(String xwdz) {
		this.xwdz = xwdz;
	}
	/**
	 * @return the bzxr
	 */
	public String getBzxr() {
		return bzxr;
	}

	/**
	 * @param bzxr the bzxr to set
	 */
	public void setBzxr(String bzxr) {
		this.bzxr = bzxr;
	}

	/**
	 * @return the contentid
	 */
	public Integer getContentid() {
		return contentid;
	}

	/**
	 * @param contentid the contentid to set
	 */
	public void setContentid(Integer contentid) {
		this.contentid = contentid;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ZXXXList [bzxr=" + bzxr + ", contentid=" + contentid + ", bt=" + bt + ", xwdz=" + xwdz + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel pa, int flags) {
		pa.writeString(bzxr);
		// contentid is unboxed here, so it must be set before the object is parceled; a null value
		// throws NullPointerException.
		pa.writeInt(contentid);
		pa.writeString(bt);
		pa.writeString(xwdz);
	}

}

/*
 * Row item with contentid, bt and xwdz strings that an Android Parcel can carry between
 * components; writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package cn.sh.gov.court.android.json.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public class GGXXList implements Parcelable{
	
	private String contentid;
	
	private String bt;
	
	private String xwdz;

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
	 * @return the contentid
	 */
	public String getContentid() {
		return contentid;
	}

	/**
	 * @param contentid the contentid to set
	 */
	public void setContentid(String contentid) {
		this.contentid = contentid;
	}

    @Override
    public String toString() {
        return "GGXXList [contentid=" + contentid + ", bt=" + bt + ", xwdz=" + xwdz + "]";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel pa, int i) {
		// The write order contentid, bt, xwdz is the parcel layout; createFromParcel reads back in
		// exactly this sequence, so reordering either side swaps field values.
		pa.writeString(contentid);
		pa.writeString(bt);
		pa.writeString(xwdz);
	}
	
	public static final Parcelable.Creator<GGXXList> CREATOR
	= new Parcelable.Creator<GGXXList>() {
		@Override
		public GGXXList[] newArray(int size) {
			return new GGXXList[size];
		}
		
		@Override
		public GGXXList createFromParcel(Parcel pa) {
			// The object is rebuilt through the no-arg constructor and setters; a null string
			// written by writeString reads back as null.
			GGXXList ggxx = new GGXXList();
			ggxx.setContentid(pa.readString());
			ggxx.setBt(pa.readString());
			ggxx.setXwdz(pa.readString());
			return ggxx;
		}
	};

}

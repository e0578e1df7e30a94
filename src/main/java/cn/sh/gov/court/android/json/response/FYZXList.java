package cn.sh.gov.court.android.json.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public class FYZXList implements Parcelable{
	
	/**
	 * All five fields are strings, so null values pass through the parcel and come back as null.
	 */
	private String contentid;
	
	private String bt;
	
	private String fbsj;
	
	private String tp;
	
	private String url;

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
	 * @return the fbsj
	 */
	public String getFbsj() {
		return fbsj;
	}

	/**
	 * @param fbsj the fbsj to set
	 */
	public void setFbsj(String fbsj) {
		this.fbsj = fbsj;
	}

	/**
	 * @return the tp
	 */
	public String getTp() {
		return tp;
	}

	/**
	 * @param tp the tp to set
	 */
	public void setTp(String tp) {
		this.tp = tp;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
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
        return "FYZXList [contentid=" + contentid + ", bt=" + bt + ", fbsj=" + fbsj + ", tp=" + tp + ", url=" + url
                + "]";
    }

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel pa, int i) {
		// The order contentid, bt, fbsj, tp, url must match createFromParcel exactly.
		pa.writeString(contentid);
		pa.writeString(bt);
		pa.writeString(fbsj);
		pa.writeString(tp);
		pa.writeString(url);
		
	}
	
	public static final Parcelable.Creator<FYZXList> CREATOR
	= new Parcelable.Creator<FYZXList>() {
		@Override
		public FYZXList[] newArray(int size) {
			return new FYZXList[size];
		}
		
		@Override
		public FYZXList createFromParcel(Parcel pa) {
			FYZXList fyzx = new FYZXList();
			// Reads happen in the same order as writeToParcel. Swapping two reads silently swaps
			// their values.
			fyzx.setContentid(pa.readString());
			fyzx.setBt(pa.readString());
			fyzx.setFbsj(pa.readString());
			fyzx.setTp(pa.readString());
			fyzx.setUrl(pa.readString());
			return fyzx;
		}
	};

}

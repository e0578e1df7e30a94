/*
 * Seven string fields describe one list entry, and every accessor stores or returns its value
 * unchanged. The class can be sent between Android components in a Parcel, and newArray lets the
 * framework allocate typed arrays of it.
 */
package cn.sh.gov.court.android.json.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * List item that can be parcelled. The parcel order is wsmc, sdsj, ah, sdxh, dsrmc, url, sdrq.
 * createFromParcel reads back in that same order.
 */
public class WSSDLBList implements Parcelable{

	
	private String wsmc;
	private String sdsj;
	private String ah;
	private String sdxh;
	private String dsrmc;
	private String url;
	private String sdrq;
	
	
	
	/**
	 * sdrq is the only field whose accessors come first in the source, yet it is still the seventh
	 * value written to and read from the parcel.
	 */
	public String getSdrq() {
		return sdrq;
	}
	public void setSdrq(String sdrq) {
		this.sdrq = sdrq;
	}
	public String getWsmc() {
		return wsmc;
	}
	public void setWsmc(String wsmc) {
		this.wsmc = wsmc;
	}
	public String getSdsj() {
		return sdsj;
	}
	public void setSdsj(String sdsj) {
		this.sdsj = sdsj;
	}
	public String getAh() {
		return ah;
	}
	public void setAh(String ah) {
		this.ah = ah;
	}
	public String getSdxh() {
		return sdxh;
	}
	public void setSdxh(String sdxh) {
		this.sdxh = sdxh;
	}
	public String getDsrmc() {
		return dsrmc;
	}
	public void setDsrmc(String dsrmc) {
		this.dsrmc = dsrmc;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Prints six fields in declaration order, from wsmc to url.
	 */
	@Override
	public String toString() {
		return "WSSDLBList [wsmc=" + wsmc + ", sdsj=" + sdsj + ", ah=" + ah
				+ ", sdxh=" + sdxh + ", dsrmc=" + dsrmc + ", url=" + url + "]";
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(wsmc);
		dest.writeString(sdsj);
		dest.writeString(ah);
		dest.writeString(sdxh);
		dest.writeString(dsrmc);
		dest.writeString(url);
		// Written last, so the seventh readString in createFromParcel lands in sdrq; moving it
		// earlier would shift every value after it.
		dest.writeString(sdrq);
	}
	public static final Creator<WSSDLBList> CREATOR = new Creator<WSSDLBList>() {
		@Override
		public WSSDLBList[] newArray(int size) {
			return new WSSDLBList[size];
		}
		
		@Override
		public WSSDLBList createFromParcel(Parcel source) {
			// For example, a parcel holding A, B, C, D, E, F, G gives wsmc=A, sdsj=B, ah=C,
			// sdxh=D, dsrmc=E, url=F and sdrq=G.
			WSSDLBList wssd = new WSSDLBList();
			wssd.setWsmc(source.readString());
			wssd.setSdsj(source.readString());
			wssd.setAh(source.readString());
			wssd.setSdxh(source.readString());
			wssd.setDsrmc(source.readString());
			wssd.setUrl(source.readString());
			wssd.setSdrq(source.readString());
			return wssd;
		}
	};
}

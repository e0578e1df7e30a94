/*
 * Parcelable list entry with three strings, xfbh, xfsj and ssfwmm, written to and read from a
 * Parcel in that same order. The setters accept any value, including null, which
 * Parcel.writeString and readString carry through.
 */
package cn.sh.gov.court.android.json.response;

import android.os.Parcel;
import android.os.Parcelable;

public class XFTSLBList implements Parcelable{

	private String xfbh;
	private String xfsj;
	private String ssfwmm;
	
	public String getXfbh() {
		return xfbh;
	}
	public void setXfbh(String xfbh) {
		this.xfbh = xfbh;
	}
	public String getXfsj() {
		return xfsj;
	}
	public void setXfsj(String xfsj) {
		this.xfsj = xfsj;
	}
	public String getSsfwmm() {
		return ssfwmm;
	}
	public void setSsfwmm(String ssfwmm) {
		this.ssfwmm = ssfwmm;
	}

	/**
	 * Output begins with the XFTSList label, followed by the three fields in declaration order.
	 */
	@Override
	public String toString() {
		return "XFTSList{" +
				", xfbh='" + xfbh + '\'' +
				", xfsj='" + xfsj + '\'' +
				", ssfwmm='" + ssfwmm + '\'' +
				'}';
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(xfbh);
		dest.writeString(xfsj);
		dest.writeString(ssfwmm);
	}
	public static final Creator<XFTSLBList> CREATOR = new Creator<XFTSLBList>() {
		@Override
		public XFTSLBList[] newArray(int size) {
			return new XFTSLBList[size];
		}
		
		@Override
		public XFTSLBList createFromParcel(Parcel source) {
			// Reads xfbh, xfsj and ssfwmm in the order writeToParcel wrote them.
			XFTSLBList xfts = new XFTSLBList();
			xfts.setXfbh(source.readString());
			xfts.setXfsj(source.readString());
			xfts.setSsfwmm(source.readString());
			return xfts;
		}
	};

}

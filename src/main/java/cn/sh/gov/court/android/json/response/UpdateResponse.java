/*
 * Carries seven string fields of an update response and can also be sent through an Android
 * Parcel. It extends ResponseJson and implements Parcelable, but only the seven fields declared
 * here are written and read; nothing inherited from ResponseJson goes through writeToParcel or
 * createFromParcel. Both methods use the fixed order code, content, doupdate, newdate, nowversion,
 * store, url. That order differs from the declaration order, so the two methods must be edited
 * together.
 */
package cn.sh.gov.court.android.json.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import cn.sh.gov.court.android.json.common.ResponseJson;

/**
 * 更新返回对象
 */
@SuppressLint("ParcelCreator")
public class UpdateResponse extends ResponseJson implements Parcelable{

	private String code;
	private String doupdate;
	private String nowversion;
	private String newdate;
	private String url;
	private String store;
	private String content;
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getDoupdate() {
		return doupdate;
	}
	public void setDoupdate(String doupdate) {
		this.doupdate = doupdate;
	}
	public String getNowversion() {
		return nowversion;
	}
	public void setNowversion(String nowversion) {
		this.nowversion = nowversion;
	}
	public String getNewdate() {
		return newdate;
	}
	public void setNewdate(String newdate) {
		this.newdate = newdate;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getStore() {
		return store;
	}
	public void setStore(String store) {
		this.store = store;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
	@Override
	public String toString() {
		// Appends super.toString(), so the inherited ResponseJson text appears after the seven
		// local fields.
		return "UpdateResponse [code=" + code + ", doupdate=" + doupdate
				+ ", nowversion=" + nowversion + ", newdate=" + newdate
				+ ", url=" + url + ", store=" + store + ", content=" + content
				+ ", toString()=" + super.toString() + "]";
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here is code, content, doupdate, newdate, nowversion, store, url, and
		// createFromParcel must read in exactly this order; for example, reading doupdate before
		// content would swap their values.
		dest.writeString(code);
		dest.writeString(content);
		dest.writeString(doupdate);
		dest.writeString(newdate);
		dest.writeString(nowversion);
		dest.writeString(store);
		dest.writeString(url);
	}
	public static final Creator<UpdateResponse> CREATOR = new Creator<UpdateResponse>() {
		@Override
		public UpdateResponse[] newArray(int size) {
			return new UpdateResponse[size];
		}
		
		@Override
		public UpdateResponse createFromParcel(Parcel source) {
			// Each setter receives the next string from the parcel, mirroring the write order
			// above one for one.
			UpdateResponse version = new UpdateResponse();
			version.setCode(source.readString());
			version.setContent(source.readString());
			version.setDoupdate(source.readString());
			version.setNewdate(source.readString());
			version.setNowversion(source.readString());
			version.setStore(source.readString());
			version.setUrl(source.readString());
			return version;
		}
	};
}

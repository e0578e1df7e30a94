/*
 * Plain holder of seven string fields for a response, each behind a getter and setter pair with no
 * checks, so any value including null is stored as given. It extends ResponseJson and does not
 * implement Parcelable, so unlike the list item classes it is not passed through a Parcel.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

public class LXFGXQResponse extends ResponseJson {

	private String lxdh;	//联系电话
	private String mail;	//邮箱
	private String lysj;	//留言时间
	private String lyxx;	//留言信息
	private String zt;		//状态
	private String hfsj;	//回复时间
	private String hfnr;	//回复内容
	

	public String getLxdh() {
		return lxdh;
	}



	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}



	public String getMail() {
		return mail;
	}



	public void setMail(String mail) {
		this.mail = mail;
	}



	public String getLysj() {
		return lysj;
	}



	public void setLysj(String lysj) {
		this.lysj = lysj;
	}



	public String getLyxx() {
		return lyxx;
	}



	public void setLyxx(String lyxx) {
		this.lyxx = lyxx;
	}



	public String getZt() {
		return zt;
	}



	public void setZt(String zt) {
		this.zt = zt;
	}



	public String getHfsj() {
		return hfsj;
	}



	public void setHfsj(String hfsj) {
		this.hfsj = hfsj;
	}



	public String getHfnr() {
		return hfnr;
	}



	public void setHfnr(String hfnr) {
		this.hfnr = hfnr;
	}



	/**
	 * Lists all seven fields in declaration order, and null fields print as the text null.
	 */
	@Override
	public String toString() {
		return "LXFGXQResponse [lxdh=" + lxdh + ", mail=" + mail + ", lysj="
				+ lysj + ", lyxx=" + lyxx + ", zt=" + zt + ", hfsj=" + hfsj
				+ ", hfnr=" + hfnr + "]";
	}

}

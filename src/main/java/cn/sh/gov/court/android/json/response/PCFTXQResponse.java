/*
 * Holds seven string fields of a response behind plain getters and setters with no validation or
 * conversion, so every value, including null, is kept exactly as set.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

public class PCFTXQResponse extends ResponseJson {

	private String dz;	//地址
	private String zj;
	private String yb;	//邮编
	private String pcft;
	private String gzsj;
	private String jtlx;
	/**
	 * zb is kept as one string, and nothing here splits or parses it into numbers.
	 */
	private String zb; //坐标

	public String getDz() {
		return dz;
	}

	public void setDz(String dz) {
		this.dz = dz;
	}

	public String getZj() {
		return zj;
	}

	public void setZj(String zj) {
		this.zj = zj;
	}

	public String getYb() {
		return yb;
	}

	public void setYb(String yb) {
		this.yb = yb;
	}

	public String getPcft() {
		return pcft;
	}

	public void setPcft(String pcft) {
		this.pcft = pcft;
	}

	public String getGzsj() {
		return gzsj;
	}

	public void setGzsj(String gzsj) {
		this.gzsj = gzsj;
	}

	public String getJtlx() {
		return jtlx;
	}

	public void setJtlx(String jtlx) {
		this.jtlx = jtlx;
	}

	public String getZb() {
		return zb;
	}

	public void setZb(String zb) {
		this.zb = zb;
	}

	/**
	 * Prints every field in declaration order, which makes the whole object readable in a single
	 * log line.
	 */
	@Override
	public String toString() {
		return "PCFTXQResponse [dz=" + dz + ", zj=" + zj + ", yb=" + yb
				+ ", pcft=" + pcft + ", gzsj=" + gzsj + ", jtlx=" + jtlx
				+ ", zb=" + zb + "]";
	}


}

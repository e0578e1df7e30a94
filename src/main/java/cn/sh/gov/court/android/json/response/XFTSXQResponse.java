package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

/**
 * Every field is a String, so numbers or times in the payload arrive as text and nothing here
 * checks them. Status and message come from ResponseJson.
 */
public class XFTSXQResponse extends ResponseJson {

	/**
	 * Each property name is the JSON key it binds to. Renaming a getter or setter changes which
	 * key fills the field.
	 */
	private String fymc;
	private String ndh;
	private String xfrxm;
	private String xfrdz;
	private String xfryb;
	private String xfrdh;
	private String xfrsj;
	private String xfrgx;
	private String xfrdy;
	private String xfrsfbh;
	private String fywt;
	private String qtnr;
	private String cbjg;
	private String cbsj;
	private String lxsj;
	/**
	 * @return the fymc
	 */
	public String getFymc() {
		return fymc;
	}
	/**
	 * @param fymc the fymc to set
	 */
	public void setFymc(String fymc) {
		this.fymc = fymc;
	}
	/**
	 * @return the ndh
	 */
	public String getNdh() {
		return ndh;
	}
	/**
	 * @param ndh the ndh to set
	 */
	public void setNdh(String ndh) {
		this.ndh = ndh;
	}
	/**
	 * @return the xfrxm
	 */
	public String getXfrxm() {
		return xfrxm;
	}
	/**
	 * @param xfrxm the xfrxm to set
	 */
	public void setXfrxm(String xfrxm) {
		this.xfrxm = xfrxm;
	}
	/**
	 * @return the xfrdz
	 */
	public String getXfrdz() {
		return xfrdz;
	}
	/**
	 * @param xfrdz the xfrdz to set
	 */
	public void setXfrdz(String xfrdz) {
		this.xfrdz = xfrdz;
	}
	/**
	 * @return the xfryb
	 */
	public String getXfryb() {
		return xfryb;
	}
	/**
	 * @param xfryb the xfryb to set
	 */
	public void setXfryb(String xfryb) {
		this.xfryb = xfryb;
	}
	/**
	 * @return the xfrdh
	 */
	public String getXfrdh() {
		return xfrdh;
	}
	/**
	 * @param xfrdh the xfrdh to set
	 */
	public void setXfrdh(String xfrdh) {
		this.xfrdh = xfrdh;
	}
	/**
	 * @return the xfrsj
	 */
	public String getXfrsj() {
		return xfrsj;
	}
	/**
	 * @param xfrsj the xfrsj to set
	 */
	public void setXfrsj(String xfrsj) {
		this.xfrsj = xfrsj;
	}
	/**
	 * @return the xfrgx
	 */
	public String getXfrgx() {
		return xfrgx;
	}
	/**
	 * @param xfrgx the xfrgx to set
	 */
	public void setXfrgx(String xfrgx) {
		this.xfrgx = xfrgx;
	}
	/**
	 * @return the xfrdy
	 */
	public String getXfrdy() {
		return xfrdy;
	}
	/**
	 * @param xfrdy the xfrdy to set
	 */
	public void setXfrdy(String xfrdy) {
		this.xfrdy = xfrdy;
	}
	/**
	 * @return the xfrsfbh
	 */
	public String getXfrsfbh() {
		return xfrsfbh;
	}
	/**
	 * @param xfrsfbh the xfrsfbh to set
	 */
	public void setXfrsfbh(String xfrsfbh) {
		this.xfrsfbh = xfrsfbh;
	}
	/**
	 * @return the fywt
	 */
	public String getFywt() {
		return fywt;
	}
	/**
	 * @param fywt the fywt to set
	 */
	public void setFywt(String fywt) {
		this.fywt = fywt;
	}
	/**
	 * @return the qtnr
	 */
	public String getQtnr() {
		return qtnr;
	}
	/**
	 * @param qtnr the qtnr to set
	 */
	public void setQtnr(String qtnr) {
		this.qtnr = qtnr;
	}
	/**
	 * @return the cbjg
	 */
	public String getCbjg() {
		return cbjg;
	}
	/**
	 * @param cbjg the cbjg to set
	 */
	public void setCbjg(String cbjg) {
		this.cbjg = cbjg;
	}
	/**
	 * @return the cbsj
	 */
	public String getCbsj() {
		return cbsj;
	}
	/**
	 * @param cbsj the cbsj to set
	 */
	public void setCbsj(String cbsj) {
		this.cbsj = cbsj;
	}
	/**
	 * @return the lxsj
	 */
	public String getLxsj() {
		return lxsj;
	}
	/**
	 * @param lxsj the lxsj to set
	 */
	public void setLxsj(String lxsj) {
		this.lxsj = lxsj;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints all fifteen fields, nulls shown as null, so anything logged through toString
		// carries every value the response held.
		return "XFTSXQResponse [fymc=" + fymc + ", ndh=" + ndh + ", xfrxm="
				+ xfrxm + ", xfrdz=" + xfrdz + ", xfryb=" + xfryb + ", xfrdh="
				+ xfrdh + ", xfrsj=" + xfrsj + ", xfrgx=" + xfrgx + ", xfrdy="
				+ xfrdy + ", xfrsfbh=" + xfrsfbh + ", fywt=" + fywt
				+ ", qtnr=" + qtnr + ", cbjg=" + cbjg + ", cbsj=" + cbsj
				+ ", lxsj=" + lxsj + "]";
	}





}

package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class YYQXXRequest extends JsonPojo {

	/**
	 * Fixed so that serialized instances keep matching this class when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = -3911779381430348079L;
	
	/**
	 * All eight fields are plain strings with no defaults, and each stays null until its setter
	 * runs.
	 */
	private String ss;
	private String xzq;
	private String txdz;
	private String lxr;
	private String lxdh;
	private String yxdz;
	private String zt;
	private String lxnr;
	
	/**
	 * Every instance is bound to "setyyqxx" version "1.0".
	 */
	public YYQXXRequest() {
        super("setyyqxx", "1.0");
    }

	/**
	 * @return the ss
	 */
	public String getSs() {
		return ss;
	}

	/**
	 * @param ss the ss to set
	 */
	public void setSs(String ss) {
		this.ss = ss;
	}

	/**
	 * @return the xzq
	 */
	public String getXzq() {
		return xzq;
	}

	/**
	 * @param xzq the xzq to set
	 */
	public void setXzq(String xzq) {
		this.xzq = xzq;
	}

	/**
	 * @return the txdz
	 */
	public String getTxdz() {
		return txdz;
	}

	/**
	 * @param txdz the txdz to set
	 */
	public void setTxdz(String txdz) {
		this.txdz = txdz;
	}

	/**
	 * @return the lxr
	 */
	public String getLxr() {
		return lxr;
	}

	/**
	 * @param lxr the lxr to set
	 */
	public void setLxr(String lxr) {
		this.lxr = lxr;
	}

	/**
	 * @return the lxdh
	 */
	public String getLxdh() {
		return lxdh;
	}

	/**
	 * @param lxdh the lxdh to set
	 */
	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	/**
	 * @return the yxdz
	 */
	public String getYxdz() {
		return yxdz;
	}

	/**
	 * @param yxdz the yxdz to set
	 */
	public void setYxdz(String yxdz) {
		this.yxdz = yxdz;
	}

	/**
	 * @return the zt
	 */
	public String getZt() {
		return zt;
	}

	/**
	 * @param zt the zt to set
	 */
	public void setZt(String zt) {
		this.zt = zt;
	}

	/**
	 * @return the lxnr
	 */
	public String getLxnr() {
		return lxnr;
	}

	/**
	 * @param lxnr the lxnr to set
	 */
	public void setLxnr(String lxnr) {
		this.lxnr = lxnr;
	}

    @Override
    public String toString() {
        // Values are not quoted, so an unset field and the text "null" print the same.
        return "YYQRequest [ss=" + ss + ", xzq=" + xzq + ", txdz=" + txdz + ", lxr=" + lxr + ", lxdh=" + lxdh
                + ", yxdz=" + yxdz + ", zt=" + zt + ", lxnr=" + lxnr + "]";
    }
}

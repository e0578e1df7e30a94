package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

/**
 * 意见建议
 * 
 * 
 */
public class YJJYRequest extends JsonPojo {

	/** 姓名 **/
	private String xm;
	/** 性别 **/
	private String xb;
	/** 单位 **/
	private String dw;
	/** 职业 **/
	private String zy;
	/** 联系方式 **/
	private String lxfs;
	/** 身份证号 **/
	private String sfzh;
	/** 联系地址 **/
	private String lxdz;
	/** 来源信息 **/
	private String lyxx;
	/** 法院代码 **/
	private String fydm;
	/** 案件编号 **/
	private String ajbh;
	/** 诉讼服务密码 **/
	private String ssfwmm;

	/**
	 * Every instance is bound to "setyjjy" version "1.0". All eleven fields start null.
	 */
	public YJJYRequest() {
        super("setyjjy", "1.0");
    }

    /**
	 * @return the xm
	 */
	public String getXm() {
		return xm;
	}

	/**
	 * @param xm
	 *            the xm to set
	 */
	public void setXm(String xm) {
		// Stored as given, with no check on content or length. Every setter here works the same
		// way, so any getter may return null.
		this.xm = xm;
	}

	/**
	 * @return the xb
	 */
	public String getXb() {
		return xb;
	}

	/**
	 * @param xb
	 *            the xb to set
	 */
	public void setXb(String xb) {
		this.xb = xb;
	}

	/**
	 * @return the dw
	 */
	public String getDw() {
		return dw;
	}

	/**
	 * @param dw
	 *            the dw to set
	 */
	public void setDw(String dw) {
		this.dw = dw;
	}

	/**
	 * @return the zy
	 */
	public String getZy() {
		return zy;
	}

	/**
	 * @param zy
	 *            the zy to set
	 */
	public void setZy(String zy) {
		this.zy = zy;
	}

	/**
	 * @return the lxfs
	 */
	public String getLxfs() {
		return lxfs;
	}

	/**
	 * @param lxfs
	 *            the lxfs to set
	 */
	public void setLxfs(String lxfs) {
		this.lxfs = lxfs;
	}

	/**
	 * @return the sfzh
	 */
	public String getSfzh() {
		return sfzh;
	}

	/**
	 * @param sfzh
	 *            the sfzh to set
	 */
	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}

	/**
	 * @return the lxdz
	 */
	public String getLxdz() {
		return lxdz;
	}

	/**
	 * @param lxdz
	 *            the lxdz to set
	 */
	public void setLxdz(String lxdz) {
		this.lxdz = lxdz;
	}

	/**
	 * @return the lyxx
	 */
	public String getLyxx() {
		return lyxx;
	}

	/**
	 * @param lyxx
	 *            the lyxx to set
	 */
	public void setLyxx(String lyxx) {
		this.lyxx = lyxx;
	}

	/**
	 * @return the fydm
	 */
	public String getFydm() {
		return fydm;
	}

	/**
	 * @param fydm
	 *            the fydm to set
	 */
	public void setFydm(String fydm) {
		this.fydm = fydm;
	}

	/**
	 * @return the ajbh
	 */
	public String getAjbh() {
		return ajbh;
	}

	/**
	 * @param ajbh
	 *            the ajbh to set
	 */
	public void setAjbh(String ajbh) {
		this.ajbh = ajbh;
	}

	/**
	 * @return the ssfwmm
	 */
	public String getSsfwmm() {
		return ssfwmm;
	}

	/**
	 * @param ssfwmm
	 *            the ssfwmm to set
	 */
	public void setSsfwmm(String ssfwmm) {
		this.ssfwmm = ssfwmm;
	}

    /**
     * Lists all eleven fields in declaration order, each in single quotes.
     */
    @Override
    public String toString() {
        // An unset field prints as xm='null' and an empty one as xm='', so the two stay
        // distinguishable.
        return "YJJYRequest{" + "xm='" + xm + '\'' + ", xb='" + xb + '\'' + ", dw='" + dw + '\'' + ", zy='" + zy + '\''
                + ", lxfs='" + lxfs + '\'' + ", sfzh='" + sfzh + '\'' + ", lxdz='" + lxdz + '\'' + ", lyxx='" + lyxx
                + '\'' + ", fydm='" + fydm + '\'' + ", ajbh='" + ajbh + '\'' + ", ssfwmm='" + ssfwmm + '\'' + '}';
    }
}

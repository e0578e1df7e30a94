package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

/**
 * <功能描述>开庭公告响应类
 * 
 */
public class KTGGXQResponse extends ResponseJson {
	/**
	 * 法院名称
	 */
	private String fymc;

	/**
	 * 庭室名称
	 */
	private String ftmc;

	/**
	 * 开庭日期
	 */
	private String ktrq;

	/**
	 * 案号
	 */
	private String ah;

	/**
	 * 案由名称
	 */
	private String aymc;

	/**
	 * 承办部门名称
	 */
	private String cbbmmc;

	/**
	 * 审判长名称
	 */
	private String spzmc;

	/**
	 * 原告
	 */
	private String yg;

	/**
	 * 被告
	 */
	private String bg;

	/**
	 * 开庭方式
	 */
	private String ktfs;

	/**
	 * 开庭审理
	 */
	private String ktsl;

	/**
	 * @return the fymc
	 */
	public String getFymc() {
		// No field in this class is checked or defaulted, so every getter may return null.
		return fymc;
	}

	/**
	 * @param fymc
	 *            the fymc to set
	 */
	public void setFymc(String fymc) {
		// Stored as given. Every setter in this class works the same way.
		this.fymc = fymc;
	}

	/**
	 * @return the ftmc
	 */
	public String getFtmc() {
		return ftmc;
	}

	/**
	 * @param ftmc
	 *            the ftmc to set
	 */
	public void setFtmc(String ftmc) {
		this.ftmc = ftmc;
	}

	/**
	 * @return the ktrq
	 */
	public String getKtrq() {
		return ktrq;
	}

	/**
	 * @param ktrq
	 *            the ktrq to set
	 */
	public void setKtrq(String ktrq) {
		this.ktrq = ktrq;
	}

	/**
	 * @return the ah
	 */
	public String getAh() {
		return ah;
	}

	/**
	 * @param ah
	 *            the ah to set
	 */
	public void setAh(String ah) {
		this.ah = ah;
	}

	/**
	 * @return the aymc
	 */
	public String getAymc() {
		return aymc;
	}

	/**
	 * @param aymc
	 *            the aymc to set
	 */
	public void setAymc(String aymc) {
		this.aymc = aymc;
	}

	/**
	 * @return the cbbmmc
	 */
	public String getCbbmmc() {
		return cbbmmc;
	}

	/**
	 * @param cbbmmc
	 *            the cbbmmc to set
	 */
	public void setCbbmmc(String cbbmmc) {
		this.cbbmmc = cbbmmc;
	}

	/**
	 * @return the spzmc
	 */
	public String getSpzmc() {
		return spzmc;
	}

	/**
	 * @param spzmc
	 *            the spzmc to set
	 */
	public void setSpzmc(String spzmc) {
		this.spzmc = spzmc;
	}

	/**
	 * @return the yg
	 */
	public String getYg() {
		return yg;
	}

	/**
	 * @param yg
	 *            the yg to set
	 */
	public void setYg(String yg) {
		this.yg = yg;
	}

	/**
	 * @return the bg
	 */
	public String getBg() {
		return bg;
	}

	/**
	 * @param bg
	 *            the bg to set
	 */
	public void setBg(String bg) {
		this.bg = bg;
	}

	/**
	 * @return the ktfs
	 */
	public String getKtfs() {
		return ktfs;
	}

	/**
	 * @param ktfs
	 *            the ktfs to set
	 */
	public void setKtfs(String ktfs) {
		this.ktfs = ktfs;
	}

	/**
	 * @return the ktsl
	 */
	public String getKtsl() {
		return ktsl;
	}

	/**
	 * @param ktsl
	 *            the ktsl to set
	 */
	public void setKtsl(String ktsl) {
		this.ktsl = ktsl;
	}

	/**
	 * Prints all eleven fields unquoted in declaration order. An unset field shows as null.
	 */
	@Override
	public String toString() {
		return "KTGGXQResponse [fymc=" + fymc + ", ftmc=" + ftmc + ", ktrq=" + ktrq + ", ah=" + ah + ", aymc=" + aymc + ", cbbmmc=" + cbbmmc + ", spzmc=" + spzmc + ", yg=" + yg + ", bg=" + bg + ", ktfs=" + ktfs
				+ ", ktsl=" + ktsl + "]";
	}

}

/*
 * Response holding two strings, sqbh and cxmm, beside what ResponseJson provides. toString prints
 * both inside single quotes, so an empty value shows as '' and a null shows as 'null'.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

public class WSLAResponse extends ResponseJson {


	private String sqbh;
	private String cxmm;


	public String getSqbh() {
		return sqbh;
	}

	public void setSqbh(String sqbh) {
		this.sqbh = sqbh;
	}

	public String getCxmm() {
		return cxmm;
	}

	public void setCxmm(String cxmm) {
		this.cxmm = cxmm;
	}

	@Override
	public String toString() {
		return "WSLAResponse{" +
				"sqbh='" + sqbh + '\'' +
				", cxmm='" + cxmm + '\'' +
				'}';
	}


}

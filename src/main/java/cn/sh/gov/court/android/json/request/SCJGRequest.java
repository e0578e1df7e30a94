/*
 * Carries sqmm and cxbh for a request whose JsonPojo constructor receives "getscjg" and "1.0".
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class SCJGRequest extends JsonPojo {
    private static final long serialVersionUID = 6319249913682608200L;
    private String sqmm;
    private String cxbh;

    public SCJGRequest() {
        super("getscjg", "1.0");
    }

    public String getSqmm() {
        return sqmm;
    }

    public void setSqmm(String sqmm) {
        this.sqmm = sqmm;
    }

    public String getCxbh() {
        return cxbh;
    }

    public void setCxbh(String cxbh) {
        this.cxbh = cxbh;
    }

    @Override
    public String toString() {
        // Lists cxbh before sqmm, the reverse of the field order, for example "SCJGRequest
        // [cxbh=null, sqmm=null]" when both are unset.
        return "SCJGRequest [cxbh=" + cxbh + ", sqmm=" + sqmm + "]";
    }

}

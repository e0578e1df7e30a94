/*
 * Holds only fydm for a request whose JsonPojo constructor receives "getpcftlb" and "1.0";
 * toString prints it quoted, as fydm='null' when unset.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class PCFTLBRequest extends JsonPojo {


    private String fydm;

    public PCFTLBRequest() {
        super("getpcftlb", "1.0");
    }


    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }


    @Override
    public String toString() {
        return "PCFTLBRequest{" +
                "fydm='" + fydm + '\'' +
                '}';
    }
}

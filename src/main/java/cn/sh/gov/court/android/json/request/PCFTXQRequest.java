/*
 * Body for the server method getpcftxq, version 1.0, adding only classid, kept as text, to the
 * inherited method and version.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class PCFTXQRequest extends JsonPojo {
    private static final long serialVersionUID = 1L;
    private String classid;

    public PCFTXQRequest() {
        super("getpcftxq", "1.0");
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }
}

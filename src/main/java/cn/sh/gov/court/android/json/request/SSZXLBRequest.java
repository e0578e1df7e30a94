/*
 * Body for the server method getsszxlb, version 1.0, adding classid as text plus contentid and
 * count as Integers to method and version.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

public class SSZXLBRequest extends JsonPojo {
    private static final long serialVersionUID = 1L;
    private String classid;
    /**
     * An unset contentid or count stays null; neither is given a default.
     */
    private Integer contentid;
    private Integer count;

    public SSZXLBRequest() {
        super("getsszxlb", "1.0");
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public Integer getContentid() {
        return contentid;
    }

    public void setContentid(Integer contentid) {
        this.contentid = contentid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}

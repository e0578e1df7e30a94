/*
 * Serializable record for one row in a JSJGResponse plist: an Integer contentid plus bt, fbsj, ly
 * and url strings, with no Parcel support, unlike the Parcelable list types.
 */
package cn.sh.gov.court.android.json.response;

import java.io.Serializable;

/**
 * 敬上架构列表
 * <p/>
 * JSJGList
 */
public class JSJGList implements Serializable {

    /** 序号 */
    private Integer contentid;
    /** 标题 */
    private String bt;
    /** 发布时间 */
    private String fbsj;
    /** 来源 */
    private String ly;
    /** 地址 */
    private String url;

    /**
     * contentid is a boxed Integer, so it may be null when absent; callers that unbox it to int
     * must check first.
     */
    public Integer getContentid() {
        return contentid;
    }

    public void setContentid(Integer contentid) {
        this.contentid = contentid;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getFbsj() {
        return fbsj;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "JSJGList{" + "contentid=" + contentid + ", bt='" + bt + '\'' + ", fbsj='" + fbsj + '\'' + ", ly='" + ly
                + '\'' + ", url='" + url + '\'' + '}';
    }
}

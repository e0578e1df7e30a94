package cn.sh.gov.court.android.bean;

import java.io.Serializable;

/**
 * One picture of a carousel: the image address, the page it opens and its title.
 */
public class ImagePojo implements Serializable {
	private String imgurl;
	private String url;
	private String bt;

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBt() {
		return bt;
	}

	public void setBt(String bt) {
		this.bt = bt;
	}
}

/*
 * Maps each named endpoint of the court service to a fixed URL, and toString returns that URL so a
 * constant can be placed straight into a string. The constructor stores the URL through setUrl.
 * Because setUrl is public and each enum constant is one shared instance, calling it changes the
 * URL for every user of that constant.
 */
package cn.sh.gov.court.android.enumerate;

public enum HttpUrlEnum {
	SERVER("https://court-service.example:7123/app/ios/HttpService"),
	SERVER_TEST("https://court-service.example:7123/appTest/ios/HttpService"),
	/**
	 * Unlike SERVER, this address already carries method and version query parameters.
	 */
	SERVER_FILE("https://court-service.example:7123/app/ios/HttpService?method=setclbj&version=1.0"),
	ANJIANCHAXUN_WEB(
			"https://court-service.example:7123/weixin2/mobile/ajcx/ajcx?ly=30"),
	LIANXIFAGUAN_WEB(
			"https://court-service.example:7123/weixin2/mobile/ajcx/lxfg/?ly=30"),
	YIJIANJIANYI_WEB("https://court-service.example:7123/weixin2/mobile/zxjy/wyjy?ly=30"),
	XINFANGTOUSU_WEB("https://court-service.example:7123/weixin2/mobile/wsxf/?ly=30"),
	WANGSHANGXINFANGCHAXUN_WEB(
			"https://court-service.example:7123/weixin2/mobile/wsxf/cx?ly=30");

	HttpUrlEnum(String url) {
		setUrl(url);
	}

	private String url;

	/**
	 * Returns the URL rather than the constant's name.
	 */
	@Override
	public String toString() {
		return url;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

package cn.sh.gov.court.android.util;

/**
 * 参数
 *
 */
public class Content {

	/**
	 * http请求连接超时时间
	 */
	public static final int HTTP_CONNECT_TIMEOUT = 30000;
	
	/**
	 * http请求读取时间
	 */
	public static final int HTTP_READ_TIMEOUT = 30000;
}

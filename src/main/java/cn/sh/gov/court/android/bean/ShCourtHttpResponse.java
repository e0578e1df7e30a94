/*
 * Holds one reply: a result code starting at 1, a JSON body string and a tag.
 */
package cn.sh.gov.court.android.bean;

public class ShCourtHttpResponse {
	public int result = 1;
	public String json;
	public String tag;
}

/*
 * Sends every POST through one static asynchronous client, so all requests share its settings and
 * the result reaches the given handler later rather than on return.
 */
package cn.sh.gov.court.android.util.http;

import cn.sh.gov.court.android.util.Content;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * One shared asynchronous client for every request.
 */
public class HttpUtil {
	private static AsyncHttpClient client = new AsyncHttpClient();

	static {
		// The client takes a single timeout, so the larger of the two configured limits is used.
		client.setTimeout(Math.max(Content.HTTP_CONNECT_TIMEOUT, Content.HTTP_READ_TIMEOUT));
	}

	public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.post(url, params, handler);
	}
}

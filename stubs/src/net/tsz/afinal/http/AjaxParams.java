/* Replacement of afinal's AjaxParams: form fields, handed on to loopj's RequestParams. */
package net.tsz.afinal.http;

import com.loopj.android.http.RequestParams;

public class AjaxParams {
    private final RequestParams params = new RequestParams();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public RequestParams toRequestParams() {
        return params;
    }
}

/* Replacement of afinal's FinalHttp: posts the form through loopj's client and hands the reply text on. */
package net.tsz.afinal;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * Posts forms through loopj; failed requests reach no callback, unlike afinal, which calls
 * onFailure.
 */
public class FinalHttp {
    private static final AsyncHttpClient client = new AsyncHttpClient();

    @SuppressWarnings("unchecked")
    public <T> void post(String url, AjaxParams params, final AjaxCallBack<T> callBack) {
        client.post(url, params.toRequestParams(), new AsyncHttpResponseHandler() {
            @Override
            public void onProgress(int written, int total) {
                callBack.onLoading(total, written);
            }

            @Override
            public void onSuccess(String content) {
                callBack.onSuccess((T) content);
            }
        });
    }
}

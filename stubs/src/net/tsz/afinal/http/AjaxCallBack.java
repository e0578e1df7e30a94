/* Replacement of afinal's AjaxCallBack: what FinalHttp calls back with the reply. */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }
}

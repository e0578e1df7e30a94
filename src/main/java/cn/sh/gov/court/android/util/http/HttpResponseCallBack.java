/*
 * postHttpResponse passes each response to onSuccess or onFailure, then the same object to
 * onFinish.
 */
package cn.sh.gov.court.android.util.http;

import cn.sh.gov.court.android.bean.ShCourtHttpResponse;

/*
 * 实现该接口以便处理请求后的各种结果
 */
public interface HttpResponseCallBack {
    public void onSuccess(ShCourtHttpResponse s);

    public void onFinish(ShCourtHttpResponse s);

    public void onFailure(ShCourtHttpResponse s);

}

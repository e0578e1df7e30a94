/*
 * Sends form POST requests to the court server and reports results through HttpResponseCallBack. A
 * single shared instance counts the open requests that asked for the wait dialog, so one dialog
 * shows while any of them runs. The doHttp variants and doHttpWithFiles build RequestParams and go
 * through postHttpResponse, which fills a ShCourtHttpResponse tagged with the caller's label.
 * doHttpNew uses FinalHttp instead, and post sends a multipart request synchronously and returns
 * the body.
 */
package cn.sh.gov.court.android.util.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.enumerate.HttpUrlEnum;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/*
 * http请求工具类
 */
public class HttpRequestProcess {
    /**
     * Shared by all requests that asked for it: created by the first and dismissed by the last to
     * finish.
     */
    private ProgressDialog progressDialogTemp;
    /**
     * Number of requests started with isDialogShow true that have not yet reached onFinish.
     */
    private int dCount;
    /**
     * loopj reaches a response handler only through a weak reference, so each is held here until
     * it has finished; else a collection before the main thread takes its reply drops the reply.
     */
    private final Set<AsyncHttpResponseHandler> running = new HashSet<AsyncHttpResponseHandler>();

    public ProgressDialog getProgressDialogTemp() {
        return progressDialogTemp;
    }

    public void setProgressDialogTemp(ProgressDialog progressDialogTemp) {
        this.progressDialogTemp = progressDialogTemp;
    }

    public int getdCount() {
        return dCount;
    }

    public void setdCount(int dCount) {
        this.dCount = dCount;
    }

    private HttpRequestProcess() {

    }

    private static HttpRequestProcess ourInstance = new HttpRequestProcess();

    public static HttpRequestProcess getInstance() {
        return ourInstance;
    }

    /**
     * what only labels the response (scr.tag) and the log line; isDialogShow decides whether this
     * request joins the shared wait dialog.
     */
    public void postHttpResponse(final Context context, String what, String url, RequestParams params, final HttpResponseCallBack callBack, final boolean isDialogShow) {
        final ShCourtHttpResponse scr = new ShCourtHttpResponse();

        if (isDialogShow) {
            // Take two overlapping requests. The first shows the dialog and sets the count to 1,
            // and the second raises it to 2. In onFinish the first to end lowers it to 1, and the
            // last, seeing 1, dismisses the dialog.
            if (dCount == 0) {
                progressDialogTemp = ProgressDialog.show(context, "", "请稍候...", true, false);
            }
            dCount++;
        }
        scr.tag = what;
        System.out.println(url);
        HttpUtil.post(url, params, new AsyncHttpResponseHandler() {
            {
                // Runs in the handler's initializer, so the handler is held from before the
                // request is sent.
                running.add(this);
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The raw body is decoded as UTF-8; result is set to 0 before the callback, so
                    // the callback can test it.
                    String res = new String(bytes, "utf-8");
                    System.out.println(res);
                    scr.json = res;
                    scr.result = 0; // 0：sucessful；2：failed

                    if (callBack != null) {
                        callBack.onSuccess(scr);
                    }

                    Log.d("HttpRequestProcess", "response : " + scr.tag + " ---> " + scr.json);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // Also forwards the body when the library delivers it as a String; both overloads fill
            // the same fields.
            @Override
            public void onSuccess(String s) {
                System.out.println(s);
                scr.json = s;
                scr.result = 0; // 0：sucessful；2：failed

                if (callBack != null) {
                    callBack.onSuccess(scr);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                //服务器连接超时异常
                throwable.printStackTrace();
                // On failure json holds the exception text, not a server reply.
                scr.json = throwable.toString();
                scr.result = 2; // 0：sucessful；2：failed

                // The toast shows on every failure, whatever the cause, before the callback runs.
                Toast.makeText(context, "连接服务器超时，请检查您的网络并重试！", Toast.LENGTH_SHORT).show();

                if (callBack != null) {
                    callBack.onFailure(scr);
                }
            }

            @Override
            public void onFinish() {
                // Loopj calls onFinish after onSuccess or onFailure, so the handler is released
                // and the dialog count lowered only after the result has been handed out.
                running.remove(this);
                if (isDialogShow) {
                    if (dCount == 1) {
                        progressDialogTemp.dismiss();
                    }
                    dCount--;
                }

                // callBack.onFinish gets the same scr object, already filled by the success or
                // failure path.
                if (callBack != null) {
                    callBack.onFinish(scr);
                }
            }
        });

    }


    /**
     * Posts to SERVER with only the jsons field; flag is passed on as isDialogShow.
     */
    public void doHttp(Context context, String what, String json, HttpResponseCallBack callBack, boolean flag) {
        RequestParams rp = new RequestParams();
        try {
            rp.add("jsons", json);
            String url = HttpUrlEnum.SERVER.toString();
            postHttpResponse(context, what, url, rp, callBack, flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts method, version and jsons to SERVER_TEST, with flag controlling the wait dialog; the
     * request is logged after it has been queued.
     */
    public void doHttp(Context context, String what, String method, String version, String json, HttpResponseCallBack callBack, boolean flag) {
        RequestParams rp = new RequestParams();
        try {
            rp.add("method", method);
            rp.add("version", version);
            rp.add("jsons", json);

            String url = HttpUrlEnum.SERVER_TEST.toString();

            postHttpResponse(context, what, url, rp, callBack, flag);

            Log.d("HttpRequestProcess", "request : " + what + " ---> " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts to SERVER through FinalHttp, outside the dialog count. Only onSuccess is forwarded, so
     * callBack gets neither onFailure nor onFinish here, and context and flag are not read.
     */
    public void doHttpNew(final Context context, final String what, String method, String version, String json, final HttpResponseCallBack callBack, boolean flag) {
        AjaxParams params = new AjaxParams();
        params.put("method", method);
        params.put("version", version);
        params.put("jsons", json);

        FinalHttp fh = new FinalHttp();

        final ShCourtHttpResponse scr = new ShCourtHttpResponse();
        scr.tag = what;

        fh.post(HttpUrlEnum.SERVER.toString(), params, new AjaxCallBack<Object>() {
            @Override
            public void onLoading(long count, long current) {

            }

            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                // The FinalHttp result is turned into text with toString before it is stored.
                scr.json = result.toString();
                scr.result = 0; // 0：sucessful；2：failed

                if (callBack != null) {
                    callBack.onSuccess(scr);
                }

                Log.d("HttpRequestProcess", "response : " + scr.tag + " ---> " + scr.json);
            }
        });
    }


    /**
     * Every file goes under the same field name fj next to jsons, and the request goes to
     * SERVER_FILE; method and version are not part of it.
     */
    public void doHttpWithFiles(final Context context, final String what, String method, String version, String json, List<File> files, final HttpResponseCallBack callBack, boolean flag) {
        RequestParams rp = new RequestParams();
        try {
            rp.add("jsons", json);
            for (File file : files) {
                // put throws if a file cannot be found, which skips the request entirely; the
                // catch only prints the trace, so the callback hears nothing.
                rp.put("fj", file);
            }
            String url = HttpUrlEnum.SERVER_FILE.toString();
            postHttpResponse(context, what, url, rp, callBack, flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks until the server answers, so it has to run off the main thread. The reply body is
     * returned as a UTF-8 string, or empty when there is no entity, and an IOException from
     * execute or reading reaches the caller.
     */
    public String post(List<File> files, String json, String method, String version) throws
            IOException {

        HttpClient httpclient = new DefaultHttpClient();
        // Forces HTTP/1.1 for this client.
        httpclient.getParams().setParameter
                ("http.protocol.version",
                        HttpVersion.HTTP_1_1);
        HttpPost httppost = new HttpPost(HttpUrlEnum.SERVER_FILE.toString());

        MultipartEntity mpEntity = new MultipartEntity();
        // the JSON holds Chinese text: UTF-8, not the ASCII of the one-argument form
        ContentBody cbJson = new StringBody(json, Charset.forName("UTF-8"));
        mpEntity.addPart("jsons", cbJson);
        for (File file : files) {
            ContentBody cbFile = new FileBody(file);
            // All files share the part name fj, the same field name doHttpWithFiles uses.
            mpEntity.addPart("fj", cbFile);
        }
        httppost.setEntity(mpEntity);
        System.out.println("请求参数 " + mpEntity.toString());
        try {
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity resEntity = response.getEntity();
            String data = "";
            if (resEntity != null) {
                data = EntityUtils.toString(resEntity, "utf-8");
                System.out.println(data);
            }
            if (resEntity != null) {
                // Releases the entity's stream after the body has been read.
                resEntity.consumeContent();
            }
            return data;
        } finally {
            // A new client is made per call, so its connections are closed here, on an error too.
            httpclient.getConnectionManager().shutdown();
        }
    }


}

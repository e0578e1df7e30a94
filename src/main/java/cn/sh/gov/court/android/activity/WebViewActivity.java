/*
 * Loads the page named by the "url" extra in a WebView with JavaScript turned on. The title is the
 * "titlename" extra, or the app name when that extra is absent.
 */
package cn.sh.gov.court.android.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.util.Utils;

/**
 * 执行webview
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
	private WebView webview;
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_activity);
		// The app name is only a default; a non-null titlename replaces it a few lines below.
		setTitleBarText(getResources().getString(R.string.app_name));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		Intent it = getIntent();
		String url = it.getStringExtra("url");
		String titlename = it.getStringExtra("titlename");
		if(titlename != null){
			setTitleBarText(titlename);
		}
		Log.d("TestActivity", url);

		webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl(url);

		// With a WebViewClient set, links the page follows load inside this WebView instead of
		// being handed to another app.
		webview.setWebViewClient(new WebViewClient());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;

		default:
			break;
		}
	}
}

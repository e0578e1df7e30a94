/*
 * Splash screen: shows the launch layout for two seconds, then opens WelcomeActivity on the first
 * launch and MainActivity on later ones. It then finishes itself with a fade. The first-launch
 * flag is kept in the private "start" preferences under "isFirstLogin", which defaults to true.
 */
package cn.sh.gov.court.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import cn.sh.gov.court.MainActivity;
import cn.sh.gov.court.R;

import com.umeng.analytics.MobclickAgent;

/**
 * 应用启动页面
 * @ClassName IndexActivity 
 */
public class IndexActivity extends Activity {

	private SharedPreferences sharedpreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qidong_layout);
		MobclickAgent.updateOnlineConfig(this);
		start();
	}

	private void start() {
		sharedpreferences = this.getSharedPreferences("start",
				Context.MODE_PRIVATE); 
		boolean isfirst = sharedpreferences.getBoolean("isFirstLogin", true); // 默认值为true
		if (isfirst) {// 第一次登陆则启动欢迎页面
			// The flag is cleared and committed before the delay starts, so leaving during the two
			// seconds still marks the first launch as seen.
			SharedPreferences.Editor editor = sharedpreferences.edit();
			editor.putBoolean("isFirstLogin", false);
			editor.commit();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent it = new Intent();
					it.setClass(getApplicationContext(), WelcomeActivity.class);
					startActivity(it);
					// finish takes the splash off the back stack, and overridePendingTransition
					// after startActivity replaces the default transition with a fade.
					finish();
					overridePendingTransition(android.R.anim.fade_in,
							android.R.anim.fade_out);
				}
			}, 2000);
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent it = new Intent();
					it.setClass(getApplicationContext(), MainActivity.class);
					startActivity(it);
					// Same steps as the first-launch branch, but the target is MainActivity.
					finish();
					overridePendingTransition(android.R.anim.fade_in,
							android.R.anim.fade_out);
				}
			}, 2000);
		}
	}

}

/*
 * Base screen for the app. Subclasses set their layout and then call setTitleBarText. The back key
 * is routed through Utils.finishActivity instead of the default handling.
 */
package cn.sh.gov.court.android.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.util.Utils;

public class BaseActivity extends FragmentActivity{
	private TextView title_bar_text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
	
	/**
	 * Looks up R.id.title_bar_text in the current content view on every call, so setContentView
	 * must already have run.
	 */
	public void setTitleBarText(String title){
		title_bar_text = (TextView)this.findViewById(R.id.title_bar_text);
		title_bar_text.setText(title);
	}
	
	/**
	 * Back key: only the first down event closes through Utils.finishActivity; repeats and key-up
	 * pass through.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if( e.getKeyCode() == KeyEvent.KEYCODE_BACK &&
		     e.getAction() == KeyEvent.ACTION_DOWN
		     && e.getRepeatCount() == 0) {
			Utils.finishActivity(this);
		    return true;
		}else{
			return super.dispatchKeyEvent(e);
		}
	}
}

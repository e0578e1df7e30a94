/*
 * Lists the parties of the application kept in the shared WSLAMemo request. Each entry of its yg
 * list becomes one text row in wsla_yg_frame, and each entry of its bg list one row in
 * wsla_bg_frame; a row reads the entry's xm, a full-width comma, then the label WSLAMemo.getMap()
 * holds for its dsrlx code. The add button opens WSLAXuanzeActivity, and since onResume rebuilds
 * both frames from the memo, entries added there appear on return. xiayibu moves on to
 * WSLASusongLiyouActivity only when WSLAMemo.canCommit() agrees; otherwise it shows a toast.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.json.request.WSLABgArray;
import cn.sh.gov.court.android.json.request.WSLAYgArray;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.memo.WSLAMemo;

import java.util.ArrayList;
import java.util.List;

public class WSLADangshirenActivity extends BaseActivity implements
		View.OnClickListener {

	private LinearLayout wsla_yg_frame;

	private LinearLayout wsla_bg_frame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		setContentView(R.layout.wsla_dangshiren_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wyla_dangshirenxinxi));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		wsla_yg_frame = (LinearLayout)findViewById(R.id.wsla_yg_frame);
		wsla_bg_frame = (LinearLayout)findViewById(R.id.wsla_bg_frame);
		initBtn();
		initYgBg();
	}
	
	/**
	 * Both frames are cleared before rows are added, so the runs from onCreate and then onResume
	 * do not stack duplicate rows. A frame is cleared only when its list has entries, so with an
	 * empty list the views the layout put there stay visible.
	 */
	private void initYgBg(){
		List<WSLAYgArray> listyg = WSLAMemo.getRequest().getYg();
		List<WSLABgArray> listbg = WSLAMemo.getRequest().getBg();
		if(listyg.size()!=0){
			wsla_yg_frame.removeAllViews();
		}
		if(listbg.size()!=0){
			wsla_bg_frame.removeAllViews();
		}
		for(WSLAYgArray temp:listyg){
			// The inner layout's root must be a TextView for this cast. It is inflated without a
			// parent, so addView gives it the frame's default layout params.
			TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.wsla_dangshiren_inner, null);
			textView.setText(temp.getXm()+"，"+WSLAMemo.getMap().get(temp.getDsrlx()));
			wsla_yg_frame.addView(textView);
		}
		for(WSLABgArray temp:listbg){
			TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.wsla_dangshiren_inner, null);
			textView.setText(temp.getXm()+"，"+WSLAMemo.getMap().get(temp.getDsrlx()));
			wsla_bg_frame.addView(textView);
		}
	}
	
	/**
	 * 测试数据
	 */
	private void testInit(){
		List<WSLAYgArray> listyg = new ArrayList<WSLAYgArray>();
		List<WSLABgArray> listbg = new ArrayList<WSLABgArray>();
		WSLAYgArray a1 = new WSLAYgArray();
		a1.setDbrxm("张三");
		a1.setDsrlx("1");
		WSLAYgArray a2 = new WSLAYgArray();
		a2.setDbrxm("李四");
		a2.setDsrlx("2");
		WSLAYgArray a3 = new WSLAYgArray();
		a3.setDbrxm("威廉王子");
		a3.setDsrlx("1");
		listyg.add(a1);
		listyg.add(a2);
		listyg.add(a3);
		WSLABgArray b3 = new WSLABgArray();
		b3.setXm("赵六");
		b3.setDsrlx("1");
		listbg.add(b3);
		// Replaces both lists in the shared request, so any parties entered before are dropped.
		WSLAMemo.getRequest().setYg(listyg);
		WSLAMemo.getRequest().setBg(listbg);
	}

	public void initBtn() {
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		Button add_btn = (Button) findViewById(R.id.add_btn);
		// add_btn is made visible here; WSLAInfoActivity shows the same layout without this call,
		// so there it stays as the layout defines it.
		add_btn.setVisibility(View.VISIBLE);
		add_btn.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		case R.id.add_btn:
			// Passes the extra pair requestType = xzdsr to WSLAXuanzeActivity.
			Utils.startActivity(WSLAXuanzeActivity.class, this, new String[][] {{"requestType","xzdsr"}});
			break;
		default:
			break;
		}

	}

	public void xiayibu(View v) {
		if (WSLAMemo.canCommit()) {
			Utils.startActivity(WSLASusongLiyouActivity.class, this);
		} else {
			Toast.makeText(
					this,
					getResources().getString(R.string.wsla_toast_yuangaobeigao),
					Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		initYgBg();
	}

}

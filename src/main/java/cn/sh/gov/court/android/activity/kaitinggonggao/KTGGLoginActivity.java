/*
 * Collects the query inputs, which are two text fields and a start/end date pair that defaults to
 * now and seven days on. It sends one of two list requests: chaxun tagged "ktgglb" and
 * chaxunQuxiao tagged "qxktlb". The date buttons open DatePickerDialogs whose listeners keep each
 * Calendar and its formatted string in step. onSuccess parses the reply by its tag and, on a zero
 * status, opens KTGGListActivity or QXKTListActivity with the returned rows and the filters, so
 * that the list screen can re-run the query when paging.
 */
package cn.sh.gov.court.android.activity.kaitinggonggao;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.KTGGLBRequest;
import cn.sh.gov.court.android.json.request.QXKTLBRequest;
import cn.sh.gov.court.android.json.response.KTGGLBResponse;
import cn.sh.gov.court.android.json.response.QXKTLBResponse;
import cn.sh.gov.court.android.util.TimeUtil;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 开庭公告信息查询，填写页面
 */
public class KTGGLoginActivity extends BaseActivity implements View.OnClickListener,
		HttpResponseCallBack {
	private EditText etbg, etyg;
	private Button btnKsrq, btnJsrq;
	private TextView c_fayuan_name;
	private ObjectMapper mapper = new ObjectMapper();

	/**
	 * cName and cCode come from the launching Intent; ksrq and jsrq are set together with
	 * startDate and endDate; bg and yg are read from the text fields only when chaxun runs.
	 */
	private String cName, cCode, ksrq, jsrq, bg, yg;
	/**
	 * Used for the order check and to seed the date pickers.
	 */
	private Calendar startDate, endDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		this.setContentView(R.layout.ktgg_login_activity);
		super.onCreate(savedInstanceState);

		this.setTitleBarText(getResources().getString(R.string.form_text_kaitinggonggao));
		this.findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = this.getIntent();
		cName = it.getStringExtra("cname");
		cCode = it.getStringExtra("ccode");

		c_fayuan_name = (TextView) this.findViewById(R.id.c_fayuan_name);
		if (cName != null) {
			c_fayuan_name.setText(cName);
		}
		etbg = (EditText) this.findViewById(R.id.ktgg_login_bg);
		etyg = (EditText) this.findViewById(R.id.ktgg_login_yg);
		btnKsrq = (Button) this.findViewById(R.id.ktgg_login_ksrq);
		btnJsrq = (Button) this.findViewById(R.id.ktgg_login_jsrq);
		// Both start from now and the end is moved 7 days on; a start on the 28th of a 30-day
		// month, for example, gives an end on the 5th of the next month, because Calendar.add
		// carries into the month.
		startDate = Calendar.getInstance();
		endDate = Calendar.getInstance();
		endDate.add(Calendar.DATE, 7);

		// The buttons keep their layout text until a date is picked, even though these strings
		// already hold the defaults that would be sent.
		ksrq = TimeUtil.getFormatDate(startDate.getTime());
		jsrq = TimeUtil.getFormatDate(endDate.getTime());

		btnKsrq.setOnClickListener(this);
		btnJsrq.setOnClickListener(this);
	}
	
	/**
	 * 点击查询
	 * @param v
	 */
	public void chaxun(View v){
		// Trimmed, so input of only spaces is sent as an empty string.
		bg = etbg.getText().toString().trim();
		yg = etyg.getText().toString().trim();
		// Only a start later than the end is refused; the same day picked for both goes through.
		if(startDate.after(endDate)){
			Toast.makeText(KTGGLoginActivity.this, "开始时间不能晚于结束时间", Toast.LENGTH_LONG).show();
			return;
		}
		// Unlike getData in KTGGListActivity, no contentid or count is set here.
		KTGGLBRequest ajxx = new KTGGLBRequest();
		ajxx.setFydm(cCode);
		ajxx.setBg(bg);
		ajxx.setYg(yg);
		ajxx.setKsrq(ksrq);
		ajxx.setJsrq(jsrq);

		String json = null;
		try {
			json = mapper.writeValueAsString(ajxx);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A null json means serialization threw; the user gets a toast and no request goes out.
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(KTGGLoginActivity.this,
					"ktgglb", ajxx.getMethod(), ajxx.getVersion(), json, this,
					true);
		} else {
			Toast.makeText(KTGGLoginActivity.this, "请求失败", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * 点击查询取消
	 * @param v
	 */
	public void chaxunQuxiao(View v) {
		// This query sends only cCode and the two dates; the text fields are not read.
		if(startDate.after(endDate)){
			Toast.makeText(KTGGLoginActivity.this, "开始时间不能晚于结束时间", Toast.LENGTH_LONG).show();
			return;
		}
		QXKTLBRequest ajxx = new QXKTLBRequest();
		ajxx.setFydm(cCode);
		ajxx.setKsrq(ksrq);
		ajxx.setJsrq(jsrq);

		String json = null;
		try {
			json = mapper.writeValueAsString(ajxx);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(KTGGLoginActivity.this,
					"qxktlb", ajxx.getMethod(), ajxx.getVersion(), json, this,
					true);
		} else {
			Toast.makeText(KTGGLoginActivity.this, "请求失败", Toast.LENGTH_LONG)
					.show();
		}
	}
	
	/**
	 * DatePicker gives a zero-based month, which is what Calendar.MONTH expects, so it is stored
	 * unchanged.
	 */
	DatePickerDialog.OnDateSetListener listenerKsrq = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
			// Only year, month and day change, so the time of day from creation stays, and the
			// order check in chaxun sees it too.
			startDate.set(Calendar.YEAR, year);
			startDate.set(Calendar.MONTH, month);
			startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			// Keeps the request string in step with the Calendar and shows it on the button.
			ksrq = TimeUtil.getFormatDate(startDate.getTime());
			btnKsrq.setText(ksrq);
		}
	};
	
	DatePickerDialog.OnDateSetListener listenerJsrq = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
			endDate.set(Calendar.YEAR, year);
			endDate.set(Calendar.MONTH, month);
			endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			jsrq = TimeUtil.getFormatDate(endDate.getTime());
			btnJsrq.setText(jsrq);
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ktgg_login_ksrq:
			// Each dialog opens at the date currently held, so reopening it shows the last pick.
			DatePickerDialog dialogKsrq = new DatePickerDialog(KTGGLoginActivity.this, listenerKsrq, 
					startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
			dialogKsrq.show();
			break;
		case R.id.ktgg_login_jsrq:
			DatePickerDialog dialogJsrq = new DatePickerDialog(KTGGLoginActivity.this, listenerJsrq, 
					endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
			dialogJsrq.show();
			break;
		case R.id.title_back_btn:
			Utils.finishActivity(KTGGLoginActivity.this);
			break;
		default:
			break;
		}

	}

	/**
	 * Parse errors and a status that is not an integer (NumberFormatException is an
	 * IllegalArgumentException) are only logged, so the user sees no message.
	 */
	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("ktgglb".equals(response.tag)) {
				KTGGLBResponse ktgg = mapper.readValue(response.json,
						KTGGLBResponse.class);
				if (Integer.parseInt(ktgg.getStatus()) == 0) {
					Intent it = new Intent(KTGGLoginActivity.this, KTGGListActivity.class);
					// putParcelableArrayListExtra takes an ArrayList, so the cast needs getPlist
					// to return one.
					it.putParcelableArrayListExtra("gglist",
							(ArrayList) ktgg.getPlist());
					// The filters go along so that KTGGListActivity can rebuild the same query for
					// refresh and load-more.
					it.putExtra("fydm", cCode);
					it.putExtra("bg", bg);
					it.putExtra("yg", yg);
					it.putExtra("ksrq", ksrq);
					it.putExtra("jsrq", jsrq);
					KTGGLoginActivity.this.startActivity(it);
					KTGGLoginActivity.this.overridePendingTransition(
							android.R.anim.slide_in_left,
							android.R.anim.slide_out_right);

				} else {
					Toast.makeText(KTGGLoginActivity.this, ktgg.getMessage(),
							Toast.LENGTH_LONG).show();
				}
			} else if ("qxktlb".equals(response.tag)) {
				QXKTLBResponse qxkt = mapper.readValue(response.json,
						QXKTLBResponse.class);
				if (Integer.parseInt(qxkt.getStatus()) == 0) {
					// Same pattern for the other list, with the key "qxlist" and without bg and
					// yg.
					Intent it = new Intent(KTGGLoginActivity.this, QXKTListActivity.class);
					it.putParcelableArrayListExtra("qxlist",
							(ArrayList) qxkt.getPlist());
					it.putExtra("fydm", cCode);
					it.putExtra("ksrq", ksrq);
					it.putExtra("jsrq", jsrq);
					KTGGLoginActivity.this.startActivity(it);
					KTGGLoginActivity.this.overridePendingTransition(
							android.R.anim.slide_in_left,
							android.R.anim.slide_out_right);

				} else {
					Toast.makeText(KTGGLoginActivity.this, qxkt.getMessage(),
							Toast.LENGTH_LONG).show();
				}
			}
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(ShCourtHttpResponse response) {
	}

	@Override
	public void onFinish(ShCourtHttpResponse response) {

	}
}

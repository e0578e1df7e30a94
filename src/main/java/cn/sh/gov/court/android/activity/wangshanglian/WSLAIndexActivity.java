/*
 * Collects the applicant's details for the court whose code and name arrive as the ccode and cname
 * extras; the name is also saved with WSLAMemo.setChushenfayuan for the closing screen. On create
 * it loads the wslafyjc dictionary for that court, from the cache under "wslafyjc_" plus the code
 * or else by HTTP, and shows its zdbm value as a fixed prefix in wsla_index_chaxunmima_1 and
 * inside the tishizifu hint. xiayibu checks the fields in a fixed order and toasts the first
 * problem; when all pass, setData copies them into the shared WSLAMemo request and
 * WSLADangshirenActivity opens.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.ZDXXRequest;
import cn.sh.gov.court.android.json.response.ZDXXList;
import cn.sh.gov.court.android.json.response.ZDXXResponse;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;
import cn.sh.gov.court.android.util.memo.WSLAMemo;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WSLAIndexActivity extends BaseActivity implements View.OnClickListener,
		HttpResponseCallBack {

	/**
	 * Court code from the ccode extra; it is both the request parameter and part of the cache key,
	 * so onSuccess stores under the same key getWslafyjc reads.
	 */
	private String fydm;

	private TextView tishizifu;

	private ACache mCache;

	private ObjectMapper mapper = new ObjectMapper();

	private TextView wsla_index_fyname;

	private RadioButton wsla_index_radio_qisu;

	private EditText wsla_lianshenqingren_et;

	private EditText wsla_index_chaxunmima_2;

	private EditText wsla_index_querenmima;

	private EditText wsla_index_shoujihaoma;

	private EditText wsla_index_lianxidianhua;

	private EditText wsla_index_lianxidizhi;

	/**
	 * Read-only text holding the dictionary prefix, which the confirmation field must repeat in
	 * front of the password.
	 */
	private TextView wsla_index_chaxunmima_1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		setContentView(R.layout.wsla_index_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(
				R.string.title_wyla_lianshenqingrenziliao));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		// init must run before the extras are read, because the next lines write into
		// wsla_index_fyname.
		init();
		mCache = ACache.get(this);
		Intent it = getIntent();
		fydm = it.getStringExtra("ccode");
		wsla_index_fyname.setText(it.getStringExtra("cname"));
		WSLAMemo.setChushenfayuan(it.getStringExtra("cname"));
		getWslafyjc(fydm);
	}

	private void init() {
		wsla_index_fyname = (TextView) findViewById(R.id.wsla_index_fyname);
		wsla_index_radio_qisu = (RadioButton) findViewById(R.id.wsla_index_radio_qisu);
		wsla_lianshenqingren_et = (EditText) findViewById(R.id.wsla_lianshenqingren_et);
		wsla_index_chaxunmima_2 = (EditText) findViewById(R.id.wsla_index_chaxunmima_2);
		wsla_index_querenmima = (EditText) findViewById(R.id.wsla_index_querenmima);
		wsla_index_shoujihaoma = (EditText) findViewById(R.id.wsla_index_shoujihaoma);
		wsla_index_lianxidianhua = (EditText) findViewById(R.id.wsla_index_lianxidianhua);
		wsla_index_lianxidizhi = (EditText) findViewById(R.id.wsla_index_lianxidizhi);
		wsla_index_chaxunmima_1 = (TextView) findViewById(R.id.wsla_index_chaxunmima_1);
		tishizifu = (TextView) findViewById(R.id.tishizifu);
	}

	public void xiayibu(View v) {
		if ("".equals(wsla_lianshenqingren_et.getText().toString().trim())) {
			Toast.makeText(this, "请输入申请人名", Toast.LENGTH_SHORT).show();
		} else if ("".equals(wsla_index_chaxunmima_2.getText().toString()
				.trim())) {
			Toast.makeText(this, "请输入查询密码", Toast.LENGTH_SHORT).show();
		} else if (wsla_index_chaxunmima_2.getText().toString().trim().length() < 6) {
			Toast.makeText(this, "请输入6位查询密码", Toast.LENGTH_SHORT).show();
		} else if ("".equals(wsla_index_shoujihaoma.getText().toString().trim())
				&& "".equals(wsla_index_lianxidianhua.getText().toString()
						.trim())) {
			Toast.makeText(this,
					getResources().getString(R.string.wsla_hint_1),
					Toast.LENGTH_SHORT).show();
		} else if ("".equals(wsla_index_lianxidizhi.getText().toString().trim())) {
			Toast.makeText(this, "请输入联系地址", Toast.LENGTH_SHORT).show();
		} else if (!wsla_index_querenmima
				.getText()
				.toString()
				.trim()
				.equals(wsla_index_chaxunmima_1.getText().toString().trim()
						+ wsla_index_chaxunmima_2.getText().toString().trim())) {
			Toast.makeText(this, "2次输入密码不一致", Toast.LENGTH_SHORT).show();
		} else {
			setData();
			Utils.startActivity(WSLADangshirenActivity.class, this);
		}
	}

	private void setData() {
		// A missing ccode extra leaves whatever fydm the shared request already held.
		if (fydm != null) {
			WSLAMemo.getRequest().setFydm(fydm);
		}
		// sslx is "0" when wsla_index_radio_qisu is checked and "1" otherwise.
		if (wsla_index_radio_qisu.isChecked()) {
			WSLAMemo.getRequest().setSslx("0");
		} else {
			WSLAMemo.getRequest().setSslx("1");
		}
		WSLAMemo.getRequest().setLasqr(
				wsla_lianshenqingren_et.getText().toString().trim());
		// The stored sqmm is the confirmation text, so it already carries the dictionary prefix.
		WSLAMemo.getRequest().setSqmm(
				wsla_index_querenmima.getText().toString().trim());
		WSLAMemo.getRequest().setSjhm(
				wsla_index_shoujihaoma.getText().toString().trim());
		WSLAMemo.getRequest().setLxdh(
				wsla_index_lianxidianhua.getText().toString().trim());
		WSLAMemo.getRequest().setLxdz(
				wsla_index_lianxidizhi.getText().toString().trim());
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

	/**
	 * 获取网上立案法院字典信息，优先读缓存
	 * 
	 * @param fydm 法院代码
	 */
	public void getWslafyjc(String fydm) {
		// The key includes the court code, so each court's dictionary is cached on its own.
		String value = mCache.getAsString("wslafyjc_" + fydm);
		if (value != null) {
			try {
				doWslafyjc(value);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else { // 缓存没有，则请求
			ZDXXRequest zdxx = new ZDXXRequest();
			zdxx.setZl("wslafyjc");
			zdxx.setFydm(fydm);
			String json = null;
			// bean对象生成json字符串
			try {
				json = mapper.writeValueAsString(zdxx);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// json stays null only if serialization threw; then no request is sent and a failure
			// toast appears.
			if (json != null) {
				// The tag "wslafyjc" is what onSuccess matches with startsWith.
				HttpRequestProcess.getInstance().doHttp(this, "wslafyjc",
						zdxx.getMethod(), zdxx.getVersion(), json, this, true);
			} else {
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			}
		}
	}

	private void doWslafyjc(String json) throws IOException {
		ZDXXResponse zdxx = mapper.readValue(json, ZDXXResponse.class);
		if (Integer.parseInt(zdxx.getStatus()) == 0) {
			List<ZDXXList> list = zdxx.getPlist();
			// Each entry overwrites both texts, so the last entry's zdbm is the one shown; an
			// empty list leaves them as the layout set them.
			for (ZDXXList temp : list) {
				wsla_index_chaxunmima_1.setText(temp.getZdbm());
				String str = getResources().getString(
						R.string.wsla_index_text_11);
				// The string resource is a format pattern, and zdbm fills its placeholder.
				str = String.format(str, temp.getZdbm());
				tishizifu.setText(str);
			}
		} else {
			// A nonzero status shows the server's message and leaves the prefix text unchanged.
			Toast.makeText(this, zdxx.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if (response.tag != null && response.tag.startsWith("wslafyjc")) {
				// 60*60*24 = 86400, the seconds in one day. setCache keeps only a reply that
				// parses with status 0, so a failed one is asked again.
				ACache.setCache(mCache, response.json, "wslafyjc_" + fydm,
						60 * 60 * 24);
				doWslafyjc(response.json);
			}
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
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

/*
 * Query form: the user fills the anhao, bzxr and shenqing fields and picks a court from a spinner
 * fed by the "fylist" extra. chaxun builds a ZXXXRequest from those values, the "zl" category from
 * the Intent and the chosen court code. It serializes the request with Jackson and posts it
 * through HttpRequestProcess under the tag "zxxx". A status-0 reply with results opens the first
 * one in WebViewActivity; otherwise a toast reports the outcome.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.ZXXXRequest;
import cn.sh.gov.court.android.json.response.ZDXXList;
import cn.sh.gov.court.android.json.response.ZXXXList;
import cn.sh.gov.court.android.json.response.ZXXXResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 四项信息查询页面
 * @ClassName FourNewsActivity 
 */
public class FourNewsActivity extends BaseActivity implements View.OnClickListener,HttpResponseCallBack {
	private EditText anhao;
	private EditText bzxrE;
	private EditText shenqing;
	private Spinner fayuan;
	/**
	 * Trimmed copies of the three inputs, taken again on each chaxun call.
	 */
	private String ah;
	private String bzxr;
	private String sqzxr;
	private String title;
	private String zl;
	/**
	 * Court code sent as fydm. It starts as the first court's code, follows the spinner selection,
	 * and stays null when fylist is null.
	 */
	private String fayuanData;
	private List<ZDXXList> fylist;
	/**
	 * areas and fydms are parallel arrays: areas[i] is the name shown in the spinner and fydms[i]
	 * the code sent for it.
	 */
	private String[] areas = null;
	private String[] fydms = null;
	private ArrayAdapter<String> adapter;//下拉列表适配器
	private ObjectMapper mapper = new ObjectMapper();
	
	/**
	 * Fills both arrays in fylist order, trimming each value. For three courts, areas holds the
	 * three names and fydms the three codes at the same indexes. With no list, each array gets a
	 * single null slot.
	 */
	private void initFydms(){
		if(fylist != null){
			areas = new String[fylist.size()];
			fydms = new String[fylist.size()];
			int i = 0;
			for(ZDXXList temp:fylist){
				// The first court is the default until the spinner reports a selection.
				if(i == 0)fayuanData = temp.getZdbm().trim();
				areas[i] = temp.getZdmc().trim();
				fydms[i] = temp.getZdbm().trim();
				i++;
			}
		}else{
			areas = new String[1];
			fydms = new String[1];
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		this.setContentView(R.layout.zxxx_query);
		super.onCreate(savedInstanceState);
		Intent it = getIntent();
		title = it.getStringExtra("title");
		zl = it.getStringExtra("zl");
		fylist = it.getParcelableArrayListExtra("fylist");
		initFydms();
		anhao = (EditText)this.findViewById(R.id.anhao);
		bzxrE = (EditText)this.findViewById(R.id.bzxr);
		shenqing = (EditText)this.findViewById(R.id.shenqing);
		fayuan = (Spinner)this.findViewById(R.id.fayuan);
		// The closed spinner uses spinner_item_1. Each drop-down row inflates spinner_item_layout
		// afresh, without reusing convertView, and is labelled from areas by position.
		adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_1, areas){
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				View view = View.inflate(getContext(), R.layout.spinner_item_layout, null);
				TextView label = (TextView) view.findViewById(R.id.spinner_item_label);
				label.setText(areas[position]);
				return view;
			}
		};
		adapter.setDropDownViewResource(R.layout.spinner_item_layout);
		fayuan.setAdapter(adapter);
		fayuan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View view, int position, long arg3) {
				// The spinner position indexes fydms because both arrays share one
				// order.
				fayuanData = fydms[position];
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
		fayuan.setVisibility(View.VISIBLE);
		setTitleBarText(title);
		this.findViewById(R.id.title_back_btn).setOnClickListener(this);
	}
	
	/**
	 * 点击提交按钮
	 * @param v
	 */
	public void chaxun(View v){
		ah = anhao.getText().toString().trim();
		bzxr = bzxrE.getText().toString().trim();
		sqzxr = shenqing.getText().toString().trim();
		// All three fields are required; input of only spaces counts as empty after trimming.
		if("".equals(ah) || "".equals(bzxr) || "".equals(sqzxr)){
			Toast.makeText(this, "信息不能为空", Toast.LENGTH_LONG).show();
		}else{
			ZXXXRequest zxxx = new ZXXXRequest();
			zxxx.setAh(ah);
			zxxx.setBzxr(bzxr);
			zxxx.setSqzxr(sqzxr);
			zxxx.setFydm(fayuanData);
			zxxx.setZl(zl);
			// The query asks for a single record starting from contentid 0.
			zxxx.setContentid(0);
			zxxx.setCount(1);
			String query_json = null;
			try {
				query_json = mapper.writeValueAsString(zxxx);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(query_json != null){
				HttpRequestProcess.getInstance().doHttp(this,
						"zxxx", zxxx.getMethod(), zxxx.getVersion(),
						query_json, this, true);
			}else{
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			// Only the "zxxx" tag that chaxun sends is handled.
			if("zxxx".equals(response.tag)){
				ZXXXResponse zxxx = mapper.readValue(response.json, ZXXXResponse.class);
				// A status of 0 is success; any other value shows the server's message.
				if(Integer.parseInt(zxxx.getStatus()) == 0){
					List<ZXXXList> zxxxlist = zxxx.getPlist();
					if(zxxxlist == null || zxxxlist.size() == 0){
						Toast.makeText(this, "未查询到结果", Toast.LENGTH_LONG).show();
					}else{
						// Only the first result is opened, with getXwdz as the url and getBt as
						// the title.
						Utils.startActivity(WebViewActivity.class, this,
								new String[]{"url",zxxxlist.get(0).getXwdz()},new String[]{"titlename",zxxxlist.get(0).getBt()});
					}
				}else{
					Toast.makeText(this, zxxx.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			// A non-numeric status lands here, since the NumberFormatException from
			// Integer.parseInt is a subclass of IllegalArgumentException.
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

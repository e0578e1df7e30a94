/*
 * Lists judge-contact messages for one case and lets the user open one or add a new one. The first
 * rows come from the launching intent. onResume asks the server for the list again under tag lxlb,
 * so the list is fetched again after a return from LXFGAddActivity. A row tap sends a detail
 * request under tag lxfgxq. onSuccess handles both tags: a list reply refreshes the adapter and a
 * detail reply opens LXFGDetailActivity.
 */
package cn.sh.gov.court.android.activity.lianxifaguan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.adapter.LianXiListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.LXFGLBRequest;
import cn.sh.gov.court.android.json.request.LXFGXQRequest;
import cn.sh.gov.court.android.json.response.LXFGLBList;
import cn.sh.gov.court.android.json.response.LXFGLBResponse;
import cn.sh.gov.court.android.json.response.LXFGXQResponse;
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
 * 联系法官 列表
 */
public class LXFGListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, HttpResponseCallBack {

	private ListView mListView;
	private LianXiListAdapter adapter;
	private Button add_btn;
	
	/**
	 * Values from the launching intent: fybh, ajbh and cxmm build the list request, while ah and
	 * dsrmc go into detail requests and the add screen.
	 */
	private String ah, dsrmc, fybh, ajbh, cxmm;
	private ObjectMapper mapper = new ObjectMapper();
	
	/** Called when the activity is first created. */
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.lxfg_list_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.form_text_lianxifaguan));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		add_btn = (Button) findViewById(R.id.add_btn);
		add_btn.setVisibility(View.VISIBLE);
		add_btn.setOnClickListener(this);
		//实例化数据
		Intent it = getIntent();
		List<LXFGLBList> lxlist = it.getParcelableArrayListExtra("lxlist");
		ah = it.getStringExtra("ah");
		dsrmc = it.getStringExtra("dsrmc");
		fybh = it.getStringExtra("fybh");
		ajbh = it.getStringExtra("ajbh");
		cxmm = it.getStringExtra("cxmm");
		//初始化列表
		mListView = (ListView) findViewById(R.id.lianxi_list);
		adapter = new LianXiListAdapter(this, lxlist, ah, dsrmc);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// The row view's tag is cast to LianXiListAdapter.ListBean, so every row must carry one;
		// its pojo gives the xxid of the message to open.
		LianXiListAdapter.ListBean bean = (LianXiListAdapter.ListBean) view.getTag();
		LXFGLBList pojo = bean.pojo;
		LXFGXQRequest request = new LXFGXQRequest();
		request.setXxid(pojo.getXxid());
		request.setAh(ah);
		request.setDsrmc(dsrmc);
		
		String json = null;
		try {
			json = mapper.writeValueAsString(request);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();	
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, "lxfgxq", 
				request.getMethod(), request.getVersion(), json, this, true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		LXFGXQResponse lxfgxq = null;
		LXFGLBResponse lxfglb = null;
		try {
			if ("lxfgxq".equals(response.tag)) {
				lxfgxq = mapper.readValue(response.json, LXFGXQResponse.class);
				// On status 0 the six detail fields are passed to LXFGDetailActivity; a null or
				// non-numeric status is caught below as IllegalArgumentException and only logged.
				if (Integer.parseInt(lxfgxq.getStatus()) == 0) {
					Intent it = new Intent(this, LXFGDetailActivity.class);
					it.putExtra("lxdh", lxfgxq.getLxdh());
					it.putExtra("mail", lxfgxq.getMail());
					it.putExtra("lysj", lxfgxq.getLysj());
					it.putExtra("lyxx", lxfgxq.getLyxx());
					it.putExtra("hfnr", lxfgxq.getHfnr());
					it.putExtra("hfsj", lxfgxq.getHfsj());
					startActivity(it);
					this.overridePendingTransition(
						android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, lxfgxq.getMessage(), Toast.LENGTH_LONG).show();
				}
			} else if ("lxlb".equals(response.tag)) {
				lxfglb = mapper.readValue(response.json, LXFGLBResponse.class);
				if (Integer.parseInt(lxfglb.getStatus()) == 0) {
					// The adapter takes the new rows together with the ah and dsrmc from the
					// reply, then redraws.
					adapter.setList(lxfglb.getPlist(), lxfglb.getAh(), lxfglb.getDsrmc());
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(this, lxfglb.getMessage(), Toast.LENGTH_LONG).show();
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
	
	@Override
	protected void onResume() { 
		super.onResume();
		// onResume runs on first show as well as on every return, so the rows from the intent are
		// followed at once by a server fetch.
		LXFGLBRequest lxlb = new LXFGLBRequest();
		lxlb.setFydm(fybh);
		// ajbh must be a decimal integer string; this parseInt sits outside any try block.
		lxlb.setAjbh(Integer.parseInt(ajbh));
		lxlb.setCxmm(cxmm);
		
		String json = null;
		try {
			json = mapper.writeValueAsString(lxlb);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();	
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, "lxlb", 
				lxlb.getMethod(), lxlb.getVersion(), json, this, true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_back_btn:
				Utils.finishActivity(this);
				break;
			case R.id.add_btn:
				// Passes fybh, ah and dsrmc to the add screen as key and value pairs.
				Utils.startActivity(LXFGAddActivity.class, this, 
					new String[]{"fybh", fybh}, 
					new String[]{"ah", ah}, 
					new String[]{"dsrmc", dsrmc});
				break;
			default:
				break;
		}
	}
	
}

/*
 * Lists the entries for one court and opens a detail screen for the one tapped. On the first
 * onResume, the ccode extra is sent as a pcftlb request, and the reply fills the ListView through
 * PaichufatingListAdapter. A tap sends a pcftxq request with that row's classid, and the reply's
 * fields are passed as extras to FYJSDetialActivity. Both replies arrive in onSuccess and are told
 * apart by the tag given to doHttp.
 */
package cn.sh.gov.court.android.activity.fayuanjieshao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.adapter.PaichufatingListAdapter;
import cn.sh.gov.court.android.adapter.PaichufatingListAdapter.ListBean;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.PCFTLBRequest;
import cn.sh.gov.court.android.json.request.PCFTXQRequest;
import cn.sh.gov.court.android.json.response.PCFTLBList;
import cn.sh.gov.court.android.json.response.PCFTLBResponse;
import cn.sh.gov.court.android.json.response.PCFTXQResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class FYJSListActivity extends BaseActivity implements
		OnClickListener, OnItemClickListener, HttpResponseCallBack{
	
	private ListView mListView;
	private String fydm;
	/**
	 * Name of the most recently tapped row, kept so the pcftxq reply can use it as the detail
	 * title. A second tap before the reply arrives replaces it.
	 */
	private String fymc;
	private PaichufatingListAdapter adapter;
	/**
	 * Makes the list request go out once per activity instance, not again each time the user
	 * returns from the detail screen.
	 */
	private boolean dataLoaded = false;
	private ObjectMapper mapper = new ObjectMapper();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.select_zdxx_activity);	
		// 基本信息
		super.onCreate(savedInstanceState);
		// 返回
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = getIntent();
		fydm = it.getStringExtra("ccode");
		String cname = it.getStringExtra("cname");
		setTitleBarText(cname);
		mListView = (ListView) findViewById(R.id.zdxx_list);
		mListView.setOnItemClickListener(this);
		
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// The row's tag must be a ListBean set by the adapter. Its pojo supplies both the classid
		// that is sent and the name saved for the title.
		ListBean bean = (ListBean)view.getTag();
		PCFTXQRequest pcft = new PCFTXQRequest();
		pcft.setClassid(bean.pojo.getClassid());
		fymc = bean.pojo.getClassname();
		String json = null;
		try {
			json = mapper.writeValueAsString(pcft);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this,"pcftxq",pcft.getMethod(),pcft.getVersion(),
					json,this,true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	// TitleBar点击事件
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}
	
	// 1 获取所有的信息
	@Override
	protected void onResume() {
		// The flag is set before the request is built, so a request that fails is not retried on
		// later resumes.
		super.onResume();
		if (!dataLoaded) {
			dataLoaded = true;
			PCFTLBRequest pcft = new PCFTLBRequest();
			pcft.setFydm(fydm);
			String json = null;
			try {
				json = mapper.writeValueAsString(pcft);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (json != null) {
				HttpRequestProcess.getInstance().doHttp(this,"pcftlb",pcft.getMethod(),pcft.getVersion(),
						json,this,true);
			} else {
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	public void onFinish(ShCourtHttpResponse response) {
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("pcftlb".equals(response.tag)) {
				PCFTLBResponse pcftlb = mapper.readValue(response.json, PCFTLBResponse.class);
				// A zero status shows the list; any other numeric status shows the server's
				// message instead.
				if (Integer.parseInt(pcftlb.getStatus()) == 0) {
					List<PCFTLBList> list = pcftlb.getPlist();
					// A new adapter replaces the previous one each time a pcftlb reply arrives.
					adapter = new PaichufatingListAdapter(this, list);
					mListView.setAdapter(adapter);
				} else {
					Toast.makeText(this, pcftlb.getMessage(), Toast.LENGTH_LONG).show();
				}
			} else if ("pcftxq".equals(response.tag)) {
				PCFTXQResponse pcftxq = mapper.readValue(response.json, PCFTXQResponse.class);
				if (Integer.parseInt(pcftxq.getStatus()) == 0) {
					Intent intent = new Intent(this, FYJSDetialActivity.class);
					// The saved row name becomes the detail screen's title. zb is passed along
					// with the six display fields.
					intent.putExtra("title", fymc);
					intent.putExtra("dz", pcftxq.getDz());
					intent.putExtra("zj", pcftxq.getZj());
					intent.putExtra("yb", pcftxq.getYb());
					intent.putExtra("pcft", pcftxq.getPcft());
					intent.putExtra("gzsj", pcftxq.getGzsj());
					intent.putExtra("jtlx", pcftxq.getJtlx());
					intent.putExtra("zb", pcftxq.getZb());
					startActivity(intent);
					FYJSListActivity.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, pcftxq.getMessage(), Toast.LENGTH_LONG).show();
				}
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
}

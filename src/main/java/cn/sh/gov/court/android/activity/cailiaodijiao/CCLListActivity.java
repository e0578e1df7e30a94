/*
 * Lists the materials submitted for one case and lets the user open one or add a new one. The
 * first list comes from the intent. onResume, which also runs right after onCreate, requests the
 * list again as cllb, so the rows match the server after a return from CAddActivity. Tapping a row
 * requests that material's details as clxxxx, and onSuccess opens CDetailActivity with them. The
 * case fields read from the intent go into each request.
 */
package cn.sh.gov.court.android.activity.cailiaodijiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.adapter.CailiaoListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.CLLBRequest;
import cn.sh.gov.court.android.json.request.CLXXXXRequest;
import cn.sh.gov.court.android.json.response.CLLBList;
import cn.sh.gov.court.android.json.response.CLLBResponse;
import cn.sh.gov.court.android.json.response.CLXXXXResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class CCLListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener, HttpResponseCallBack {
	private Button add_btn;
	private ListView mListView;
	private CailiaoListAdapter adapter;
	private ObjectMapper mapper = new ObjectMapper();
	private String ah;
	private String dsrmc;
	private String fybh;
	private String ajbh;
	private String cxmm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.cailiao_list_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_cailiaoshouzhuan));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		add_btn = (Button) findViewById(R.id.add_btn);
		add_btn.setVisibility(View.VISIBLE);
		add_btn.setOnClickListener(this);

		Intent it = getIntent();
		List<CLLBList> cllist = it.getParcelableArrayListExtra("cllist");
		ah = it.getStringExtra("ah");
		dsrmc = it.getStringExtra("dsrmc");
		fybh = it.getStringExtra("fybh");
		ajbh = it.getStringExtra("ajbh");
		cxmm = it.getStringExtra("cxmm");

		mListView = (ListView) findViewById(R.id.cailiao_list);
		// The adapter also holds ah and dsrmc, and setList in onSuccess replaces all three at
		// once.
		adapter = new CailiaoListAdapter(this, cllist, ah, dsrmc);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Each row view carries its holder as the tag, and the holder carries the row's CLLBList
		// item.
		CailiaoListAdapter.ListBean holder = (CailiaoListAdapter.ListBean) view.getTag();
		CLLBList cb = holder.pojo;

		CLXXXXRequest clxxxx = new CLXXXXRequest();
		// A detail request names the material by clid and the case by ah and dsrmc from the
		// intent.
		clxxxx.setClid(cb.getClid());
		clxxxx.setAh(ah);
		clxxxx.setDsrmc(dsrmc);
		
		String json = null;
		try {
			json = mapper.writeValueAsString(clxxxx);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null)
			HttpRequestProcess.getInstance().doHttp(this, "clxxxx",
					clxxxx.getMethod(), clxxxx.getVersion(), json, this, true);
		else
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("clxxxx".equals(response.tag)) {
				CLXXXXResponse clxxxx = mapper.readValue(response.json,
						CLXXXXResponse.class);
				if (Integer.parseInt(clxxxx.getStatus()) == 0) {
					Intent it = new Intent(this, CDetailActivity.class);
					it.putParcelableArrayListExtra("clxxxxlist", (ArrayList<? extends Parcelable>) clxxxx.getFj());
					it.putExtra("lxdh", clxxxx.getLxdh());
					it.putExtra("mail", clxxxx.getMail());
					it.putExtra("clsm", clxxxx.getClsm());
					it.putExtra("scsj", clxxxx.getScsj());
					startActivity(it);
					overridePendingTransition(android.R.anim.slide_in_left,
							android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, clxxxx.getMessage(), Toast.LENGTH_LONG)
							.show();
				}
			} else if ("cllb".equals(response.tag)) {
				CLLBResponse cllb = mapper.readValue(response.json,
						CLLBResponse.class);
				if (Integer.parseInt(cllb.getStatus()) == 0) {
					
						// Replaces the rows, ah and dsrmc from the reply. The activity's own ah
						// and dsrmc fields keep the intent values, so detail and add requests
						// still use those.
						adapter.setList(cllb.getPlist(), cllb.getAh(), cllb.getDsrmc());
						adapter.notifyDataSetChanged();
					}
				else {
					Toast.makeText(this, cllb.getMessage(), Toast.LENGTH_LONG)
							.show();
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
		CLLBRequest cllb = new CLLBRequest();
		// The court code goes out as fydm.
		cllb.setFydm(fybh);
		// ajbh must hold a decimal integer. Integer.parseInt throws on anything else, null
		// included, and no catch surrounds this call.
		cllb.setAjbh(Integer.parseInt(ajbh));
		cllb.setCxmm(cxmm);
		String json = null;
		try {
			json = mapper.writeValueAsString(cllb);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, "cllb",
					cllb.getMethod(), cllb.getVersion(), json, this, true);
		} else
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		case R.id.add_btn:
			// Only the court, the case number and the party name are passed on, and CAddActivity
			// reads ah and dsrmc from them.
			Utils.startActivity(CAddActivity.class, this, new String[] {
					"fybh", fybh }, new String[] { "ah", ah },new String[] { "dsrmc", dsrmc });	
			break;
		}
	}
}

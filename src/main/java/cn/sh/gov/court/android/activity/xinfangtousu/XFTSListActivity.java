/*
 * Lists the records found for one case and opens the detail of a tapped row. The first rows come
 * from the xflist extra. onResume then asks the server again with the stored fybh, ajbh and
 * ssfwmm. onSuccess tells the replies apart by tag: a detail reply opens the detail screen, and a
 * list reply refreshes the rows.
 */
package cn.sh.gov.court.android.activity.xinfangtousu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.adapter.XinFangListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.XFTSLBRequest;
import cn.sh.gov.court.android.json.request.XFTSXQRequest;
import cn.sh.gov.court.android.json.response.XFTSLBList;
import cn.sh.gov.court.android.json.response.XFTSLBResponse;
import cn.sh.gov.court.android.json.response.XFTSXQResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class XFTSListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, HttpResponseCallBack{
	
	private ListView mListView;
	private XinFangListAdapter adapter;
	private ObjectMapper mapper = new ObjectMapper();
	/**
	 * These are the query values passed by the login screen. They are kept so that onResume can
	 * repeat the list request each time the screen returns to the front.
	 */
	private String fybh;
	private String ajbh;
	private String ssfwmm;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.xfts_list_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.form_text_wangshangxinfangchaxun));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		Intent it = getIntent();
		
		// onResume runs right after onCreate, so this list is shown first. It is then replaced
		// when a zero-status reply to the fresh request arrives.
		List<XFTSLBList> xflist = it.getParcelableArrayListExtra("xflist");
		fybh = it.getStringExtra("fybh");
		ajbh = it.getStringExtra("ajbh");
		ssfwmm = it.getStringExtra("ssfwmm");
		
		mListView = (ListView) findViewById(R.id.xinfang_list);
		adapter = new XinFangListAdapter(this,xflist);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// The adapter must set a ListBean as each row view's tag. The position i is not used, and
		// the request takes the row's own ssfwmm rather than the field.
		XinFangListAdapter.ListBean bean = (XinFangListAdapter.ListBean) view.getTag();
		XFTSLBList pojo = bean.pojo;
		XFTSXQRequest request = new XFTSXQRequest();
		request.setXfbh(pojo.getXfbh());
		request.setSsfwmm(pojo.getSsfwmm());
		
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
		// json is null only when serialisation threw; in that case nothing is sent and the toast
		// is shown instead.
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, "xftsxq", request.getMethod(),request.getVersion(), json, this, true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
		
	}

	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("xftsxq".equals(response.tag)) {
				XFTSXQResponse xftsxq = mapper.readValue(response.json,
						XFTSXQResponse.class);
				// A status of 0 means success. A non-numeric or null status makes parseInt throw
				// NumberFormatException, which the IllegalArgumentException clause below catches,
				// so nothing changes on screen.
				if (Integer.parseInt(xftsxq.getStatus()) == 0) {
					Intent it = new Intent(this, XFTSDetailActivity.class);
					// These fifteen keys are the ones the detail screen reads, so renaming one
					// here needs the same change there.
					it.putExtra("fymc", xftsxq.getFymc());
					it.putExtra("ndh", xftsxq.getNdh());
					it.putExtra("xfrxm", xftsxq.getXfrxm());
					it.putExtra("xfrdz", xftsxq.getXfrdz());
					it.putExtra("xfryb", xftsxq.getXfryb());
					it.putExtra("xfrdh", xftsxq.getXfrdh());
					it.putExtra("xfrsj", xftsxq.getXfrsj());
					it.putExtra("xfrgx", xftsxq.getXfrgx());
					it.putExtra("xfrdy", xftsxq.getXfrdy());
					it.putExtra("xfrsfbh", xftsxq.getXfrsfbh());
					it.putExtra("fywt", xftsxq.getFywt());
					it.putExtra("qtnr", xftsxq.getQtnr());
					it.putExtra("cbjg", xftsxq.getCbjg());
					it.putExtra("cbsj", xftsxq.getCbsj());
					it.putExtra("lxsj", xftsxq.getLxsj());
					startActivity(it);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, xftsxq.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
			
			
			
			// This is the reply to the refresh sent from onResume. The new list replaces the old
			// one, and notifyDataSetChanged redraws the rows.
			if ("xflb".equals(response.tag)) {
				XFTSLBResponse xfts = mapper.readValue(response.json,
						XFTSLBResponse.class);
				if (Integer.parseInt(xfts.getStatus()) == 0) {
					adapter.setList(xfts.getPlist());
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(this, xfts.getMessage(), Toast.LENGTH_LONG).show();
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

	/**
	 * The failure and finish callbacks are empty, so a failed request shows no message on this
	 * screen.
	 */
	public void onFailure(ShCourtHttpResponse response) {

	}

	public void onFinish(ShCourtHttpResponse response) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		XFTSLBRequest xfts = new XFTSLBRequest();
		xfts.setFydm(fybh);
		// ajbh must be a decimal int string. The login screen sends its own request only after the
		// same parse succeeds, but this call is not guarded, so any other value would throw out of
		// onResume.
		xfts.setAjbh(Integer.parseInt(ajbh));
		xfts.setSsfwmm(ssfwmm);
		String json = null;
		try {
			json = mapper.writeValueAsString(xfts);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, "xflb", xfts.getMethod(), xfts.getVersion(), json, this, true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Only the title-bar back button is registered to this listener.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_back_btn : {
				Utils.finishActivity(this);
				break;
			}
		}
	}
}

/*
 * Lists consultation categories passed in as "sszxlist". Tapping one fetches that category's first
 * page of 20 entries. When the server reports status 0, it opens SusongLBActivity with that page
 * and the category id. The request is sent from onItemClick and the reply is handled in onSuccess;
 * the tag "getsszxlb" links the two, and the classid field carries the category between them.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.adapter.SusongzixunListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.SSZXLBRequest;
import cn.sh.gov.court.android.json.response.SSZXLBResponse;
import cn.sh.gov.court.android.json.response.SSZXLMList;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class SusongzixunListActivity extends BaseActivity implements View.OnClickListener,HttpResponseCallBack,AdapterView.OnItemClickListener{
	private ObjectMapper mapper = new ObjectMapper();
	private ListView listView;
	/**
	 * Holds the classid of the last category whose request was sent. onSuccess forwards it so the
	 * next screen can page within the same category.
	 */
	private String classid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.susongzixunlist);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_susongzixun));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.zixunlist);
		Intent it = getIntent();
		List<SSZXLMList> sszxlist = it.getParcelableArrayListExtra("sszxlist");
		SusongzixunListAdapter adapter = new SusongzixunListAdapter(this,sszxlist);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The row view's tag holds the adapter's ListBean, whose pojo gives the category's
		// classid.
		SusongzixunListAdapter.ListBean bean = (SusongzixunListAdapter.ListBean) view.getTag();
		SSZXLBRequest request = new SSZXLBRequest();
		request.setClassid(bean.pojo.getClassid());
		// contentid 0 with count 20 asks for the first page. SusongLBActivity enables further
		// paging only when this page comes back with 20 or more entries.
		request.setContentid(0);
		request.setCount(20);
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
		if(json != null){
			HttpRequestProcess.getInstance().doHttp(this, "getsszxlb", request.getMethod(),request.getVersion(),json, this, true);
			// classid is stored only after the request is sent, so a failed serialization leaves
			// the previous value in place.
			classid = bean.pojo.getClassid();
		}else
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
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
	
	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if("getsszxlb".equals(response.tag)){
				SSZXLBResponse sszx = mapper.readValue(response.json, SSZXLBResponse.class);
				// A non-zero status shows the server's message and stays on this list.
				if(Integer.parseInt(sszx.getStatus()) == 0){
					Intent it = new Intent(this,SusongLBActivity.class);
					it.putExtra("classid", classid);
					// putParcelableArrayListExtra takes an ArrayList, so this raw cast relies on
					// the parsed plist being an ArrayList.
					it.putParcelableArrayListExtra("sszxlblist", (ArrayList)sszx.getPlist());
					startActivity(it);
					overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				}else{
					Toast.makeText(this, sszx.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} catch (JsonGenerationException e) {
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

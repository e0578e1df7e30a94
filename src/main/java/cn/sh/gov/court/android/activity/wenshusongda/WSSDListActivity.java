/*
 * Shows the served-document list that WSSDListActivity receives ready-made in the "wslist" extra.
 * It also keeps the court code, case number and password needed to fetch that list again. Pressing
 * a row's button either asks the user to accept or refuse receipt, then posts a "wsqs" request, or
 * opens the item's page in a WebView. Replies return through onSuccess and are told apart by their
 * tag. A successful "wsqs" reply calls getList, and the "wslb" reply to that replaces the
 * adapter's rows.
 */
package cn.sh.gov.court.android.activity.wenshusongda;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.activity.WebViewActivity;
import cn.sh.gov.court.android.adapter.WenshuListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.WSQSRequest;
import cn.sh.gov.court.android.json.request.WSSDLBRequest;
import cn.sh.gov.court.android.json.response.WSQSResponse;
import cn.sh.gov.court.android.json.response.WSSDLBList;
import cn.sh.gov.court.android.json.response.WSSDLBResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WSSDListActivity extends BaseActivity implements View.OnClickListener, HttpResponseCallBack,
		WenshuListAdapter.OnListBtnClick {

	private ObjectMapper mapper = new ObjectMapper();
	private String fybh;
	private String ajbh;
	private String cxmm;
	private ListView mListView;
	private WenshuListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.lxfg_list_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.form_text_wenshusongda));
		findViewById(R.id.title_back_btn).setOnClickListener(this);

		Intent it = getIntent();
		// The three strings are not needed to show the first list; they are kept so getList can
		// query the same case again after a receipt action.
		List<WSSDLBList> wslist = it.getParcelableArrayListExtra("wslist");
		fybh = it.getStringExtra("fybh");
		ajbh = it.getStringExtra("ajbh");
		cxmm = it.getStringExtra("cxmm");
		mListView = (ListView) findViewById(R.id.lianxi_list);
		adapter = new WenshuListAdapter(this, wslist, this);
		mListView.setAdapter(adapter);
	}

	@Override
	public void OnListBtnClick(final WSSDLBList wssd) {
		// A null or empty sdsj counts as not yet received, so the user must decide before anything
		// opens; any other value goes straight to the detail page.
		if (wssd.getSdsj() == null || "".equals(wssd.getSdsj())) {
			new AlertDialog.Builder(this).setTitle("请确认").setMessage("您签收的时间将视为该法律文书送达的时间，是否确认？")
					.setPositiveButton("同意", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							wsqs(wssd, "1");
						}
					}).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// Refusing is still sent to the server, as czlx "2", rather than just
							// closing the dialog; only dismissing the dialog sends nothing.
							wsqs(wssd, "2");
						}
					}).show();
		} else {
			Utils.startActivity(WebViewActivity.class, this, new String[] { "url", wssd.getUrl() }, new String[] {
					"titlename", getResources().getString(R.string.title_xiangqing) });
		}
	}

	/**
	 * Builds the receipt request from the row's identifying fields plus the dialog's choice, for
	 * example czlx "1" for agree.
	 */
	private void wsqs(WSSDLBList wssd, String czlx) {
		WSQSRequest wsqs = new WSQSRequest();
		wsqs.setAh(wssd.getAh());
		wsqs.setDsrmc(wssd.getDsrmc());
		wsqs.setWsmc(wssd.getWsmc());
		wsqs.setSdxh(wssd.getSdxh());
		wsqs.setCzlx(czlx);

		String json = null;
		// Any serialization error leaves json null, which shows the failure toast instead of
		// sending.
		try {
			json = mapper.writeValueAsString(wsqs);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			// The "wsqs" tag is what onSuccess uses to pick the WSQSResponse branch.
			HttpRequestProcess.getInstance().doHttp(this, "wsqs",
					wsqs.getMethod(), wsqs.getVersion(), json, this, true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("wslb".equals(response.tag)) {
				WSSDLBResponse wssd = mapper.readValue(response.json,
						WSSDLBResponse.class);
				// A null or non-numeric status makes parseInt throw NumberFormatException, a
				// subclass of IllegalArgumentException, so the catch below swallows it and the
				// list is left unchanged.
				if (Integer.parseInt(wssd.getStatus()) == 0) {
					adapter.setList(wssd.getPlist());
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(this, wssd.getMessage(), Toast.LENGTH_LONG)
							.show();
				}
			}else if("wsqs".equals(response.tag)){
				WSQSResponse wssd = mapper.readValue(response.json,
						WSQSResponse.class);
				if (Integer.parseInt(wssd.getStatus()) == 0) {
					Toast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
					// Re-queries the case so the rows show the server's state after the receipt.
					getList();
				} else {
					Toast.makeText(this, wssd.getMessage(), Toast.LENGTH_LONG)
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

	/**
	 * ajbh parses here because WSSDLoginActivity only forwards a value that already passed
	 * Integer.parseInt, e.g. "00123" becomes 123 again.
	 */
	private void getList() {
		WSSDLBRequest wslb = new WSSDLBRequest();
		wslb.setFydm(fybh);
		wslb.setAjbh(Integer.parseInt(ajbh));
		wslb.setCxmm(cxmm);

		String json = null;
		try {
			json = mapper.writeValueAsString(wslb);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			// The tag "wslb" differs from the login screen's "wssdlb", and only this class's
			// onSuccess handles it.
			HttpRequestProcess.getInstance().doHttp(this, "wslb",
					wslb.getMethod(), wslb.getVersion(), json, this, true);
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

		default:
			break;
		}
	}

}

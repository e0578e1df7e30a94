/*
 * Collects a court, a date range and a title, asks the server for the first matching announcement
 * of kind zl, and opens it in WebViewActivity. The court list comes from the Intent. initFydms
 * splits it into parallel name and code arrays; the spinner shows the names, and its selection
 * copies the matching code into fayuanData. The date fields are filled through a DatePicker dialog
 * opened on touch. chaxun checks that every field is filled and sends a one-row GGXXRequest tagged
 * "ggxx"; onSuccess then opens that row or shows why nothing came back.
 */
package cn.sh.gov.court.android.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.GGXXRequest;
import cn.sh.gov.court.android.json.response.GGXXList;
import cn.sh.gov.court.android.json.response.GGXXResponse;
import cn.sh.gov.court.android.json.response.ZDXXList;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class SdggZxggQueryActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, HttpResponseCallBack{

	private ObjectMapper mapper = new ObjectMapper();
	private Spinner fayuan;
	private ArrayAdapter<String> adapter;
 	/**
 	 * Court names shown in the spinner; index i matches fydms[i].
 	 */
 	private String[] areas = null;
 	/**
 	 * Court codes in the same order as areas; the selected code is sent as fydm.
 	 */
 	private String[] fydms=null;
 	/**
 	 * Code of the chosen court. It starts as the first court's code and stays null when no court
 	 * list was passed, which chaxun rejects.
 	 */
 	private String fayuanData;
	private String title;
	private String zl;
 	
 	private EditText starttimeEditText, endtimeEditText, biaotiEditText;
 	private List<ZDXXList> fylist;
 	
 	/**
 	 * Builds areas from each row's trimmed zdmc and fydms from its trimmed zdbm at the same index.
 	 * With a null fylist both arrays hold one null entry and fayuanData stays null; an empty list
 	 * gives zero-length arrays.
 	 */
 	private void initFydms(){
 		if (fylist != null) {
			areas = new String[fylist.size()];
			fydms=new String[fylist.size()];
			int i = 0;
			for (ZDXXList temp : fylist) {
				// Only the first row sets the default, matching the spinner's initial position 0.
				if(i==0)
					fayuanData =  temp.getZdbm().trim();//初始化默认法院
				areas[i] = temp.getZdmc().trim();
				fydms[i] = temp.getZdbm().trim();
				i++;
			}
		}else{
			areas =  new String[1];
			fydms=new String[1];
		}
 	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.sdgg_zxgg_query);
		super.onCreate(savedInstanceState);
		
		starttimeEditText = (EditText) findViewById(R.id.starttime);
		starttimeEditText.setOnTouchListener(this);
		endtimeEditText = (EditText) findViewById(R.id.endtime);
		endtimeEditText.setOnTouchListener(this);
		biaotiEditText = (EditText) findViewById(R.id.biaoti);

		Intent it = getIntent();
		title = it.getStringExtra("title");
		zl = it.getStringExtra("zl");
		fylist = it.getParcelableArrayListExtra("fylist");
		initFydms();//初始化数据
 		fayuan = (Spinner) findViewById(R.id.fayuan);
 		// 将可选内容与ArrayAdapter连接起来
 		adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_1, areas){
 			// Each drop-down row is inflated fresh from spinner_item_layout and labelled from
 			// areas, the same array the adapter was built on.
 			@Override
 			public View getDropDownView(int position, View convertView,
 					ViewGroup parent) {
 				View view = View.inflate(getContext(), R.layout.spinner_item_layout, null);
 				TextView label = (TextView)view.findViewById(R.id.spinner_item_label);
 				label.setText(areas[position]);
 				return view;
 			}
 		};

 		adapter.setDropDownViewResource(R.layout.spinner_item_layout);
 		fayuan.setAdapter(adapter);
 		fayuan.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view,
					int position, long id) {
				// position indexes the adapter built on areas, so fydms[position] is the matching
				// court code.
				fayuanData = fydms[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
 		});
 		fayuan.setVisibility(View.VISIBLE);

		setTitleBarText(title);
		findViewById(R.id.title_back_btn).setOnClickListener(this);
	}	
	
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(SdggZxggQueryActivity.this);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Checks start date, end date, title and court in that order, and stops at the first empty one
	 * with its own toast. Only then is the request sent. contentid 0 and count 1 ask for a single
	 * row from the start, which onSuccess opens.
	 */
	public void chaxun(View view){
		String starttime = starttimeEditText.getText().toString();
		String endtime = endtimeEditText.getText().toString();
		String bt = biaotiEditText.getText().toString();
		if(starttime==null||starttime.trim().length()==0){
			Toast.makeText(this, "请选择起始日期", Toast.LENGTH_LONG).show() ;
			return;
		}
		if(endtime==null||endtime.trim().length()==0){
			Toast.makeText(this, "请选择结束日期", Toast.LENGTH_LONG).show() ;
			return;
		}
		if(bt==null||bt.trim().length()==0){
			Toast.makeText(this, "请输入标题", Toast.LENGTH_LONG).show() ;
			return;
		}
		if(fayuanData==null||fayuanData.trim().length()==0){
			Toast.makeText(this, "请选择法院", Toast.LENGTH_LONG).show() ;
			return;
		}
		
		GGXXRequest request = new GGXXRequest();
		request.setBt(bt);
		request.setFydm(fayuanData);
		request.setKsrq(starttime);
		request.setJsrq(endtime);
		request.setContentid(0);
		request.setCount(1);
		request.setZl(zl);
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
			// Sent under tag "ggxx", the only tag onSuccess handles.
			HttpRequestProcess.getInstance().doHttp(this, "ggxx", request.getMethod(),request.getVersion(), json,this, true);
		}else{
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show() ;
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			View view = View.inflate(this, R.layout.date_picker, null);
			final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
			builder.setView(view);
			// The picker starts at today's date. No change listener is set, because the date is
			// read when the confirm button is pressed.
			final Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(System.currentTimeMillis());
			datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
					null);
			if (v.getId() == R.id.starttime) {
				// The input type is TYPE_NULL only while the touch is forwarded, so the field
				// takes focus without bringing up the soft keyboard. The type is then restored and
				// the cursor moved to the end of the text.
				int inType = starttimeEditText.getInputType();
				starttimeEditText.setInputType(InputType.TYPE_NULL);
				starttimeEditText.onTouchEvent(event);
				starttimeEditText.setInputType(inType);
				starttimeEditText.setSelection(starttimeEditText.getText().length());
				builder.setTitle("选取起始时间");
				builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// DatePicker months run 0–11, hence the +1; for example, month index 0 and
						// day 5 become "-01-05" after the year.
						starttimeEditText.setText(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1,
								datePicker.getDayOfMonth()));
						dialog.cancel();
					}
				});
			}
			if (v.getId() == R.id.endtime) {
				// Same steps as for the start field, writing into the end field.
				int inType = endtimeEditText.getInputType();
				endtimeEditText.setInputType(InputType.TYPE_NULL);
				endtimeEditText.onTouchEvent(event);
				endtimeEditText.setInputType(inType);
				endtimeEditText.setSelection(endtimeEditText.getText().length());
				builder.setTitle("选取结束时间");
				builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						endtimeEditText.setText(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1,
								datePicker.getDayOfMonth()));
						dialog.cancel();
					}
				});
			}
			Dialog dialog = builder.create();
			dialog.show();
		}
		return true;
	}
 	
	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("ggxx".equals(response.tag)) {
				GGXXResponse ggxxrsp = mapper.readValue(response.json, GGXXResponse.class);
				if (Integer.parseInt(ggxxrsp.getStatus()) == 0) {
					// A status-0 reply with no rows means nothing matched, and "没有查到相关公告" is
					// shown.
					if(ggxxrsp.getPlist()==null||ggxxrsp.getPlist().size()==0){
						Toast.makeText(SdggZxggQueryActivity.this, "没有查到相关公告", Toast.LENGTH_LONG).show() ;
						return;
					}
					// Only the first row is used, matching count 1 in the request; it opens at its
					// xwdz address with its bt as the title.
					GGXXList ggxx = ggxxrsp.getPlist().get(0);
					Utils.startActivity(WebViewActivity.class,
							this,
							new String[] { "url",ggxx.getXwdz() },
							new String[] { "titlename", ggxx.getBt()});
				}else{
					Toast.makeText(SdggZxggQueryActivity.this, ggxxrsp.getMessage(), Toast.LENGTH_LONG).show() ;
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

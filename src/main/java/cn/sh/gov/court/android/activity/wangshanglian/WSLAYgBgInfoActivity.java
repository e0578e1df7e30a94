/*
 * Form that adds one party to the shared filing request. Its layout and required fields are chosen
 * by the "requestType" key sent from WSLAXuanzeActivity. "ygwzrr" asks for name, gender, country,
 * ID type and number, birth date, phone and address. "ygwfr" and "ygwffrqtzz" ask for name,
 * responsible person, phone, address, and for "ygwfr" also an organisation code. The three "bg…"
 * keys share one layout with name and address only. tijiao validates the active variant, builds a
 * WSLAYgArray or WSLABgArray, appends it to the request's yg or bg list and closes the screen.
 * Only the views of the active layout are bound; the rest stay null.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.json.request.WSLABgArray;
import cn.sh.gov.court.android.json.request.WSLAYgArray;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.memo.WSLAMemo;

import java.util.Calendar;

public class WSLAYgBgInfoActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Filled only by the date picker, as year-month-day without zero padding. It is empty until a
	 * date is picked.
	 */
	private TextView wsla_yg_birthday ;
	private EditText wsla_yg_country;
	private EditText bg_name;
	private EditText wsla_bg_address;
	private EditText yg_name;
	private RadioButton wsla_yg_radio_male;
	private EditText wsla_yg_idnumber;
	private EditText wsla_yg_phone;
	private EditText wsla_yg_address;
	private Spinner idtype;
	private ArrayAdapter<String> adapter;
	/**
	 * type holds the spinner labels and zjlx the matching codes, index for index. zjlxData keeps
	 * the code of the current selection.
	 */
	private String[] type = null;
	private String[] zjlx = null;
	private String zjlxData;
	private String requestType;
	private EditText wsla_yg_fuzeren;
	private EditText wsla_yg_jigoudaima;
	
	/**
	 * Both arrays must keep the same length and order. For example, choosing "护照" at position 2
	 * sets zjlxData to "3". The default "1" matches position 0, so an untouched spinner still
	 * yields a code.
	 */
	private void initIdType() {
	    this.type = new String[] { "居民身份证", "军官证", "护照", "其他" };
	    this.zjlx = new String[] { "1", "2", "3", "255" };
	    this.zjlxData = "1";
	}
	
	DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
		// params：参数为当前设置的时间控件、年、月、日
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// DatePicker months are zero-based, hence the +1. For example, 5 March 1990 arrives as
			// (1990, 2, 5) and shows as "1990-3-5".
			wsla_yg_birthday.setText(year + "-" + (monthOfYear+1) + "-"+ dayOfMonth);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		// Unlike the other screens, the content view is not set here. initLayout sets it once the
		// extra has been read, because the layout depends on the key.
		super.onCreate(savedInstanceState);
		requestType = getIntent().getStringExtra("requestType");
		initLayout();
	}

	private void initLayout() {
		
		if("ygwzrr".equals(requestType)){
			setContentView(R.layout.wsla_yg_ziranren_activity);
			setTitleBarText(this.getResources().getString(R.string.title_wyla_tjyg));
			yg_name = (EditText)findViewById(R.id.yg_name);
			wsla_yg_radio_male = (RadioButton)findViewById(R.id.wsla_yg_radio_male);
			wsla_yg_country = (EditText)findViewById(R.id.wsla_yg_country);
			wsla_yg_idnumber = (EditText)findViewById(R.id.wsla_yg_idnumber);
			wsla_yg_birthday = (TextView)findViewById(R.id.wsla_yg_birthday);
			wsla_yg_birthday.setOnClickListener(this);
			wsla_yg_phone = (EditText)findViewById(R.id.wsla_yg_phone);
			wsla_yg_address = (EditText)findViewById(R.id.wsla_yg_address);
			
			//下拉框
			idtype = (Spinner) findViewById(R.id.wsla_idtype);
			initIdType();
			// The closed spinner shows rows from spinner_item_1. Open dropdown rows come from the
			// getDropDownView override, which ignores convertView and inflates a new row labelled
			// from type on each call.
			adapter = new ArrayAdapter<String>(this,
			        R.layout.spinner_item_1, type) {
			    public View getDropDownView(int position, View convertView,
			            ViewGroup parent) {
			        View view = View.inflate(getContext(),
			                R.layout.spinner_item_layout, null);
			        TextView label = (TextView) view
			                .findViewById(R.id.spinner_item_label);
			        label.setText(type[position]);
			        return view;
			    }
			};
			adapter.setDropDownViewResource(R.layout.spinner_item_layout);
			idtype.setAdapter(adapter);
			idtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			    @Override
			    public void onItemSelected(AdapterView<?> adapterView, View view,
			            int position, long id) {
			        zjlxData = zjlx[position];
			    }
			    @Override
			    public void onNothingSelected(AdapterView<?> adapterView) {
			    }
			});
			
		}
		else if("ygwfr".equals(requestType)){
			setContentView(R.layout.wsla_yg_unfaren_activity);
			setTitleBarText(this.getResources().getString(R.string.title_wyla_tjyg));
			yg_name = (EditText)findViewById(R.id.yg_name);
			wsla_yg_fuzeren = (EditText)findViewById(R.id.wsla_yg_fuzeren);
			wsla_yg_phone = (EditText)findViewById(R.id.wsla_yg_phone);
			wsla_yg_address = (EditText)findViewById(R.id.wsla_yg_address);
			wsla_yg_jigoudaima = (EditText)findViewById(R.id.wsla_yg_jigoudaima);
		}
		else if("ygwffrqtzz".equals(requestType)){
			setContentView(R.layout.wsla_yg_faren_activity);
			setTitleBarText(this.getResources().getString(R.string.title_wyla_tjyg));
			yg_name = (EditText)findViewById(R.id.yg_name);
			wsla_yg_fuzeren = (EditText)findViewById(R.id.wsla_yg_fuzeren);
			wsla_yg_phone = (EditText)findViewById(R.id.wsla_yg_phone);
			wsla_yg_address = (EditText)findViewById(R.id.wsla_yg_address);
		}
		else if("bgwzrr".equals(requestType) ||"bgwfr".equals(requestType) ||"bgwffrqtzz".equals(requestType)){
			setContentView(R.layout.wsla_bg_activity);
			
			setTitleBarText(this.getResources().getString(R.string.title_wyla_tjbg));
			bg_name = (EditText)findViewById(R.id.bg_name);
			wsla_bg_address = (EditText)findViewById(R.id.wsla_bg_address);
		}
		
		// This runs after whichever layout was set, so every one of the four layouts needs a
		// title_back_btn.
		findViewById(R.id.title_back_btn).setOnClickListener(this);
	}

	/**
	 * Within the active variant, the first blank field shows a toast and returns with nothing
	 * added. After a successful add the screen closes. A key matching no branch adds nothing but
	 * still closes.
	 */
	public void tijiao(View v){
		
		if("ygwzrr".equals(requestType)){
			if("".equals(yg_name.getText().toString().trim())){
				Toast.makeText(this, "当事人姓名必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_country.getText().toString().trim())){
				Toast.makeText(this, "国家或地图必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_idnumber.getText().toString().trim())){
				Toast.makeText(this, "证件号码必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_birthday.getText().toString().trim())){
				Toast.makeText(this, "出生日期必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_phone.getText().toString().trim())){
				Toast.makeText(this, "联系电话", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_address.getText().toString().trim())){
				Toast.makeText(this, "住所地必填", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// Dsrlx is requestType mapped through WSLAMemo.getDsrlxMap. Gender is "1" when the male
			// radio is checked and "2" otherwise.
			WSLAYgArray ygArray = new WSLAYgArray();
			ygArray.setDsrlx(WSLAMemo.getDsrlxMap().get(requestType));//填写项信息  
			ygArray.setXm(yg_name.getText().toString().trim());//填写项信息  
			ygArray.setXb(wsla_yg_radio_male.isChecked()?"1":"2");//填写项信息  
			ygArray.setGj(wsla_yg_country.getText().toString().trim());//填写项信息  
			// This is the code from zjlx for the spinner's selection, not the label shown.
			ygArray.setZjlx(zjlxData);//填写项信息  
			ygArray.setZjhm(wsla_yg_idnumber.getText().toString().trim());//填写项信息  
			ygArray.setCsrq(wsla_yg_birthday.getText().toString().trim());//填写项信息  
			ygArray.setLxdh1(wsla_yg_phone.getText().toString().trim());//填写项信息  
			ygArray.setZsd(wsla_yg_address.getText().toString().trim());//填写项信息  
			// Each successful submit appends a new entry. Nothing checks whether an equal entry is
			// already in the list.
			WSLAMemo.getRequest().getYg().add(ygArray);
		}
		else if("ygwfr".equals(requestType)){
			if("".equals(yg_name.getText().toString().trim())){
				Toast.makeText(this, "当事人名称必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_fuzeren.getText().toString().trim())){
				Toast.makeText(this, "法定代表人姓名必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_jigoudaima.getText().toString().trim())){
				Toast.makeText(this, "机构代码必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_phone.getText().toString().trim())){
				Toast.makeText(this, "联系电话", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_address.getText().toString().trim())){
				Toast.makeText(this, "住所地必填", Toast.LENGTH_SHORT).show();
				return;
			}
			
			WSLAYgArray ygArray = new WSLAYgArray();
			
			// Gender, country, ID and birth-date fields are left unset for this variant.
			ygArray.setDsrlx(WSLAMemo.getDsrlxMap().get(requestType));//填写项信息   
			ygArray.setXm(yg_name.getText().toString().trim());//填写项信息   
			ygArray.setDbrxm(wsla_yg_fuzeren.getText().toString().trim());//填写项信息   
			ygArray.setZzjgdm(wsla_yg_jigoudaima.getText().toString().trim());//填写项信息   
			ygArray.setLxdh1(wsla_yg_phone.getText().toString().trim());//填写项信息   
			ygArray.setZsd(wsla_yg_address.getText().toString().trim());//填写项信息   
			WSLAMemo.getRequest().getYg().add(ygArray);
		}
		else if("ygwffrqtzz".equals(requestType)){
			if("".equals(yg_name.getText().toString().trim())){
				Toast.makeText(this, "当事人名称必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_fuzeren.getText().toString().trim())){
				Toast.makeText(this, "单位负责人姓名必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_phone.getText().toString().trim())){
				Toast.makeText(this, "联系电话", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_yg_address.getText().toString().trim())){
				Toast.makeText(this, "住所地必填", Toast.LENGTH_SHORT).show();
				return;
			}
			
			WSLAYgArray ygArray = new WSLAYgArray();
			
			// This is the same as the "ygwfr" branch except that no organisation code is asked for
			// or set.
			ygArray.setDsrlx(WSLAMemo.getDsrlxMap().get(requestType));//填写项信息  
			ygArray.setXm(yg_name.getText().toString().trim());//填写项信息 
			ygArray.setDbrxm(wsla_yg_fuzeren.getText().toString().trim());//填写项信息 
			ygArray.setLxdh1(wsla_yg_phone.getText().toString().trim());//填写项信息 
			ygArray.setZsd(wsla_yg_address.getText().toString().trim());//填写项信息 
			WSLAMemo.getRequest().getYg().add(ygArray);
		}
		else if("bgwzrr".equals(requestType) ||"bgwfr".equals(requestType) ||"bgwffrqtzz".equals(requestType)){
			if("".equals(bg_name.getText().toString().trim())){
				Toast.makeText(this, "被告人姓名或名称必填", Toast.LENGTH_SHORT).show();
				return;
			}
			else if("".equals(wsla_bg_address.getText().toString().trim())){
				Toast.makeText(this, "住所地必填", Toast.LENGTH_SHORT).show();
				return;
			}
			
			WSLABgArray bgArray = new WSLABgArray();
			// The three defendant keys collect the same fields. They differ only in the party-type
			// value looked up here by key.
			bgArray.setDsrlx(WSLAMemo.getDsrlxMap().get(requestType));//填写项信息 
			bgArray.setXm(bg_name.getText().toString().trim()); //填写项信息
			bgArray.setZsd(wsla_bg_address.getText().toString().trim());//填写项信息
			WSLAMemo.getRequest().getBg().add(bgArray);
		}
		
		Utils.finishActivity(this);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		// Only the "ygwzrr" layout registers this click, so the picker opens only for that
		// variant.
		case R.id.wsla_yg_birthday:
			showDatePicker();
			break;
		}
	}

	private void showDatePicker() {
		
		// 设置默认日期为当前日期
		Calendar c = Calendar.getInstance();
		// The picker starts on today's date. Calendar.MONTH is zero-based, like the dialog's month
		// argument, so no adjustment is made here. The listener adds one only for display.
		DatePickerDialog dialog = new DatePickerDialog(this, onDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

}

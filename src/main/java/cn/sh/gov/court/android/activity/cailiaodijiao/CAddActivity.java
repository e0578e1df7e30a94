/*
 * Collects a phone number, an email, a description and one picked image, and submits them with the
 * case number and party name from the intent as a multipart request tagged clbj. addphoto starts a
 * content picker, and onActivityResult stores the chosen image in the single slot of photoUris and
 * shows its path. tijiao then validates the fields, resolves the stored uri to a file and sends
 * it. onSuccess closes the screen once the server reports status 0.
 */
package cn.sh.gov.court.android.activity.cailiaodijiao;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.CLBJRequest;
import cn.sh.gov.court.android.json.response.CLBJResponse;
import cn.sh.gov.court.android.json.response.CLXXXXResponse;
import cn.sh.gov.court.android.util.ImageUtil;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.VerificationUtil;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class CAddActivity extends BaseActivity implements View.OnClickListener,
		HttpResponseCallBack {
	private EditText c_add_phone; 
	private EditText c_add_email;
	private EditText c_add_cailiao_doc;
	private TextView c_add_fujian;
	private Bitmap[] bmps;
	private static final int PHOTO_PICKED_WITH_DATA = 10001;	
	/**
	 * One slot only. nowPos stays 0, so each new pick replaces the previous one.
	 */
	private Uri[] photoUris;
	private int nowPos;
	private ProgressDialog progressDialogTemp;
	private String ah;
	private String dsrmc;
	private ObjectMapper mapper = new ObjectMapper();

	// dispatches a response posted as a message to the callback methods
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ShCourtHttpResponse response = (ShCourtHttpResponse) msg.obj;
			// Result 0 goes to onSuccess and 2 goes to onFailure. Any other value calls neither,
			// but onFinish runs for every message.
			switch (response.result) {
			case 0:
				CAddActivity.this.onSuccess(response);
				break;
			case 2:
				CAddActivity.this.onFailure(response);
				break;
			default:
				break;
			}
			CAddActivity.this.onFinish(response);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.c_add_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_add_cailiaoshouzhuan));
		findViewById(R.id.title_back_btn).setOnClickListener(this);

		photoUris = new Uri[1];
		nowPos = 0;
		c_add_phone = (EditText)findViewById(R.id.c_add_phone);
		c_add_email = (EditText)findViewById(R.id.c_add_email);
		c_add_cailiao_doc = (EditText)findViewById(R.id.c_add_cailiao_doc);
		c_add_fujian = (TextView)findViewById(R.id.c_add_fujian);

    	Intent it = getIntent();
    	ah = it.getStringExtra("ah");
    	dsrmc = it.getStringExtra("dsrmc");
	
 
	}

	/**
	 * Checks run in order and stop at the first failure: an empty field, then no picked image,
	 * then a malformed email.
	 */
	public void tijiao(View v){
		String lxdh = c_add_phone.getText().toString().trim();
		String mail = c_add_email.getText().toString().trim();
		String clsm = c_add_cailiao_doc.getText().toString().trim();
		if("".equals(lxdh) || "".equals(mail) || "".equals(clsm) ){
			Toast.makeText(this, "信息不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		if(photoUris[0] == null){
			Toast.makeText(this, "请上传图片", Toast.LENGTH_LONG).show();
			return;
			
		}
		if(!VerificationUtil.checkEmail(mail)){
			Toast.makeText(this, "电子邮箱格式不对", Toast.LENGTH_LONG).show();
			return;
		}
		// Only uris whose resolved path exists on disk are attached. If the picked image has no
		// local file, files stays empty and the request is not sent.
		List<File> files = new ArrayList<File>();
		File file;
		for(int i=0;i<photoUris.length;i++){
			if(photoUris[i]!=null){
				file = new File(ImageUtil.path(this, photoUris[i]));
				if(file.exists()){
					files.add(file);
				}
			}
		}
		
		CLBJRequest clbj = new CLBJRequest();
		clbj.setAh(ah);
		clbj.setDsrmc(dsrmc);
		clbj.setClid(0);
		clbj.setLxdh(lxdh);
		clbj.setMail(mail);
		clbj.setClsm(clsm);
		
		String json = null;
		try {
			json = mapper.writeValueAsString(clbj);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(json!=null){
			if(files.size() > 0){
				System.out.println("json-----> " + json);
				HttpRequestProcess.getInstance().doHttpWithFiles(this, "clbj", clbj.getMethod(), clbj.getVersion(), json, files, this, true);
			}else{
				System.out.println(json);
				Toast.makeText(this, "添加附件失败", Toast.LENGTH_LONG).show();
			}
			
		}else{
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
		
	}
	/**
	 * Asks for any app that can return an openable image. The choice comes back to
	 * onActivityResult under PHOTO_PICKED_WITH_DATA.
	 */
	public void addphoto(View v){
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick changes nothing, so an earlier image, if there is one, stays attached.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == PHOTO_PICKED_WITH_DATA) {
				photoUris[nowPos] = data.getData();
			}
	 
			String imagePath = ImageUtil.path(this, photoUris[nowPos]);
			c_add_fujian.setText(imagePath);
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try{
			if("clbj".equals(response.tag)){
				CLBJResponse clxxbj = mapper.readValue(response.json,
						CLBJResponse.class);
				// When this screen was opened from CCLListActivity, that screen's onResume
				// requests its list again once the user is back.
				if (Integer.parseInt(clxxbj.getStatus()) == 0) {
					Toast.makeText(this, "材料提交成功", Toast.LENGTH_LONG).show();
					Utils.finishActivity(this);
				}else{
					Toast.makeText(this, clxxbj.getMessage(), Toast.LENGTH_LONG).show();
				}
			}else if("clxxxx".equals(response.tag)){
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
				}else{
					Toast.makeText(this, clxxxx.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onFailure(ShCourtHttpResponse response) {

	}

	@Override
	public void onFinish(ShCourtHttpResponse response) {
		// A dialog is dismissed only if one exists and is still showing.
		if(null != progressDialogTemp && progressDialogTemp.isShowing()){
			progressDialogTemp.dismiss();
		}
	
	}
	
  
	 
	/**
	 * Returns true as soon as any slot holds a uri. With one slot, this is the same test tijiao
	 * makes on photoUris[0].
	 */
	private boolean hasPhoto(){
		for(int i=0;i<photoUris.length;i++){
			if(photoUris[i] != null ){
				return true;
			}
		}
		return false;
	}

}

/*
 * Collects the two required texts of the filing, which the toasts call 诉讼请求 and 事实与理由, and stores
 * them in the request held by WSLAMemo.getRequest(). The fields are prefilled from that same
 * shared request, so reopening the screen shows what was saved before. xiayibu validates, saves
 * through initData and then opens WSLALiuyanActivity.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.memo.WSLAMemo;

public class WSLASusongLiyouActivity extends BaseActivity implements View.OnClickListener{
	
	private EditText wsla_susongqingqiu;
	private EditText wsla_liyou;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		setContentView(R.layout.wsla_susong_liyou);
		super.onCreate(savedInstanceState);
		setTitleBarText(this.getResources().getString(R.string.title_wyla_susongliyou));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		wsla_susongqingqiu = (EditText)findViewById(R.id.wsla_susongqingqiu);
		wsla_liyou = (EditText)findViewById(R.id.wsla_liyou);
		
		//如果之前填写过数据  直接显示到界面上
		if(WSLAMemo.getRequest().getSsqq()!=null)
			wsla_susongqingqiu.setText(WSLAMemo.getRequest().getSsqq());
		if(WSLAMemo.getRequest().getSsly()!=null)
			wsla_liyou.setText(WSLAMemo.getRequest().getSsly());
		
	}
	
	//把界面数据放入json对象中
	private void initData(){
		WSLAMemo.getRequest().setSsqq(wsla_susongqingqiu.getText().toString().trim());
		WSLAMemo.getRequest().setSsly(wsla_liyou.getText().toString().trim());
	}

	/**
	 * Checks stop at the first blank field, so at most one toast shows per tap. Because of trim,
	 * input made only of spaces counts as blank.
	 */
	public void xiayibu(View v){
		if("".equals(wsla_susongqingqiu.getText().toString().trim())){
			Toast.makeText(this, "诉讼请求必填", Toast.LENGTH_SHORT).show();
			return;
		}
		else if("".equals(wsla_liyou.getText().toString().trim())){
			Toast.makeText(this, "事实与理由必填", Toast.LENGTH_SHORT).show();
			return;
		}
		// Saving happens only after both checks pass, so a rejected tap leaves the shared request
		// unchanged. Leaving through the back button never saves.
		initData();
		Utils.startActivity(WSLALiuyanActivity.class, this);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}
}

/*
 * Starts and finishes activities with slide transitions, and loads the court-code list either from
 * ACache or over HTTP before showing SelectCourtActivity. getFydm checks the cache under key fydm
 * first; on a hit doFydm parses the JSON at once, and on a miss a ZDXXRequest is sent and the
 * reply goes to the caller's callBack, tagged fydm plus requestType. doFydm strips fydm from that
 * tag to pass requestType on to the next screen, and shows the server message instead when the
 * status is not 0.
 */
package cn.sh.gov.court.android.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.SelectCourtActivity;
import cn.sh.gov.court.android.json.request.ZDXXRequest;
import cn.sh.gov.court.android.json.response.ZDXXList;
import cn.sh.gov.court.android.json.response.ZDXXResponse;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class Utils {
	/**
	 * 开启activity
	 * @param activityClass
	 * @param activity
	 * @param data
	 */
	public static <T> void startActivity(Class<T> activityClass,Activity activity,String[]...data) {
		Intent intent = new Intent(activity, activityClass);
		// Each varargs array is a key/value pair; only indexes 0 and 1 are read, so an array
		// shorter than two throws ArrayIndexOutOfBoundsException.
		for(String[] s : data) {
			intent.putExtra(s[0], s[1]);
		}
		activity.startActivity(intent);
		// Called right after startActivity so the transition applies to this launch.
		activity.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}
	
	/**
	 * 启动activity
	 * @param activityClass
	 * @param activity
	 */
	public static <T> void startActivity(Class<T> activityClass,Activity activity) {
		Intent intent = new Intent(activity, activityClass);
		activity.startActivity(intent);
		activity.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}

	/**
	 * 关闭activity
	 * @param activity
	 */
	public static void finishActivity(Activity activity) {
		activity.finish();
		// Called right after finish so the closing transition uses these app animations.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	/**
	 * 获取法院代码成功
	 * @param mapper
	 * @param activity
	 * @param json
	 * @param tag
	 * @throws IOException
	 */
	public static void doFydm(ObjectMapper mapper,Activity activity,String json,String tag) throws IOException{
		ZDXXResponse zdxx = mapper.readValue(json, ZDXXResponse.class);
		// The status string is parsed as an int, so a null or non-numeric status throws
		// NumberFormatException; 0 is treated as success.
		if(Integer.parseInt(zdxx.getStatus()) == 0) {
			Intent it = new Intent(activity, SelectCourtActivity.class);
			// A tag of fydm2 yields requestType 2; replace removes every occurrence of fydm, not
			// only the prefix.
			it.putExtra("requestType", tag.replace("fydm", ""));
			// The cast depends on the mapper having filled plist with an ArrayList, which is
			// Jackson's default for List fields.
			it.putParcelableArrayListExtra("fylist", (ArrayList<ZDXXList>)zdxx.getPlist());
			activity.startActivity(it);
			activity.overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
		}else {
			Toast.makeText(activity, zdxx.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * 获取法院代码
	 * @param requestType
	 * @param mCache
	 * @param mapper
	 * @param activity 
	 * @param callBack
	 */
	public static void getFydm(String requestType,ACache mCache,ObjectMapper mapper,Activity activity,HttpResponseCallBack callBack){
		// A cached hit skips the network; the cached string must be a full ZDXXResponse JSON.
		String value = mCache.getAsString("fydm");
		if (value != null) {
			try {
				Utils.doFydm(mapper, activity, value, "fydm"+requestType);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			ZDXXRequest zdxx = new ZDXXRequest();
			zdxx.setZl("fydm");
			String json = null;
			try {
				json = mapper.writeValueAsString(zdxx);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (json != null) {
				// The tag fydm plus requestType identifies this reply to callBack.
				HttpRequestProcess.getInstance().doHttp(activity, "fydm"+requestType, zdxx.getMethod(), zdxx.getVersion(), json, callBack, true);
			} else {
				// Reached only when serializing the request failed.
				Toast.makeText(activity, "请求失败", Toast.LENGTH_LONG).show();
			}
		}
	}
}

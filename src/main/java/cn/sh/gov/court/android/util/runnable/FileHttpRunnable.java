/*
 * Posts a list of files together with a JSON string through HttpRequestProcess on whatever thread
 * runs it, then reports to a Handler. run wraps the outcome in a ShCourtHttpResponse carrying tag.
 * On success, result is 0 and json is the reply. On IOException, result is 2 and json is the
 * exception text. The message is sent from finally, so one message is sent even when post throws.
 */
package cn.sh.gov.court.android.util.runnable;

import android.os.Handler;
import android.os.Message;

import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 *
 * 文件上传
 * 
 */
public class FileHttpRunnable implements Runnable {

	private List<File> files;
	private String json;
	private String method;
	private String version;
	private HttpResponseCallBack back;
	private String tag;
	private Handler handler;

	/**
	 * handler must be non-null, because run always sends to it.
	 */
	public FileHttpRunnable(List<File> files,String json,
			HttpResponseCallBack back, String tag, Handler handler,String method,String version) {
		super();
		this.files = files;
		this.json = json;
		this.back = back;
		this.tag = tag;
		this.handler = handler;
		this.method = method;
		this.version = version;
	}

	@Override
	public void run() {
		ShCourtHttpResponse response = new ShCourtHttpResponse();
		response.tag = tag;
		// Filled in only in finally, once response holds either outcome.
		Message msg = new Message();
		try {
			String result = HttpRequestProcess.getInstance().post(files,json,method,version);
			System.out.println("9099009090909090====>  "+result);
			response.json = result;
			response.result = 0;
		} catch (IOException e) {
			e.printStackTrace();
			response.json = e.toString();
			response.result = 2;
		} finally {
			msg.obj = response;
			handler.sendMessage(msg);
		}
	}

	public List<File> getFiles() {
		return files;
	}

	/**
	 * Setters matter only before run starts, because run reads each field once.
	 */
	public void setFiles(List<File> files) {
		this.files = files;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}
	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}
	
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}

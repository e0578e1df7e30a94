/*
 * Keeps state shared across screens in static fields: one lazily created WSLARequest that clean
 * resets, an initial-court string, and two lookup maps. dsrlxMap turns a party key into a type
 * code, and getMap turns that code into a label.
 */
package cn.sh.gov.court.android.util.memo;

import cn.sh.gov.court.android.json.request.WSLARequest;

import java.util.HashMap;
import java.util.Map;

public class WSLAMemo {
	private static WSLARequest request = null;
	private static Map<String, String> map = null;
	private static Map<String, String> dsrlxMap = null;
	private static String chushenfayuan;
	/**
	 * Creates the request on first call or after clean, and otherwise returns the same instance,
	 * so every caller edits one object.
	 */
	public static WSLARequest getRequest(){
		if(request==null)
			request = new WSLARequest();
		return request;
	}
	public static void clean(){
		request = null;
	}
	public static Map<String, String> getMap() {
		if(map==null){
			map = new HashMap<>();
			map.put("1", "自然人");
			map.put("2", "法人");
			map.put("3", "非法人其他组织");
			
			map.put("tjyg", "添加原告");
			map.put("tjbg", "添加被告");
			
			map.put("ygwzrr","原告为自然人");
			map.put("ygwfr","原告为法人");
			map.put("ygwffrqtzz","原告为非法人其他组织");
			map.put("bgwzrr","被告为自然人");
			map.put("bgwfr","被告为法人");
			map.put("bgwffrqtzz","被告为非法人其他组织");
		}
		return map;
	}
	/**
	 * Plaintiff and defendant keys of the same kind share a code: "ygwfr" and "bgwfr" both give
	 * "2".
	 */
	public static Map<String, String> getDsrlxMap() {
		if(dsrlxMap==null){
			dsrlxMap = new HashMap<>();
			dsrlxMap.put("ygwzrr","1");
			dsrlxMap.put("ygwfr","2");
			dsrlxMap.put("ygwffrqtzz","3");
			dsrlxMap.put("bgwzrr","1");
			dsrlxMap.put("bgwfr","2");
			dsrlxMap.put("bgwffrqtzz","3");
		}
		return dsrlxMap;
	}
	/**
	 * Needs at least one yg and one bg entry. The field is read directly, so getRequest must have
	 * run since the last clean.
	 */
	public static boolean canCommit(){
		if(request.getYg().size()==0 || request.getBg().size()==0){
			return false;
		}else{
			return true;
		}
	}
	public static String getChushenfayuan() {
		return chushenfayuan;
	}
	public static void setChushenfayuan(String chushenfayuan) {
		WSLAMemo.chushenfayuan = chushenfayuan;
	}
	
}

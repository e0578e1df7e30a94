/*
 * Formats times as strings, either the current local time taken from Android's Time or a given
 * Date as yyyy-MM-dd.
 */
package cn.sh.gov.court.android.util;

import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtil {

	/**
	 * 获取当前的时间
	 * @return
	 */
	public static String getNowTime() {
		Time t = new Time();
		t.setToNow();
		StringBuffer buffer = new StringBuffer();
		// Parts are not zero-padded, so a minute of 5 prints as 5, not 05.
		buffer.append(t.year+"/");
		// Time.month is zero-based
		buffer.append((t.month + 1)+"/");
		buffer.append(t.monthDay+" ");
		buffer.append(t.hour+":");
		buffer.append(t.minute+":");
		buffer.append(t.second);
		return buffer.toString();
	}
	
	/**
	 * 获取格式化的时期
	 * @param date
	 * @return
	 */
	public static String getFormatDate(Date date) {
		// A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(date);
     }
}

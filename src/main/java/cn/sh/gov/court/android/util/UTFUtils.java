/*
 * Converts strings to and from URL-safe Base64 of their UTF-8 bytes using commons-codec.
 */
package cn.sh.gov.court.android.util;

import org.apache.commons.codec.binary.Base64;

/**
 * @desc 字符串Base64转码工具类
 *
 */
public class UTFUtils {

	
	/**
	 * @desc 对字符串进行URL安全的Base64编码，按UTF-8返回
	 * @param data
	 * @return 编码后的字符串
	 * @throws Exception
	 */
	public static  String encode(String data) throws Exception {
		// The URL-safe form uses - and _ and has no padding or line breaks.
		byte[] b = Base64.encodeBase64URLSafe(data.getBytes("utf-8"));
		return new String(b, "utf-8");
	}
	
	
	public static  String decode(String data) throws Exception{
		// decodeBase64 accepts both the standard and the URL-safe alphabets, so it reverses
		// encode.
		byte[] b = Base64.decodeBase64(data.getBytes("utf-8"));
		return new String(b,"utf-8");
	}
}

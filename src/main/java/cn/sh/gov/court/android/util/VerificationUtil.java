/*
 * Checks email addresses and mobile numbers by matching the whole string against a fixed pattern;
 * a null input returns false instead of throwing.
 */
package cn.sh.gov.court.android.util;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class VerificationUtil {
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	/**
	 * Eleven digits in all: a 1, then a digit from 3 to 9, then nine more.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public static boolean checkEmail(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}

	public static boolean checkMobile(String mobile) {
		return mobile != null && MOBILE.matcher(mobile).matches();
	}
}

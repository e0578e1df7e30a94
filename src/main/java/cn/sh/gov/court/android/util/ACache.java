package cn.sh.gov.court.android.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * File cache in the app's cache dir. Each entry is a file whose first line is the time it
 * expires (milliseconds, -1 for never) and the rest is the value.
 */
public class ACache {
	private final File dir;

	private ACache(File dir) {
		this.dir = dir;
		dir.mkdirs();
	}

	public static ACache get(Context context) {
		return new ACache(new File(context.getCacheDir(), "ACache"));
	}

	/**
	 * Stores value under key for saveTime seconds.
	 */
	public void put(String key, String value, int saveTime) {
		write(key, value, System.currentTimeMillis() + saveTime * 1000L);
	}

	public void put(String key, String value) {
		write(key, value, -1);
	}

	/**
	 * The value, or null when there is none or it has expired (an expired entry is removed).
	 */
	public String getAsString(String key) {
		File file = new File(dir, String.valueOf(key.hashCode()));
		if (!file.exists()) {
			return null;
		}
		try {
			byte[] data = new byte[(int) file.length()];
			FileInputStream in = new FileInputStream(file);
			try {
				int off = 0;
				while (off < data.length) {
					int n = in.read(data, off, data.length - off);
					if (n < 0) break;
					off += n;
				}
			} finally {
				in.close();
			}
			String text = new String(data, "utf-8");
			int nl = text.indexOf('\n');
			long expires = Long.parseLong(text.substring(0, nl));
			if (expires != -1 && System.currentTimeMillis() > expires) {
				file.delete();
				return null;
			}
			return text.substring(nl + 1);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private void write(String key, String value, long expires) {
		try {
			FileOutputStream out = new FileOutputStream(new File(dir, String.valueOf(key.hashCode())));
			try {
				out.write((expires + "\n" + value).getBytes("utf-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Caches a server reply. One that does not parse or whose status is not 0 is not kept, so the
	 * next tap asks the server again.
	 */
	public static void setCache(ACache cache, String json, String key) {
		if (succeeded(json)) cache.put(key, json);
	}

	public static void setCache(ACache cache, String json, String key, int seconds) {
		if (succeeded(json)) cache.put(key, json, seconds);
	}

	private static boolean succeeded(String json) {
		try {
			return new ObjectMapper().readTree(json).path("status").asInt(-1) == 0;
		} catch (IOException e) {
			return false;
		}
	}
}

package cn.sh.gov.court;

import android.app.Activity;
import android.app.Application;

import cn.sh.gov.court.android.enumerate.HttpUrlEnum;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app: keeps the open screens and the screens of the filing wizard, and points every server
 * address at the court server given by the system property court.server (scheme://host:port).
 */
public class GlobalApplication extends Application {
	public static final String SERVER_PROPERTY = "court.server";

	private static GlobalApplication instance;
	private final List<Activity> activities = new ArrayList<Activity>();
	private final List<Activity> wslaActivities = new ArrayList<Activity>();

	public static GlobalApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		String server = System.getProperty(SERVER_PROPERTY);
		if (server != null) {
			URI target = URI.create(server);
			for (HttpUrlEnum url : HttpUrlEnum.values()) {
				URI old = URI.create(url.getUrl());
				try {
					url.setUrl(new URI(target.getScheme(), null, target.getHost(), target.getPort(),
							old.getPath(), old.getQuery(), null).toString());
				} catch (URISyntaxException e) {
					throw new IllegalArgumentException(server, e);
				}
			}
		}
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void addWSLAActivity(Activity activity) {
		wslaActivities.add(activity);
	}

	/**
	 * Closes every screen of the filing wizard.
	 */
	public void exitWSLA() {
		for (Activity activity : wslaActivities) {
			activity.finish();
		}
		wslaActivities.clear();
	}
}

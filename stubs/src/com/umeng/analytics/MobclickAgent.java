/* Stand-in for the Umeng analytics SDK: the app's calls are accepted and nothing is sent. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void updateOnlineConfig(Context context) {
    }
}

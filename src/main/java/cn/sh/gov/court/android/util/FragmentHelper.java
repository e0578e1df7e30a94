/*
 * Passes a fragment to open through an Intent and opens it in the started activity.
 * getFragmentIntent packs the fragment tag, class name, arguments and optional layout and
 * container ids into one Bundle stored under ACTIVITY_PARAM. The target FragmentActivity builds a
 * FragmentHelper, whose constructor reads that Bundle back from the activity's Intent, sets the
 * layout and then adds or reattaches the fragment. The key constants are shared by the writer and
 * the reader, so both sides must use the same values.
 */
package cn.sh.gov.court.android.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.sh.gov.court.R;

/*
 * to instant fragment ,add or attch fragment
 *
 */
public class FragmentHelper {

	/**
	 * Bundle keys written by getFragmentIntent and read by addFragment(Bundle).
	 */
	public static String ACTIVITY_LAYOUT = "activity_layout";
	public static String FRAGMENT_CONTAIN_ID = "fragment_contain_id";
	public static String ACTIVITY_PARAM = "activity_param";
	public static String FRAGMENT_TAG = "fragment_tag";
	public static String FRAGMENT_NAME = "fragment_name";
	public static String FRAGMENT_ARGU = "fragment_argu";

	private FragmentActivity mActivity;

	public FragmentHelper(FragmentActivity activity) {
		this.mActivity = activity;
		initFragment();
	}

	/*
	 * init fragment from getintent
	 */
	public void initFragment() {
		if (mActivity != null) {
			// Only the nested Bundle under ACTIVITY_PARAM is read; an activity started without it
			// gets no layout or fragment from the helper.
			Bundle bund = mActivity.getIntent().getBundleExtra(ACTIVITY_PARAM);
			if (bund != null)
				addFragment(bund);
		}

	}

	private void addFragment(Bundle bund) {
		if (bund != null) {
			// A missing int reads back as 0, which matches getFragmentIntent leaving out zero
			// layout and container ids.
			int layoutid = bund.getInt(ACTIVITY_LAYOUT);
			int contain_id = bund.getInt(FRAGMENT_CONTAIN_ID);
			String fragment_tag = bund.getString(FRAGMENT_TAG);
			String fragment_name = bund.getString(FRAGMENT_NAME);
			// A layout id of 0 keeps the activity's current content view.
			if (layoutid != 0)
				mActivity.setContentView(layoutid);
			Bundle fragment_argu = bund.getBundle(FRAGMENT_ARGU);
			// With no container id the fragment goes into android.R.id.content, the activity's
			// root content view.
			if (contain_id == 0)
				this.addFragment(fragment_tag, fragment_name, fragment_argu, android.R.id.content);
			else
				this.addFragment(fragment_tag, fragment_name, fragment_argu, contain_id);

		}

	}

	/*
	 * add fragment
	 * param1:fragment tag
	 * param2:fragment name
	 * param3:fragment argu
	 * param4:fragment contain id
	 */
	private void addFragment(String fragment_tag, String fragment_name, Bundle bund, int contain_id) {

		FragmentManager fm = mActivity.getSupportFragmentManager();

		if (fm != null) {
			// The tag lookup keeps repeat calls from stacking fragments: a missing fragment is
			// created, a detached one is reattached, and an attached one is left alone with
			// nothing committed.
			Fragment fragment = fm.findFragmentByTag(fragment_tag);
			FragmentTransaction ft = fm.beginTransaction();
			ft.setCustomAnimations(R.anim.in_from_right, R.anim.stay);
			if (fragment == null) {
				if (contain_id == 0) {

					// Fragment.instantiate loads the class by name and sets bund as its arguments,
					// so the name must be a full Fragment subclass name with a public no-arg
					// constructor.
					Fragment newfragment = Fragment.instantiate(mActivity, fragment_name, bund);
					// Container id 0 adds the fragment without a view container.
					ft.add(newfragment, fragment_tag);
				} else {
					Fragment newfragment = Fragment.instantiate(mActivity, fragment_name, bund);
					ft.add(contain_id, newfragment, fragment_tag);
				}
				ft.commit();
			} else if (fragment.isDetached()) {
				ft.attach(fragment);
				ft.commit();
			}
		}
	}

	/*
	 * get intent
	 * param1:fragment tag
	 * param2:fragment name
	 * param3:fragment argu
	 * param4:activity layout id, 不需要内容布局时,传递0即可
	 * param5:fragment contain id, 不需要容纳Layout时，传递0即可
	 * param6:activity's class
	 */
	public static Intent getFragmentIntent(Context context, String fragment_tag, String fragment_name, Bundle fragment_argu, int layoutid, int contain_id, Class classzz) {
		// Returns null when classzz is null, so callers must check before starting it.
		Intent intent = null;
		if (classzz != null) {
			intent = new Intent(context, classzz);
			Bundle activitybund = new Bundle();
			if (layoutid != 0) {
				activitybund.putInt(ACTIVITY_LAYOUT, layoutid);
			}
			if (contain_id != 0) {
				activitybund.putInt(FRAGMENT_CONTAIN_ID, contain_id);
			}
			activitybund.putString(FRAGMENT_TAG, fragment_tag);
			activitybund.putString(FRAGMENT_NAME, fragment_name);
			activitybund.putBundle(FRAGMENT_ARGU, fragment_argu);

			intent.putExtra(ACTIVITY_PARAM, activitybund);

		}
		return intent;
	}


}

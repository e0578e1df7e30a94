/*
 * Extends ListView with a header whose height follows a downward drag and a tappable footer, and
 * turns each into a call on the registered listener. While the list is at its top, moves resize
 * the header; on release past a 60dp threshold the header settles at that height, the view enters
 * the refreshing state and onRefresh is called. The footer stays hidden until pull-load is
 * enabled, and a tap on it calls onLoadMore. The refreshing and loading flags block repeat calls
 * until the owner reports the work done through stopRefresh or stopLoadMore.
 */
package cn.sh.gov.court.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.sh.gov.court.R;

/**
 * ListView with a pull-down header that asks its listener to refresh, and a footer that asks it
 * to load more when tapped.
 */
public class XListView extends ListView {
	/** The header follows the finger at this fraction of the distance pulled. */
	private static final float OFFSET_RATIO = 1.8f;

	private IXListViewListener listener;
	private View headerContent;
	private TextView headerHint;
	private TextView headerTime;
	private View footerView;
	private View footerContent;
	private TextView footerHint;
	/**
	 * Release threshold and also the height the header holds while refreshing, in pixels.
	 */
	private int refreshHeight;
	/**
	 * Current header height in pixels; setVisibleHeight keeps it at zero or more.
	 */
	private int visibleHeight;
	/**
	 * Raw screen Y of the previous touch event, or -1 between gestures.
	 */
	private float lastY = -1;
	private boolean enablePullRefresh = true;
	private boolean enablePullLoad;
	/**
	 * Set when onRefresh fires and cleared only by stopRefresh, so a second release cannot refresh
	 * again meanwhile.
	 */
	private boolean refreshing;
	/**
	 * Set when onLoadMore fires and cleared by stopLoadMore or setPullLoadEnable, so repeated
	 * footer taps ask only once.
	 */
	private boolean loading;
	private boolean footerAdded;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		View header = LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		// The header is added without data and cannot be selected, so list position 0 is always
		// this header row.
		addHeaderView(header, null, false);
		// 60dp in pixels: for example, a density of 2.0 gives 120.
		refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		// The header starts collapsed and shows nothing until pulled.
		setVisibleHeight(0);

		footerView = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
		footerContent = footerView.findViewById(R.id.xlistview_footer_content);
		footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		footerContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// Hidden until setPullLoadEnable(true) shows it.
		footerContent.setVisibility(View.GONE);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, before the first adapter, so it stays the last row.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		// INVISIBLE hides the content but keeps the size that setVisibleHeight gives it.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		// Clears any pending load so the footer can fire again, even if stopLoadMore was never
		// called.
		loading = false;
		footerHint.setText(R.string.xlistview_footer_hint_normal);
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			headerHint.setText(R.string.xlistview_header_hint_normal);
			// Collapses the header; when no refresh is running, the call does nothing.
			setVisibleHeight(0);
		}
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footerHint.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	public void setRefreshTime(String time) {
		// The caller's time string is appended unchanged after the localized prefix.
		headerTime.setText(getContext().getString(R.string.xlistview_header_last_time) + time);
	}

	private void startLoadMore() {
		// Taps while pull-load is off or a load is pending are ignored.
		if (enablePullLoad && !loading) {
			// The flag is set before the callback, so a tap made from inside onLoadMore is
			// ignored.
			loading = true;
			footerHint.setText(R.string.xlistview_header_hint_loading);
			if (listener != null) {
				listener.onLoadMore();
			}
		}
	}

	private void setVisibleHeight(int height) {
		// Clamps the value, so an upward drag can shrink the header to zero but never below.
		visibleHeight = Math.max(0, height);
		ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
		lp.height = visibleHeight;
		headerContent.setLayoutParams(lp);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw coordinates are relative to the screen, so the header resizing and moving the
			// list does not distort this delta.
			float dy = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// Acts only at the top of the list, and only while the header is already showing or
			// the finger moves down; an upward drag on a collapsed header falls through to normal
			// scrolling.
			if (enablePullRefresh && !refreshing && getFirstVisiblePosition() == 0
					&& (visibleHeight > 0 || dy > 0)) {
				// For example, a 90 px drag adds (int)(90 / 1.8) = 50 px to the header.
				setVisibleHeight(visibleHeight + (int) (dy / OFFSET_RATIO));
				headerHint.setText(visibleHeight > refreshHeight ? R.string.xlistview_header_hint_ready
						: R.string.xlistview_header_hint_normal);
				// Consuming the move keeps the list from scrolling while the header is being
				// resized.
				return true;
			}
			break;
		default:
			// Any action other than down or move, such as up or cancel, ends the gesture.
			lastY = -1;
			// A refresh starts only on release beyond the threshold: with a refreshHeight of 120,
			// a 240 px pull gives a header of about 133 and triggers it.
			if (enablePullRefresh && !refreshing && visibleHeight > refreshHeight) {
				refreshing = true;
				headerHint.setText(R.string.xlistview_header_hint_loading);
				setVisibleHeight(refreshHeight);
				if (listener != null) {
					listener.onRefresh();
				}
			} else if (!refreshing) {
				setVisibleHeight(0);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 刷新和加载更多的回调
	 */
	public interface IXListViewListener {
		/**
		 * Called once per release past the threshold, and not again until stopRefresh.
		 */
		void onRefresh();

		/**
		 * Called on a footer tap while pull-load is enabled, and not again until stopLoadMore or
		 * setPullLoadEnable.
		 */
		void onLoadMore();
	}
}

/*
 * Shows SSZXLMList entries as list_item_1 rows titled with getClassname(). Unlike the adapters
 * that keep the list as passed, the constructor and setList both route through a null guard. A
 * null list therefore becomes an empty one and the view shows zero rows. getView reuses recycled
 * rows through the ListBean holder kept in each view's tag.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.SSZXLMList;

import java.util.ArrayList;
import java.util.List;

public class SusongzixunListAdapter extends BaseAdapter {
	private Context mContext;
	private List<SSZXLMList> list;

	public SusongzixunListAdapter(Context context, List<SSZXLMList> list) {
		mContext = context;
		setList(list);
	}

	/**
	 * Replaces the backing list without notifying the view; a null argument is swapped for a new
	 * empty ArrayList, so getCount never meets null.
	 */
	public void setList(List<SSZXLMList> list) {
		this.list = list;
		if (this.list == null) {
			this.list = new ArrayList<SSZXLMList>();
		}
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int i) {
		return list.get(i);
	}

	public long getItemId(int i) {
		// Every row gets id 0.
		return 0;
	}

	public View getView(int i, View view, ViewGroup viewgroup) {
		ListBean viewBean = null;
		// New rows are inflated and given a holder; recycled rows reuse the holder from their tag.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.list_item_1,
					null);
			viewBean = new ListBean();
			viewBean.titleTextView = (TextView) view
					.findViewById(R.id.list_title);
		} else {
			viewBean = (ListBean) view.getTag();
		}
		SSZXLMList pojo = list.get(i);
		viewBean.titleTextView.setText(pojo.getClassname());

		viewBean.pojo = pojo;
		// Tag is set on every pass so the holder stays attached for later reuse.
		view.setTag(viewBean);
		return view;
	}

	public final class ListBean {
		public SSZXLMList pojo;
		public TextView titleTextView;
	}

}

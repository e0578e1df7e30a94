/*
 * Shows XFTSLBList entries as list_item_xfts rows with two text fields, filled from getXfbh() and
 * getXfsj(). setList, also used by the constructor, swaps a null list for an empty one, so the
 * view then shows no rows. getView inflates a row only when no recycled view is supplied.
 * Otherwise it takes both text views from the ListBean saved in the view's tag.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.XFTSLBList;

import java.util.ArrayList;
import java.util.List;

public class XinFangListAdapter extends BaseAdapter {
	private Context mContext;
	private List<XFTSLBList> list;

	public XinFangListAdapter(Context context,
			List<XFTSLBList> list) {
		mContext = context;
		setList(list);
	}

	/**
	 * Replaces the data without refreshing the view; null becomes a new empty ArrayList.
	 */
	public void setList(List<XFTSLBList> list) {
		this.list = list;
		if (this.list == null) {
			this.list = new ArrayList<XFTSLBList>();
		}
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int i) {
		return list.get(i);
	}

	public long getItemId(int i) {
		// Same id, 0, for all positions.
		return 0;
	}

	public View getView(int i, View view, ViewGroup viewgroup) {
		ListBean viewBean = null;
		// Both text views are looked up once per inflated row and then reached through the holder
		// on reuse.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.list_item_xfts, null);
			viewBean = new ListBean();
			viewBean.xf_xfbh = (TextView) view.findViewById(R.id.xf_xfbh);
			viewBean.xf_xfsj = (TextView) view.findViewById(R.id.xf_xfsj);
		} else {
			viewBean = (ListBean) view.getTag();
		}
		XFTSLBList pojo = list.get(i);
		viewBean.xf_xfbh.setText(pojo.getXfbh());
		viewBean.xf_xfsj.setText(pojo.getXfsj());
		viewBean.pojo = pojo;
		// Tag re-set on each bind keeps the holder with the row.
		view.setTag(viewBean);
		return view;
	}

	public final class ListBean {
		public XFTSLBList pojo;
		public TextView xf_xfbh;
		public TextView xf_xfsj;
	}
}

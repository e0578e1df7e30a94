/*
 * Lists PCFTLBList items in a ListView, one list_item_1 row each showing getClassname(); rows
 * reuse recycled views through a ListBean kept in the view's tag.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.PCFTLBList;

import java.util.List;

/**
 * Rows of a court's venues (PCFTLBList), each showing its name.
 */
public class PaichufatingListAdapter extends BaseAdapter {
	private Context context;
	private List<PCFTLBList> list;

	public PaichufatingListAdapter(Context context, List<PCFTLBList> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int index) {
		return list.get(index);
	}

	@Override
	public long getItemId(int index) {
		// Every row reports id 0, so ids don't tell rows apart; the position or the tag's pojo
		// does.
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		ListBean viewBean = null;
		// A fresh view gets a new ListBean holding its TextView; a recycled one already carries
		// the ListBean set in its tag on an earlier call.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.list_item_1,
					null);
			viewBean = new ListBean();
			viewBean.titleTextView = (TextView) view
					.findViewById(R.id.list_title);
		} else {
			viewBean = (ListBean) view.getTag();
		}
		PCFTLBList pojo = list.get(i);
		viewBean.titleTextView.setText(pojo.getClassname());
		viewBean.pojo = pojo;
		view.setTag(viewBean);
		return view;
	}

	public final class ListBean {
		public PCFTLBList pojo;
		public TextView titleTextView;
	}

}

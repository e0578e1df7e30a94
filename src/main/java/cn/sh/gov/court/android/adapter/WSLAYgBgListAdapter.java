/*
 * Lists string keys in a ListView, each row showing the text WSLAMemo.getMap() holds for that key;
 * recycled rows keep their ListBean in the view's tag.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.util.memo.WSLAMemo;

import java.util.List;

/**
 * Rows of party keys, each shown through WSLAMemo.getMap().
 */
public class WSLAYgBgListAdapter extends BaseAdapter {
	private Context context;
	private List<String> list;

	public WSLAYgBgListAdapter(Context context, List<String> list) {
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
		// Every row reports id 0; the key itself is kept in the ListBean's pojo.
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		ListBean viewBean = null;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.list_item_1,
					null);
			viewBean = new ListBean();
			viewBean.titleTextView = (TextView) view
					.findViewById(R.id.list_title);
		} else {
			viewBean = (ListBean) view.getTag();
		}
		String pojo = list.get(i);
		// The map is looked up on every bind, so a change to its entries shows when the row is
		// next drawn; a key with no entry there is set as null text.
		viewBean.titleTextView.setText(WSLAMemo.getMap().get(pojo));
		viewBean.pojo = pojo;
		view.setTag(viewBean);
		return view;
	}

	public final class ListBean {
		public String pojo;
		public TextView titleTextView;
	}

}

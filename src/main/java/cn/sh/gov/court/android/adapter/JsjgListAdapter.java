/*
 * Binds each JSJGList item to a list_item_3 row, showing the title on one line and the publish
 * time and source on a second. The TextViews are cached in a ListBean stored as the row's tag, so
 * recycled rows skip the lookups.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.JSJGList;

import java.util.List;

/**
 * 
 * 列表适配器
 * 
 */
public class JsjgListAdapter extends BaseAdapter {
    private Context context;
    private List<JSJGList> list;

    /**
     * The list is kept as passed, without a null check. getCount calls size() on it, so callers
     * must pass a non-null list.
     */
    public JsjgListAdapter(Context context, List<JSJGList> list) {
	this.context = context;
	this.list = list;
    }

    @Override
    public int getCount() {
	return list.size();
    }

    @Override
    public Object getItem(int position) {
	return list.get(position);
    }

    @Override
    public long getItemId(int position) {
	// Every row reports id 0; use the position or getItem to identify a row.
	return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ListBean bean;
	if (convertView == null) {
	    convertView = LayoutInflater.from(context).inflate(
		    R.layout.list_item_3, null);

	    bean = new ListBean();
	    bean.titleTextView = (TextView) convertView
		    .findViewById(R.id.list_title);
	    bean.list_time = (TextView) convertView
		    .findViewById(R.id.list_time);
	} else {
	    // A recycled view must be a row from this adapter, or the ListBean cast fails.
	    bean = (ListBean) convertView.getTag();
	}

	JSJGList data = list.get(position);
	bean.titleTextView.setText(data.getBt());
	// The publish time and source are joined with a tab: fbsj "A" and ly "B" display as "A\tB". A
	// null value is concatenated as the text "null".
	bean.list_time.setText(data.getFbsj()+"\t"+data.getLy());
	bean.pojo = data;
	convertView.setTag(bean);
	return convertView;
    }

    /**
     * 保存结构
     */
    public final class ListBean {
	public TextView titleTextView;
	public TextView list_time;
	public JSJGList pojo;
    }
}

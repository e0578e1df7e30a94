/*
 * Binds each FYZXList item's title and publish time to a list_item_2 row. The two TextViews are
 * cached in a ListBean stored as the row's tag, so recycled rows skip the lookups.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.FYZXList;

import java.util.List;

/**
 * 
 * 法院资讯 列表适配器
 * 
 */
public class FayuanzixunListAdapyter extends BaseAdapter {
    private Context context;
    private List<FYZXList> list;

    /**
     * The list is stored as given, with no null check. getCount calls size() on it, so it must not
     * be null.
     */
    public FayuanzixunListAdapyter(Context context, List<FYZXList> list) {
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
	// Every row reports id 0, so rows are told apart only by position or getItem.
	return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ListBean bean;
	if (convertView == null) {
	    convertView = LayoutInflater.from(context).inflate(
		    R.layout.list_item_2, null);

	    bean = new ListBean();
	    bean.titleTextView = (TextView) convertView
		    .findViewById(R.id.list_title);
	    bean.timeTextView = (TextView) convertView
		    .findViewById(R.id.list_time);
	} else {
	    // A recycled view is assumed to be a list_item_2 row carrying this adapter's ListBean as
	    // its tag.
	    bean = (ListBean) convertView.getTag();
	}

	FYZXList data = list.get(position);
	bean.titleTextView.setText(data.getBt());
	bean.timeTextView.setText(data.getFbsj());
	// Keeping the bound item in the bean lets code that holds a row view reach its data through
	// getTag.
	bean.pojo = data;
	convertView.setTag(bean);
	return convertView;
    }

    /**
     * 保存结构
     */
    public final class ListBean {
	public TextView titleTextView;
	public TextView timeTextView;
	public FYZXList pojo;
    }
}

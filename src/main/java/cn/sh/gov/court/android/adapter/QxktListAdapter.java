/*
 * Fills one list_item_qxkt row per QXKTList item with its fymc, ah, aymc, yktsj and yktdd values.
 * A ListBean holding the five TextViews and the bound item is stored as the row's tag, so a
 * recycled row is rebound without new findViewById calls. The constructor routes through setList,
 * so a null list becomes empty.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.QXKTList;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 取消开庭 适配器
 * 
 */
public class QxktListAdapter extends BaseAdapter {
    private Context mContext;
    private List<QXKTList> list;

    public QxktListAdapter(Context mContext, List<QXKTList> list) {
	this.mContext = mContext;
	setList(list);
    }

    /**
     * The list is replaced without notifyDataSetChanged, so the caller must call that method for a
     * visible list to update.
     */
    public void setList(List<QXKTList> list) {
	this.list = list;
	// With a null list replaced by an empty one, getCount returns 0 and no rows are drawn.
	if (this.list == null) {
	    this.list = new ArrayList<QXKTList>();
	}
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
	// Every row reports id 0; use the position or getItem to tell rows apart.
	return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ListBean bean;
	if (convertView == null) {
	    convertView = LayoutInflater.from(mContext).inflate(
		    R.layout.list_item_qxkt, null);

	    bean = new ListBean();
	    bean.kt_fymc = (TextView) convertView.findViewById(R.id.kt_fymc);
	    bean.kt_anhao = (TextView) convertView.findViewById(R.id.kt_anhao);
	    bean.kt_anyou = (TextView) convertView.findViewById(R.id.kt_anyou);
	    bean.kt_yktsj = (TextView) convertView.findViewById(R.id.kt_yktsj);
	    bean.kt_yktdd = (TextView) convertView.findViewById(R.id.kt_yktdd);
	} else {
	    // The cast assumes the recycled view was inflated by this adapter and tagged with its
	    // ListBean.
	    bean = (ListBean) convertView.getTag();
	}

	QXKTList dt = list.get(position);
	bean.kt_fymc.setText(dt.getFymc());
	bean.kt_anhao.setText(dt.getAh());
	bean.kt_anyou.setText(dt.getAymc());
	bean.kt_yktsj.setText(dt.getYktsj());
	bean.kt_yktdd.setText(dt.getYktdd());

	// The bean keeps the bound item, so code holding the row view can reach its data through
	// getTag.
	bean.pojo = dt;

	convertView.setTag(bean);

	return convertView;
    }

    /**
     * 保存结构
     */
    public final class ListBean {
	public TextView kt_fymc;
	public TextView kt_anhao;
	public TextView kt_anyou;
	public TextView kt_yktsj;
	public TextView kt_yktdd;
	public QXKTList pojo;
    }
}

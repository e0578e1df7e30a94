/*
 * Shows one row per CLLBList item with its upload time, status and description, inflating
 * list_item_cailiao only when the ListView offers no view to recycle. Each row's TextViews are
 * cached in a ListBean stored as the view's tag, so a recycled row skips the findViewById lookups.
 * The bean also holds the bound item. The ah and dsrmc strings given to the constructor or setList
 * are stored together with the list.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.CLLBList;

import java.util.ArrayList;
import java.util.List;

public class CailiaoListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CLLBList> list;
    private String ah;
    private String dsrmc;

    public CailiaoListAdapter(Context mContext, List<CLLBList> list,
	    String ah,String dsrmc) {
	this.mContext = mContext;
	// The constructor goes through setList, so a null list gets the same handling here as in a
	// later setList call.
	setList(list,ah,dsrmc);
    }

    public void setList(List<CLLBList> list,String ah,String dsrmc) {
	this.list = list;
	this.ah = ah;
	this.dsrmc = dsrmc;
	// A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
	// setList does not call notifyDataSetChanged; a caller that swaps the list on a visible
	// adapter must call it.
	if (this.list == null) {
	    this.list = new ArrayList<CLLBList>();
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
	// Every row reports id 0, so rows have to be identified by position or through getItem.
	return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ListBean bean;
	if (convertView == null) {
	    convertView = LayoutInflater.from(mContext).inflate(
		    R.layout.list_item_cailiao, null);

	    bean = new ListBean();
	    bean.cailiao_upload_time = (TextView) convertView
		    .findViewById(R.id.cailiao_upload_time);
	    bean.cailiao_zhuangtai = (TextView) convertView
		    .findViewById(R.id.cailiao_zhuangtai);
	    bean.cailiao_doc = (TextView) convertView
		    .findViewById(R.id.cailiao_doc);
	} else {
	    // The cast expects every recycled view to come from this adapter with a ListBean as its
	    // tag.
	    bean = (ListBean) convertView.getTag();
	}

	CLLBList data = list.get(position);
	bean.cailiao_upload_time.setText(data.getScsj());
	bean.cailiao_zhuangtai.setText(data.getZt());
	bean.cailiao_doc.setText(data.getClsm());
	bean.pojo = data;
	// The tag is set on every call, so a freshly inflated view carries its bean the next time it
	// is recycled.
	convertView.setTag(bean);
	return convertView;
    }

    /**
     * 保存结构
     */
    public final class ListBean {
	public TextView cailiao_upload_time;
	public TextView cailiao_zhuangtai;
	public TextView cailiao_doc;
	public CLLBList pojo;
    }
}

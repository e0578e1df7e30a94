/*
 * Shows one list_item_lxfg row per LXFGLBList item, with its lysj, zt and lyxx values. A ListBean
 * caching the three TextViews and the bound item is stored as each row's tag, so recycled rows are
 * rebound without new view lookups. The ah and dsrmc strings passed in are stored alongside the
 * list and replaced with it.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.LXFGLBList;

import java.util.ArrayList;
import java.util.List;

public class LianXiListAdapter extends BaseAdapter {
    private Context mContext;
    private List<LXFGLBList> list;
    private String ah;
    private String dsrmc;

    public LianXiListAdapter(Context mContext, List<LXFGLBList> list,
	    String ah,String dsrmc) {
	this.mContext = mContext;
	setList(list,ah,dsrmc);
    }
    
    /**
     * The list, ah and dsrmc are replaced together. No change notification is sent, so a caller
     * updating a visible list must call notifyDataSetChanged.
     */
    public void setList(List<LXFGLBList> list,String ah,String dsrmc) {
	this.list = list;
	this.ah = ah;
	this.dsrmc = dsrmc;
	// A null list becomes empty, so getCount returns 0 instead of throwing.
	if (this.list == null) {
	    this.list = new ArrayList<LXFGLBList>();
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
	// Every row reports id 0, so a row can only be identified by its position or through getItem.
	return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ListBean bean;
	if (convertView == null) {
	    convertView = LayoutInflater.from(mContext).inflate(
		    R.layout.list_item_lxfg, null);

	    bean = new ListBean();
	    bean.lx_lysj = (TextView) convertView.findViewById(R.id.lx_lysj);
	    bean.lx_zhuangtai = (TextView) convertView.findViewById(R.id.lx_zhuangtai);
	    bean.lx_lyxx = (TextView) convertView.findViewById(R.id.lx_lyxx);
	} else {
	    // A recycled view has to carry this adapter's ListBean as its tag, or the cast fails.
	    bean = (ListBean) convertView.getTag();
	}

	LXFGLBList data = list.get(position);
	bean.lx_lysj.setText(data.getLysj());
	bean.lx_zhuangtai.setText(data.getZt());
	bean.lx_lyxx.setText(data.getLyxx());
	// The bound item goes into the bean, and the tag is set every time, so even a freshly inflated
	// view carries its bean and data.
	bean.pojo = data;
	convertView.setTag(bean);
	return convertView;
    }

    /**
     * 保存结构
     */
    public final class ListBean {
	public TextView lx_lysj;
	public TextView lx_zhuangtai;
	public TextView lx_lyxx;
	public LXFGLBList pojo;
    }
}

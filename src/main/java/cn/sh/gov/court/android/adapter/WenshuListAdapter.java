/*
 * Lists WSSDLBList entries in list_item_wssd rows showing getWsmc() and getSdsj(), each with one
 * action button. The button's label depends on whether getSdsj() has a value. A press passes that
 * row's entry to the OnListBtnClick callback given at construction. Rows are reused through the
 * ListBean holder in the view tag, and setList turns a null list into an empty one.
 */
package cn.sh.gov.court.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.json.response.WSSDLBList;

import java.util.ArrayList;
import java.util.List;

public class WenshuListAdapter extends BaseAdapter {
	/**
	 * Receives button presses from every row; stored as given.
	 */
	private OnListBtnClick listBtnClick;
	private Context mContext;
	private List<WSSDLBList> list;

	public WenshuListAdapter(Context context, List<WSSDLBList> list,
			OnListBtnClick listBtnCLick) {
		mContext = context;
		this.listBtnClick = listBtnCLick;
		setList(list);
	}

	/**
	 * A null list is replaced with an empty ArrayList so getCount returns 0 instead of failing.
	 */
	public void setList(List<WSSDLBList> list) {
		this.list = list;
		if (this.list == null) {
			this.list = new ArrayList<WSSDLBList>();
		}
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int i) {
		return list.get(i);
	}

	public long getItemId(int i) {
		return 0;
	}

	public View getView(int i, View view, ViewGroup viewgroup) {
		// Final, and the entry below is final, so the anonymous listener can capture them.
		final ListBean viewBean;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.list_item_wssd, null);
			viewBean = new ListBean();
			viewBean.ws_wsmc = (TextView) view.findViewById(R.id.ws_wsmc);
			viewBean.btn_chakan = (Button) view.findViewById(R.id.btn_chakan);
			viewBean.ws_sdsj = (TextView) view.findViewById(R.id.ws_sdsj);
		} else {
			viewBean = (ListBean) view.getTag();
		}
		final WSSDLBList pojo = list.get(i);
		viewBean.ws_wsmc.setText(pojo.getWsmc());
		viewBean.ws_sdsj.setText(pojo.getSdsj());

		// An absent or empty getSdsj() chooses btn_text_qianshou, any other value btn_text_chakan;
		// for example, "" gives the qianshou label.
		if (pojo.getSdsj() == null || "".equals(pojo.getSdsj())) {
			viewBean.btn_chakan.setText(R.string.btn_text_qianshou);
		} else {
			viewBean.btn_chakan.setText(R.string.btn_text_chakan);
		}

		// A new listener is attached on every bind, so a recycled button reports the entry now
		// shown, not the one it first held.
		viewBean.btn_chakan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				listBtnClick.OnListBtnClick(pojo);
			}
		});

		viewBean.pojo = pojo;
		view.setTag(viewBean);
		return view;
	}

	public final class ListBean {
		public WSSDLBList pojo;
		public TextView ws_wsmc;
		public Button btn_chakan;
		public TextView ws_sdsj;
	}

	/**
	 * Callback that receives the entry of the row whose button was pressed.
	 */
	public interface OnListBtnClick {
		void OnListBtnClick(WSSDLBList pojo);
	}

}

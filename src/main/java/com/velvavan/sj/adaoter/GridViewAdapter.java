package com.velvavan.sj.adaoter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norralin.sj.R;

import java.util.List;

/**
 * The country grid: one cell per name it is built with, the tapped one (setSelect) drawn white
 * on blue, the others blue on white.
 */
public class GridViewAdapter extends BaseAdapter {

	private List<String> names;
	private Context context;
	private int select = -1;

	public GridViewAdapter(List<String> names, Context context) {
		this.names = names;
		this.context = context;
	}

	/**
	 * The caller passes template labels here; the grid shows the names it was built with, so
	 * these are not shown.
	 */
	public void setStrings(String[] strings) {
	}

	public void setSelect(int select) {
		this.select = select;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.my_center_gridview, parent, false);
		}
		TextView text = (TextView) convertView.findViewById(R.id.text);
		text.setText(names.get(position));
		boolean selected = position == select;
		text.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.blue));
		text.setBackgroundColor(context.getResources().getColor(selected ? R.color.blue : R.color.white));
		return convertView;
	}
}

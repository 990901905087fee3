package com.velvavan.sj.adaoter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norralin.sj.R;

/**
 * The hour list of the service-time dropdowns, the selected hour drawn white on the title-bar
 * colour.
 */
public class MyCenterAdapter extends BaseAdapter {

	/** Entries 8:00..20:00 of the weekday lists; the weekend lists put 休息 in front. */
	private static final int HOURS = 13;
	private Context context;
	private String[] strings = new String[0];
	private int type;
	private int select = -1;

	public MyCenterAdapter(Context context) {
		this.context = context;
	}

	/** 0, 1: weekday start and end; 2, 3: weekend start and end. */
	public void setType(int type) {
		this.type = type;
	}

	public void setStrings(String[] strings) {
		this.strings = strings;
	}

	/** An index into the full list of the type, even when only its tail is shown. */
	public void setSelect(int select) {
		this.select = select;
	}

	/**
	 * The end lists (types 1 and 3) show only the tail from the chosen start, so their first row
	 * stands at this index of the full list.
	 */
	private int offset() {
		if (type == 1) {
			return HOURS - strings.length;
		} else if (type == 3) {
			return HOURS + 1 - strings.length;
		}
		return 0;
	}

	@Override
	public int getCount() {
		return strings.length;
	}

	@Override
	public Object getItem(int position) {
		return strings[position];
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
		text.setText(strings[position]);
		boolean selected = position + offset() == select;
		text.setTextColor(selected ? context.getResources().getColor(R.color.white) : Color.BLACK);
		text.setBackgroundColor(selected ? context.getResources().getColor(R.color.titlebar) : Color.TRANSPARENT);
		return convertView;
	}
}

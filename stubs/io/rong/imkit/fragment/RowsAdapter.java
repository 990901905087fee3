// Part of the IM stand-in (chat SDK not served): the list adapter both fragments draw their rows with.
package io.rong.imkit.fragment;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

abstract class RowsAdapter<T> extends BaseAdapter {
    final List<T> rows = new ArrayList<>();

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public T getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

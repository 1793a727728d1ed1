package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a FlowTagLayout (search history, hot keywords): one text tag per item.
 */
public class TagAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list = new ArrayList<>();

    public TagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_search_tag, parent, false);
        ((TextView) view.findViewById(R.id.tv_tag)).setText(String.valueOf(list.get(position)));
        return view;
    }

    /** Adds the items after the ones shown. */
    public void onlyAddAll(List<T> datas) {
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /** Shows exactly these items. */
    public void clearAndAddAll(List<T> datas) {
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }
}

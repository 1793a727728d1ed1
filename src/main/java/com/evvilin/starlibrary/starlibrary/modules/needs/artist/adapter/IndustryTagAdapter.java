package com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter;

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
 * Tags of the industries chosen so far, for the FlowTagLayout of IndustryArtistActivity: one tag
 * a value, shown with its toString. A tap on a tag is reported by the layout with its position.
 */
public class IndustryTagAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> list = new ArrayList<>();

    public IndustryTagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows exactly the given values, in their order.
     */
    public void clearAndAddAll(List<T> datas) {
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_industry_tag, parent, false);
        tag.setText(String.valueOf(list.get(position)));
        return tag;
    }
}

// Stand-in for flowlayout-lib's TagFlowLayout: a FlowLayout of the adapter's tags in which a tap
// selects or unselects a tag; a selected tag's view is in the selected state (state_selected).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    /** The positions selected now, as a new set. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    void changeAdapter() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.getSelected());
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(adapter, i);
        }
    }

    private <T> void addTag(TagAdapter<T> tags, final int position) {
        final View view = tags.getView(this, position, tags.getItem(position));
        view.setSelected(selected.contains(position));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.remove(position)) {
                    selected.add(position);
                }
                view.setSelected(selected.contains(position));
            }
        });
        addView(view);
    }
}

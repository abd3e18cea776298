package com.garvorix.diwang.utils.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a list inside a scrolling parent: measured to the full height of all its rows
 * (GridLayoutManager's auto-measure does this for a wrap_content RecyclerView).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

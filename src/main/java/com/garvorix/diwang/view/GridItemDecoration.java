/*
 * Sets each cell's offsets from its adapter position: the column decides the left and right
 * insets, and each row after the first gets a top gap.
 */
package com.garvorix.diwang.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid: horizontalSpace between columns, verticalSpace between
 * rows, none on the outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int horizontalSpace;
    private int verticalSpace;

    public GridItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up horizontalSpace * (spanCount - 1) / spanCount in all, split so that
        // neighbouring insets add up to horizontalSpace. With 3 columns and 30 px, columns 0, 1, 2
        // get left 0, 10, 20 and right 20, 10, 0.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // Positions below spanCount are the first row, which keeps a top offset of 0.
        if (position >= spanCount) {
            outRect.top = verticalSpace;
        }
    }
}

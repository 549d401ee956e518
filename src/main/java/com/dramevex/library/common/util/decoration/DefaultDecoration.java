package com.dramevex.library.common.util.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of a given colour and width between the items of a list or grid; with
 * startVisible/includeVisible also before the first row or column and around the edges. Written as
 * Java so that Kotlin callers can use both `color = …` and `setColor(…)`.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private int color = 0x00000000;
    private int divider = 1;
    private boolean startVisible = false;
    private boolean includeVisible = false;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    private final Paint paint = new Paint();

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public int getDivider() { return divider; }

    /** The line width in pixels. */
    public void setDivider(int divider) { this.divider = divider; }

    public boolean getStartVisible() { return startVisible; }

    public void setStartVisible(boolean startVisible) { this.startVisible = startVisible; }

    public boolean getIncludeVisible() { return includeVisible; }

    public void setIncludeVisible(boolean includeVisible) { this.includeVisible = includeVisible; }

    public DividerOrientation getOrientation() { return orientation; }

    public void setOrientation(DividerOrientation orientation) { this.orientation = orientation; }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        boolean firstRow = position < spanCount;
        if (orientation == DividerOrientation.GRID) {
            if (includeVisible) {
                outRect.left = divider - column * divider / spanCount;
                outRect.right = (column + 1) * divider / spanCount;
            } else {
                outRect.left = column * divider / spanCount;
                outRect.right = divider - (column + 1) * divider / spanCount;
            }
            outRect.top = firstRow && (startVisible || includeVisible) ? divider : 0;
            outRect.bottom = divider;
        } else if (orientation == DividerOrientation.VERTICAL) {
            outRect.left = position == 0 && startVisible ? divider : 0;
            outRect.right = divider;
        } else {
            outRect.top = position == 0 && startVisible ? divider : 0;
            outRect.bottom = divider;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        paint.setColor(color);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            canvas.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getRight() + offsets.right, child.getTop(), paint);
            canvas.drawRect(child.getLeft() - offsets.left, child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            canvas.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
        }
    }
}

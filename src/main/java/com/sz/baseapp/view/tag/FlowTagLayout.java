/*
 * Tags come only from the adapter. setAdapter registers a data observer, and each change removes
 * every child and asks the adapter for new views. Selection lives in mSelected as adapter
 * positions and is never read back from the views. onMeasure and onLayout walk the children with
 * the same wrap rule, so the lines that are measured are the lines that are laid out. Children
 * must carry MarginLayoutParams, which the layout-params overrides supply.
 */
package com.sz.baseapp.view.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the views of a {@link ListAdapter} as tags that wrap onto new lines, and rebuilds them
 * whenever the adapter's data changes. Tapping a tag selects it according to the mode set with
 * {@link #setTagCheckedMode(int)} (0 none, 1 one at a time, 2 several) and reports the tapped
 * position and the selected positions to the {@link OnTagSelectListener}.
 */
public class FlowTagLayout extends ViewGroup {

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    private ListAdapter mAdapter;
    private OnTagSelectListener mOnTagSelectListener;
    private int mTagCheckMode = 0;
    /**
     * These are the selected positions in the order they were tapped. The list is cleared when the
     * adapter is replaced but not when its data changes, so after a change a position may point at
     * a different item.
     */
    private final List<Integer> mSelected = new ArrayList<>();

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter has to stop notifying this layout. Otherwise its changes would still
        // rebuild the tags, and those tags would be built from the new adapter.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mSelected.clear();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    public void setTagCheckedMode(int mode) {
        mTagCheckMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    private void reloadData() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // No convertView is passed in, so the adapter creates a new view for every position on
            // each reload.
            View tag = mAdapter.getView(i, null, this);
            addView(tag);
            tag.setOnClickListener(v -> onTagClick(position));
        }
    }

    /**
     * In mode 0 the selection is left as it is, but the tap is still reported.
     */
    private void onTagClick(int position) {
        // The position is boxed so that remove(Object) removes the value rather than the element
        // at that index.
        Integer p = position;
        // In mode 1, tapping the selected tag clears it and tapping another tag replaces it. For
        // example, with [2] selected, tapping 2 gives [] and tapping 4 gives [4].
        if (mTagCheckMode == 1) {
            boolean wasSelected = mSelected.contains(p);
            mSelected.clear();
            if (!wasSelected) {
                mSelected.add(p);
            }
        } else if (mTagCheckMode == 2) {
            // In mode 2 each tap toggles its tag: remove returns false when the position is
            // absent, and the position is then added. For example, [1,3] becomes [1] after tapping
            // 3, or [1,3,5] after tapping 5.
            if (!mSelected.remove(p)) {
                mSelected.add(p);
            }
        }
        if (mTagCheckMode != 0) {
            for (int i = 0; i < getChildCount(); i++) {
                // A child's index equals its adapter position because reloadData adds one child
                // per position, in order.
                getChildAt(i).setSelected(mSelected.contains(i));
            }
        }
        if (mOnTagSelectListener != null) {
            // The listener receives a copy, so changing that list leaves the layout's selection
            // untouched.
            mOnTagSelectListener.onItemSelect(this, position, new ArrayList<>(mSelected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // When the parent gives no width limit, all tags fit on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new line starts only when the current line already holds a tag. A tag wider than
            // the limit therefore takes its own line instead of leaving an empty one before it.
            // For example, with a limit of 300 and widths 120, 120, 100, the third tag would reach
            // 340, giving lines of 240 and 100 and a usedWidth of 240.
            if (lineWidth > 0 && lineWidth + w > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last line is never closed inside the loop, so it is added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // Under EXACTLY the view takes the parent's width. Otherwise it takes the widest line plus
        // padding, capped at the available size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right edge of the content area in the view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This is the same wrap test as in onMeasure, with x starting at the left padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins shift the child's position, but its bounds use only its measured size.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams, which
        // keeps the MarginLayoutParams casts in onMeasure and onLayout valid.
        return p instanceof MarginLayoutParams;
    }
}

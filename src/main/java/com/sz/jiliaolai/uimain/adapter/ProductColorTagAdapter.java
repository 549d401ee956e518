/*
 * A list adapter that shows one tag per SKU and tracks one selected index. A tag is enabled only
 * while its stock count is above zero. It is drawn selected only when it is both the chosen index
 * and in stock.
 */
package com.sz.jiliaolai.uimain.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavavo.aolai.R;
import com.sz.baseapp.ui.adapter.SimpleBaseAdapter;
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku;

import java.util.List;

public class ProductColorTagAdapter extends SimpleBaseAdapter<ShopProductSku> {

    /**
     * -1 means nothing is selected; setPosition stores a new index and redraws every row.
     */
    private int position = -1;

    public ProductColorTagAdapter(List<ShopProductSku> baseList, Context context) {
        super(baseList, context);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            TagViewHolder holder = null;
            if (view == null) {
                view = mInflater.inflate(R.layout.commoditychoicedialog_view, null);
                holder = new TagViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (TagViewHolder) view.getTag();
            }

            // A selected index that points at an out-of-stock item is drawn unselected, so at most
            // one in-stock tag looks selected.
            if (i == position && hasCount(mList.get(i))) {
                holder.tvTag.setSelected(true);
            } else {
                holder.tvTag.setSelected(false);
            }
            if (hasCount(mList.get(i))) {
                holder.tvTag.setEnabled(true);
            } else {
                holder.tvTag.setEnabled(false);
            }

            String name = mList.get(i).getProductSku().getName();
            holder.tvTag.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private boolean hasCount(ShopProductSku productSku) {
        // A SKU whose count is shared takes its stock from the inner product SKU, and a null inner
        // SKU counts as out of stock. Otherwise the item's own count is used. For example, a
        // shared item whose inner count is 0 returns false even if its own count is 5.
        if (productSku.getProductSkuCountShared()) {
            if (productSku.getProductSku() != null && productSku.getProductSku().getCount() > 0) {
                return true;
            }
        } else {
            if (productSku.getCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Public form of the stock test by index, for callers that must check stock before calling
     * setPosition.
     */
    public boolean hasCount(int i) {
        return hasCount(getItem(i));
    }

    static class TagViewHolder {
        TextView tvTag;

        public TagViewHolder(View view) {
            tvTag = view.findViewById(R.id.tv_tag);
        }
    }
}

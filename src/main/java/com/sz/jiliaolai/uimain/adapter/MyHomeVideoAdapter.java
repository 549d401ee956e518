/*
 * Pages a ViewPager through Dynamic items with the same view pooling, binding, caption rules and
 * like and follow handling as HomeVideoAdapter. The one difference in behaviour is the avatar tap,
 * which finishes the activity given to the constructor instead of opening a user detail page.
 * Views enter the pool in destroyItem and leave it in instantiateItem. The ViewHolder stored in
 * each view's tag ties a pooled view back to its children. Taps change the list entries in place
 * before the optional OnVideoMethod callback hears about them.
 */
package com.sz.jiliaolai.uimain.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quavavo.aolai.R;
import com.sz.baseapp.dialog.ShareDialog;
import com.sz.baseapp.util.GlideUtils;
import com.sz.baseapp.util.StringUtil;
import com.sz.baseapp.view.PopFunctionSelectView;
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic;
import com.sz.jiliaolai.widget.TikTokView;

import java.util.ArrayList;
import java.util.List;

public class MyHomeVideoAdapter extends PagerAdapter {

    /**
     * Kept by reference from the constructor; the click handlers below change these same Dynamic
     * objects.
     */
    private List<Dynamic> mVideoBeans;//视频信息
    private Activity activity;

    public MyHomeVideoAdapter(List<Dynamic> list, Activity activity) {
        mVideoBeans = list;
        this.activity = activity;
    }

    /**
     * Holds pages removed by destroyItem until instantiateItem takes them back, oldest first.
     */
    private List<View> mViewPool = new ArrayList<View>();//ViewPager的子View容器（用于复用）


    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final Context context = container.getContext();
        View view = null;
        // Taking the view out of the pool here keeps one view from being bound to two positions.
        if (mViewPool.size() > 0) {
            view = mViewPool.get(0);
            mViewPool.remove(0);
        }
        final ViewHolder viewHolder;
        if (view == null) {//创建复用的view
            view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(view);
        } else {
            // Reused views carry the ViewHolder set in its constructor, so their children are not
            // looked up again.
            viewHolder = (ViewHolder) view.getTag();
        }
        // The item is read once for binding; the tap handlers instead look up the list entry at
        // position when clicked.
        final Dynamic item = mVideoBeans.get(position);
        //加载视频信息
        Glide.with(context)
                .load(GlideUtils.getImageUrl(item.getPreviewImage()))
                .placeholder(android.R.color.white)
                .into(viewHolder.mThumb);
        //加载用户头像
        GlideUtils.loadCricle(context, viewHolder.mAvatar, GlideUtils.getImageUrl(item.getUser().getAvatar()));


        //视频标题
        String text = "@" + item.getUser().getNickname();
        // The caption is "@nickname", then the name if it is not null, then the content if it is
        // not empty, each on a new line. For example, nickname "bo", name "Trip" and content "day
        // one" give "@bo\nTrip\nday one".
        if (item.getName() != null) {
            if (StringUtil.isEmpty(item.getContent())) {
                text = text + "\n" + item.getName();
            } else {
                text = text + "\n" + item.getName() + "\n" + item.getContent();
            }
        } else {
            if (!StringUtil.isEmpty(item.getContent())) {
                text = text + "\n" + item.getContent();
            }
        }
        viewHolder.mTitle.setText(text);
        viewHolder.tvCount.setText(item.getFavoriteCount() + "");
        // Null flags count as false, here and for favorited below, so the follow button and the
        // unliked icon show.
        if (item.getFocused() != null && item.getFocused()) {
            viewHolder.ivAdd.setVisibility(View.GONE);
        } else {
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
        }
        if (item.getFavorited() != null && item.getFavorited()) {
            viewHolder.ivZanCheck.setVisibility(View.VISIBLE);
            viewHolder.ivZanDefault.setVisibility(View.GONE);
        } else {
            viewHolder.ivZanCheck.setVisibility(View.GONE);
            viewHolder.ivZanDefault.setVisibility(View.VISIBLE);
        }
        // Every bind sets new listeners, so a recycled page stops acting on its old position.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.ivZanCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps back to the unliked icon, sets favorited to false and lowers the stored
                // count by one, for example 3 to 2, before notifying the callback.
                finalViewHolder.ivZanCheck.setVisibility(View.GONE);
                finalViewHolder.ivZanDefault.setVisibility(View.VISIBLE);
                mVideoBeans.get(position).setFavorited(false);
                mVideoBeans.get(position).setFavoriteCount(mVideoBeans.get(position).getFavoriteCount() - 1);
                finalViewHolder.tvCount.setText(mVideoBeans.get(position).getFavoriteCount() + "");
                if (onVideoMethod != null) {
                    onVideoMethod.updateZan(mVideoBeans.get(position).getId(), false);
                }
            }
        });
        viewHolder.ivZanDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the liked icon, sets favorited to true and raises the count by one, for
                // example 2 to 3, then reports true to the callback.
                finalViewHolder.ivZanCheck.setVisibility(View.VISIBLE);
                finalViewHolder.ivZanDefault.setVisibility(View.GONE);
                mVideoBeans.get(position).setFavorited(true);
                mVideoBeans.get(position).setFavoriteCount(mVideoBeans.get(position).getFavoriteCount() + 1);
                finalViewHolder.tvCount.setText(mVideoBeans.get(position).getFavoriteCount() + "");
                if (onVideoMethod != null) {
                    onVideoMethod.updateZan(mVideoBeans.get(position).getId(), true);
                }
            }
        });
        viewHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden and the bean's focused flag is set.
                finalViewHolder.ivAdd.setVisibility(View.GONE);
                mVideoBeans.get(position).setFocused(true);
                // Following runs only in one direction here; nothing on this page shows the add
                // button again until a later bind reads a false or null flag.
                if (onVideoMethod != null) {
                    onVideoMethod.addFocus(mVideoBeans.get(position).getUserId());
                }
            }
        });
        viewHolder.mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity given to the constructor instead of opening a profile.
                activity.finish();
            }
        });

        viewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share and the menu button below are both skipped when the activity is null.
                if (activity != null) {
                    ShareDialog.getInstance(activity).setSharDynamicData(item).show();
                }
            }
        });

        viewHolder.ivCelebDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    new PopFunctionSelectView(activity).show();
                }
            }
        });

        viewHolder.mPosition = position;
        // The view is attached before being returned, as instantiateItem requires.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Detached first, so the pooled view has no parent when it is later added back.
        container.removeView(view);
        mViewPool.add(view);
    }

    /**
     * Caches the page's child views; all but mTikTokView and mPlayerContainer are looked up inside
     * mTikTokView.
     */
    public static class ViewHolder {
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public ImageView mThumb;
        public ImageView mAvatar;
        public ImageView ivShare;
        public ImageView ivCelebDetail;
        public ImageView ivAdd;
        public ImageView ivZanDefault;
        public ImageView ivZanCheck;
        public TextView mTitle;
        public TextView tvCount;
        public int mPosition;

        ViewHolder(View view) {
            mTikTokView = view.findViewById(R.id.tiktok_View);
            mTitle = mTikTokView.findViewById(io.rong.imkit.R.id.tv_title);
            tvCount = mTikTokView.findViewById(R.id.tvCount);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mAvatar = mTikTokView.findViewById(R.id.ivHead);
            ivShare = mTikTokView.findViewById(R.id.ivShare);
            ivCelebDetail = mTikTokView.findViewById(R.id.ivCelebDetail);
            ivAdd = mTikTokView.findViewById(R.id.ivAdd);
            ivZanDefault = mTikTokView.findViewById(R.id.ivZanDefault);
            ivZanCheck = mTikTokView.findViewById(R.id.ivZanCheck);
            mPlayerContainer = view.findViewById(R.id.container);
            // instantiateItem relies on this tag to get the holder back from pooled views.
            view.setTag(this);
        }
    }

    /**
     * Optional; both click paths check for null before calling it.
     */
    private OnVideoMethod onVideoMethod = null;

    public void setOnVideoMethod(OnVideoMethod onVideoMethod) {
        this.onVideoMethod = onVideoMethod;
    }

    /**
     * addFocus receives the author's user id, and updateZan receives the item id and whether the
     * item is now liked.
     */
    public interface OnVideoMethod {
        public void addFocus(Integer userId);

        //is:是否已执行赞
        public void updateZan(Integer id, Boolean is);
    }
}

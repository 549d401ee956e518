/*
 * Supplies pages to a ViewPager from a list of Dynamic items and recycles page views through a
 * pool. destroyItem detaches a page and adds it to the pool. instantiateItem takes the oldest
 * pooled page, whose ViewHolder rides in the view tag, or inflates a new one. Each bind fills the
 * thumbnail, round avatar, caption, like count and the follow and like buttons from the item, then
 * reinstalls the click listeners for the current position. Like and follow taps change the item
 * inside the list itself and then tell the optional OnVideoMethod callback, so a page rebuilt
 * later shows the changed state.
 */
package com.sz.jiliaolai.uimain.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quavavo.aolai.R;
import com.sz.baseapp.base.ContainerActivity;
import com.sz.baseapp.dialog.ShareDialog;
import com.sz.baseapp.util.GlideUtils;
import com.sz.baseapp.util.StringUtil;
import com.sz.baseapp.view.PopFunctionSelectView;
import com.sz.jiliaolai.uimain.fragment.celeb.VideoCelebDetailFragment;
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic;
import com.sz.jiliaolai.widget.TikTokView;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoAdapter extends PagerAdapter {

    /**
     * Held as the caller's list, not a copy; getCount and every bind read it, and the like and
     * follow taps write into its items.
     */
    private List<Dynamic> mVideoBeans;//视频信息
    private Activity activity;

    public HomeVideoAdapter(List<Dynamic> list, Activity activity) {
        mVideoBeans = list;
        this.activity = activity;
    }

    /**
     * Detached pages wait here for reuse; destroyItem adds to the end and instantiateItem takes
     * from the front.
     */
    private List<View> mViewPool = new ArrayList<>();//ViewPager的子View容器（用于复用）


    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing rather than failing.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so identity is the whole
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final Context context = container.getContext();
        View view = null;
        // The view is removed from the pool as it is taken, so one view is never handed to two
        // pages.
        if (mViewPool.size() > 0) {
            view = mViewPool.get(0);
            mViewPool.remove(0);
        }
        final ViewHolder viewHolder;
        if (view == null) {//创建复用的view
            view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(view);
        } else {
            // Pooled views all came from this adapter, so the tag holds the ViewHolder that its
            // constructor stored.
            viewHolder = (ViewHolder) view.getTag();
        }
        // position must be a valid index into the list; the pager asks only for positions below
        // getCount.
        final Dynamic videoBean = mVideoBeans.get(position);
        //加载视频信息
        Glide.with(context)
                .load(GlideUtils.getImageUrl(videoBean.getPreviewImage()))
                .placeholder(android.R.color.white)
                .into(viewHolder.mThumb);
        //加载用户头像
        GlideUtils.loadCricle(context, viewHolder.mAvatar, GlideUtils.getImageUrl(videoBean.getUser().getAvatar()));

        //视频标题
        String text = "@" + videoBean.getUser().getNickname();
        // The caption starts with "@nickname", then adds the name and the content on their own
        // lines when present. For example, nickname "amy", name null and content "hi" give
        // "@amy\nhi", while name "A" and empty content give "@amy\nA". The name is tested only for
        // null, but the content is tested with isEmpty.
        if (videoBean.getName() != null) {
            if (StringUtil.isEmpty(videoBean.getContent())) {
                text = text + "\n" + videoBean.getName();
            } else {
                text = text + "\n" + videoBean.getName() + "\n" + videoBean.getContent();
            }
        } else {
            if (!StringUtil.isEmpty(videoBean.getContent())) {
                text = text + "\n" + videoBean.getContent();
            }
        }
        viewHolder.mTitle.setText(text);
        viewHolder.tvCount.setText(videoBean.getFavoriteCount() + "");
        // A null focused flag counts as not followed, so the add button shows.
        if (videoBean.getFocused() != null && videoBean.getFocused()) {
            viewHolder.ivAdd.setVisibility(View.GONE);
        } else {
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
        }
        // A null favorited flag counts as not liked, so the outline icon shows and the checked
        // icon hides.
        if (videoBean.getFavorited() != null && videoBean.getFavorited()) {
            viewHolder.ivZanCheck.setVisibility(View.VISIBLE);
            viewHolder.ivZanDefault.setVisibility(View.GONE);
        } else {
            viewHolder.ivZanCheck.setVisibility(View.GONE);
            viewHolder.ivZanDefault.setVisibility(View.VISIBLE);
        }
        // Listeners are set on every bind, which replaces those left on a reused view by its
        // previous page.
        final ViewHolder finalViewHolder = viewHolder;
        // Unlike reads the item at the captured position when clicked, rather than the videoBean
        // bound here, and changes that list entry.
        viewHolder.ivZanCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.ivZanCheck.setVisibility(View.GONE);
                finalViewHolder.ivZanDefault.setVisibility(View.VISIBLE);
                mVideoBeans.get(position).setFavorited(false);
                // The count drops by one and is shown at once; a count of 5 becomes 4 and the
                // label reads "4".
                mVideoBeans.get(position).setFavoriteCount(mVideoBeans.get(position).getFavoriteCount() - 1);
                finalViewHolder.tvCount.setText(mVideoBeans.get(position).getFavoriteCount() + "");
                // The local state changes even when no callback is set; the callback only receives
                // the item id and false.
                if (onVideoMethod != null) {
                    onVideoMethod.updateZan(mVideoBeans.get(position).getId(), false);
                }
            }
        });
        viewHolder.ivZanDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.ivZanCheck.setVisibility(View.VISIBLE);
                finalViewHolder.ivZanDefault.setVisibility(View.GONE);
                mVideoBeans.get(position).setFavorited(true);
                // Like is the mirror of unlike: a count of 4 becomes 5, and the callback receives
                // true.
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
                // The button is hidden and the bean's focused flag is set, so a later bind
                // reads it again.
                finalViewHolder.ivAdd.setVisibility(View.GONE);
                mVideoBeans.get(position).setFocused(true);
                if (onVideoMethod != null) {
                    onVideoMethod.addFocus(mVideoBeans.get(position).getUserId());
                }
            }
        });
        // Opens VideoCelebDetailFragment in a ContainerActivity, passing the item's user id under
        // the key "userId".
        viewHolder.mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", videoBean.getUserId());
                ContainerActivity.gotoFragment(context, VideoCelebDetailFragment.class, bundle);
            }
        });

        viewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this listener and the menu listener below do nothing when the adapter was
                // built with a null activity.
                if (activity != null) {
                    ShareDialog.getInstance(activity).setSharDynamicData(videoBean).show();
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

        // The holder records the position it was last bound to.
        viewHolder.mPosition = position;
        // The page must be attached to the container before it is returned, as the pager expects
        // from instantiateItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        // The page is detached before it is pooled, so a pooled view never still has a parent when
        // it is added again.
        container.removeView(view);
        mViewPool.add(view);
    }

    /**
     * Caches a page's child views. mTikTokView and mPlayerContainer are found on the page root,
     * and every other view is found inside mTikTokView.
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
            // Storing the holder as the tag is what lets instantiateItem recover it from a pooled
            // view.
            view.setTag(this);
        }
    }

    /**
     * Null until setOnVideoMethod is called; each use checks for null first.
     */
    private OnVideoMethod onVideoMethod = null;

    public void setOnVideoMethod(OnVideoMethod onVideoMethod) {
        this.onVideoMethod = onVideoMethod;
    }

    /**
     * addFocus receives the user id of the item's author. updateZan receives the item id and the
     * new liked state: true after a like, false after an unlike.
     */
    public interface OnVideoMethod {
        public void addFocus(Integer userId);

        //is:是否已执行赞
        public void updateZan(Integer id, Boolean is);
    }
}

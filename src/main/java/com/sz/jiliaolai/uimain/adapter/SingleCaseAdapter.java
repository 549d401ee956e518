/*
 * Feeds a fixed list of fragments to a ViewPager and supplies each tab title, either as the plain
 * string or, once setIcons has been called, combined with that page's icon through
 * UiUtils.starImg.
 */
package com.sz.jiliaolai.uimain.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sz.jiliaolai.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种展示切换的页面
 */
public class SingleCaseAdapter extends FragmentPagerAdapter {
    // 标签标题
    private List<String> tabList = new ArrayList<>();

    public SingleCaseAdapter(FragmentManager fm, List<Fragment> fragments, List<String> tabList) {
        super(fm);
        // Both lists are used by the same index, so tabList needs an entry for every fragment;
        // getCount follows the fragment list only.
        this.tabList = tabList;
        this.fragments = fragments;
    }

    // 存放界面，用于展示
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * When null, titles are plain text; when set, the array needs an entry for each page index.
     */
    private int[] icons = null;

    public void setIcons(int[] icons) {
        this.icons = icons;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (icons == null) {
            return tabList.get(position);
        } else {
            return UiUtils.starImg(tabList.get(position), icons[position]);
        }
    }
}

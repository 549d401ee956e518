/*
 * Serves a fixed list of fragments and their tab titles to a ViewPager. The page count comes from
 * the fragment list, and titles are looked up by the same position.
 */
package com.sz.baseapp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Description: ViewPager适配器
 */

class MyPagerAdapter : FragmentPagerAdapter {
    private var mFragments = ArrayList<Fragment>()
    /**
     * Declared as Array<out String?>, so an Array<String> can be passed without copying. The array
     * is read-only here.
     */
    private var mTitles: Array<out String?>

    /**
     *
     *
     * @param fm        FragmentManager 对象
     * @param mFragments ViewPager下包含的Fragment
     * @param mTitles    ViewPager每个Fragment的title
     */
    constructor(fm: FragmentManager, behavior: Int, mFragments: ArrayList<Fragment>, mTitles: Array<out String?>) :
        super(fm, behavior) {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }

    /**
     * Calls the FragmentPagerAdapter constructor without a behavior argument.
     */
    constructor(fm: FragmentManager, mFragments: ArrayList<Fragment>, mTitles: Array<out String?>) : super(fm) {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * 配合Tablayout使用可设置title，未配合则可忽略
     * @param position
     * @return 返回title
     */
    override fun getPageTitle(position: Int): CharSequence? {
        // Throws NullPointerException if the title at this position is null. Throws
        // IndexOutOfBoundsException if the titles array has fewer entries than there are
        // fragments.
        return mTitles[position]!!
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }
}

/*
 * Supplies the five main tab pages to a ViewPager2. The pages sit in a SparseArray keyed by
 * position. init fills it once for positions 0 to 4, and that count becomes getItemCount.
 * createFragment builds a new fragment for each known position and overwrites the stored entry, so
 * the array always holds the latest instance per tab.
 */
package com.sz.jiliaolai.uimain

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sz.jiliaolai.uimain.fragment.NewHomeFragment
import com.sz.jiliaolai.uimain.fragment.OnlineOutletFragment
import com.sz.jiliaolai.uimain.fragment.TabLocalFragment
import com.sz.jiliaolai.uimain.fragment.TabMineFragment
import com.sz.jiliaolai.uimain.fragment.TabScoreShoppingFragment

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * These constants are both the page positions and the keys in fragments, so their values set
     * the tab order.
     */
    companion object {
        const val PAGE_HOME = 0
        const val PAGE_OUTLET = 1
        const val PAGE_SCORE_SHOPPING = 2 //积分
        const val PAGE_LOCAL_SHOP = 3 //本地
        const val PAGE_MINE = 4
        
    }

    /**
     * Holds the page fragments keyed by position. Its size is the page count the pager reads.
     */
    private val fragments = SparseArray<Fragment>()

    /**
     * Tab fragments are first built when the adapter is created; createFragment builds fresh ones.
     */
    init {
        fragments.put(
            PAGE_HOME,
            NewHomeFragment()
        )
        fragments.put(
            PAGE_OUTLET,
            OnlineOutletFragment()
        )
        fragments.put(
            PAGE_SCORE_SHOPPING,
            TabScoreShoppingFragment()
        )
        fragments.put(
            PAGE_LOCAL_SHOP,
            TabLocalFragment()
        )
        // After these five puts the array holds keys 0 to 4, so getItemCount returns 5.
        fragments.put(PAGE_MINE, TabMineFragment())
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new instance for this position and keeps it in fragments.
        val fragment = when (position) {
            PAGE_HOME -> NewHomeFragment()
            PAGE_OUTLET -> OnlineOutletFragment()
            PAGE_SCORE_SHOPPING -> TabScoreShoppingFragment()
            PAGE_LOCAL_SHOP -> TabLocalFragment()
            PAGE_MINE -> TabMineFragment()
            else -> fragments.get(position)
        }
        // The key already exists for positions 0 to 4, so this replaces the entry and the size
        // stays 5.
        fragments.put(position, fragment)
        return fragment
    }

    /**
     * Adding a tab needs both a put in init, to raise this count, and a branch in createFragment.
     */
    override fun getItemCount(): Int = fragments.size()
}

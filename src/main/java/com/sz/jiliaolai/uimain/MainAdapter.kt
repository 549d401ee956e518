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
     * Tab positions, also used as keys in fragments. They must stay contiguous from 0, because the
     * item count is the array size and positions are looked up as keys: five tabs give a count of
     * 5 and positions 0–4.
     */
    companion object {
        const val PAGE_HOME = 0
        const val PAGE_OUTLET = 1
        const val PAGE_SCORE_SHOPPING = 2 //积分
        const val PAGE_LOCAL_SHOP = 3 //本地
        const val PAGE_MINE = 4
        
    }

    private val fragments = SparseArray<Fragment>()

    /**
     * All tab fragments are built once, when the adapter is created.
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
        fragments.put(PAGE_MINE, TabMineFragment())
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance built in init for this position.
        return fragments.get(position)
    }

    override fun getItemCount(): Int = fragments.size()
}

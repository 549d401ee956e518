/*
 * Supplies a ViewPager2 with two fixed pages: the advertisement home page at position 0 and the
 * publish-management page at position 1.
 */
package com.sz.jiliaolai.uimain.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishManagerFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvertisementHomeFragment

class AdvertisementAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * Both fragments are built once in init and keyed by the page constants. createFragment
     * returns the stored instance, and getItemCount is the map size, which is 2.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        fragments.put(PAGE_ONE, AdvertisementHomeFragment())
        fragments.put(PAGE_TWO, AdvPublishManagerFragment())
    }

    override fun createFragment(position: Int): Fragment = fragments.get(position)

    override fun getItemCount(): Int = fragments.size()

    companion object {
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
    }

}

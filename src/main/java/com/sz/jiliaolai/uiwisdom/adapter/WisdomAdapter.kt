/*
 * Supplies the three pages of the home screen's ViewPager2. It builds each fragment once, when the
 * adapter is made, and hands back that same instance for its position.
 */
package com.sz.jiliaolai.uiwisdom.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sz.jiliaolai.uiwisdom.fragment.home.WisdomHomeFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.WisdomMyFragment
import com.sz.jiliaolai.uiwisdom.fragment.program.ProgramManagerFragment

class WisdomAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

  /**
   * Positions 0 to 2, the same indices the activity's tabs pass to setCurrentItem.
   */
  companion object{
      const val PAGE_ONE = 0
      const val PAGE_TWO = 1
      const val PAGE_THREE = 2
  }

    private val fragments = SparseArray<Fragment>()

    /**
     * 在初始化时创建所有 Fragment 并保存到 SparseArray 中
     */
    init {
        fragments.put(PAGE_ONE, WisdomHomeFragment())
        fragments.put(PAGE_TWO, ProgramManagerFragment())
        fragments.put(PAGE_THREE, WisdomMyFragment())
    }



    /**
     * Always 3, since init fills exactly three slots.
     */
    override fun getItemCount(): Int {
        // 返回 Fragment 的数量
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        // 根据位置返回缓存的 Fragment，避免重复创建
        return fragments[position]
    }
}

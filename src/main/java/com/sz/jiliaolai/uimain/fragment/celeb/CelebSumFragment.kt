/*
 * Builds a tabbed pager of CelebListFragment pages: one leading catch-all page, then one page per
 * category. initView loads the arguments into the view model and passes a selected Category
 * carrying the incoming jobTagId to getCategoryList1. When catListData emits, a title and a
 * fragment are appended to two parallel lists, and addData binds them to the pager and tab layout.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.quavavo.aolai.databinding.FragmentHomeShopListBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GsonUtils
import com.sz.jiliaolai.uimain.adapter.SingleCaseAdapter
import com.sz.jiliaolai.uimain.viewmodel.UserDetailVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail

class CelebSumFragment : BaseCommonFragment<UserDetailVM, FragmentHomeShopListBinding>() {
    private var singleCaseAdapter: SingleCaseAdapter? = null
    /**
     * Parallel to fragments: entry i is the tab title for page i, so both lists must grow
     * together.
     */
    private val tabList = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = this.showToolBar(mDataBind.root, "名人列表")
        mViewModel.parseIntentData(arguments)
        mViewModel.getCategoryList1(Category(isSelect = true, postType = mViewModel.mData.jobTagId))
    }

    override fun onRequestSuccess() {
        // Each fragment receives a JSON UserDetail under the key content, whose jobTagId tells it
        // which category to list.
        mViewModel.catListData.observe(this, Observer { list ->
            if (list.size > 0) {
                // Page to open at the end; it stays 0, the catch-all page, unless a category
                // matches the incoming jobTagId.
                var index = 0
                tabList.add("全部")
                val townFragment = CelebListFragment()
                val bundle = Bundle()
                bundle.putString("content", GsonUtils.beanToJson(UserDetail(jobTagId = mViewModel.mData.jobTagId)))
                townFragment.arguments = bundle
                fragments.add(townFragment)
                // Starts at 1 because page 0 is the catch-all page, so category k of the list sits
                // on page k + 1.
                var indexSub = 1
                list.forEach {
                    tabList.add(it.name!!)
                    val townFragment = CelebListFragment()
                    if (mViewModel.mData.jobTagId != null && mViewModel.mData.jobTagId == it.id) {
                        townFragment.arguments = arguments
                        // Example: with three categories and jobTagId equal to the second one's
                        // id, indexSub is 2 here, so the pager opens on the third page.
                        index = indexSub
                    }
                    val bundle = Bundle()
                    bundle.putString("content", GsonUtils.beanToJson(UserDetail(jobTagId = it.id)))
                    townFragment.arguments = bundle
                    fragments.add(townFragment)
                    indexSub++
                }
                addData(index)
            } else {
                // With no categories there is only one page, so the tab strip is hidden.
                mDataBind.tablayout.visibility = View.GONE
                tabList.add("全部")
                val townFragment = CelebListFragment()
                val bundle = Bundle()
                bundle.putString("content", GsonUtils.beanToJson(UserDetail(jobTagId = mViewModel.mData.jobTagId)))
                townFragment.arguments = bundle
                fragments.add(townFragment)
                addData(0)
            }

        })
    }

    private fun addData(index: Int) {
        singleCaseAdapter = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        mDataBind.viewpager.adapter = singleCaseAdapter
        // setupWithViewPager makes the tabs follow pager swipes and take their titles from the
        // adapter.
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        mDataBind.tablayout.setTabsFromPagerAdapter(singleCaseAdapter)
        // Set after the adapter is attached, so the requested page exists when selected.
        mDataBind.viewpager.currentItem = index
    }
}

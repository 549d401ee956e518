/*
 * Lists service-level cards as tappable images and opens the company center for the company behind
 * a tapped card. On start it reads a types string from its arguments, picks the toolbar title from
 * it and hands the same string to the view model's getStatistics. onRequestSuccess observes the
 * card list and rebuilds the container on every emission. It also observes the permission flag,
 * which shows a notice and leaves the page when it is false.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.quavavo.aolai.databinding.FragmentCompanyManageBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.CompanyManageVM
import com.sz.jiliaolai.uimain.viewmodel.ServiceLevelCard

class CompanyManageFragment :
    BaseCommonFragment<CompanyManageVM, FragmentCompanyManageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(
            mDataBind.root,
            "服务中心"
        )

        initViews()
        loadData()
    }

    private fun loadData() {
        val types = arguments?.getString("types") ?: ""
        updatePageTitle(types)
        mViewModel.getStatistics(types)
    }
    
    private fun updatePageTitle(types: String) {
        // 标题根据types动态设置
        val title = when {
            // contains checks substrings, so branch order decides the result: "104" is tested here
            // before "10", and a string such as "100" already matches contains("10") on the next
            // line.
            types.contains("11") || types.contains("12") || types.contains("104") -> "管理中心"
            types.contains("10") -> "服务中心"
            types.contains("18") || types.contains("19") || types.contains("20") -> "服务中心"
            types.contains("100") || types.contains("101") || types.contains("102") -> "服务中心"
            types.contains("103") -> "服务中心"
            else -> "服务中心"
        }
        // Relies on the toolbar created in initView; if mToolbar is null the title is left
        // unchanged.
        mToolbar?.setCenterTitle(title)
    }

    private fun initViews() {
    }

    override fun onRequestSuccess() {
        // 监听服务级别卡片
        mViewModel.serviceLevelCards.observe(viewLifecycleOwner) { cards ->
            displayServiceCards(cards)
        }

        // 监听权限状态
        mViewModel.hasPermission.observe(viewLifecycleOwner) { hasPermission ->
            if (!hasPermission) {
                // When the flag is false, the empty tip shows a no-permission text, a toast
                // repeats it, and the activity handles back, leaving this page.
                mDataBind.tvEmptyTip.visibility = View.VISIBLE
                mDataBind.tvEmptyTip.text = "暂无权限"
                Toast.makeText(requireContext(), "暂无权限", Toast.LENGTH_SHORT).show()
                // 返回上一页
                requireActivity().onBackPressed()
            } else {
                mDataBind.tvEmptyTip.visibility = View.GONE
            }
        }
    }

    private fun displayServiceCards(cards: List<ServiceLevelCard>) {
        // Clearing first keeps repeated emissions from stacking duplicate cards.
        mDataBind.cardsContainer.removeAllViews()

        cards.forEach { card ->
            val cardView = createServiceCard(card)
            mDataBind.cardsContainer.addView(cardView)
        }
    }

    /**
     * Each card is a vertical LinearLayout holding one full-width image whose height follows the
     * drawable's aspect ratio through adjustViewBounds.
     */
    private fun createServiceCard(card: ServiceLevelCard): View {
        val container = LinearLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = dpToPx(10)
            }
            orientation = LinearLayout.VERTICAL
        }

        val imageView = ImageView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_XY
            // card.image is looked up as a drawable name in this package; getIdentifier returns 0
            // when no such drawable exists, and the image then stays empty but remains clickable.
            val resourceId = this@CompanyManageFragment.resources.getIdentifier(card.image, "drawable", requireContext().packageName)
            if (resourceId != 0) {
                setImageResource(resourceId)
            }
            setOnClickListener {
                toCompanyCenter(card)
            }
        }

        container.addView(imageView)
        return container
    }

    private fun toCompanyCenter(card: ServiceLevelCard) {
        // Cards without an item do nothing on tap; a null item type is sent as 0, which
        // CompanyCenterFragment treats as outside its management list.
        card.item?.let { item ->
            val bundle = Bundle().apply {
                putInt("companyId", item.id)
                putInt("type", item.type ?: 0)
            }
            gotoFragment(CompanyCenterFragment::class.java, bundle)
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Scales by screen density and truncates; for example, 10 dp at density 2.75 gives 27.5,
        // stored as 27 px.
        return (dp * resources.displayMetrics.density).toInt()
    }
}

/*
 * Shows a full-screen dialog at the right edge that collects a score range and a set of brands and
 * hands them to onFilterApplied. Score chips only fill the min and max text fields, and those
 * fields are parsed into currentFilter only when confirm is tapped. Brand chips write straight
 * into currentFilter.brands as they toggle. Reset swaps in a fresh FilterData and clears the
 * fields and both chip selections, while confirm parses the fields, passes currentFilter to the
 * callback and dismisses. The binding is inflated first because the view and listener setup that
 * follows reads it.
 */
package com.sz.jiliaolai.uimain.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.DialogProductFilterBinding
import com.sz.jiliaolai.uimain.adapter.FilterChipAdapter
import com.sz.jiliaolai.uimain.decoration.GridSpacingItemDecoration

/**
 * 货源筛选抽屉对话框
 * 从右侧滑出
 */
class ProductFilterDialog(
    context: Context,
    private val onFilterApplied: (FilterData) -> Unit
) : Dialog(context, R.style.RightSlideDialog) {

    private val binding: DialogProductFilterBinding

    // 筛选数据
    data class FilterData(
        var minScore: Int? = null,
        var maxScore: Int? = null,
        val brands: MutableList<String> = mutableListOf()
    ) {
        /**
         * True only when no bound is set and no brand is picked, which is the state a fresh
         * FilterData starts in.
         */
        fun isEmpty() = minScore == null && maxScore == null && brands.isEmpty()
    }

    // 分数段选项
    data class ScoreRange(
        val label: String,
        val min: Int,
        val max: Int
    )

    /**
     * Labels must stay unique, since a tapped chip is mapped back to its range by label.
     * Neighbouring ranges share endpoints: 1000 is both the max of the first range and the min of
     * the second.
     */
    private val scoreRanges = listOf(
        ScoreRange("1-1000", 1, 1000),
        ScoreRange("1000-3000", 1000, 3000),
        ScoreRange("3000-5000", 3000, 5000),
        ScoreRange("5000-1万", 5000, 10000),
        ScoreRange("1万-3万", 10000, 30000),
        ScoreRange("3万-4万", 30000, 40000),
        ScoreRange("4万-5万", 40000, 50000),
        ScoreRange("5万-6万", 50000, 60000),
        ScoreRange("6万-7万", 60000, 70000),
        ScoreRange("7万-8万", 70000, 80000),
        ScoreRange("8万-9万", 80000, 90000),
        ScoreRange("9万以上", 90000, Int.MAX_VALUE)
    )

    private val brands = listOf(
        "SK-II", "阿玛尼", "爱马仕", "安热沙", "芭比波朗", "宝格丽", "宝丽",
        "碧欧泉", "迪奥", "海蓝之谜", "赫莲娜", "肌肤之钥", "纪梵希", "娇兰",
        "娇韵诗", "科颜氏", "兰蔻", "玫珂菲", "圣罗兰", "汤姆福特", "希思黎",
        "香奈儿", "雅诗兰黛", "资生堂", "祖玛珑", "哈森", "COACH蔻驰"
    )

    /**
     * Brand choices land here as they are toggled, but the score bounds are set only at confirm
     * time. The callback receives this same instance rather than a copy.
     */
    private var currentFilter = FilterData()

    // 适配器
    private lateinit var scoreRangeAdapter: FilterChipAdapter
    private lateinit var brandAdapter: FilterChipAdapter

    init {
        binding = DialogProductFilterBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setupWindow()
        initViews()
        initListeners()
    }

    private fun setupWindow() {
        window?.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Full width and height with Gravity.END pin the window to the trailing edge, where
            // the slide animation enters.
            params.gravity = Gravity.END
            attributes = params
            setWindowAnimations(R.style.RightSlideAnimation)
        }
    }

    private fun initViews() {
        // 初始化分数段选项
        scoreRangeAdapter = FilterChipAdapter(scoreRanges.map { it.label }) { label, _ ->
            val range = scoreRanges.find { it.label == label }
            // A label not found in scoreRanges is ignored, and the fields are left as they were.
            range?.let {
                selectScoreRange(it)
            }
        }
        binding.rvScoreRanges.apply {
            layoutManager = GridLayoutManager(this@ProductFilterDialog.context, 3)
            adapter = scoreRangeAdapter
            // The span count of 3 is repeated here so the 8 dp gaps line up with the grid columns.
            addItemDecoration(GridSpacingItemDecoration(3, dpToPx(8)))
        }

        // 初始化品牌选项
        brandAdapter = FilterChipAdapter(brands) { brand, _ ->
            toggleBrand(brand)
        }
        binding.rvBrands.apply {
            layoutManager = GridLayoutManager(this@ProductFilterDialog.context, 3)
            adapter = brandAdapter
            addItemDecoration(GridSpacingItemDecoration(3, dpToPx(8)))
        }
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvReset.setOnClickListener {
            resetFilter()
        }

        binding.tvConfirm.setOnClickListener {
            applyFilter()
        }
    }

    private fun selectScoreRange(range: ScoreRange) {
        // 填入分数段的上下限
        binding.etMinScore.setText(if (range.min > 0) range.min.toString() else "")
        // Int.MAX_VALUE marks the open-ended last range. Picking "9万以上" writes 90000 into the min
        // field and leaves max blank, which applyFilter later parses to null, meaning no upper
        // bound.
        binding.etMaxScore.setText(if (range.max < Int.MAX_VALUE) range.max.toString() else "")

        // 更新UI
        scoreRangeAdapter.clearSelection()
        // Clearing first keeps at most one score chip highlighted.
        scoreRangeAdapter.setSelected(range.label, true)
    }

    private fun toggleBrand(brand: String) {
        // Checking before adding keeps each brand in the list at most once, and keeps the chip
        // highlight in step with the list.
        if (currentFilter.brands.contains(brand)) {
            currentFilter.brands.remove(brand)
            brandAdapter.setSelected(brand, false)
        } else {
            currentFilter.brands.add(brand)
            brandAdapter.setSelected(brand, true)
        }
    }

    private fun resetFilter() {
        // A new instance replaces the old one, so a FilterData already passed to the callback is
        // not altered by the reset.
        currentFilter = FilterData()
        binding.etMinScore.text.clear()
        binding.etMaxScore.text.clear()
        scoreRangeAdapter.clearSelection()
        brandAdapter.clearSelection()
    }

    private fun applyFilter() {
        // Blank text, non-numeric text or a number beyond the Int range becomes null, which leaves
        // that side unbounded.
        val minScore = binding.etMinScore.text.toString().toIntOrNull()
        val maxScore = binding.etMaxScore.text.toString().toIntOrNull()

        currentFilter.minScore = minScore
        currentFilter.maxScore = maxScore

        onFilterApplied(currentFilter)
        dismiss()
    }

    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // The result is truncated toward zero: 8 dp at density 2.75 gives 22.0, which becomes 22
        // px.
        return (dp * density).toInt()
    }
}

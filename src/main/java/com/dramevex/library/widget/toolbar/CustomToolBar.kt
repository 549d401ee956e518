/*
 * Builds every child view in code when the bar is constructed: a 48dp white Toolbar stacked above
 * a one-pixel grey line. The centred title is visible from the start. The three right-hand menus
 * start GONE and appear only after displayToolBarTwo, displayToolBarThree or setCenterRightImag.
 * All three menus call the one shared listener, so a click does not say which menu was tapped.
 */
package com.dramevex.library.widget.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.dramevex.library.common.ext.dp

/**
 * The title bar of the screens: a Toolbar ([baseToolBar], navigation icon and background) with a
 * centred title, up to two text menus and an image menu on the right, and a line below. The right
 * menus report clicks to the listener set with [setOnBarClickListener].
 */
class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * The single callback for all three right-hand menus; it takes no argument, so the receiver
     * cannot tell which menu was tapped.
     */
    interface baronClickListener {
        fun onbarClickListener()
    }

    val baseToolBar: Toolbar = Toolbar(context)
    private val centerTitle = TextView(context)
    private val rightTitleTwo = TextView(context)
    private val rightTitleThree = TextView(context)
    private val rightImage = ImageView(context)
    private val bottomLine = View(context)
    private var barClickListener: baronClickListener? = null

    init {
        orientation = VERTICAL
        baseToolBar.setBackgroundColor(Color.WHITE)
        // Clears the Toolbar's start and end content insets, so the title and the menus are not
        // pushed in from the edges.
        baseToolBar.setContentInsetsRelative(0, 0)
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        centerTitle.setTextColor(Color.BLACK)
        baseToolBar.addView(centerTitle, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        for (menu in listOf(rightImage, rightTitleThree, rightTitleTwo)) {
            menu.visibility = GONE
            menu.setPadding(12.dp, 0, 12.dp, 0)
            // The lambda reads barClickListener when the click happens, so a listener set after
            // construction still receives it; while none is set, clicks do nothing.
            menu.setOnClickListener { barClickListener?.onbarClickListener() }
            baseToolBar.addView(menu, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        }
        rightTitleTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightTitleThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // The bar is 48dp high, but the line below is 1 raw pixel, not 1dp, so it stays one pixel
        // thick at every screen density.
        addView(baseToolBar, LayoutParams(LayoutParams.MATCH_PARENT, 48.dp))
        bottomLine.setBackgroundColor(Color.parseColor("#EEEEEE"))
        addView(bottomLine, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }

    fun setCenterTitle(title: String?) {
        centerTitle.text = title
    }

    fun setCenterTitleColor(color: Int) {
        centerTitle.setTextColor(color)
    }

    fun hideBottomLine() {
        bottomLine.visibility = GONE
    }

    /** Hides the centred title. */
    fun hideTitleBar() {
        centerTitle.visibility = GONE
    }

    /** Hides the whole bar. */
    fun hideToolBar() {
        visibility = GONE
    }

    fun setCenterRightTitleTwo(title: String?) {
        rightTitleTwo.text = title
    }

    /** [colorRes] is a colour resource. */
    fun setCenterRightTitleTwoColor(colorRes: Int) {
        // The argument is looked up with ContextCompat.getColor, so passing a colour value such as
        // Color.RED instead of a resource id throws Resources.NotFoundException;
        // setCenterTitleColor, by contrast, takes the colour value itself.
        rightTitleTwo.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun displayToolBarTwo() {
        // Text set with setCenterRightTitleTwo stays hidden until this is called.
        rightTitleTwo.visibility = VISIBLE
    }

    fun setCenterRightTitleThree(title: String?) {
        // Like the second menu, this text is not shown until displayToolBarThree is called.
        rightTitleThree.text = title
    }

    fun displayToolBarThree() {
        rightTitleThree.visibility = VISIBLE
    }

    fun setCenterRightImag(@DrawableRes resId: Int) {
        rightImage.setImageResource(resId)
        // Unlike the two text menus, the image is shown as soon as it is set.
        rightImage.visibility = VISIBLE
    }

    fun setOnBarClickListener(listener: baronClickListener) {
        // Replaces any earlier listener; only one is kept for all the menus.
        barClickListener = listener
    }
}

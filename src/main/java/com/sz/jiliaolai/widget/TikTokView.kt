package com.sz.jiliaolai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.quavavo.aolai.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The overlay of a short-video page (title, avatar, buttons and the cover picture iv_thumb, laid
 * out as its children). As the player's control component it hides the cover while the video
 * plays and shows it again when the player is reset; a tap on the page pauses or resumes.
 */
class TikTokView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {

    private var mControlWrapper: ControlWrapper? = null

    init {
        setOnClickListener { mControlWrapper?.togglePlay() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        val thumb = findViewById<View>(R.id.iv_thumb) ?: return
        when (playState) {
            VideoView.STATE_IDLE -> thumb.visibility = View.VISIBLE
            VideoView.STATE_PLAYING -> thumb.visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}

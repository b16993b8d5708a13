/*
 * Shows a campaign strip across the top of the activity's content frame and pushes the frame's
 * first child down with a top margin. show() checks the activity and the child's layout params,
 * then builds a centered TextView, or a looping ScrollTextView when the measured text is too wide.
 * It then sets window fullscreen if needed, applies the margin, adds the strip, schedules
 * auto-close and reports the shown event and impression. closeStrip() reverses the fullscreen flag
 * (only when show() set it), removes the strip and resets the margin. When both device and target
 * SDK are 35 or higher, margins come from a window-insets listener instead of the status bar
 * height.
 */
package io.emma.android.messaging

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import android.widget.TextView

import androidx.core.view.ViewCompat

import io.emma.android.R
import io.emma.android.controllers.EMMAController
import io.emma.android.model.EMMAStripCampaign
import io.emma.android.utils.EMMALog
import io.emma.android.utils.EMMAUtils

/**
 * Shows a strip campaign on top of the current activity's content.
 */
class EMMAStripView(private val emmaController: EMMAController, private val currentActivity: Activity,
                    private val campaign: EMMAStripCampaign) :
    FrameLayout(currentActivity) {

    private val communicationId = 6

    private val rootLayout: FrameLayout = currentActivity.findViewById(android.R.id.content)

    /**
     * Becomes false only when show() turns on FLAG_FULLSCREEN itself, so closeStrip() clears the
     * flag only in that case.
     */
    private var isDefaultFullScreen = true

    /**
     * Read once at construction; it is null when the content frame has no children, and show()
     * then logs a warning and shows nothing.
     */
    private val screenDirectChild: View? = rootLayout.getChildAt(0)

    fun show() {

        if (!EMMAUtils.isValidActivityAtRuntime(currentActivity)) {
            EMMALog.d("The strip will not be shown in a null context or in activity finished or destroyed")
            return
        }
        // Both margin methods cast the child's params to MarginLayoutParams, so any other params
        // type skips the strip rather than failing there.
        if (screenDirectChild != null &&
            (screenDirectChild.layoutParams == null || screenDirectChild.layoutParams is MarginLayoutParams)
        ) {
            id = R.id.emma_strip_id
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.parseColor(campaign.getBackgroundColor()))

            // A long message gets the scrolling view, which stays invisible until its delayed
            // startScroll runs.
            val view = if (isTextTooLarge(campaign.message)) {
                ScrollTextView(currentActivity).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    setText(campaign.message)
                    // The one-second delay lets layout give the view the width that startScroll
                    // reads.
                    Handler(currentActivity.mainLooper).postDelayed(
                        { startScroll() },
                        1000
                    )
                }
            } else {
                TextView(currentActivity).apply { gravity = Gravity.CENTER }
            }

            // The text view's height is the app controller's status bar height.
            prepareStripTextView(view, campaign.getTextColor(), campaign.message)

            if (!EMMAUtils.isFullScreen(currentActivity)) {
                isDefaultFullScreen = false
                currentActivity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }

            addDirectChildMargin()
            presentView(view)

            // A shown time of zero or less schedules no close, so the strip stays until
            // closeStrip() is called.
            if (campaign.getShownTime() > 0) {
                Handler(currentActivity.mainLooper).postDelayed({
                    closeStrip()
                }, campaign.getShownTime().toLong())
            }

            emmaController.campaignController.invokeShownInAppMessage(campaign)
            emmaController.campaignController.sendImpression(communicationId, campaign)
            EMMALog.d("Showing strip with url:" + campaign.getCampaignUrl() + " and id " + campaign.getCampaignID())
        } else {
            EMMALog.w("Strip cannot be loaded: problems with root direct child")
        }
    }

    private fun prepareStripTextView(strip: TextView, color: String, message: String) {
        strip.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            emmaController.appController.statusBarHeight
        )
        strip.setTextColor(Color.parseColor(color))
        strip.setSingleLine(true)
        strip.text = message
        strip.isSelected = true
    }

    /**
     * The width comes from a fresh TextView's default paint; e.g. with a 1080 px screen, text
     * measuring 1028 px or more is treated as too large.
     */
    private fun isTextTooLarge(text: String) =  TextView(currentActivity).paint.measureText(text) >= EMMAUtils.getScreenWidth(currentActivity) - 52 // -52 to add some margin

    fun closeStrip() {
        if (!isDefaultFullScreen) {
            currentActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        rootLayout.removeView(this)
        removeDirectChildMargin()

        emmaController.campaignController.invokeHideInAppMessage(campaign)
    }

    /**
     * Directly applies a margin to the first child of the Activity's root layout
     */
    private fun addDirectChildMargin() {
        screenDirectChild!!
        // Missing params are replaced with match-parent MarginLayoutParams so the casts below
        // succeed.
        if (screenDirectChild.layoutParams == null) {
            screenDirectChild.layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        } // With target SDK 35 and up the margin follows the window insets
        // Insets are used only when the device and the app target are both SDK 35 or higher.
        if (SDK_INT >= VANILLA_ICE_CREAM && EMMAUtils.getTargetSdkVersion(emmaController.applicationContext!!) >= VANILLA_ICE_CREAM) {
            val emmaStripBottomMargin = EMMAUtils.convertDpToPx(emmaController.applicationContext!!, 5f).toInt()

            // Replaces any earlier listener on rootLayout and runs on each insets dispatch, so
            // padding and margin follow inset changes.
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { v, insets ->
                val topMarginInPx = insets.stableInsetTop

                // Pads the strip itself, not v: stable top inset above the text and 5 dp below.
                setPadding(
                    0, topMarginInPx, 0, emmaStripBottomMargin
                )

                // Double the inset when the child doesn't fit system windows
                val topMargin =
                    (if (!screenDirectChild.fitsSystemWindows) (topMarginInPx * 2) else topMarginInPx) + emmaStripBottomMargin

                (screenDirectChild.layoutParams as MarginLayoutParams).topMargin = topMargin
                // Returned unconsumed so the rest of the hierarchy still receives the insets.
                insets
            }
        } else {
            (screenDirectChild.layoutParams as MarginLayoutParams).topMargin =
                emmaController.appController.statusBarHeight
        }

    }

    /**
     * On the insets path, the reset happens in a replacement listener, so it takes effect on the
     * next insets dispatch to rootLayout.
     */
    private fun removeDirectChildMargin() {
        if (SDK_INT >= VANILLA_ICE_CREAM && EMMAUtils.getTargetSdkVersion(emmaController.applicationContext!!) >= VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, windowInsetsCompat ->
                setPadding(0, 0, 0, 0)
                screenDirectChild!!
                (screenDirectChild.layoutParams as MarginLayoutParams).topMargin = 0
                windowInsetsCompat
            }
        } else {
            screenDirectChild!!
            (screenDirectChild.layoutParams as MarginLayoutParams).topMargin = 0
        }
    }

    private fun presentView(strip: TextView) {
        addView(strip)

        // Index 1 puts the strip after the first child in the FrameLayout, so it is drawn over
        // that child.
        rootLayout.addView(this, 1)
    }

    /**
     * A single-line TextView that scrolls its text from right to left with a Scroller and restarts
     * when each pass ends.
     */
    private class ScrollTextView : TextView {
        private var mSlr: Scroller? = null
        /**
         * Scroll x where the next pass begins; startScroll sets it to minus the width so the text
         * enters from the right edge.
         */
        private var mXPaused = 0
        /**
         * Duration in ms of a full pass; shorter distances get a proportional share.
         */
        private val mRndDuration = 10000
        private var mPaused: Boolean

        init {
            setSingleLine()
            setEllipsize(null)

            // Kept hidden so the text is not seen unscrolled before the first pass.
            visibility = INVISIBLE

            mPaused = true
        }

        constructor(context: Context) : this(context, null)
        constructor(context: Context, attrs: AttributeSet?) : this(
            context, attrs, android.R.attr.textViewStyle
        )

        constructor(
            context: Context, attrs: AttributeSet?, defStyle: Int
        ) : super(context, attrs, defStyle)

        fun startScroll() {
            mXPaused = width * -1

            // Marking the view as paused lets resumeScroll pass its guard and start a fresh pass.
            mPaused = true

            resumeScroll()
        }

        fun resumeScroll() {
            if (!mPaused) return

            setHorizontallyScrolling(true)

            mSlr = Scroller(context, LinearInterpolator())
            setScroller(mSlr)

            val scrollingLen = calculateScrollingLen()
            val distance = scrollingLen - (width + mXPaused)
            // Example: width 1000 and text 1500 px give length 2500; from mXPaused = -1000,
            // distance is 2500 and duration 10000 ms, ending with the text just past the left
            // edge.
            val duration = mRndDuration * distance / scrollingLen

            visibility = VISIBLE

            mSlr!!.startScroll(mXPaused, 0, distance, 0, duration)

            invalidate()

            mPaused = false
        }

        private fun calculateScrollingLen(): Int {
            val tp = paint
            val rect = Rect()
            val strText = text.toString()

            tp.getTextBounds(strText, 0, strText.length, rect)

            // Text width plus view width is the travel from fully off the right edge to fully off
            // the left edge.
            return rect.width() + width
        }

        override fun computeScroll() {
            super.computeScroll()

            // Called while drawing; once a pass has finished and scrolling is not paused, a new
            // pass starts, which makes the loop.
            if (mSlr!!.isFinished() && (!mPaused)) {
                startScroll()
            }
        }
    }

    companion object {
        /**
         * Scrolls one pixel right while scrollX is below the view width minus the root view width,
         * and reposts itself every 5 ms without ending.
         */
        private fun moveScroll(scrollView: TextView) {
            if (scrollView.scrollX < scrollView.width - scrollView.rootView.width) {
                scrollView.scrollBy(1, 0)
            }

            scrollView.postDelayed({ moveScroll(scrollView) }, 5)
        }
    }
}

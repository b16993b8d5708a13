package io.emma.android.messaging

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout

import io.emma.android.R
import io.emma.android.controllers.EMMALinkController
import io.emma.android.net.EMMAWebViewClient
import io.emma.android.utils.EMMAUrlUtils

import kotlin.math.abs

class EMMAWebView : RelativeLayout {

    private var webview: WebView? = null

    private var webViewClient: EMMAWebViewClient? = null

    private var webViewInteraction: WebViewInteraction? = null

    private var mDownX = 0f
    private var mDownY = 0f
    private val SCROLL_THRESHOLD = 10f
    private var isOnClick = false

    /**
     * Receives taps on the webview.
     */
    interface WebViewInteraction {
        /**
         * Called when user clicks on an action on the webview.
         */
        fun onClick()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super (
            context,
            attrs,
            defStyle,
            defStyleRes
        ) {
            init()
        }

    /**
     * Initialization for the viewWeb.
     */
    private fun init() {
        // Inflates the layout into this view; the WebView must have id emma_webview.
        inflate(context, R.layout.emma_webview, this)

        webview = findViewById<View>(R.id.emma_webview) as WebView

        if (webview == null)  {
            return
        }

        val chromeClient = WebChromeClient()

        webview!!.webChromeClient = chromeClient
    }

    /**
     * Set the interaction click on the Webview.
     *
     * @param interactionClick the webview interaction.
     */
    fun setInteractionClick(interactionClick: WebViewInteraction) {
        webViewInteraction = interactionClick
    }

    /**
     * Loads the url in the webview, or executes it as a deep link if it is not a web address.
     *
     * @param url the url to load.
     * @param withZoom whether zoom is enabled in the webview.
     */
    fun update(url: String, withZoom: Boolean) {
        // Only web addresses load in the WebView. Anything else runs as a link, and the client is
        // told if one is set.
        if (EMMAUrlUtils.isWebAddress(url)) {
            webview?.let { w ->
                w.settings.also {
                    if (withZoom) {
                        it.builtInZoomControls = true
                        it.setSupportZoom(true)
                        it.loadWithOverviewMode = true
                        it.useWideViewPort = true
                    }

                    // JavaScript and DOM storage are enabled whatever withZoom is. The page is
                    // never served from cache.
                    it.javaScriptEnabled = true
                    it.domStorageEnabled = true
                    it.cacheMode = WebSettings.LOAD_NO_CACHE
                }

                w.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
                w.isVerticalScrollBarEnabled = true

                // setClient must be called before update with a web address, or this throws.
                w.webViewClient = webViewClient!!
                w.loadUrl(url)
                w.requestFocus(FOCUS_DOWN)
            }
        } else {
            EMMALinkController(context).execute(url)
            if (webViewClient != null) webViewClient!!.onDeepLinkExecuted()
        }
    }

    /**
     * Set the Callback, webview client.
     *
     * @param client the callback to set.
     */
    fun setClient(client: EMMAWebViewClient) {
        webViewClient = client
    }

    /**
     * Detects taps on the webview without consuming the touch events.
     *
     * @param ev the action event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A tap is a down followed by up or cancel, with no move beyond SCROLL_THRESHOLD px on
        // either axis. Cancel also reports a click.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
                isOnClick = true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (isOnClick) {
                    if (webViewInteraction != null)  {
                        webViewInteraction?.onClick()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isOnClick && (abs(mDownX - ev.x) > SCROLL_THRESHOLD || abs(mDownY - ev.y) > SCROLL_THRESHOLD)) {
                    isOnClick = false
                }
            }
            else -> {}
        }
        // Never intercepts, so the WebView still receives every event.
        return false
    }
}

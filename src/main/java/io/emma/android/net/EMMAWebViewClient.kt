/*
 * Routes every navigation in a WebView by URL kind and reports the outcome to a subclass through
 * four abstract callbacks. Non-http(s) URLs become deep links, URLs with the open-browser
 * parameter go to the external browser, and the rest load in this view. Every branch returns true,
 * so WebView never navigates on its own. onPageStarted and onPageFinished keep the state that
 * onUrlLoaded reads to decide whether a navigation counts as a click.
 */
package io.emma.android.net

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import io.emma.android.controllers.EMMALinkController
import io.emma.android.model.EMMAClickMode
import io.emma.android.utils.EMMALog
import io.emma.android.utils.EMMAUrlUtils

abstract class EMMAWebViewClient(private val context: Context, private val clickMode: EMMAClickMode?) : WebViewClient() {

    companion object {

        private const val ST_OPEN_BROWSER_PARAM: String = "st_open_browser=true"
        private const val ST_CLOSE_SCHEME: String = "scheme://startview/close"
    }

    /**
     * Set by onPageStarted; CHANGE_URL compares the next navigation against it, so a link to the
     * page already loading is not counted.
     */
    private var lastUrlLoaded: String = ""
    /**
     * Stays true until the first onPageFinished, so no navigation before the first page completes
     * counts as a CHANGE_URL click.
     */
    private var isFirstUrlLoaded: Boolean = true

    private fun isCloseDeepLink(url: String): Boolean {
        return EMMAUrlUtils.areEqualsUrls(ST_CLOSE_SCHEME, url)
    }

    private fun processDeeplink(url: String) {
        // The close scheme only dismisses; any other deep link is executed and counts as a click
        // under DEEPLINK, or under CUSTOM_URL when ctaUrl matches. onDeepLinkExecuted runs in both
        // cases.
        if (!isCloseDeepLink(url)) {
            EMMALinkController(context).execute(url)
            clickMode?.let {
                if (it.type == EMMAClickMode.Type.DEEPLINK || (it.type == EMMAClickMode.Type.CUSTOM_URL && it.ctaUrl != null && EMMAUrlUtils.areEqualsUrls(it.ctaUrl, url))) {
                    onClickEvent()
                }
            }
        } else {
            onDismissedClickEvent()
        }
        onDeepLinkExecuted()
    }

    private fun openInBrowser(url: String) {
        EMMALinkController(context).openUrlInBrowser(url)
        onOpenInBrowser()
    }

    private fun onUrlLoaded(currentUrl: String) {
        clickMode?.let {
            if ((it.type == EMMAClickMode.Type.CHANGE_URL && !isFirstUrlLoaded && !EMMAUrlUtils.areEqualsUrls(currentUrl, lastUrlLoaded)) 
                || (it.type == EMMAClickMode.Type.CUSTOM_URL && it.ctaUrl != null && EMMAUrlUtils.areEqualsUrls(it.ctaUrl, currentUrl))) {
                onClickEvent()
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        lastUrlLoaded = url
    }


    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The request is reduced to its URL so that both overloads share one routing.
        val url = request.url.toString()
        return shouldOverrideUrlLoading(view, url)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        return when {
            !EMMAUrlUtils.isWebAddress(url) -> {
                processDeeplink(url)
                true
            }
            // A plain substring search, so the parameter matches anywhere in the URL; the click is
            // checked before the URL leaves for the browser.
            url.contains(ST_OPEN_BROWSER_PARAM) -> {
                onUrlLoaded(url)
                openInBrowser(url)
                true
            }
            else -> {
                // Loading by hand and returning true keeps navigation in this view while
                // onUrlLoaded still sees it.
                view.loadUrl(url)
                onUrlLoaded(url)
                true
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        isFirstUrlLoaded = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        val errorMessage = "An error has occurred when trying to load the url: ${view.url}"
        // From API 23 the error's own description is logged; older versions log the generic
        // message with the view's URL.
        EMMALog.e(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) error.description.toString() else errorMessage)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        "An HTTP error has occurred when trying to load the url: ${view.url}"
        EMMALog.e(errorResponse.reasonPhrase)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The error is only logged; the handler is neither proceeded nor cancelled
        EMMALog.e(error.toString())
    }

    abstract fun onDeepLinkExecuted()

    abstract fun onOpenInBrowser()

    abstract fun onDismissedClickEvent()

    abstract fun onClickEvent()
}

/*
 * Web view client for a hosted payment page. Both URL-loading overrides send every navigation
 * through handleUrl, which watches for the wallet load return URL on the configured API host and
 * reports success (r=1) or failure (r=0) to the listener. Each page start also asks the listener
 * to dismiss its payment dialog.
 */
package com.jalsaza.enduser.wallet;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.wallet.delegates.OkNotOkBrowserListener;

public class RedsysBrowser extends WebViewClient {
    OkNotOkBrowserListener listener;

    public RedsysBrowser(OkNotOkBrowserListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // dismiss the Google Pay payment dialog when a page starts loading
        listener.dismissGooglePayDialog();
    }

    public boolean handleUrl(WebView view, String url) {
        // The host is read from a string resource on each call, and matching is by substring
        // anywhere in the URL.
        String host = view.getContext().getString(R.string.host_api_lottery);
        if(url.contains(host + "/my-account/load-wallet?r=1")){
            listener.okEvent();
            view.stopLoading();
            return false;
        } else if(url.contains(host + "/my-account/load-wallet?r=0")){
            listener.notOkEvent();
            view.stopLoading();
            return false;
        } else {
            // Any other URL is loaded into the same view, and returning true tells WebView that
            // the app has handled the navigation itself.
            view.loadUrl(url);
            return true;
        }
    }
}

/*
 * Keeps link navigation inside the same WebView: both overloads load the requested URL into the
 * view themselves and return true, so the link is never handed to another app.
 */
package app.ui.callback;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView != null) {
            Uri url = webResourceRequest == null
                ? null
                : webResourceRequest.getUrl();

            webView.loadUrl(url == null
                ? null
                : url.toString());
        }
        // True marks the navigation as handled even when webView is null and nothing is loaded.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (webView != null) {
            webView.loadUrl(str);
        }
        return true;
    }
}

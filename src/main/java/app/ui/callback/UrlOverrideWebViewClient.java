/*
 * Behaves like UrlLoadWebViewClient: each override loads the clicked URL into the given WebView
 * and returns true to cancel the default load.
 */
package app.ui.callback;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient{
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view != null) {
            view.loadUrl(url);
        }
        return true;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view != null) {
            // A null request or Uri leaves url null, and loadUrl is still called with that null.
            String url = null;
            if (request != null) {
                Uri uri = request.getUrl();
                if (uri != null) {
                    url = uri.toString();
                }
            }
            view.loadUrl(url);
        }
        return true;
    }
}

/*
 * Keeps link navigation inside the same WebView. Both shouldOverrideUrlLoading overloads (String
 * for older Android, WebResourceRequest from API 24) load the URL into the view and return true,
 * so default handling is skipped.
 */
package app.ui.callback;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadWebViewClient extends WebViewClient{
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

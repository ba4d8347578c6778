/*
 * Fragment hosting one web page: it reuses the fragment_secrets layout, hides that layout's
 * toolbar, enables JavaScript, DOM storage and mixed content on the WebView, loads the url field
 * and then installs UrlOverrideWebViewClient.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.UrlOverrideWebViewClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.gl.sfxing.R;

public final class H5Tab1Fragment extends Fragment {
    /**
     * Public and mutable, so a caller can point the fragment at another address before its view is
     * created; onViewCreated reads it only once, when loading.
     */
    public String url = "http://h5.site.example/pages/plan";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_secrets, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View view2 = getView();
        // getView() returns the view from onCreateView at this point, so the null branch is not
        // taken here; the cast assumes tb_title is a Toolbar.
        Toolbar toolbar = (Toolbar) (view2 == null ? null : view2.findViewById(R.id.tb_title));
        toolbar.setVisibility(View.GONE);
        View view3 = getView();
        WebView webView = (WebView) (view3 == null ? null : view3.findViewById(R.id.wb_main));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        View view4 = getView();
        WebView webView2 = (WebView) (view4 == null ? null : view4.findViewById(R.id.wb_main));
        // The WebView is looked up again by id for each step; every lookup returns the same
        // wb_main instance.
        webView2.loadUrl(this.url);
        View view5 = getView();
        WebView webView3 = (WebView) (view5 == null ? null : view5.findViewById(R.id.wb_main));
        webView3.setWebViewClient(new UrlOverrideWebViewClient());
    }
}

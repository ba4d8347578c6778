/*
 * A web page screen reached through the ARouter path "/hw_run/wb_secret". It shows the toolbar
 * with a navigation click handler. It then loads url in a WebView with JavaScript and DOM storage
 * on, and mixed content allowed.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.SecretsFinishListener;
import app.ui.callback.UrlOverrideWebClient;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;

@Route(path = "/hw_run/wb_secret")
public final class SecretsActivity extends BaseActivity {

    /**
     * Defaults to an empty string; injection replaces it from the "url" extra when one is
     * supplied.
     */
    @Autowired
    public String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_secrets);
        ((Toolbar)this.findViewById(R.id.tb_title)).setVisibility(View.VISIBLE);
        Toolbar toolbar = this.findViewById(R.id.tb_title);
        if (toolbar != null) {
            // The toolbar's navigation icon click goes to SecretsFinishListener, which receives
            // this activity.
            toolbar.setNavigationOnClickListener(new SecretsFinishListener(this));
        }
        // Every findViewById(R.id.wb_main) call returns the same WebView, so these settings apply
        // to the view that later loads the page.
        WebSettings webSetting = ((WebView)this.findViewById(R.id.wb_main)).getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // An https page may load http subresources.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        ((WebView)this.findViewById(R.id.wb_main)).loadUrl(this.url);
        ((WebView)this.findViewById(R.id.wb_main)).loadUrl(this.url);
        ((WebView)this.findViewById(R.id.wb_main)).setWebViewClient(new UrlOverrideWebClient());
    }
}

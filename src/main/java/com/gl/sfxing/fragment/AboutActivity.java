/*
 * Shows an about screen: it inflates activity_about_us, sends the toolbar's navigation click to a
 * finishing listener, binds the two agreement and policy links to shared listener instances, and
 * fills the version label from AppSession.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.AboutFinishClickListener;
import app.ui.callback.PrivacyPolicyClickListener;
import app.ui.callback.UserAgreementClickListener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.config.AppSession;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;

/**
 * Registered with ARouter under this path, so other screens can open it by path string rather than
 * by class reference.
 */
@Route(path = "/hw_run/about_us")
public final class AboutActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = findViewById(R.id.tb_title);
        toolbar.setNavigationOnClickListener(new AboutFinishClickListener(this));
        TextView textView = findViewById(R.id.tv_user_agreement);
        textView.setOnClickListener(UserAgreementClickListener.INSTANCE);
        TextView textView2 = findViewById(R.id.tv_privacy_policy);
        textView2.setOnClickListener(PrivacyPolicyClickListener.INSTANCE);
        AppCompatTextView textView3 = findViewById(R.id.tv_version);
        // The delegate value is cast to String, so a non-String value would throw
        // ClassCastException at this line.
        Object version = AppSession.versionDelegate.getValue();
        textView3.setText((String) version);
    }
}

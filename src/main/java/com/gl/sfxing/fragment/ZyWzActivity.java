/*
 * A screen with a back control and three tappable texts, opened by the ARouter path declared on
 * the class. onCreate sets the hw_wz_fragment layout and binds the views. It then gives the back
 * layout a close listener, the first text a tips listener, and the second and third texts two
 * password-tab listeners. contentText is bound but gets no listener here.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.WzPasswordTabListener;
import app.ui.callback.WzWeakPasswordTabListener;
import app.ui.callback.ZyWzCloseClickListener;
import app.ui.callback.ZyWzTipsClickListener;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;

/**
 * ARouter resolves this path string to the activity, so the path must stay unique and match the
 * callers that navigate to it.
 */
@Route(path = "/hw_run/zy_uds_wz")
public final class ZyWzActivity extends BaseActivity {

    public LinearLayout backLayout;
    public AppCompatTextView contentText;
    public AppCompatTextView oneText;
    public AppCompatTextView twoText;
    public AppCompatTextView threeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.hw_wz_fragment);
        this.backLayout = findViewById(R.id.ll_back);
        this.contentText = findViewById(R.id.tv_content);
        this.oneText = findViewById(R.id.tv_one);
        this.twoText = findViewById(R.id.tv_two);
        this.threeText = findViewById(R.id.tv_three);
        // Every listener is attached only when findViewById found its view, so a layout without
        // one of these ids does not crash.
        LinearLayout back = this.backLayout;
        if (back != null) {
            back.setOnClickListener(new ZyWzCloseClickListener(this));
        }

        TextView textView = this.oneText;
        if (textView != null) {
            textView.setOnClickListener(new ZyWzTipsClickListener(this));
        }

        textView = this.twoText;
        if (textView != null) {
            textView.setOnClickListener(new WzWeakPasswordTabListener(this));
        }

        textView = this.threeText;
        if (textView != null) {
            textView.setOnClickListener(new WzPasswordTabListener(this));
        }

    }
}

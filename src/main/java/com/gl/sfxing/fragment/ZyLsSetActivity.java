/*
 * Settings screen reached through ARouter, carrying an int position from its intent. onCreate
 * binds its views and clears the static shouldFinish flag. It then attaches click listeners to the
 * back layout, the two option layouts, the finish icon and the back text, each only when that view
 * exists in the layout. ZyLsActivity reads shouldFinish in its onRestart and closes itself when it
 * is true.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.ZyLsSetFinishClickListener;
import app.ui.callback.ZyLsSetModeClickListener;
import app.ui.callback.ZyLsSetCloseClickListener;
import app.ui.callback.ZySetClickListener;
import app.ui.callback.ZyShowTipsListener;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;

@Route(path = "/hw_run/zy_ycb_ls_set")
public final class ZyLsSetActivity extends BaseActivity {
    public boolean selected;
    public boolean enabled = true;
    public LinearLayout backLayout;
    public LinearLayout oneLayout;
    public LinearLayout twoLayout;
    public RelativeLayout finishLayout;
    public AppCompatImageView oneSelectIcon;
    public AppCompatImageView oneUnselectIcon;
    public AppCompatImageView twoSelectIcon;
    public AppCompatImageView twoUnselectIcon;
    public AppCompatImageView finishIcon;
    public AppCompatTextView backText;
    public AppCompatTextView twoText;
    public AppCompatTextView descText;
    public AppCompatTextView contentText;

    /**
     * Filled by ZyLsSetActivity$$ARouter$$Autowired.inject from the "position" extra; stays 0 when
     * the extra is absent or inject isn't run.
     */
    @Autowired
    public int position;

    /**
     * Static, so one value is shared by every instance and outlives this activity; ZyLsActivity
     * reads it when it restarts.
     */
    public static boolean shouldFinish;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        this.setContentView(R.layout.hw_ls_set_fragment);
        this.backLayout = this.findViewById(R.id.ll_back);
        this.oneLayout = this.findViewById(R.id.ll_one);
        this.twoLayout = this.findViewById(R.id.ll_two);
        this.finishLayout = this.findViewById(R.id.ll_finish);
        this.oneSelectIcon = this.findViewById(R.id.iv_one_select);
        this.oneUnselectIcon = this.findViewById(R.id.iv_one_un_select);
        this.twoSelectIcon = this.findViewById(R.id.iv_two_select);
        this.twoUnselectIcon = findViewById(R.id.iv_two_un_select);
        this.finishIcon = findViewById(R.id.iv_finish);
        this.backText = findViewById(R.id.tv_back);
        this.twoText = findViewById(R.id.tv_two);
        this.descText = findViewById(R.id.tv_desc);
        this.contentText = findViewById(R.id.tv_content);

        // Reset on each creation so that a true left over from an earlier visit doesn't close the
        // list screen when the user returns to it.
        shouldFinish = false;
        if( backLayout != null ) {
            backLayout.setOnClickListener(new ZyLsSetCloseClickListener(this));
        }

        if( oneLayout != null ) {
            this.oneLayout.setOnClickListener(new ZyShowTipsListener(this));
        }

        if( twoLayout != null ) {
            this.twoLayout.setOnClickListener(new ZyLsSetModeClickListener(this));
        }

        // Finish taps are taken by the icon; finishLayout is looked up but gets no listener here.
        if( finishIcon != null ) {
            this.finishIcon.setOnClickListener(new ZySetClickListener(this));
        }

        if( backText != null ) {
            this.backText.setOnClickListener(new ZyLsSetFinishClickListener(this));
        }

    }
}

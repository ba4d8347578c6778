/*
 * A profile screen that shows the stored user name. The first time no name is stored, it creates a
 * random guest name and saves it. Each of the three rows gets a click handler: copy, clear cache
 * and about.
 */
package com.gl.sfxing.fragment;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;
import app.ui.callback.AboutUsClickListener;
import app.ui.callback.CacheDeleteClickListener;
import app.ui.callback.QqCopyClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.gl.sfxing.R;

import java.util.Random;

/**
 * 我的
 */
public final class MineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both the read and the write use the same global preferences, so the generated name is
        // the one read on every later visit.
        SharedPreferences sp = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance());
        String name = sp.getString("username", "");

        // A missing or empty name produces exactly 10 random digits, each from 0 to 9, appended as
        // text. Leading zeros are kept, so "0372951846" is possible.
        if (TextUtils.isEmpty(name)) {
            String code = "";
            int i = 0;
            Random random = new Random();
            do {
                i++;
                code += random.nextInt(10);
            } while (i < 10);
            name = "游客_" + code;
            SharedPreferences sharedPreferences = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance());
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString("username", name);
            // apply() writes in the background, but later reads in this process see the new value
            // at once.
            editor.apply();
        }

        ((TextView)(getView() == null ? null : getView().findViewById(R.id.tv_username))).setText(name);

        ((ConstraintLayout) (getView() == null ? null : getView().findViewById(R.id.hw_mine_line_us))).setOnClickListener(new QqCopyClickListener(this));
        ((ConstraintLayout) (getView() == null ? null : getView().findViewById(R.id.hw_mine_clear_cache))).setOnClickListener(new CacheDeleteClickListener(this));
        ((ConstraintLayout) (getView() == null ? null : getView().findViewById(R.id.hw_mine_about))).setOnClickListener(AboutUsClickListener.instance);
    }
}

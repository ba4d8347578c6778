/*
 * Shows a fixed list of seven named entries, all starting unselected, in a vertical RecyclerView
 * backed by YcbLsAdapter. onCreate fills the adapter's list and sets its two click callbacks:
 * onAddClick to a shared PositionSetLambda instance and onStartClick to a ZyLsVoicePlayLambda that
 * holds this activity. onRestart closes the screen when ZyLsSetActivity's static shouldFinish flag
 * is true.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.ZyLsFinishClickListener;
import app.ui.callback.PositionSetLambda;
import app.ui.callback.ZyLsVoicePlayLambda;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;
import com.gl.sfxing.adapter.YcbLsAdapter;
import com.gl.sfxing.bean.YcbLsEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/hw_run/zy_ycb_ls")
public final class ZyLsActivity extends BaseActivity {
    public final YcbLsAdapter adapter = new YcbLsAdapter();
    public LinearLayout backLayout;
    public RecyclerView listView;
    public List<YcbLsEntity> items = new ArrayList<>();
    public MediaPlayer player;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.hw_ls_fragment);
        backLayout = findViewById(R.id.ll_back);
        if( backLayout != null ) {
            this.backLayout.setOnClickListener(new ZyLsFinishClickListener(this));
        }

        listView = findViewById(R.id.rv_ls);

        // The selected flag starts false
        items.add(new YcbLsEntity("当当当", false));
        items.add(new YcbLsEntity("叮咚铃声", false));
        items.add(new YcbLsEntity("欢快", false));
        items.add(new YcbLsEntity("金币", false));
        items.add(new YcbLsEntity("科幻", false));
        items.add(new YcbLsEntity("科幻充电", false));
        items.add(new YcbLsEntity("气泡", false));

        // The layout manager and adapter are applied only when rv_ls exists in the layout, while
        // the adapter's data is filled either way.
        if( listView != null ) {
            this.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }

        if( listView != null ) {
            listView.setAdapter(this.adapter);
        }

        if (items != null) {
            // The adapter's list is refilled in place: cleared, then given every entry in order.
            // notifyDataSetChanged runs even when items is null.
            if (this.adapter.items != null) {
                this.adapter.items.clear();
            }
            if (this.adapter.items != null) {
                this.adapter.items.addAll(items);
            }
            // Notifying once after both steps makes the RecyclerView rebind all rows, showing the
            // seven entries.
            this.adapter.notifyDataSetChanged();
        }
        this.adapter.onAddClick = PositionSetLambda.INSTANCE;
        this.adapter.onStartClick = new ZyLsVoicePlayLambda(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // shouldFinish is static and shared across the process, so it is read here each time this
        // activity comes back from being stopped; when true, this list closes as well.
        if (ZyLsSetActivity.shouldFinish) {
            this.finish();
        }
    }

}

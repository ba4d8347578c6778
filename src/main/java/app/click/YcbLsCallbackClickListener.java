package app.click;

import android.view.View;

import com.gl.sfxing.adapter.YcbLsAdapter;
import com.gl.sfxing.bean.YcbLsEntity;

/**
 * Same capture as the item listener, but routes the click to onAddClick instead of
 * onStartClick.
 */
public final class YcbLsCallbackClickListener implements View.OnClickListener {
    public final YcbLsAdapter adapter;
    public final int position;
    public final YcbLsEntity entity;

    @Override
    public final void onClick(View view) {
        adapter.onAddClick.invoke(position, entity);
    }

    public YcbLsCallbackClickListener(YcbLsAdapter adapter, int position, YcbLsEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }
}

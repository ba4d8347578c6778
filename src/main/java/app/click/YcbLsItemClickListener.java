/*
 * Row click listener that gives the adapter's onStartClick function the position and entity fixed
 * at construction. It reports those stored values, not the row's current position.
 */
package app.click;

import android.view.View;

import com.gl.sfxing.adapter.YcbLsAdapter;
import com.gl.sfxing.bean.YcbLsEntity;

public final class YcbLsItemClickListener implements View.OnClickListener {
    public final YcbLsAdapter adapter;
    public final int position;
    public final YcbLsEntity entity;

    @Override
    public final void onClick(View view) {
        adapter.onStartClick.invoke(position, entity);
    }

    public YcbLsItemClickListener(YcbLsAdapter adapter, int position, YcbLsEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }
}

/*
 * Click listener that passes the AddCarEntity captured at construction to the adapter's
 * onItemClick function, so each row reports its own entity to one shared handler.
 */
package app.click;

import android.view.View;

import com.gl.sfxing.adapter.AddCarAdapter;
import com.gl.sfxing.bean.AddCarEntity;

public final class AddCarClickListener implements View.OnClickListener {
    public final AddCarAdapter adapter;
    public final AddCarEntity entity;

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(entity);
    }

    public AddCarClickListener(AddCarAdapter adapter, AddCarEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }
}

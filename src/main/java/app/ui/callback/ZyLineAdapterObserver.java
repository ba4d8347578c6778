package app.ui.callback;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gl.sfxing.adapter.XlybHomeAdapter;
import com.gl.sfxing.fragment.ZyLineActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies one loaded page to the activity's adapter, updates the load-more footer state, then
 * advances selectedIndex.
 */
public final class ZyLineAdapterObserver implements Observer {
    public final ZyLineActivity activity;

    public ZyLineAdapterObserver(ZyLineActivity zyLineActivity) {
        this.activity = zyLineActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List it = (List) obj;
        if (this.activity.selectedIndex == 1) {
            // First page: replace the adapter data
            XlybHomeAdapter adapter = this.activity.getAdapter();
            // An equal list on page 1 leaves the adapter untouched, but the footer state below
            // still updates and the page still advances.
            if (!Intrinsics.areEqual(it, adapter.getData())) {
                adapter.setNewInstance(it != null ? it : new ArrayList<>());
            }
        } else {
            XlybHomeAdapter adapter2 = this.activity.getAdapter();
            // Inserts start at the old size; an empty list before appending is refreshed whole.
            adapter2.addData(it);
        }
        // Fewer than 10 items means there is no further page
        if (it.size() < 10) {
            BaseLoadMoreModule loadMore3 = this.activity.getAdapter().getLoadMoreModule();
            loadMore3.loadMoreEnd(false);
        } else {
            BaseLoadMoreModule loadMore4 = this.activity.getAdapter().getLoadMoreModule();
            loadMore4.loadMoreComplete();
        }
        // The page counter advances on every delivery, including a short or empty final page.
        this.activity.selectedIndex++;
    }
}

package app.ui.callback;

import androidx.lifecycle.Observer;

import a.a.a.a.a.a.a_2;
import a.a.a.a.a.i.b;
import com.gl.sfxing.adapter.XlybHomeAdapter;
import com.gl.sfxing.fragment.ZyLineActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies one loaded page to the activity's adapter, updates the load-more footer state, then
 * advances pickState.page.
 */
public final class ZyLineAdapterObserver implements Observer {
    public final ZyLineActivity activity;

    public ZyLineAdapterObserver(ZyLineActivity zyLineActivity) {
        this.activity = zyLineActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List it = (List) obj;
        b complete = b.Complete;
        if (this.activity.pickState.page == 1) {
            // First page: replace the adapter data
            XlybHomeAdapter adapter = this.activity.getAdapter();
            // An equal list on page 1 leaves the adapter untouched, but the footer state below
            // still updates and the page still advances.
            if (!Intrinsics.areEqual(it, adapter.a_5)) {
                adapter.a_5 = it != null ? it : new ArrayList<>();
                a_2 loadMore = adapter.d;
                if (loadMore != null && loadMore.a_5 != null) {
                    loadMore.g(true);
                    loadMore.c = complete;
                }
                adapter.e_3 = -1;
                adapter.notifyDataSetChanged();
                a_2 loadMore2 = adapter.d;
                if (loadMore2 != null) {
                    loadMore2.b();
                }
            }
        } else {
            XlybHomeAdapter adapter2 = this.activity.getAdapter();
            adapter2.a_5.addAll(it);
            // Inserts start at the old size. For example, 10 existing plus 10 new gives an insert
            // at 10 with count 10.
            adapter2.notifyItemRangeInserted((adapter2.a_5.size() - it.size()) + 0, it.size());
            int size = it.size();
            // If the list was empty before appending, a full refresh follows the range insert.
            if (adapter2.a_5.size() == size) {
                adapter2.notifyDataSetChanged();
            }
        }
        // Fewer than 10 items means there is no further page
        if (it.size() < 10) {
            a_2 loadMore3 = this.activity.getAdapter().d;
            if (loadMore3 != null && loadMore3.d()) {
                loadMore3.d = false;
                loadMore3.c = b.End;
                loadMore3.j.notifyItemChanged(loadMore3.c());
            }
        } else {
            a_2 loadMore4 = this.activity.getAdapter().d;
            if (loadMore4 != null && loadMore4.d()) {
                loadMore4.c = complete;
                loadMore4.j.notifyItemChanged(loadMore4.c());
                loadMore4.b();
            }
        }
        // The page counter advances on every delivery, including a short or empty final page.
        this.activity.pickState.page++;
    }
}

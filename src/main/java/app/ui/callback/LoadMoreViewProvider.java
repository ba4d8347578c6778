package app.ui.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gl.sfxing.R;

/**
 * 为baseRecyclerViewAdapter 提供加载更多的布局
 */
public final class LoadMoreViewProvider extends a.a.a.a.a.i.a_2 {

    /**
     * Inflated without attaching, because the adapter adds the view to parent itself.
     */
    @Override
    public View f(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_load_more, parent, false);
    }
    
    /**
     * Each getter returns the child view for one load-more state; all four ids come from
     * view_load_more.
     */
    @Override
    public View e(BaseViewHolder holder) {
        return holder.a(R.id.load_more_loading_view);
    }
    
    @Override
    public View b(BaseViewHolder holder) {
        return holder.a(R.id.load_more_load_complete_view);
    }
    
    @Override
    public View c(BaseViewHolder holder) {
        return holder.a(R.id.load_more_load_end_view);
    }
    
    @Override
    public View d(BaseViewHolder holder) {
        return holder.a(R.id.load_more_load_fail_view);
    }
}

/*
 * getRootView inflates view_load_more as the list footer. The four getters give the library the
 * child views for the loading, load-complete, load-end and load-failed states, which it toggles as
 * the load state changes.
 */
package app.ui.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gl.sfxing.R;

/**
 * 为baseRecyclerViewAdapter 提供加载更多的布局
 */
public final class LoadMoreViewProvider extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // Passing parent supplies layout params, while attachToRoot false leaves adding the view
        // to the RecyclerView.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_load_more, parent, false);
    }
    
    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }
    
    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }
    
    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }
    
    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}

/*
 * RecyclerView adapter listing YcbLsEntity titles, each row with an add icon and a start icon. The
 * icons get YcbLsCallbackClickListener and YcbLsItemClickListener, each built from this adapter,
 * the bound position and the entity. onAddClick and onStartClick start as shared no-op handlers
 * and can be replaced by the owner. items starts as an empty list, and both binding and counting
 * tolerate it being set to null.
 */
package com.gl.sfxing.adapter;

import app.click.YcbLsCallbackClickListener;
import app.click.YcbLsItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.sfxing.R;
import com.gl.sfxing.bean.YcbLsEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class YcbLsAdapter extends RecyclerView.Adapter<YcbLsAdapter.YcbLsViewHolder>  {

    /**
     * Replacing or changing this list needs a notify call from the caller before the rows refresh.
     */
    public List<YcbLsEntity> items = new ArrayList<>();
    public Function2<? super Integer, ? super YcbLsEntity, Unit> onAddClick  = NoOpAddHandler.INSTANCE;
    public Function2<? super Integer, ? super YcbLsEntity, Unit> onStartClick = NoOpStartHandler.INSTANCE;


    public static final class YcbLsViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleView;
        public final AppCompatImageView addIcon;
        public final AppCompatImageView startIcon;

        public YcbLsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            addIcon = itemView.findViewById(R.id.iv_add);
            startIcon = itemView.findViewById(R.id.iv_start);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull YcbLsViewHolder holder, int position) {
        // This guard matches getItemCount, which reports 0 rows for a null list.
        if (items != null) {
            YcbLsEntity itemData = items.get(position);
            holder.titleView.setText(itemData.getTitle());
            // Listeners hold the position and entity as of this bind; a row is bound again when it
            // is recycled, so each click uses the data last shown.
            holder.addIcon.setOnClickListener(new YcbLsCallbackClickListener(this,position,itemData));
            holder.startIcon.setOnClickListener(new YcbLsItemClickListener(this,position,itemData));
        }
    }


    @NonNull
    @Override
    public YcbLsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ycb_ls, parent, false);
        return new YcbLsViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if(items == null) return 0;
        return items.size();
    }
}

/*
 * RecyclerView adapter that shows one row per AddCarEntity with its brand and type. Row taps go to
 * an AddCarClickListener that is given this adapter and the row's entity. onItemClick starts as
 * the shared no-op handler until a caller replaces it.
 */
package com.gl.sfxing.adapter;

import app.click.AddCarClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.sfxing.R;
import com.gl.sfxing.bean.AddCarEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AddCarAdapter extends RecyclerView.Adapter<AddCarAdapter.AddCarViewHolder> {
    /**
     * Must be set before the list is laid out: getItemCount and binding read it with no null
     * check.
     */
    public List<AddCarEntity> entities;
    public Function1<? super AddCarEntity, Unit> onItemClick  = NoOpClickHandler.INSTANCE;

    @NonNull
    @Override
    public AddCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cgj_item_car, parent, false);
        return new AddCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddCarViewHolder holder, int position) {
        AddCarEntity entity = entities.get(position);
        holder.carBrand.setText(entity.getCarBrand());
        holder.carType.setText(entity.getCarType());
        // A new listener is made on every bind, so a recycled row always carries the entity it
        // currently shows.
        holder.content.setOnClickListener(new AddCarClickListener(this,entity));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static final class AddCarViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView carType;
        public final AppCompatTextView carBrand;
        public final LinearLayout content;

        /**
         * Looks up the three views once per inflated row, so binding does not repeat findViewById.
         */
        public AddCarViewHolder(@NonNull View itemView) {
            super(itemView);
            carType = itemView.findViewById(R.id.tv_car_type);
            carBrand = itemView.findViewById(R.id.tv_car_brand);
            content = itemView.findViewById(R.id.ll_content);
        }
    }
}

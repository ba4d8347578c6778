/*
 * BaseQuickAdapter list of charging stations that fills each row's title, address and count, with
 * load-more support from LoadMoreModule. Rows with no address hide the address view.
 */
package com.gl.sfxing.adapter;


import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gl.sfxing.R;
import com.gl.sfxing.bean.XlybChargeStationEntity;

public final class XlybHomeAdapter extends BaseQuickAdapter<XlybChargeStationEntity, BaseViewHolder> implements LoadMoreModule {
    public XlybHomeAdapter() {
        // Rows use the xlyb_item_home layout; no initial list is supplied here.
        super(R.layout.xlyb_item_home, null);
    }

    @Override
    public void convert(BaseViewHolder helper, XlybChargeStationEntity item) {
        ((AppCompatTextView) helper.getView(R.id.tv_item_title)).setText(item.getCdz_name());
        ((AppCompatTextView) helper.getView(R.id.tv_address_detail)).setText(item.getCdz_addr());
        ((AppCompatTextView) helper.getView(R.id.tv_right)).setText(String.valueOf(item.getCdz_num()));
        String cdz_addr = item.getCdz_addr();
        boolean empty = false;
        // Null and zero-length both count as empty; a string of spaces does not. INVISIBLE rather
        // than GONE keeps the row's height the same either way.
        if (cdz_addr == null || cdz_addr.length() == 0){
            empty = true;
        }
        AppCompatTextView view = helper.getView(R.id.tv_address_detail);
        if(empty){
            view.setVisibility(View.INVISIBLE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }


}

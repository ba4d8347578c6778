/*
 * Shows a paged list in a RecyclerView whose content arrives through LiveData on an
 * activity-scoped XlybViewModel, and offers an area picker. onCreate binds the three pick views
 * and the back layout to click listeners, then sets up the adapter's child clicks and load-more
 * behaviour. It then subscribes observers to five LiveData fields and starts ProvinceListCoroutine
 * in the view model's scope. showAreaDialog stores the first area's name in areaName, then either
 * passes that name straight to the callback or lets the user pick from a bottom wheel dialog. The
 * view model and adapter are created lazily, on first access.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.CityObserver;
import app.ui.callback.ConfirmDialogListener;
import app.ui.callback.DialogDismissClickListener;
import app.ui.callback.LoadMoreViewProvider;
import app.ui.callback.ZyLineAdapterObserver;
import app.ui.callback.ZyLineCloseClickListener;
import app.ui.callback.ZyLineCopyClickListener;
import app.ui.callback.ZyLineDataHolder;
import app.ui.callback.ZyLineDataObserver;
import app.ui.callback.ZyLineListObserver;
import app.ui.callback.ZyLineListSubmitObserver;
import app.ui.callback.ZyLineRefreshListener;
import app.ui.callback.ZyLineRequester;
import app.ui.callback.ZyLineSearchClickListener;
import app.ui.callback.ZyLineSearchListener;
import app.syrilix.callbacks.ProvinceListCoroutine;
import app.wheel.adapter.XlybAreaWheelAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;
import com.gl.sfxing.adapter.XlybHomeAdapter;
import com.gl.sfxing.bean.XlybAreaEntity;
import com.gl.sfxing.contrarywind.view.WheelView;
import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/module_flavor/db_line")
public final class ZyLineActivity extends BaseActivity {
    /**
     * Wheel position selected when the area dialog opens; index 0 is the same entry whose name
     * showAreaDialog has already stored in areaName.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on the first getViewModel call, which happens in onCreate after super.onCreate;
     * later calls return the same cached instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new XlybViewModelInitializer());
    /**
     * Built once per activity on the first getAdapter call; every later call returns that same
     * adapter, so the RecyclerView, click setup and load-more setup all share it.
     */
    public final Lazy adapterLazy = LazyKt.lazy(HomeAdapterFactory.instance);
    public AppCompatTextView pickOneView;
    public AppCompatTextView pickTwoView;
    public AppCompatTextView pickThreeView;
    public LinearLayout backLayout;

    public final PickState pickState = new ZyLineActivity.PickState();

    /**
     * Starts true, so showAreaDialog hands the first area straight to the callback without a
     * dialog unless this is set false first.
     */
    public boolean autoSelect = true;

    public String province = "";
    public String city = "";
    public String district = "";

    public int selectedIndex = 1;

    /**
     * Set to the first list entry's name on each showAreaDialog call, whether or not a dialog is
     * shown.
     */
    public String areaName = "";

    public final XlybViewModel getViewModel() {
        return (XlybViewModel) viewModelLazy.getValue();
    }

    public final XlybHomeAdapter getAdapter() {
        return (XlybHomeAdapter) adapterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.hw_line_fragment);
        pickOneView = findViewById(R.id.tv_pick1);
        backLayout = findViewById(R.id.ll_back);

        if( pickOneView != null ) {
            this.pickOneView.setOnClickListener(new ZyLineRefreshListener(this));
        }
        pickTwoView = findViewById(R.id.tv_pick2);
        if( pickTwoView != null ) {
            this.pickTwoView.setOnClickListener(new ZyLineSearchClickListener(this));
        }

        pickThreeView = findViewById(R.id.tv_pick3);
        if( pickThreeView != null ) {
            this.pickThreeView.setOnClickListener(new ZyLineSearchListener(this));
        }

        if( backLayout != null ) {
            this.backLayout.setOnClickListener(new ZyLineCloseClickListener(this));
        }

        RecyclerView recyclerView = findViewById(R.id.rv_home);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.getAdapter());
        BaseQuickAdapter adapter = this.getAdapter();
        // To make more child views clickable, add their ids here, in array order.
        int[] viewIds = new int[]{R.id.tv_copy};
        for (int viewId : viewIds) {
            // Only registered ids reach the item child click listener set further down; taps on
            // other child views don't trigger it.
            adapter.addChildClickViewIds(viewId);
        }
        // The adapter's load-more module can be null. Every step re-reads it and is skipped
        // entirely when it is null.
        BaseLoadMoreModule loadMoreModule = this.getAdapter().getLoadMoreModule();
        if (loadMoreModule != null) {
            // ZyLineRequester receives the request when the list reaches its end and more items
            // are needed.
            loadMoreModule.setOnLoadMoreListener(new ZyLineRequester(this));
            loadMoreModule.setEnableLoadMore(true);
        }

        BaseLoadMoreModule loadMoreModule1 = this.getAdapter().getLoadMoreModule();
        if (loadMoreModule1 != null) {
            loadMoreModule1.setEnableLoadMore(true);
        }

        BaseLoadMoreModule loadMoreModule2 = this.getAdapter().getLoadMoreModule();
        if (loadMoreModule2 != null) {
            loadMoreModule2.setEnableLoadMoreEndClick(true);
        }

        BaseLoadMoreModule loadMoreModule3 = this.getAdapter().getLoadMoreModule();
        if (loadMoreModule3 != null) {
            loadMoreModule3.setLoadMoreView(new LoadMoreViewProvider());
        }

        BaseLoadMoreModule loadMoreModule4 = this.getAdapter().getLoadMoreModule();
        if (loadMoreModule4 != null) {
            // With auto load more on, reaching the last item triggers the listener without a tap
            // on the footer.
            loadMoreModule4.setAutoLoadMore(true);
        }

        this.getAdapter().setOnItemChildClickListener(new ZyLineCopyClickListener(this));
        // Observers are bound to this activity's lifecycle, so LiveData delivers values only while
        // it is started and removes them on destroy. cityInfo uses a shared instance; the other
        // observers hold this activity.
        this.getViewModel().areaList.observe(this, new ZyLineListObserver(this));
        this.getViewModel().cityList.observe(this, new ZyLineListSubmitObserver(this));
        this.getViewModel().countyList.observe(this, new ZyLineDataObserver(this));
        this.getViewModel().chargeStationList.observe(this, new ZyLineAdapterObserver(this));
        this.getViewModel().cityInfo.observe(this, CityObserver.INSTANCE);
        XlybViewModel model = this.getViewModel();
        // Loads the initial data inside the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProvinceListCoroutine(model, null));
    }

    /**
     * Needs a non-empty list, because list.get(0) throws IndexOutOfBoundsException on an empty
     * one. For [A, B] with autoSelect true, areaName becomes A and callback gets A at once with no
     * dialog. With autoSelect false, areaName is still A and the choice goes through the dialog's
     * listeners.
     */
    public final void showAreaDialog(final List<XlybAreaEntity> list, final Function1<? super String, Unit> callback) {
        final String name = list.get(0).getName();
        this.areaName = name;
        if (this.autoSelect) {
            callback.invoke(name);
        } else {
            final Dialog dialog = new Dialog(this, R.style.DialogBottomStyle);
            View contentView = LayoutInflater.from(this).inflate(R.layout.xlyb_dialog_area, null);
            dialog.setContentView(contentView);

            // Window attributes are changed before show, so the dialog spans the screen width,
            // sizes to its content and sits at the bottom.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;

            dialog.getWindow().setAttributes(params);

            Button cancelButton = contentView.findViewById(R.id.btnCancel);
            cancelButton.setOnClickListener(new DialogDismissClickListener(dialog));

            Button submitButton = contentView.findViewById(R.id.btnSubmit);
            submitButton.setOnClickListener(new ConfirmDialogListener(this, callback, dialog));

            WheelView wheelView = contentView.findViewById(R.id.wheelview);
            wheelView.setCyclic(false);
            wheelView.setAdapter(new XlybAreaWheelAdapter(list));
            wheelView.setIsOptions(true);
            // Selection changes go to ZyLineDataHolder along with the same list the wheel
            // displays, so a wheel index maps to an entry of list.
            wheelView.setOnItemSelectedListener(new ZyLineDataHolder(this, list));
            wheelView.setCurrentItem(DEFAULT_INDEX);
            dialog.show();
        }
    }

    /**
     * Inner rather than static so it can reach the enclosing activity. ViewModelProviders returns
     * the activity's existing XlybViewModel if one survived a configuration change, otherwise a
     * new one.
     */
    final class XlybViewModelInitializer extends Lambda<XlybViewModel> implements Function0<XlybViewModel> {
        XlybViewModelInitializer() {
            super(0);
        }

        @Override
        public XlybViewModel invoke() {
            return ViewModelProviders.of(ZyLineActivity.this).get(XlybViewModel.class);
        }
    }

    /**
     * Holds no state, so one shared instance serves every activity; each invoke builds a new
     * adapter.
     */
    public static final class HomeAdapterFactory extends Lambda<XlybHomeAdapter> implements Function0<XlybHomeAdapter> {
        public static final HomeAdapterFactory instance = new HomeAdapterFactory();

        public HomeAdapterFactory() {
            super(0);
        }

        @Override
        public XlybHomeAdapter invoke() {
            return new XlybHomeAdapter();
        }
    }

    public static final class PickState {
        public int level = 1;
    }
}

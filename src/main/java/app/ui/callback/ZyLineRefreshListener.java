/*
 * On click, clears ZyLineActivity's autoSelect flag and launches ProvinceListCoroutine in the
 * XlybViewModel's viewModelScope, so the coroutine is cancelled if the view model is cleared.
 */
package app.ui.callback;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.syrilix.callbacks.ProvinceListCoroutine;
import com.gl.sfxing.fragment.ZyLineActivity;
import com.gl.sfxing.modle.XlybViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ZyLineRefreshListener implements View.OnClickListener {
  public final ZyLineActivity activity;

  public ZyLineRefreshListener(ZyLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // ConfirmDialogListener sets this flag back to true when an area is confirmed, and
    // ZyLineSearchListener clears it the same way.
    activity.autoSelect = false;
    XlybViewModel viewModel = activity.getViewModel();
    // starts the loading coroutine in the view model's scope
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        new ProvinceListCoroutine(viewModel, null));
  }
}

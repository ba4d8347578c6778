/*
 * Coroutine body launched by XlybViewModel.getChargeStation. It carries province, city, county,
 * page and the view model into a ChargeStationRequest, posts it through the app's API client and
 * completes at once without suspending. Results reach the view model through the callback set by
 * the request, so this coroutine returns only Unit.
 */
package com.gl.sfxing.modle;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.gl.sfxing.modle.XlybViewModel$getChargeStation$1",
   f = "XlybViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ChargeStationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String province;
    public final String city;
    public final String county;
    public final int page;
    public final XlybViewModel viewModel;

    public ChargeStationCoroutine(String province, String city, String county, int page, XlybViewModel viewModel, Continuation<? super ChargeStationCoroutine> completion) {
        // Arity 2: launch passes the scope and the completion.
        super(2, (Continuation) completion);
        this.province = province;
        this.city = city;
        this.county = county;
        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance for each start. The scope value is unused, and all five captured
        // values are copied across with the supplied completion.
        return (Continuation)(new ChargeStationCoroutine(this.province, this.city, this.county, this.page, this.viewModel, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChargeStationCoroutine)(Continuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Propagates a failed resume result before the request is posted.
        ResultKt.throwOnFailure($result);
        ClientExtensionsKt.getApiClient(AppHelper.getInstance()).post(new ChargeStationRequest(this.province, this.city, this.county, this.page, this.viewModel));
        return Unit.INSTANCE;
    }
}

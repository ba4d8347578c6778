/*
 * Coroutine body that fires the province-list request: it takes the API client from the AppHelper
 * singleton and posts a ProvinceListRequest, whose ProvinceCallback later fills areaList. Both
 * invoke and invokeSuspend perform the post, and create builds a fresh instance bound to the same
 * view model.
 */
package app.syrilix.callbacks;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;

import com.gl.sfxing.modle.XlybViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.gl.sfxing.modle.XlybViewModel$getProvinceList$1", f = "XlybViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProvinceListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final XlybViewModel model;

    @SuppressWarnings("unchecked")
    public ProvinceListCoroutine(XlybViewModel model, Continuation<? super ProvinceListCoroutine> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        if (continuation != null) {
            continuation.getContext();
        }
        // Unit is not a Result failure, so this check returns without throwing.
        ResultKt.throwOnFailure(unit);
        // Posts the province list request to the API client
        ClientExtensionsKt.getApiClient(AppHelper.getInstance()).post(new ProvinceListRequest(model));
        return unit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // value is ignored; the new instance keeps the view model and is chained to the given
        // completion continuation.
        return (Continuation<Unit>) (Continuation) new ProvinceListCoroutine(model, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is the resumed value; a failure result is rethrown here before any request is
        // posted.
        ResultKt.throwOnFailure(result);
        ClientExtensionsKt.getApiClient(AppHelper.getInstance()).post(new ProvinceListRequest(model));
        return Unit.INSTANCE;
    }
}

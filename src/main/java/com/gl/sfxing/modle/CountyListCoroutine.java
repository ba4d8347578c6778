/*
 * Coroutine body launched by XlybViewModel.getCountyList. It posts a CountyListRequest for the
 * stored parent name through the app's API client and finishes immediately, since invokeSuspend
 * never suspends. Replies and errors go to the callbacks the request installs, each given the view
 * model.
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
   c = "com.gl.sfxing.modle.XlybViewModel$getCountyList$1",
   f = "XlybViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CountyListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String parentName;
    public final XlybViewModel viewModel;

    public CountyListCoroutine(String parentName, XlybViewModel viewModel, Continuation<? super CountyListCoroutine> completion) {
        // Arity 2 for the scope and completion passed by launch.
        super(2, (Continuation) completion);
        this.parentName = parentName;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is unused; a new instance carries the parent name and view model with
        // the real completion.
        return (Continuation)(new CountyListCoroutine(this.parentName, this.viewModel, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CountyListCoroutine)(Continuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure result before posting.
        ResultKt.throwOnFailure($result);
        ClientExtensionsKt.getApiClient(AppHelper.getInstance()).post(new CountyListRequest(this.parentName, this.viewModel));
        return Unit.INSTANCE;
    }
}

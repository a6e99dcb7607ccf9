/*
 * Suspend block that asks the Huawei AdvertisingIdClient for the advertising ID info of the
 * captured context and returns it. If the lookup throws, it logs the exception and returns null.
 * invoke always creates a fresh instance bound to the given completion before running the body.
 */
package app.referrer;

import logging.Logger;

import android.content.Context;

import androidx.lifecycle.A0_2;

import core.Unit;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import app.coroutines.CoroutineScope;

import coroutine.Continuation2;

import intrinsics.CoroutineSingletons;

import suspension.ContinuationImpl;

import functions.Function2;

public final class HuaweiAdInfoLoader extends ContinuationImpl implements Function2 {
    public final Context $appContext;

    public HuaweiAdInfoLoader(Context context, Continuation2 continuation2) {
        super(2, continuation2);
        this.$appContext = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new HuaweiAdInfoLoader(this.$appContext, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HuaweiAdInfoLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0_2.O(obj);
        try {
            // Any Exception from the client is caught below and never reaches the caller; Errors
            // still propagate.
            return AdvertisingIdClient.getAdvertisingIdInfo(this.$appContext);
        } catch (Exception e) {
            Logger.log("getHuaweiAdvertisingInfoObject exception: " + e);
            return null;
        }
    }
}

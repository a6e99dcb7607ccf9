/*
 * A coroutine body that fans out into three independent child jobs in its scope and returns
 * without waiting for them. create copies the captured fragment and views into a fresh instance
 * and stores the scope in data. invoke builds that instance and runs invokeSuspend with the unit
 * value. The first child gets the fragment, root view and content view; the second gets the
 * progress bar, banner and web view; the third gets the fragment and content view.
 */
package app.chat2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.lifecycle.A0_2;

import app.dispatch.SuspendWorker;
import app.download.flow.TaskCoroutine;

public final class DiscoveryLoadCoroutine extends hc.k_2 implements pc.e_2 {
    public Object data;
    public final ChatFragment fragment;
    public final View view;
    public final View contentView;
    public final ProgressBar progressBar;
    public final View bannerView;
    public final WebView webView;

    public DiscoveryLoadCoroutine(ChatFragment chatFragment, View view, View view2, ProgressBar progressBar, View view3, WebView webView, fc.g_2 continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
        this.view = view;
        this.contentView = view2;
        this.progressBar = progressBar;
        this.bannerView = view3;
        this.webView = webView;
    }

    @Override
    public final fc.g_2 create(Object obj, fc.g_2 continuation) {
        DiscoveryLoadCoroutine discoveryLoadCoroutine = new DiscoveryLoadCoroutine(this.fragment, this.view, this.contentView, this.progressBar, this.bannerView, this.webView, continuation);
        discoveryLoadCoroutine.data = obj;
        return discoveryLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiscoveryLoadCoroutine) create((Bc.D_2) obj, (fc.g_2) obj2)).invokeSuspend(bc.Q_2.a);
    }

    // Launches the three child coroutines in the given scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        Bc.D_2 coroutineScope = (Bc.D_2) this.data;
        gc.a_2 coroutineSingletons = gc.a_2.COROUTINE_SUSPENDED;
        A0_2.O(obj);
        // invokeSuspend never suspends, so the three launches are made in one pass, in this order,
        // and then run independently in the scope.
        Bc.H_2.z(coroutineScope, null, null, new TaskCoroutine(this.fragment, this.view, this.contentView, null, 15), 3);
        Bc.H_2.z(coroutineScope, null, null, new SuspendWorker(this.fragment, this.progressBar, this.bannerView, this.webView, null, 8), 3);
        Bc.H_2.z(coroutineScope, null, null, new FragmentCoroutine(this.fragment, this.contentView, null, 0), 3);
        return bc.Q_2.a;
    }
}

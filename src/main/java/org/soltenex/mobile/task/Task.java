package org.soltenex.mobile.task;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * Work run off the main thread. The context is held weakly, so a task does not keep a closed
 * screen alive.
 */
public abstract class Task<T> extends AsyncTask<Void, Void, T> {
    protected final WeakReference<Context> context;

    public Task(Context context) {
        this.context = new WeakReference<>(context);
    }

    protected void handleException(Exception ex) {
        onException(ex);
    }

    public abstract void onException(Exception ex);
}

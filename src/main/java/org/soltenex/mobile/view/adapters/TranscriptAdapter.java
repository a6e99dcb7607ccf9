/*
 * Keeps the context and environment passed to its @Inject constructor as final fields, with no
 * further behavior.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;

public class TranscriptAdapter {
    private final Context context;
    private final IEdxEnvironment environment;

    @Inject
    public TranscriptAdapter(Context context, IEdxEnvironment environment) {
        this.context = context;
        this.environment = environment;
    }
}

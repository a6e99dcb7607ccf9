/*
 * Its injectable constructor stores a context and environment in final fields; it has no other
 * members.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;

public class DiscussionTopicsAdapter {
    private final Context context;
    private final IEdxEnvironment environment;

    @Inject
    public DiscussionTopicsAdapter(Context context, IEdxEnvironment environment) {
        this.context = context;
        this.environment = environment;
    }
}

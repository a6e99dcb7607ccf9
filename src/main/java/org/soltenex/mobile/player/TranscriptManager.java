/*
 * Singleton built by injection with a Context, which it keeps for the whole life of the instance.
 */
package org.soltenex.mobile.player;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TranscriptManager {
    private final Context context;

    @Inject
    public TranscriptManager(Context context) {
        this.context = context;
    }
}

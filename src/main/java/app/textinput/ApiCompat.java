/*
 * Static one-call wrappers around Android framework methods: enabling identity sharing on
 * broadcast options, sending a broadcast with an options bundle, giving an AudioTrack builder a
 * context, and tying a SurfaceView's surface lifecycle to window attachment.
 */
package app.textinput;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.SurfaceView;

public abstract class ApiCompat {

    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
        // The null receiver permission means receivers need no permission to get this broadcast.
        context.sendBroadcast(intent, null, options);
    }

    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void setSurfaceLifecycleMode(SurfaceView view) {
        view.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }
}

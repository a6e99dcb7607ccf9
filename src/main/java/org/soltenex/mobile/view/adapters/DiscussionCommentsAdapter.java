/*
 * Keeps the context, listener, discussion thread and comment it is constructed with in final
 * fields. Listener declares no methods, and the constructor, marked @Inject, stores each argument
 * unchecked.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import javax.inject.Inject;

import org.soltenex.mobile.discussion.DiscussionComment;
import org.soltenex.mobile.discussion.DiscussionThread;

public class DiscussionCommentsAdapter {
    public interface Listener {
    }

    private final Context context;
    private final Listener listener;
    private final DiscussionThread thread;
    private final DiscussionComment comment;

    @Inject
    public DiscussionCommentsAdapter(Context context, Listener listener, DiscussionThread thread,
                                     DiscussionComment comment) {
        this.context = context;
        this.listener = listener;
        this.thread = thread;
        this.comment = comment;
    }
}

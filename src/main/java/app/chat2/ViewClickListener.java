package app.chat2;

import android.view.View;

/**
 * One listener type serves six click targets. The kind decides how target and data are cast, so a
 * kind paired with the wrong objects throws ClassCastException only when clicked.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ViewClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    // The kind selects which view and payload pair this listener handles.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                View view2 = (View) this.data;
                if (chatFragment.enabled) {
                    // When enabled, the update is posted to view2 and runs after this click
                    // returns. Otherwise refresh runs at once.
                    view2.post(new ChatViewUpdater(chatFragment, view2, false));
                } else {
                    chatFragment.refresh();
                }
                return;
            // Kinds 1 to 5 (the Braze in-app message and content card clicks) call Braze's internal
            // click statics, which the Braze stand-in does not have: left out of this body.
            default:
                return;
        }
    }
}

/*
 * One click listener class shared by the chat fragment and by in-app message and card views, where
 * kind picks the pairing of target and data. Kind 0 posts a ChatViewUpdater when the fragment is
 * enabled, and otherwise refreshes it. Kinds 1 to 4 and the default forward the target, data and
 * clicked view to the static c method of the matching view class. Because target and data are held
 * as Object and cast only on click, a mismatched kind fails with ClassCastException at click time.
 */
package app.chat2;

import android.view.View;

import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.ImageOnlyCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.widget.CaptionedImageCardView;
import com.braze.ui.widget.ImageOnlyCardView;
import com.braze.ui.widget.ShortNewsCardView;
import com.braze.ui.widget.TextAnnouncementCardView;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * The caller must pass a target and data whose types match the chosen kind's casts.
     */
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
                    // The update is posted to the data view, so it runs on a later pass of the
                    // queue with false as its flag.
                    view2.post(new ChatViewUpdater(chatFragment, view2, false));
                } else {
                    chatFragment.refresh();
                }
                return;
            case 1:
                InAppMessageFullView.c((InAppMessageFullView) this.target, (View) this.data, view);
                return;
            case 2:
                CaptionedImageCardView.c((CaptionedImageCardView) this.target, (CaptionedImageCard) this.data, view);
                return;
            case 3:
                ImageOnlyCardView.c((ImageOnlyCardView) this.target, (ImageOnlyCard) this.data, view);
                return;
            case 4:
                ShortNewsCardView.c((ShortNewsCardView) this.target, (ShortNewsCard) this.data, view);
                return;
            // The default branch handles every kind other than 0 to 4, including negatives, as a
            // text announcement card.
            default:
                TextAnnouncementCardView.c((TextAnnouncementCardView) this.target, (TextAnnouncementCard) this.data, view);
                return;
        }
    }
}

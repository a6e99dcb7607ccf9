package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

/**
 * Instances are created only through bind, directly or via inflate, since the constructor is
 * private.
 */
public final class DiscussionResponseActionBarLayoutBinding implements ViewBinding {
    /**
     * The root of the inflated layout, the same object that discussionActionsBar holds.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout discussionActionsBar;
    /**
     * Follow group: the container and its icon and label.
     */
    @NonNull
    public final LinearLayout discussionResponsesActionBarFollowContainer;
    @NonNull
    public final AppCompatImageView discussionResponsesActionBarFollowIconView;
    @NonNull
    public final TextView discussionResponsesActionBarFollowTextView;
    /**
     * Report group, laid out like the follow group.
     */
    @NonNull
    public final LinearLayout discussionResponsesActionBarReportContainer;
    @NonNull
    public final AppCompatImageView discussionResponsesActionBarReportIconView;
    @NonNull
    public final TextView discussionResponsesActionBarReportTextView;
    /**
     * Vote group: the container, a text view for the count and an icon.
     */
    @NonNull
    public final LinearLayout discussionResponsesActionBarVoteContainer;
    @NonNull
    public final TextView discussionResponsesActionBarVoteCountTextView;
    @NonNull
    public final AppCompatImageView discussionResponsesActionBarVoteIconView;

    /**
     * Only stores references; bind has already checked every argument for null.
     */
    private DiscussionResponseActionBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout discussionActionsBar, @NonNull LinearLayout discussionResponsesActionBarFollowContainer, @NonNull AppCompatImageView discussionResponsesActionBarFollowIconView, @NonNull TextView discussionResponsesActionBarFollowTextView, @NonNull LinearLayout discussionResponsesActionBarReportContainer, @NonNull AppCompatImageView discussionResponsesActionBarReportIconView, @NonNull TextView discussionResponsesActionBarReportTextView, @NonNull LinearLayout discussionResponsesActionBarVoteContainer, @NonNull TextView discussionResponsesActionBarVoteCountTextView, @NonNull AppCompatImageView discussionResponsesActionBarVoteIconView) {
        this.rootView = rootView;
        this.discussionActionsBar = discussionActionsBar;
        this.discussionResponsesActionBarFollowContainer = discussionResponsesActionBarFollowContainer;
        this.discussionResponsesActionBarFollowIconView = discussionResponsesActionBarFollowIconView;
        this.discussionResponsesActionBarFollowTextView = discussionResponsesActionBarFollowTextView;
        this.discussionResponsesActionBarReportContainer = discussionResponsesActionBarReportContainer;
        this.discussionResponsesActionBarReportIconView = discussionResponsesActionBarReportIconView;
        this.discussionResponsesActionBarReportTextView = discussionResponsesActionBarReportTextView;
        this.discussionResponsesActionBarVoteContainer = discussionResponsesActionBarVoteContainer;
        this.discussionResponsesActionBarVoteCountTextView = discussionResponsesActionBarVoteCountTextView;
        this.discussionResponsesActionBarVoteIconView = discussionResponsesActionBarVoteIconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscussionResponseActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscussionResponseActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params for it;
        // attachToParent then adds the root explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.discussion_response_action_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscussionResponseActionBarLayoutBinding bind(@NonNull View rootView) {
        // id holds the id of the latest lookup; after a break it names the missing view for the
        // error message.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root of the wrong type throws a
            // ClassCastException rather than the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            // Lookups run in field order: follow, report, then vote group. Changing this order
            // changes which id is reported when several views are missing.
            id = R.id.discussion_responses_action_bar_follow_container;
            LinearLayout discussionResponsesActionBarFollowContainer = ViewBindings.findChildViewById(rootView, id);
            // A null here means no such view exists below the root; the break skips all later
            // lookups.
            if (discussionResponsesActionBarFollowContainer == null) {
                break missingId;
            }

            id = R.id.discussion_responses_action_bar_follow_icon_view;
            AppCompatImageView discussionResponsesActionBarFollowIconView = ViewBindings.findChildViewById(rootView, id);
            if (discussionResponsesActionBarFollowIconView == null) {
                break missingId;
            }

            id = R.id.discussion_responses_action_bar_follow_text_view;
            TextView discussionResponsesActionBarFollowTextView = ViewBindings.findChildViewById(rootView, id);
            if (discussionResponsesActionBarFollowTextView == null) {
                break missingId;
            }

            id = R.id.discussion_responses_action_bar_report_container;
            LinearLayout discussionResponsesActionBarReportContainer = ViewBindings.findChildViewById(rootView, id);
            if (discussionResponsesActionBarReportContainer == null) {
                break missingId;
            }

            id = R.id.discussion_responses_action_bar_report_icon_view;
            AppCompatImageView discussionResponsesActionBarReportIconView = ViewBindings.findChildViewById(rootView, id);
            if (discussionResponsesActionBarReportIconView == null) {
                break missingId;
            }

            id = R.id.discussion_responses_action_bar_report_text_view;
            TextView discussionResponsesActionBarReportTextView = ViewBindings.findChildViewById(rootView, id);
            if (discussionResponsesActionBarReportTextView == null) {
                break missingId;
            }

            id = R.id.discussion_responses_action_bar_vote_container;
            LinearLayout discussionResponsesActionBarVoteContainer = ViewBindings.findChildViewById(rootView, id);
            if (discussionResponsesActionBarVoteContainer == null) {
                break missingId;
            }

            id = R.id.discussion_responses_action_bar_vote_count_text_view;
            TextView discussionResponsesActionBarVoteCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (discussionResponsesActionBarVoteCountTextView == null) {
                break missingId;
            }

            // The last check; reaching the return below means all nine children were found.
            id = R.id.discussion_responses_action_bar_vote_icon_view;
            AppCompatImageView discussionResponsesActionBarVoteIconView = ViewBindings.findChildViewById(rootView, id);
            if (discussionResponsesActionBarVoteIconView == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as discussionActionsBar.
            return new DiscussionResponseActionBarLayoutBinding((ConstraintLayout) rootView, constraintLayout,
                    discussionResponsesActionBarFollowContainer, discussionResponsesActionBarFollowIconView,
                    discussionResponsesActionBarFollowTextView, discussionResponsesActionBarReportContainer,
                    discussionResponsesActionBarReportIconView, discussionResponsesActionBarReportTextView,
                    discussionResponsesActionBarVoteContainer, discussionResponsesActionBarVoteCountTextView,
                    discussionResponsesActionBarVoteIconView);
        }
        // For example, a missing vote count view yields "Missing required view with ID: " plus
        // that view's full resource name; getResourceName itself throws if the resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

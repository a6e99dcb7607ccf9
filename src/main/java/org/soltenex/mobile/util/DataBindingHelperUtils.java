package org.soltenex.mobile.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.soltenex.mobile.R;
import org.soltenex.mobile.databinding.SubItemCourseDateBlockBinding;
import org.soltenex.mobile.interfaces.OnDateBlockListener;
import org.soltenex.mobile.model.course.CourseDateBlock;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The binding adapters that the course-date layouts call from their executeBindings.
 */
public class DataBindingHelperUtils {

    public static void isViewVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /** A passed date shows a grey bullet, one with a badge the badge's colour, others the accent. */
    public static void setBulletBackground(View view, CourseDateType badge, boolean datePassed) {
        int color;
        if (datePassed) {
            color = R.color.date_bullet_passed;
        } else if (badge != null && badge != CourseDateType.BLANK) {
            color = R.color.date_bullet_badge;
        } else {
            color = R.color.date_bullet;
        }
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
    }

    /** Shows the text in bold. */
    public static void setSpanText(TextView view, String text) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    /**
     * Adds after the date the labels of its badges: the block's own and, unless it is a sub item,
     * those of the items listed under it.
     */
    public static void setBadge(TextView view, CourseDateBlock block, ArrayList<CourseDateBlock> items,
                                boolean isSubItem) {
        if (block == null) {
            return;
        }
        Set<CourseDateType> badges = new LinkedHashSet<>();
        if (block.isToday()) {
            badges.add(CourseDateType.TODAY);
        }
        badges.add(block.getDateBlockBadge());
        if (!isSubItem && items != null) {
            for (CourseDateBlock item : items) {
                badges.add(item.getDateBlockBadge());
            }
        }
        SpannableStringBuilder text = new SpannableStringBuilder(view.getText());
        for (CourseDateType badge : badges) {
            if (badge.getLabel() != 0) {
                text.append("  ").append(view.getContext().getString(badge.getLabel()));
            }
        }
        view.setText(text);
    }

    /** Lists one row per item under the date; a tap on a row with a link tells the listener. */
    public static void addView(LinearLayout container, ArrayList<CourseDateBlock> items,
                               OnDateBlockListener listener) {
        container.removeAllViews();
        if (items == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (CourseDateBlock item : items) {
            SubItemCourseDateBlockBinding row = SubItemCourseDateBlockBinding.inflate(inflater, container, true);
            row.title.setText(item.getTitle());
            row.description.setText(item.getDescription());
            if (listener != null && item.getLink() != null && !item.getLink().isEmpty()) {
                row.getRoot().setOnClickListener(v -> listener.onClick(item.getLink()));
            }
        }
    }
}

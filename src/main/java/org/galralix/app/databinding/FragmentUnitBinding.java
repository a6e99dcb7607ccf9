// Generated-style view binding for layout fragment_unit (no annotation processor runs in this build).
package org.galralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import org.galralix.app.R;

/**
 * Typed references to fragment_unit: a FrameLayout root with an error text, a ViewPager2, a
 * progress bar and a resume button, all required.
 */
public final class FragmentUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * A ViewPager2, so its pages come from an adapter that the user of this binding sets.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared as a Button, so the view with this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button resumeVideoCard;

  private FragmentUnitBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
      @NonNull ViewPager2 pager, @NonNull ProgressBar progress, @NonNull Button resumeVideoCard) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.pager = pager;
    this.progress = progress;
    this.resumeVideoCard = resumeVideoCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the root's layout_width and layout_height unapplied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so that the returned view is this layout's root; attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in field order and stop at the first miss; with only resumeVideoCard
      // absent, the message ends in id/resumeVideoCard.
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.resumeVideoCard;
      // A view with this id of another type fails with ClassCastException at this assignment.
      Button resumeVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (resumeVideoCard == null) {
        break missingId;
      }
      // The root must be a FrameLayout, else this cast throws.
      return new FragmentUnitBinding((FrameLayout) rootView, errorText, pager, progress, resumeVideoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_crop_image layout without data binding. inflate creates the view tree, and
 * bind finds the cancel button, crop image view and save button by id, then keeps them with the
 * root in final fields. A missing view stops bind with an exception naming its resource id.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;
import org.soltenex.mobile.view.custom.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final AppCompatButton save;

  private ActivityCropImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull CropImageView image, @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.image = image;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root still gets the parent's layout parameters. Attaching
    // is done by hand below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ActivityCropImageBinding((FrameLayout) rootView, cancel, image, save);
    }
    // id still holds the last id tried, so the message names the first absent view, e.g.
    // R.id.image when cancel was found but image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the edit-user-profile screen, holding its ScrollView root and eight required
 * child views. The inflate methods create the view, attaching it to the parent only on request,
 * and hand it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all eight are found; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import org.soltenex.mobile.R;

public final class FragmentEditUserProfileBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView changePhoto;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final LinearLayoutCompat fields;

  @NonNull
  public final LinearLayout llProfileVisibilityOff;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircularProgressIndicator profileImageProgress;

  @NonNull
  public final TextView tvProfileVisibilityOff;

  @NonNull
  public final TextView username;

  private FragmentEditUserProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextView changePhoto, @NonNull LinearLayoutCompat content,
      @NonNull LinearLayoutCompat fields, @NonNull LinearLayout llProfileVisibilityOff,
      @NonNull CircleImageView profileImage,
      @NonNull CircularProgressIndicator profileImageProgress,
      @NonNull TextView tvProfileVisibilityOff, @NonNull TextView username) {
    this.rootView = rootView;
    this.changePhoto = changePhoto;
    this.content = content;
    this.fields = fields;
    this.llProfileVisibilityOff = llProfileVisibilityOff;
    this.profileImage = profileImage;
    this.profileImageProgress = profileImageProgress;
    this.tvProfileVisibilityOff = tvProfileVisibilityOff;
    this.username = username;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view itself when asked, so the
    // parent's layout params still apply.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message
    int id;
    // A missing view breaks out of this labeled block to the throw below, with id still holding
    // the id of that view; the block is left normally only through the return.
    missingId: {
      // Lookup order decides the error: if both content and username are missing, the message
      // names content, because it is checked first.
      id = R.id.change_photo;
      TextView changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fields;
      LinearLayoutCompat fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.ll_profile_visibility_off;
      LinearLayout llProfileVisibilityOff = ViewBindings.findChildViewById(rootView, id);
      if (llProfileVisibilityOff == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_progress;
      CircularProgressIndicator profileImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileImageProgress == null) {
        break missingId;
      }

      id = R.id.tv_profile_visibility_off;
      TextView tvProfileVisibilityOff = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileVisibilityOff == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentEditUserProfileBinding((ScrollView) rootView, changePhoto, content, fields,
          llProfileVisibilityOff, profileImage, profileImageProgress, tvProfileVisibilityOff,
          username);
    }
    // getResourceName gives the full resource name of the missing id, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

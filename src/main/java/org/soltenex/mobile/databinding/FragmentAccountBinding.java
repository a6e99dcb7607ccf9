/*
 * Exposes the views of the fragment_account layout as typed final fields: text views, switches,
 * buttons, a circular image and LinearLayout containers. Callers get an instance by inflating the
 * layout through an inflate overload, or by binding an already inflated root with bind. The
 * data-binding library then builds the concrete subclass, finds each view and hands them all to
 * the protected constructor in one call. No field is reassigned, so a binding stays tied to the
 * one view tree it was built for.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.soltenex.mobile.R;

/**
 * Data-binding base for fragment_account, written in the form of the generated bindings beside it.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final AppCompatButton btnEmailSupport;

  /**
   * Typed as MaterialButton while the other buttons here are AppCompatButton, so a change to this
   * widget's class in the layout must be matched here.
   */
  @NonNull
  public final MaterialButton btnFaq;

  @NonNull
  public final AppCompatButton btnSignOut;

  @NonNull
  public final AppCompatButton btnViewProfile;

  @NonNull
  public final LinearLayout containerDeleteAccount;

  @NonNull
  public final LinearLayout containerFaq;

  @NonNull
  public final LinearLayout containerFeedback;

  @NonNull
  public final LinearLayout containerPersonalInfo;

  @NonNull
  public final LinearLayout containerPurchases;

  @NonNull
  public final LinearLayout containerSdCard;

  @NonNull
  public final LinearLayout containerVideoQuality;

  /**
   * Typed as the CircleImageView from the hdodenhof library, so the layout must use that same
   * widget for this id.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SwitchCompat switchSdCard;

  @NonNull
  public final SwitchCompat switchWifi;

  @NonNull
  public final TextView tvDescriptionSdCard;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeedbackDescription;

  @NonNull
  public final TextView tvGetSupportDescription;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLimitedProfile;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoDownloadQuality;

  /**
   * The views arrive in the same alphabetical order as the fields. Many share a type (nine
   * TextViews, seven LinearLayouts, four AppCompatButtons, two SwitchCompats), so swapping two
   * arguments of one type still compiles and wires the wrong view to a field.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, AppCompatButton btnDeleteAccount, AppCompatButton btnEmailSupport,
      MaterialButton btnFaq, AppCompatButton btnSignOut, AppCompatButton btnViewProfile,
      LinearLayout containerDeleteAccount, LinearLayout containerFaq,
      LinearLayout containerFeedback, LinearLayout containerPersonalInfo,
      LinearLayout containerPurchases, LinearLayout containerSdCard,
      LinearLayout containerVideoQuality, CircleImageView profileImage, SwitchCompat switchSdCard,
      SwitchCompat switchWifi, TextView tvDescriptionSdCard, TextView tvEmail,
      TextView tvFeedbackDescription, TextView tvGetSupportDescription, TextView tvHelp,
      TextView tvLimitedProfile, TextView tvUsername, TextView tvVideoDownloadQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEmailSupport = btnEmailSupport;
    this.btnFaq = btnFaq;
    this.btnSignOut = btnSignOut;
    this.btnViewProfile = btnViewProfile;
    this.containerDeleteAccount = containerDeleteAccount;
    this.containerFaq = containerFaq;
    this.containerFeedback = containerFeedback;
    this.containerPersonalInfo = containerPersonalInfo;
    this.containerPurchases = containerPurchases;
    this.containerSdCard = containerSdCard;
    this.containerVideoQuality = containerVideoQuality;
    this.profileImage = profileImage;
    this.switchSdCard = switchSdCard;
    this.switchWifi = switchWifi;
    this.tvDescriptionSdCard = tvDescriptionSdCard;
    this.tvEmail = tvEmail;
    this.tvFeedbackDescription = tvFeedbackDescription;
    this.tvGetSupportDescription = tvGetSupportDescription;
    this.tvHelp = tvHelp;
    this.tvLimitedProfile = tvLimitedProfile;
    this.tvUsername = tvUsername;
    this.tvVideoDownloadQuality = tvVideoDownloadQuality;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_account under root. When attachToRoot is true the view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view's layout attributes are not applied against a container, so
    // the caller sizes or adds the view itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to an already inflated fragment_account root. The result is cast, so the library
    // must produce a binding of this type for that layout id.
    return (FragmentAccountBinding)bind(bindingComponent, view, R.layout.fragment_account);
  }
}

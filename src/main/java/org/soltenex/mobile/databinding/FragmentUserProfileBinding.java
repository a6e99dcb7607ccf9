/*
 * Gives typed access to fifteen views of the profile layout and ways to inflate it or bind an
 * existing view. The fields cover an app bar, a header with image, name, location and language
 * rows, a body with a section pager and tabs, and two included layouts kept as their own bindings.
 * Convenience overloads pass DataBindingUtil's default component to deprecated overloads with an
 * explicit one, which end in inflateInternal or bind with this layout id. The library then creates
 * the concrete subclass, which resolves every view and passes them to the constructor.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.soltenex.mobile.R;

/**
 * Data-binding base for fragment_user_profile, written in the form of the generated bindings
 * beside it.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding of an included layout, so its inner views are reached through this object.
   */
  @NonNull
  public final ContentErrorBinding contentError;

  /**
   * Also an included layout's binding rather than a plain view.
   */
  @NonNull
  public final LoadingIndicatorBinding contentLoadingIndicator;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout profileBody;

  @NonNull
  public final LinearLayout profileBodyContent;

  @NonNull
  public final LinearLayout profileHeader;

  /**
   * A CircleImageView from the de.hdodenhof library, so image calls go through that widget's API.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * ViewPager2 and the TabLayout below are separate views here; nothing in this class links the
   * tabs to the pager's pages.
   */
  @NonNull
  public final ViewPager2 profileSectionPager;

  @NonNull
  public final TabLayout profileSectionTabs;

  @NonNull
  public final TextView sharingLimited;

  /**
   * The fifteen views are passed by position in alphabetical order of field name, so adding or
   * removing a view means changing this signature and every caller that passes views positionally.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ContentErrorBinding contentError,
      LoadingIndicatorBinding contentLoadingIndicator, LinearLayout languageContainer,
      TextView languageText, LinearLayout locationContainer, TextView locationText,
      TextView nameText, FrameLayout profileBody, LinearLayout profileBodyContent,
      LinearLayout profileHeader, CircleImageView profileImage, ViewPager2 profileSectionPager,
      TabLayout profileSectionTabs, TextView sharingLimited) {
    // The base records the component, root and observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored in a final field, so it stays fixed for the binding's lifetime.
    this.appbar = appbar;
    this.contentError = contentError;
    this.contentLoadingIndicator = contentLoadingIndicator;
    this.languageContainer = languageContainer;
    this.languageText = languageText;
    this.locationContainer = locationContainer;
    this.locationText = locationText;
    this.nameText = nameText;
    this.profileBody = profileBody;
    this.profileBodyContent = profileBodyContent;
    this.profileHeader = profileHeader;
    this.profileImage = profileImage;
    this.profileSectionPager = profileSectionPager;
    this.profileSectionTabs = profileSectionTabs;
    this.sharingLimited = sharingLimited;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding class the library maps to fragment_user_profile, with all view fields
    // already set.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the root's XML layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding registered for fragment_user_profile.
    return (FragmentUserProfileBinding)bind(bindingComponent, view, R.layout.fragment_user_profile);
  }
}

/*
 * Binds the panel_player layout: a RelativeLayout holding the PlayerView, a preview container, a
 * background image and five included sub-layouts, each wrapped in its own binding object. bind
 * walks the ids in a fixed order. For each include it first finds the included root here, then
 * hands that view to the sub-binding's bind, which checks that layout's own children. Any absent
 * view stops the walk and throws with that id's name, so the holder is only ever built whole.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import org.soltenex.mobile.R;

public final class PanelPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTransparentBg;

  /**
   * Nested binding for the error panel; its own fields reach the header and message views inside
   * the include.
   */
  @NonNull
  public final PanelNetworkErrorBinding panelNetworkError;

  @NonNull
  public final PanelVideoNotAvailableBinding panelVideoNotAvailable;

  @NonNull
  public final PanelVideoOnlyOnWebBinding panelVideoOnlyOnWeb;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final LayoutCastingToRemoteDeviceBinding rlRemoteCasting;

  /**
   * Typed as ViewCcTexboxBinding rather than a plain view because txtSubtitles is bound as an
   * included layout.
   */
  @NonNull
  public final ViewCcTexboxBinding txtSubtitles;

  private PanelPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivTransparentBg,
      @NonNull PanelNetworkErrorBinding panelNetworkError,
      @NonNull PanelVideoNotAvailableBinding panelVideoNotAvailable,
      @NonNull PanelVideoOnlyOnWebBinding panelVideoOnlyOnWeb, @NonNull PlayerView playerView,
      @NonNull FrameLayout previewContainer,
      @NonNull LayoutCastingToRemoteDeviceBinding rlRemoteCasting,
      @NonNull ViewCcTexboxBinding txtSubtitles) {
    this.rootView = rootView;
    this.ivTransparentBg = ivTransparentBg;
    this.panelNetworkError = panelNetworkError;
    this.panelVideoNotAvailable = panelVideoNotAvailable;
    this.panelVideoOnlyOnWeb = panelVideoOnlyOnWeb;
    this.playerView = playerView;
    this.previewContainer = previewContainer;
    this.rlRemoteCasting = rlRemoteCasting;
    this.txtSubtitles = txtSubtitles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, optionally adds the view, then binds; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.panel_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_transparent_bg;
      AppCompatImageView ivTransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparentBg == null) {
        break missingId;
      }

      // The included root is looked up first, so a missing include reports panel_network_error;
      // only then does the sub-binding check its own children.
      id = R.id.panel_network_error;
      View panelNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (panelNetworkError == null) {
        break missingId;
      }
      // A missing child inside the include throws from PanelNetworkErrorBinding.bind itself, with
      // that child's id such as error_header, not through this method's break.
      PanelNetworkErrorBinding binding_panelNetworkError = PanelNetworkErrorBinding.bind(panelNetworkError);

      id = R.id.panel_video_not_available;
      View panelVideoNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (panelVideoNotAvailable == null) {
        break missingId;
      }
      // The two placeholder panels have no children to check, so their bind only checks for null
      // and casts the found view to LinearLayout.
      PanelVideoNotAvailableBinding binding_panelVideoNotAvailable = PanelVideoNotAvailableBinding.bind(panelVideoNotAvailable);

      id = R.id.panel_video_only_on_web;
      View panelVideoOnlyOnWeb = ViewBindings.findChildViewById(rootView, id);
      if (panelVideoOnlyOnWeb == null) {
        break missingId;
      }
      PanelVideoOnlyOnWebBinding binding_panelVideoOnlyOnWeb = PanelVideoOnlyOnWebBinding.bind(panelVideoOnlyOnWeb);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.rl_remote_casting;
      View rlRemoteCasting = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoteCasting == null) {
        break missingId;
      }
      // rl_remote_casting is bound as an include, so the field holds the casting layout's binding
      // rather than a bare view.
      LayoutCastingToRemoteDeviceBinding binding_rlRemoteCasting = LayoutCastingToRemoteDeviceBinding.bind(rlRemoteCasting);

      id = R.id.txtSubtitles;
      View txtSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitles == null) {
        break missingId;
      }
      ViewCcTexboxBinding binding_txtSubtitles = ViewCcTexboxBinding.bind(txtSubtitles);

      // Reached only when all eight lookups succeed; the root is cast to RelativeLayout last.
      return new PanelPlayerBinding((RelativeLayout) rootView, ivTransparentBg,
          binding_panelNetworkError, binding_panelVideoNotAvailable, binding_panelVideoOnlyOnWeb,
          playerView, previewContainer, binding_rlRemoteCasting, binding_txtSubtitles);
    }
    // id holds the lookup that failed, e.g. preview_container when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

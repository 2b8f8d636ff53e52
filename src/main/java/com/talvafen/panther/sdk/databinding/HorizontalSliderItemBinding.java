/*
 * Binds one horizontal_slider_item layout, whose root is a ConstraintLayout, to fields for its
 * cover image, text views, lock and premium overlays, sponsor container and two badge sub-layouts.
 * Each inflate call builds a fresh view tree and passes it to bind, which resolves every required
 * ID in a fixed order. The two badge views are wrapped in their own binding classes before the
 * constructor stores everything. The first missing ID ends bind with a NullPointerException naming
 * that resource, so a partially filled binding is never returned.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.ui.widget.BALLockView;
import com.talvafen.panther.sdk.R;
import com.talvafen.panther.sdk.commons.ui.widget.BALSponsorContainer;
import com.google.android.material.imageview.ShapeableImageView;

public final class HorizontalSliderItemBinding implements ViewBinding {
  /**
   * Root of this item's view tree, and the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImageIV;

  @NonNull
  public final TextView genreTV;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView liveTagSuperTV;

  @NonNull
  public final BALLockView lockImageView;

  /**
   * A nested binding for the view with ID newBadgeView, made by ViewNewBadgeBinding.bind, so its
   * inner views are reached through this object rather than directly.
   */
  @NonNull
  public final ViewNewBadgeBinding newBadgeView;

  /**
   * A nested binding of type ViewOfflineBadgeBinding, built from the view with ID newOfflineView.
   */
  @NonNull
  public final ViewOfflineBadgeBinding newOfflineView;

  @NonNull
  public final ConstraintLayout offlineHolder;

  @NonNull
  public final ConstraintLayout overImageContainer;

  @NonNull
  public final ConstraintLayout premiumLockImageView;

  @NonNull
  public final ConstraintLayout premiumUnlockImageView;

  @NonNull
  public final BALSponsorContainer sponsorContainer;

  @NonNull
  public final TextView subtitleTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Assigns the fifteen references as given, without checks; bind is the path that confirms each
   * view exists first.
   */
  public HorizontalSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImageIV, @NonNull TextView genreTV,
      @NonNull ConstraintLayout infoContainer, @NonNull TextView liveTagSuperTV,
      @NonNull BALLockView lockImageView, @NonNull ViewNewBadgeBinding newBadgeView,
      @NonNull ViewOfflineBadgeBinding newOfflineView, @NonNull ConstraintLayout offlineHolder,
      @NonNull ConstraintLayout overImageContainer, @NonNull ConstraintLayout premiumLockImageView,
      @NonNull ConstraintLayout premiumUnlockImageView,
      @NonNull BALSponsorContainer sponsorContainer, @NonNull TextView subtitleTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.coverImageIV = coverImageIV;
    this.genreTV = genreTV;
    this.infoContainer = infoContainer;
    this.liveTagSuperTV = liveTagSuperTV;
    this.lockImageView = lockImageView;
    this.newBadgeView = newBadgeView;
    this.newOfflineView = newOfflineView;
    this.offlineHolder = offlineHolder;
    this.overImageContainer = overImageContainer;
    this.premiumLockImageView = premiumLockImageView;
    this.premiumUnlockImageView = premiumUnlockImageView;
    this.sponsorContainer = sponsorContainer;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which callers can use as the item's top-level view.
    return rootView;
  }

  @NonNull
  public static HorizontalSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_* attributes are ignored and the view
    // needs layout params before it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the item root and not the parent; addView then
    // attaches when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw at its end, carrying the failed ID in
    // id.
    missingId: {
      id = R.id.coverImageIV;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this ID.
      ShapeableImageView coverImageIV = ViewBindings.findChildViewById(rootView, id);
      if (coverImageIV == null) {
        break missingId;
      }

      id = R.id.genreTV;
      TextView genreTV = ViewBindings.findChildViewById(rootView, id);
      if (genreTV == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.liveTagSuperTV;
      TextView liveTagSuperTV = ViewBindings.findChildViewById(rootView, id);
      if (liveTagSuperTV == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      BALLockView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.newBadgeView;
      // Held as a plain View until it is wrapped, because its binding type comes from
      // ViewNewBadgeBinding.bind.
      View newBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeView == null) {
        break missingId;
      }
      // ViewNewBadgeBinding.bind runs its own required-view checks on this sub-tree, and a failure
      // there is thrown from here before offlineHolder and later IDs are looked up.
      ViewNewBadgeBinding binding_newBadgeView = ViewNewBadgeBinding.bind(newBadgeView);

      id = R.id.newOfflineView;
      View newOfflineView = ViewBindings.findChildViewById(rootView, id);
      if (newOfflineView == null) {
        break missingId;
      }
      // Same wrapping for the offline badge; the ID newOfflineView becomes the
      // ViewOfflineBadgeBinding in the field of that name.
      ViewOfflineBadgeBinding binding_newOfflineView = ViewOfflineBadgeBinding.bind(newOfflineView);

      id = R.id.offlineHolder;
      ConstraintLayout offlineHolder = ViewBindings.findChildViewById(rootView, id);
      if (offlineHolder == null) {
        break missingId;
      }

      id = R.id.overImageContainer;
      ConstraintLayout overImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (overImageContainer == null) {
        break missingId;
      }

      // premiumLockImageView and premiumUnlockImageView are ConstraintLayouts despite their names,
      // so image-view methods are not available on them.
      id = R.id.premiumLockImageView;
      ConstraintLayout premiumLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumLockImageView == null) {
        break missingId;
      }

      id = R.id.premiumUnlockImageView;
      ConstraintLayout premiumUnlockImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumUnlockImageView == null) {
        break missingId;
      }

      id = R.id.sponsorContainer;
      BALSponsorContainer sponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorContainer == null) {
        break missingId;
      }

      id = R.id.subtitleTV;
      TextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new HorizontalSliderItemBinding((ConstraintLayout) rootView, coverImageIV, genreTV,
          infoContainer, liveTagSuperTV, lockImageView, binding_newBadgeView, binding_newOfflineView,
          offlineHolder, overImageContainer, premiumLockImageView, premiumUnlockImageView,
          sponsorContainer, subtitleTV, titleTV);
    }
    // Builds the message from the package:type/entry name of the failed ID, for example ending in
    // id/titleTV when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

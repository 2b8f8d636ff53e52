/*
 * Ties the item_small_list_audio layout to typed, final references to its views: title and
 * subtitle text, an image, a play button, lock overlays and groups, and an offline badge with its
 * holders. Both inflate overloads build the layout and send its root to bind, which also works on
 * a view inflated elsewhere. bind finds fifteen required children by id in a fixed order and
 * throws on the first one missing, so it never returns a binding with a null field. Only the root
 * is taken without a lookup.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.panther.sdk.R;
import com.talvafen.panther.sdk.commons.ui.widget.BALPlayButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSmallListAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a View as well: bind requires it among the root's descendants and throws if it
   * is absent.
   */
  @NonNull
  public final Guideline guidelineAudio;

  @NonNull
  public final ShapeableImageView ivAudio;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final View lockOverlayPremium;

  @NonNull
  public final View lockOverlayRegister;

  /**
   * Groups are found like any child and must exist under the root, or bind throws.
   */
  @NonNull
  public final Group lockViewPremium;

  @NonNull
  public final Group lockViewRegister;

  @NonNull
  public final AppCompatImageView offlineBadge;

  @NonNull
  public final ConstraintLayout offlineHolder;

  @NonNull
  public final BALPlayButton playButtonAudio;

  @NonNull
  public final LinearLayout premiumAndOfflineContainer;

  @NonNull
  public final ConstraintLayout premiumLockImageView;

  @NonNull
  public final ConstraintLayout premiumUnlockImageView;

  @NonNull
  public final MaterialTextView tvSubtitleAudio;

  @NonNull
  public final MaterialTextView tvTitleAudio;

  /**
   * Arguments follow field order. Several pairs share a type (the two overlay Views, the two
   * Groups, the two lock ConstraintLayouts, the two MaterialTextViews), so swapping a pair
   * compiles and silently crosses the fields.
   */
  public ItemSmallListAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineAudio, @NonNull ShapeableImageView ivAudio,
      @NonNull ImageView lockImage, @NonNull View lockOverlayPremium,
      @NonNull View lockOverlayRegister, @NonNull Group lockViewPremium,
      @NonNull Group lockViewRegister, @NonNull AppCompatImageView offlineBadge,
      @NonNull ConstraintLayout offlineHolder, @NonNull BALPlayButton playButtonAudio,
      @NonNull LinearLayout premiumAndOfflineContainer,
      @NonNull ConstraintLayout premiumLockImageView,
      @NonNull ConstraintLayout premiumUnlockImageView,
      @NonNull MaterialTextView tvSubtitleAudio, @NonNull MaterialTextView tvTitleAudio) {
    this.rootView = rootView;
    this.guidelineAudio = guidelineAudio;
    this.ivAudio = ivAudio;
    this.lockImage = lockImage;
    this.lockOverlayPremium = lockOverlayPremium;
    this.lockOverlayRegister = lockOverlayRegister;
    this.lockViewPremium = lockViewPremium;
    this.lockViewRegister = lockViewRegister;
    this.offlineBadge = offlineBadge;
    this.offlineHolder = offlineHolder;
    this.playButtonAudio = playButtonAudio;
    this.premiumAndOfflineContainer = premiumAndOfflineContainer;
    this.premiumLockImageView = premiumLockImageView;
    this.premiumUnlockImageView = premiumUnlockImageView;
    this.tvSubtitleAudio = tvSubtitleAudio;
    this.tvTitleAudio = tvTitleAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root cast in bind; it is the only field not found by id.
    return rootView;
  }

  @NonNull
  public static ItemSmallListAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallListAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so this returns the item root, not the
    // parent; passing the parent still lets the root get matching layout params.
    View root = inflater.inflate(R.layout.item_small_list_audio, parent, false);
    if (attachToParent) {
      // True with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallListAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups follow field order and stop at the first miss; if offlineBadge and tvTitleAudio are
    // both absent, only offlineBadge is named in the error.
    missingId: {
      id = R.id.guidelineAudio;
      Guideline guidelineAudio = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAudio == null) {
        break missingId;
      }

      // Layout ids mix styles: iv_audio, play_button_audio, tv_subtitle_audio and tv_title_audio
      // feed camel-case fields, so renaming a field does not change which id is looked up.
      id = R.id.iv_audio;
      ShapeableImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.lockOverlayPremium;
      View lockOverlayPremium = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlayPremium == null) {
        break missingId;
      }

      id = R.id.lockOverlayRegister;
      View lockOverlayRegister = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlayRegister == null) {
        break missingId;
      }

      id = R.id.lockViewPremium;
      Group lockViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPremium == null) {
        break missingId;
      }

      id = R.id.lockViewRegister;
      Group lockViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (lockViewRegister == null) {
        break missingId;
      }

      id = R.id.offlineBadge;
      AppCompatImageView offlineBadge = ViewBindings.findChildViewById(rootView, id);
      if (offlineBadge == null) {
        break missingId;
      }

      id = R.id.offlineHolder;
      ConstraintLayout offlineHolder = ViewBindings.findChildViewById(rootView, id);
      if (offlineHolder == null) {
        break missingId;
      }

      // BALPlayButton is cast from the found view with no type check of its own, so a different
      // widget under this id fails with ClassCastException, not the missing-view error.
      id = R.id.play_button_audio;
      BALPlayButton playButtonAudio = ViewBindings.findChildViewById(rootView, id);
      if (playButtonAudio == null) {
        break missingId;
      }

      id = R.id.premiumAndOfflineContainer;
      LinearLayout premiumAndOfflineContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumAndOfflineContainer == null) {
        break missingId;
      }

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

      id = R.id.tv_subtitle_audio;
      MaterialTextView tvSubtitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleAudio == null) {
        break missingId;
      }

      id = R.id.tv_title_audio;
      MaterialTextView tvTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAudio == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ItemSmallListAudioBinding((ConstraintLayout) rootView, guidelineAudio, ivAudio,
          lockImage, lockOverlayPremium, lockOverlayRegister, lockViewPremium, lockViewRegister,
          offlineBadge, offlineHolder, playButtonAudio, premiumAndOfflineContainer,
          premiumLockImageView, premiumUnlockImageView, tvSubtitleAudio, tvTitleAudio);
    }
    // id names the failed lookup, and getResourceName gives it in package:type/entry form for the
    // message. The String can reuse the label's name since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

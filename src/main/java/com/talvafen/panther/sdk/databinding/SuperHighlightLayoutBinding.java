/*
 * Binds the views of super_highlight_layout into final fields, including a nested binding for an
 * offline badge sub-layout. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each required descendant by id in a fixed order, wraps the badge view with
 * ViewOfflineBadgeBinding.bind and treats the root itself as superLayout. If any lookup returns
 * null, bind stops and throws a NullPointerException naming that id, so callers get either a fully
 * filled binding or none. getRoot returns the same ConstraintLayout that superLayout holds.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.ui.widget.BALLockView;
import com.talvafen.panther.sdk.R;
import com.talvafen.panther.sdk.commons.ui.widget.BALPlayButton;
import com.talvafen.panther.sdk.commons.ui.widget.BALSponsorContainer;
import com.google.android.material.card.MaterialCardView;

public final class SuperHighlightLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImageBack;

  /**
   * Typed as a plain View, unlike spacerGuideline, so only View members are available on it
   * without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final View guideline2;

  @NonNull
  public final TextView liveTagSuperTV;

  @NonNull
  public final BALLockView lockImageView;

  @NonNull
  public final View lockOverlayPremium;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the widgets it references
   * rather than containing them as children.
   */
  @NonNull
  public final Group lockViewPremium;

  /**
   * Not a view but the binding of a nested layout; the badge's own views are reached through this
   * object.
   */
  @NonNull
  public final ViewOfflineBadgeBinding offlineBadgeView;

  @NonNull
  public final ConstraintLayout offlineHolder;

  @NonNull
  public final ConstraintLayout premiumLockImageView;

  @NonNull
  public final ConstraintLayout premiumUnlockImageView;

  @NonNull
  public final Guideline spacerGuideline;

  @NonNull
  public final BALSponsorContainer sponsorContainer;

  @NonNull
  public final TextView subTitleSuperTV;

  @NonNull
  public final MaterialCardView superHighlightCard;

  /**
   * The root itself whenever bind builds the instance, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout superLayout;

  @NonNull
  public final BALPlayButton superPlayButton;

  @NonNull
  public final TextView titleSuperTV;

  @NonNull
  public final TextView txtTitleHigh;

  /**
   * Assigns the views as given; only bind checks that they exist, so direct callers must supply
   * non-null views from the same tree themselves.
   */
  public SuperHighlightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImageBack, @NonNull View guideline, @NonNull View guideline2,
      @NonNull TextView liveTagSuperTV, @NonNull BALLockView lockImageView,
      @NonNull View lockOverlayPremium, @NonNull Group lockViewPremium,
      @NonNull ViewOfflineBadgeBinding offlineBadgeView,
      @NonNull ConstraintLayout offlineHolder, @NonNull ConstraintLayout premiumLockImageView,
      @NonNull ConstraintLayout premiumUnlockImageView, @NonNull Guideline spacerGuideline,
      @NonNull BALSponsorContainer sponsorContainer, @NonNull TextView subTitleSuperTV,
      @NonNull MaterialCardView superHighlightCard, @NonNull ConstraintLayout superLayout,
      @NonNull BALPlayButton superPlayButton, @NonNull TextView titleSuperTV,
      @NonNull TextView txtTitleHigh) {
    this.rootView = rootView;
    this.coverImageBack = coverImageBack;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.liveTagSuperTV = liveTagSuperTV;
    this.lockImageView = lockImageView;
    this.lockOverlayPremium = lockOverlayPremium;
    this.lockViewPremium = lockViewPremium;
    this.offlineBadgeView = offlineBadgeView;
    this.offlineHolder = offlineHolder;
    this.premiumLockImageView = premiumLockImageView;
    this.premiumUnlockImageView = premiumUnlockImageView;
    this.spacerGuideline = spacerGuideline;
    this.sponsorContainer = sponsorContainer;
    this.subTitleSuperTV = subTitleSuperTV;
    this.superHighlightCard = superHighlightCard;
    this.superLayout = superLayout;
    this.superPlayButton = superPlayButton;
    this.titleSuperTV = titleSuperTV;
    this.txtTitleHigh = txtTitleHigh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.super_highlight_layout, parent, false);
    // attachToParent true requires a non-null parent; the view is added before bind runs, so it
    // remains attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperHighlightLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below with id set to that view's id;
    // finishing the block returns a complete binding.
    missingId: {
      id = R.id.coverImageBack;
      ImageView coverImageBack = ViewBindings.findChildViewById(rootView, id);
      if (coverImageBack == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Looked up as a plain View, so any view class with this id is accepted; only a missing id
      // fails.
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      id = R.id.lockOverlayPremium;
      View lockOverlayPremium = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlayPremium == null) {
        break missingId;
      }

      id = R.id.lockViewPremium;
      // The Group is found like any other descendant; if the view under this id is not a Group,
      // the assignment throws ClassCastException.
      Group lockViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (lockViewPremium == null) {
        break missingId;
      }

      id = R.id.offlineBadgeView;
      // The badge is first found as a generic View so that its absence can be reported here by id,
      // before ViewOfflineBadgeBinding.bind wraps it.
      View offlineBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (offlineBadgeView == null) {
        break missingId;
      }
      // The nested bind runs midway through the sequence; anything it throws leaves this method at
      // once, before the lookups below run.
      ViewOfflineBadgeBinding binding_offlineBadgeView = ViewOfflineBadgeBinding.bind(offlineBadgeView);

      id = R.id.offlineHolder;
      ConstraintLayout offlineHolder = ViewBindings.findChildViewById(rootView, id);
      if (offlineHolder == null) {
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

      id = R.id.spacerGuideline;
      // Unlike guideline and guideline2, this lookup requires an actual Guideline, else the
      // assignment throws ClassCastException.
      Guideline spacerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (spacerGuideline == null) {
        break missingId;
      }

      id = R.id.sponsorContainer;
      BALSponsorContainer sponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorContainer == null) {
        break missingId;
      }

      id = R.id.subTitleSuperTV;
      TextView subTitleSuperTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleSuperTV == null) {
        break missingId;
      }

      id = R.id.superHighlightCard;
      MaterialCardView superHighlightCard = ViewBindings.findChildViewById(rootView, id);
      if (superHighlightCard == null) {
        break missingId;
      }

      // superLayout is the root itself; the cast throws ClassCastException for any other root
      // type, and since it sits among the lookups, that happens only after the checks above have
      // passed.
      ConstraintLayout superLayout = (ConstraintLayout) rootView;

      // Lookups keep their fixed order, so if both superPlayButton and txtTitleHigh are absent, id
      // is R.id.superPlayButton at the break and only that name is reported.
      id = R.id.superPlayButton;
      BALPlayButton superPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (superPlayButton == null) {
        break missingId;
      }

      id = R.id.titleSuperTV;
      TextView titleSuperTV = ViewBindings.findChildViewById(rootView, id);
      if (titleSuperTV == null) {
        break missingId;
      }

      id = R.id.txtTitleHigh;
      TextView txtTitleHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHigh == null) {
        break missingId;
      }

      // The constructor receives the nested badge binding, not the raw badge view, and the root
      // twice: as rootView and as superLayout.
      return new SuperHighlightLayoutBinding((ConstraintLayout) rootView, coverImageBack,
          guideline, guideline2, liveTagSuperTV, lockImageView, lockOverlayPremium, lockViewPremium,
          binding_offlineBadgeView, offlineHolder, premiumLockImageView, premiumUnlockImageView,
          spacerGuideline, sponsorContainer, subTitleSuperTV, superHighlightCard, superLayout,
          superPlayButton, titleSuperTV, txtTitleHigh);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the item_news_header layout to typed, final references to its views, including the lock
 * views, the video icon and its background, and a Group named allView. Both inflate overloads
 * build the layout and pass its root to bind, which can also wrap a view already inflated. bind
 * finds each required child by id in a fixed order and throws on the first one missing, so it
 * never returns a binding with a null field. Here the root itself serves as container.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.ui.widget.BALLockView;
import com.talvafen.panther.sdk.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group allView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView imgNews;

  @NonNull
  public final FrameLayout imgNewsHolder;

  @NonNull
  public final BALLockView lockIcon;

  @NonNull
  public final CardView lockIconHolder;

  @NonNull
  public final ConstraintLayout premiumLockImageView;

  @NonNull
  public final ConstraintLayout premiumUnlockImageView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final View videoTransparentBackground;

  /**
   * Arguments go in field order. Several share a type, such as the two TextViews and the two lock
   * ConstraintLayouts, so a swap still compiles and silently mixes up the fields.
   */
  public ItemNewsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group allView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView imgNews,
      @NonNull FrameLayout imgNewsHolder, @NonNull BALLockView lockIcon,
      @NonNull CardView lockIconHolder, @NonNull ConstraintLayout premiumLockImageView,
      @NonNull ConstraintLayout premiumUnlockImageView, @NonNull TextView txtDate,
      @NonNull TextView txtTitle, @NonNull ImageView videoIcon,
      @NonNull View videoTransparentBackground) {
    this.rootView = rootView;
    this.allView = allView;
    this.container = container;
    this.imgNews = imgNews;
    this.imgNewsHolder = imgNewsHolder;
    this.lockIcon = lockIcon;
    this.lockIconHolder = lockIconHolder;
    this.premiumLockImageView = premiumLockImageView;
    this.premiumUnlockImageView = premiumUnlockImageView;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.videoIcon = videoIcon;
    this.videoTransparentBackground = videoTransparentBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater returns the item root itself; a given
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_news_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; true with null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Checks run in this order and stop at the first miss; with allView and videoIcon both absent,
    // only allView is named in the error.
    missingId: {
      id = R.id.allView;
      Group allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      // The cast runs only after allView is found, so a root of the wrong type surfaces as
      // ClassCastException only once allView exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgNews;
      ShapeableImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.imgNewsHolder;
      FrameLayout imgNewsHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsHolder == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      BALLockView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lockIconHolder;
      CardView lockIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (lockIconHolder == null) {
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoTransparentBackground;
      View videoTransparentBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoTransparentBackground == null) {
        break missingId;
      }

      return new ItemNewsHeaderBinding((ConstraintLayout) rootView, allView, container, imgNews,
          imgNewsHolder, lockIcon, lockIconHolder, premiumLockImageView, premiumUnlockImageView,
          txtDate, txtTitle, videoIcon, videoTransparentBackground);
    }
    // id holds the last id tried, the one that failed, and getResourceName gives its
    // package:type/entry name. Java keeps labels apart from variables, so the String can reuse the
    // label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

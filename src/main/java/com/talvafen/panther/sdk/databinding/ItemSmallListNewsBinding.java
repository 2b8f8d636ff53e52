/*
 * Ties the item_small_list_news layout to typed, final references to its views. Both inflate
 * overloads build the layout and pass its root to bind, which also accepts a view inflated
 * elsewhere. bind looks up each required child by id in a fixed order and throws on the first one
 * missing, so it never returns a binding with a null field. The root serves as both rootView and
 * rootId.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.ui.widget.BALLockView;
import com.talvafen.panther.sdk.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSmallListNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView imgNews;

  @NonNull
  public final FrameLayout imgNewsHolder;

  @NonNull
  public final BALLockView lockIcon;

  @NonNull
  public final ConstraintLayout premiumLockImageView;

  @NonNull
  public final ConstraintLayout premiumUnlockImageView;

  /**
   * Set by bind to the root itself, so rootId and rootView always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout rootId;

  @NonNull
  public final TextView txtTitle;

  public ItemSmallListNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView imgNews,
      @NonNull FrameLayout imgNewsHolder, @NonNull BALLockView lockIcon,
      @NonNull ConstraintLayout premiumLockImageView,
      @NonNull ConstraintLayout premiumUnlockImageView, @NonNull ConstraintLayout rootId,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgNews = imgNews;
    this.imgNewsHolder = imgNewsHolder;
    this.lockIcon = lockIcon;
    this.premiumLockImageView = premiumLockImageView;
    this.premiumUnlockImageView = premiumUnlockImageView;
    this.rootId = rootId;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root that bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_small_list_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallListNewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Order matters for the error: with imgNews and txtTitle both missing, the message names
    // imgNews.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws ClassCastException here, before txtTitle is
      // checked.
      ConstraintLayout rootId = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootId.
      return new ItemSmallListNewsBinding((ConstraintLayout) rootView, container, imgNews,
          imgNewsHolder, lockIcon, premiumLockImageView, premiumUnlockImageView, rootId, txtTitle);
    }
    // id holds the failed id, and getResourceName gives its package:type/entry name. Labels and
    // variables use separate namespaces, so the String may reuse the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

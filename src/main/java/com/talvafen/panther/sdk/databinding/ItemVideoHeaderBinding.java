/*
 * Binds the views of the item_video_header layout into final fields so callers can reach them
 * directly. Both inflate overloads build the layout and delegate to bind. bind treats the root
 * itself as container, then looks up the other required views below it in a fixed order. A binding
 * is built only when every lookup succeeds; otherwise bind throws a NullPointerException carrying
 * the name of the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.ui.widget.BALLockView;
import com.talvafen.panther.sdk.R;

public final class ItemVideoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView whenever bind builds the instance, because bind assigns the root
   * here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as a plain ImageView, so any ImageView subclass placed under this id in the layout
   * still binds.
   */
  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final FrameLayout imgNewsHolder;

  @NonNull
  public final BALLockView lockIcon;

  @NonNull
  public final ConstraintLayout premiumLockImageView;

  @NonNull
  public final ConstraintLayout premiumUnlockImageView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoIcon;

  public ItemVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgNews,
      @NonNull FrameLayout imgNewsHolder, @NonNull BALLockView lockIcon,
      @NonNull ConstraintLayout premiumLockImageView,
      @NonNull ConstraintLayout premiumUnlockImageView, @NonNull TextView txtDate,
      @NonNull TextView txtTag, @NonNull TextView txtTitle, @NonNull TextView videoDuration,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.container = container;
    this.imgNews = imgNews;
    this.imgNewsHolder = imgNewsHolder;
    this.lockIcon = lockIcon;
    this.premiumLockImageView = premiumLockImageView;
    this.premiumUnlockImageView = premiumUnlockImageView;
    this.txtDate = txtDate;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
    this.videoDuration = videoDuration;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params suited to that parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_video_header, parent, false);
    // attachToParent true requires a non-null parent; addView runs before bind, so the view is
    // attached even when bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id set to the missing
    // view's id.
    missingId: {
      // No lookup for container: the root is cast to ConstraintLayout, throwing ClassCastException
      // for any other type, and this happens before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order decides what is reported: with both imgNews and videoIcon absent, id is R.id.imgNews
      // when the block exits, so that name goes in the message.
      id = R.id.imgNews;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; container and rootView here are both the
      // root.
      return new ItemVideoHeaderBinding((ConstraintLayout) rootView, container, imgNews,
          imgNewsHolder, lockIcon, premiumLockImageView, premiumUnlockImageView, txtDate, txtTag,
          txtTitle, videoDuration, videoIcon);
    }
    // Converts the int id into its full resource name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

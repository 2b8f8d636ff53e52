/*
 * Holds direct references to the views of the item_video layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required descendant by id, takes the root itself as rootId and hands everything to the
 * constructor. Every field is final and set once, so one instance stays tied to a single view
 * tree. A layout lacking any required id makes bind throw a NullPointerException naming that id,
 * instead of returning a partly filled binding.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.ui.widget.BALLockView;
import com.talvafen.panther.sdk.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; bind also passes this same object as rootId.
   */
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
   * Not looked up as a child: bind assigns the root itself here, so rootId and rootView are the
   * same object for every instance bind builds.
   */
  @NonNull
  public final ConstraintLayout rootId;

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

  @NonNull
  public final RelativeLayout webViewHolderId;

  @NonNull
  public final WebView webViewHtmlEmbeddingId;

  /**
   * Stores the views as given without checking them; only bind ensures they are non-null and come
   * from one tree.
   */
  public ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView imgNews,
      @NonNull FrameLayout imgNewsHolder, @NonNull BALLockView lockIcon,
      @NonNull ConstraintLayout premiumLockImageView,
      @NonNull ConstraintLayout premiumUnlockImageView, @NonNull ConstraintLayout rootId,
      @NonNull TextView txtDate, @NonNull TextView txtTag, @NonNull TextView txtTitle,
      @NonNull TextView videoDuration, @NonNull ImageView videoIcon,
      @NonNull RelativeLayout webViewHolderId, @NonNull WebView webViewHtmlEmbeddingId) {
    this.rootView = rootView;
    this.container = container;
    this.imgNews = imgNews;
    this.imgNewsHolder = imgNewsHolder;
    this.lockIcon = lockIcon;
    this.premiumLockImageView = premiumLockImageView;
    this.premiumUnlockImageView = premiumUnlockImageView;
    this.rootId = rootId;
    this.txtDate = txtDate;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
    this.videoDuration = videoDuration;
    this.videoIcon = videoIcon;
    this.webViewHolderId = webViewHolderId;
    this.webViewHtmlEmbeddingId = webViewHtmlEmbeddingId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for that
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, with id still holding that
    // view's id; reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.container;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException rather than
      // yielding null.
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

      // rootId is the root view itself, taken without a lookup; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout rootId = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so if both txtDate and txtTitle are missing, id is
      // R.id.txtDate when the block exits and only txtDate is reported.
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

      id = R.id.webViewHolderId;
      RelativeLayout webViewHolderId = ViewBindings.findChildViewById(rootView, id);
      if (webViewHolderId == null) {
        break missingId;
      }

      id = R.id.webViewHtmlEmbeddingId;
      WebView webViewHtmlEmbeddingId = ViewBindings.findChildViewById(rootView, id);
      if (webViewHtmlEmbeddingId == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, container, imgNews, imgNewsHolder,
          lockIcon, premiumLockImageView, premiumUnlockImageView, rootId, txtDate, txtTag, txtTitle,
          videoDuration, videoIcon, webViewHolderId, webViewHtmlEmbeddingId);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // videoIcon yields a message ending in id/videoIcon rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

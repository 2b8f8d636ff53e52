/*
 * Gives typed access to every required view in the fragment_livestream layout, whose root is a
 * NestedScrollView, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by ID in
 * a fixed order, wraps the two included sub-layouts in their own binding objects, and hands
 * everything to the constructor. bind stops at the first ID it cannot find and throws, so a
 * binding it returns has every field set.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.ui.widget.BALToolbarView;
import com.talvafen.panther.sdk.R;
import com.talvafen.panther.sdk.commons.ui.widget.BALPlayButton;
import com.talvafen.panther.sdk.commons.ui.widget.BALSponsorContainer;
import com.talvafen.panther.sdk.feature.sections.ui.SectionsContainerView;

public final class FragmentLivestreamBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final TextView defaultRadioGroupItemId;

  @NonNull
  public final TextView genreTV;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * Binding for an included sub-layout, built by LayoutLivestreamHistoryBinding.bind from the
   * child view with that ID, so its own children are reached through this object.
   */
  @NonNull
  public final LayoutLivestreamHistoryBinding layoutLiveStreamHistory;

  @NonNull
  public final ItemLivestreamBinding layoutSongLive;

  /**
   * Refers to the same NestedScrollView as rootView, because bind casts the root for this field
   * instead of looking up a child.
   */
  @NonNull
  public final NestedScrollView livestreamContent;

  @NonNull
  public final LinearLayout livestreamHistoryContainer;

  @NonNull
  public final BALPlayButton playButton;

  @NonNull
  public final ConstraintLayout playlistDetailContainer;

  @NonNull
  public final ConstraintLayout radioGroupsHolderId;

  @NonNull
  public final SectionsContainerView sectionsContainer;

  @NonNull
  public final LinearLayout songLiveContainer;

  @NonNull
  public final BALSponsorContainer sponsorContainer;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final BALToolbarView toolbar;

  @NonNull
  public final TextView tvPlayingNow;

  /**
   * Only stores the references it is given and checks none of them; bind is the path that confirms
   * each view exists before calling it.
   */
  public FragmentLivestreamBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView albumCover, @NonNull TextView defaultRadioGroupItemId,
      @NonNull TextView genreTV, @NonNull ConstraintLayout infoContainer,
      @NonNull LayoutLivestreamHistoryBinding layoutLiveStreamHistory,
      @NonNull ItemLivestreamBinding layoutSongLive, @NonNull NestedScrollView livestreamContent,
      @NonNull LinearLayout livestreamHistoryContainer, @NonNull BALPlayButton playButton,
      @NonNull ConstraintLayout playlistDetailContainer,
      @NonNull ConstraintLayout radioGroupsHolderId,
      @NonNull SectionsContainerView sectionsContainer, @NonNull LinearLayout songLiveContainer,
      @NonNull BALSponsorContainer sponsorContainer, @NonNull TextView subTitleTV,
      @NonNull TextView titleTV, @NonNull BALToolbarView toolbar, @NonNull TextView tvPlayingNow) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.defaultRadioGroupItemId = defaultRadioGroupItemId;
    this.genreTV = genreTV;
    this.infoContainer = infoContainer;
    this.layoutLiveStreamHistory = layoutLiveStreamHistory;
    this.layoutSongLive = layoutSongLive;
    this.livestreamContent = livestreamContent;
    this.livestreamHistoryContainer = livestreamHistoryContainer;
    this.playButton = playButton;
    this.playlistDetailContainer = playlistDetailContainer;
    this.radioGroupsHolderId = radioGroupsHolderId;
    this.sectionsContainer = sectionsContainer;
    this.songLiveContainer = songLiveContainer;
    this.sponsorContainer = sponsorContainer;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.tvPlayingNow = tvPlayingNow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the ViewBinding return type to NestedScrollView so callers can use scroll-view
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root, so
    // the caller must set layout params before adding the view anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so bind gets
    // the layout's own root rather than the parent. When attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivestreamBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still holds the ID
    // of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw; the block is left normally only by that return.
    missingId: {
      id = R.id.albumCover;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none match.
      ImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.defaultRadioGroupItemId;
      TextView defaultRadioGroupItemId = ViewBindings.findChildViewById(rootView, id);
      if (defaultRadioGroupItemId == null) {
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

      id = R.id.layoutLiveStreamHistory;
      // Kept as a plain View, because the binding type comes from wrapping it with
      // LayoutLivestreamHistoryBinding.bind; that call checks its own child IDs and can throw for
      // them as well.
      View layoutLiveStreamHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveStreamHistory == null) {
        break missingId;
      }
      LayoutLivestreamHistoryBinding binding_layoutLiveStreamHistory = LayoutLivestreamHistoryBinding.bind(layoutLiveStreamHistory);

      id = R.id.layoutSongLive;
      View layoutSongLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutSongLive == null) {
        break missingId;
      }
      // Wraps the included item layout the same way; a failure inside ItemLivestreamBinding.bind
      // propagates from here before any later IDs are checked.
      ItemLivestreamBinding binding_layoutSongLive = ItemLivestreamBinding.bind(layoutSongLive);

      // Not a lookup: the root itself is cast, so a root that is not a NestedScrollView throws
      // ClassCastException here rather than the missing-view error.
      NestedScrollView livestreamContent = (NestedScrollView) rootView;

      id = R.id.livestreamHistoryContainer;
      LinearLayout livestreamHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (livestreamHistoryContainer == null) {
        break missingId;
      }

      id = R.id.playButton;
      BALPlayButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playlistDetailContainer;
      ConstraintLayout playlistDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailContainer == null) {
        break missingId;
      }

      id = R.id.radioGroupsHolderId;
      ConstraintLayout radioGroupsHolderId = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupsHolderId == null) {
        break missingId;
      }

      id = R.id.sectionsContainer;
      SectionsContainerView sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.songLiveContainer;
      LinearLayout songLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (songLiveContainer == null) {
        break missingId;
      }

      id = R.id.sponsorContainer;
      BALSponsorContainer sponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorContainer == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BALToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID is tv_playing_now while the field is tvPlayingNow, so a search by field
      // name will not find this ID in the layout.
      id = R.id.tv_playing_now;
      TextView tvPlayingNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingNow == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the root is cast again for the rootView
      // argument, the same object passed as livestreamContent.
      return new FragmentLivestreamBinding((NestedScrollView) rootView, albumCover,
          defaultRadioGroupItemId, genreTV, infoContainer, binding_layoutLiveStreamHistory,
          binding_layoutSongLive, livestreamContent, livestreamHistoryContainer, playButton,
          playlistDetailContainer, radioGroupsHolderId, sectionsContainer, songLiveContainer,
          sponsorContainer, subTitleTV, titleTV, toolbar, tvPlayingNow);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so a missing
    // titleTV reports a name ending in id/titleTV instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers that catch by type must catch that
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

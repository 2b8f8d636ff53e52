/*
 * Gives typed, null-checked access to the views of the fragment_full_screen_player layout, whose
 * top view is a NestedScrollView. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind, and both paths end in bind. bind looks up each
 * required child by its R.id in a fixed order and builds one instance whose final fields hold all
 * of them. The first view that cannot be found aborts binding with a NullPointerException naming
 * its resource. One child, the live label, is held as its own nested binding rather than as a bare
 * view.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvafen.panther.sdk.R;
import com.talvafen.panther.sdk.commons.ui.widget.BALFavoriteView;
import com.talvafen.panther.sdk.commons.ui.widget.BALLoaderView;
import com.talvafen.panther.sdk.commons.ui.widget.BALPlayButton;
import com.talvafen.panther.sdk.feature.sections.ui.SectionsContainerView;
import com.google.android.material.button.MaterialButton;

/**
 * Instances built by bind have every field found under the same root; the public constructor only
 * assigns, so any other caller must supply matching views itself.
 */
public final class FragmentFullScreenPlayerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the same rootView for both root and
   * scrollView, so the two fields refer to one object.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ImageView addPlaylistToMixerButton;

  @NonNull
  public final ConstraintLayout bottomViews;

  @NonNull
  public final ConstraintLayout commandsContainer;

  @NonNull
  public final ImageView connectedDevicesBtn;

  @NonNull
  public final TextView defaultRadioGroupItemId;

  @NonNull
  public final ConstraintLayout fullScreenContainer;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ViewSwitcher imgBlur;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final BALFavoriteView imgFavorites;

  @NonNull
  public final ImageView imgPodBackward;

  @NonNull
  public final ImageView imgPodForward;

  @NonNull
  public final BALLoaderView listLoader;

  /**
   * Stores the nested binding of the live label rather than its bare View, so the label's inner
   * views are reached through this field.
   */
  @NonNull
  public final LayoutLiveLabelBinding liveLabel;

  @NonNull
  public final MaterialButton liveStreamTv;

  @NonNull
  public final LinearLayout lytAlbum;

  @NonNull
  public final BALPlayButton playBtn;

  @NonNull
  public final ConstraintLayout radioGroupsHolderId;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * Same instance as root: bind takes it from rootView itself rather than through an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SectionsContainerView sectionContainer;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final FrameLayout skipBackwardBtn;

  @NonNull
  public final ImageView skipBackwardImg;

  @NonNull
  public final FrameLayout skipForwardBtn;

  @NonNull
  public final ImageView skipForwardImg;

  @NonNull
  public final ImageView sleepTimerBtn;

  @NonNull
  public final ViewPager2 tracksListPager;

  @NonNull
  public final TextView txtAlbumName;

  @NonNull
  public final TextView txtArtistMain;

  @NonNull
  public final TextView txtTitleMain;

  @NonNull
  public final TextView txtTrackPlayed;

  @NonNull
  public final TextView txtTrackRemaining;

  public FragmentFullScreenPlayerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addPlaylistToMixerButton, @NonNull ConstraintLayout bottomViews,
      @NonNull ConstraintLayout commandsContainer, @NonNull ImageView connectedDevicesBtn,
      @NonNull TextView defaultRadioGroupItemId, @NonNull ConstraintLayout fullScreenContainer,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imgAlbum,
      @NonNull ViewSwitcher imgBlur, @NonNull ImageView imgDown,
      @NonNull BALFavoriteView imgFavorites, @NonNull ImageView imgPodBackward,
      @NonNull ImageView imgPodForward, @NonNull BALLoaderView listLoader,
      @NonNull LayoutLiveLabelBinding liveLabel, @NonNull MaterialButton liveStreamTv,
      @NonNull LinearLayout lytAlbum, @NonNull BALPlayButton playBtn,
      @NonNull ConstraintLayout radioGroupsHolderId, @NonNull SeekBar sbProgress,
      @NonNull NestedScrollView scrollView, @NonNull SectionsContainerView sectionContainer,
      @NonNull ImageButton shareBtn, @NonNull FrameLayout skipBackwardBtn,
      @NonNull ImageView skipBackwardImg, @NonNull FrameLayout skipForwardBtn,
      @NonNull ImageView skipForwardImg, @NonNull ImageView sleepTimerBtn,
      @NonNull ViewPager2 tracksListPager, @NonNull TextView txtAlbumName,
      @NonNull TextView txtArtistMain, @NonNull TextView txtTitleMain,
      @NonNull TextView txtTrackPlayed, @NonNull TextView txtTrackRemaining) {
    this.root = rootView;
    this.addPlaylistToMixerButton = addPlaylistToMixerButton;
    this.bottomViews = bottomViews;
    this.commandsContainer = commandsContainer;
    this.connectedDevicesBtn = connectedDevicesBtn;
    this.defaultRadioGroupItemId = defaultRadioGroupItemId;
    this.fullScreenContainer = fullScreenContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imgAlbum = imgAlbum;
    this.imgBlur = imgBlur;
    this.imgDown = imgDown;
    this.imgFavorites = imgFavorites;
    this.imgPodBackward = imgPodBackward;
    this.imgPodForward = imgPodForward;
    this.listLoader = listLoader;
    this.liveLabel = liveLabel;
    this.liveStreamTv = liveStreamTv;
    this.lytAlbum = lytAlbum;
    this.playBtn = playBtn;
    this.radioGroupsHolderId = radioGroupsHolderId;
    this.sbProgress = sbProgress;
    this.scrollView = scrollView;
    this.sectionContainer = sectionContainer;
    this.shareBtn = shareBtn;
    this.skipBackwardBtn = skipBackwardBtn;
    this.skipBackwardImg = skipBackwardImg;
    this.skipForwardBtn = skipForwardBtn;
    this.skipForwardImg = skipForwardImg;
    this.sleepTimerBtn = sleepTimerBtn;
    this.tracksListPager = tracksListPager;
    this.txtAlbumName = txtAlbumName;
    this.txtArtistMain = txtArtistMain;
    this.txtTitleMain = txtTitleMain;
    this.txtTrackPlayed = txtTrackPlayed;
    this.txtTrackRemaining = txtTrackRemaining;
  }

  /**
   * Satisfies ViewBinding by returning the NestedScrollView cast from the view that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root from a container, and
   * nothing is attached; the caller must add the returned root to a view tree.
   */
  @NonNull
  public static FragmentFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies the root's layout params and the call returns the layout's own root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_full_screen_player, parent, false);
    // Attaching by hand afterwards gives the same end state as inflating attached, while keeping
    // the inflated root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and returns a complete binding, or throws on
   * the first absent one; rootView must be a NestedScrollView whose descendants carry all the
   * listed ids.
   */
  @NonNull
  public static FragmentFullScreenPlayerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only the return
    // at its end leaves the method normally.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, through its children and their
      // descendants, and returns null when no view carries the id.
      id = R.id.addPlaylistToMixerButton;
      ImageView addPlaylistToMixerButton = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistToMixerButton == null) {
        break missingId;
      }

      id = R.id.bottomViews;
      ConstraintLayout bottomViews = ViewBindings.findChildViewById(rootView, id);
      if (bottomViews == null) {
        break missingId;
      }

      id = R.id.commandsContainer;
      ConstraintLayout commandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commandsContainer == null) {
        break missingId;
      }

      id = R.id.connectedDevicesBtn;
      ImageView connectedDevicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevicesBtn == null) {
        break missingId;
      }

      id = R.id.defaultRadioGroupItemId;
      TextView defaultRadioGroupItemId = ViewBindings.findChildViewById(rootView, id);
      if (defaultRadioGroupItemId == null) {
        break missingId;
      }

      id = R.id.fullScreenContainer;
      ConstraintLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenContainer == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgAlbum;
      ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.imgBlur;
      ViewSwitcher imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgFavorites;
      BALFavoriteView imgFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorites == null) {
        break missingId;
      }

      id = R.id.imgPodBackward;
      ImageView imgPodBackward = ViewBindings.findChildViewById(rootView, id);
      if (imgPodBackward == null) {
        break missingId;
      }

      id = R.id.imgPodForward;
      ImageView imgPodForward = ViewBindings.findChildViewById(rootView, id);
      if (imgPodForward == null) {
        break missingId;
      }

      id = R.id.listLoader;
      BALLoaderView listLoader = ViewBindings.findChildViewById(rootView, id);
      if (listLoader == null) {
        break missingId;
      }

      // Found as a plain View because the id marks the top of a layout that has its own binding
      // class; its typed views are bound in the next step.
      id = R.id.liveLabel;
      View liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutLiveLabelBinding.bind never receives null
      // from this call.
      LayoutLiveLabelBinding binding_liveLabel = LayoutLiveLabelBinding.bind(liveLabel);

      id = R.id.liveStreamTv;
      MaterialButton liveStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamTv == null) {
        break missingId;
      }

      id = R.id.lytAlbum;
      LinearLayout lytAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lytAlbum == null) {
        break missingId;
      }

      id = R.id.playBtn;
      BALPlayButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.radioGroupsHolderId;
      ConstraintLayout radioGroupsHolderId = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupsHolderId == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      // No id lookup here: the scroll view is rootView itself. If rootView is some other type,
      // this cast throws ClassCastException, but only once every lookup before it has succeeded,
      // so a missing earlier view is reported first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sectionContainer;
      SectionsContainerView sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.skipBackwardBtn;
      FrameLayout skipBackwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBackwardBtn == null) {
        break missingId;
      }

      id = R.id.skipBackwardImg;
      ImageView skipBackwardImg = ViewBindings.findChildViewById(rootView, id);
      if (skipBackwardImg == null) {
        break missingId;
      }

      id = R.id.skipForwardBtn;
      FrameLayout skipForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipForwardBtn == null) {
        break missingId;
      }

      id = R.id.skipForwardImg;
      ImageView skipForwardImg = ViewBindings.findChildViewById(rootView, id);
      if (skipForwardImg == null) {
        break missingId;
      }

      id = R.id.sleepTimerBtn;
      ImageView sleepTimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerBtn == null) {
        break missingId;
      }

      id = R.id.tracksListPager;
      ViewPager2 tracksListPager = ViewBindings.findChildViewById(rootView, id);
      if (tracksListPager == null) {
        break missingId;
      }

      id = R.id.txtAlbumName;
      TextView txtAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumName == null) {
        break missingId;
      }

      id = R.id.txtArtistMain;
      TextView txtArtistMain = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistMain == null) {
        break missingId;
      }

      id = R.id.txtTitleMain;
      TextView txtTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMain == null) {
        break missingId;
      }

      id = R.id.txtTrackPlayed;
      TextView txtTrackPlayed = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackPlayed == null) {
        break missingId;
      }

      id = R.id.txtTrackRemaining;
      TextView txtTrackRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackRemaining == null) {
        break missingId;
      }

      // Casts rootView a second time for root, so root and scrollView are the same object. The
      // argument order must match the constructor's parameter list exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new FragmentFullScreenPlayerBinding((NestedScrollView) rootView, addPlaylistToMixerButton,
          bottomViews, commandsContainer, connectedDevicesBtn, defaultRadioGroupItemId,
          fullScreenContainer, imageView1, imageView2, imgAlbum, imgBlur, imgDown, imgFavorites,
          imgPodBackward, imgPodForward, listLoader, binding_liveLabel, liveStreamTv, lytAlbum,
          playBtn, radioGroupsHolderId, sbProgress, scrollView, sectionContainer, shareBtn,
          skipBackwardBtn, skipBackwardImg, skipForwardBtn, skipForwardImg, sleepTimerBtn,
          tracksListPager, txtAlbumName, txtArtistMain, txtTitleMain, txtTrackPlayed,
          txtTrackRemaining);
    }
    // id still holds the last attempted lookup. Example: if every view up to imgBlur is found but
    // imgDown is not, the break after imgDown leaves id equal to R.id.imgDown, so imgDown is the
    // name reported and none of the later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding; the
    // message joins the fixed prefix with the resource name in package:type/entry form, ending
    // with id/imgDown in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

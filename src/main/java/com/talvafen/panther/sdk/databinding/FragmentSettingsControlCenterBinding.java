/*
 * Binds the fragment_settings_control_center layout, whose root is a LinearLayout, to typed fields
 * for its two switches, their containers, a divider and a toolbar. The inflate overloads build the
 * layout and call bind, which looks up the seven required child IDs in order. bind throws a
 * NullPointerException naming the first ID it cannot find, and otherwise passes every view to the
 * constructor.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.ui.widget.BALToolbarView;
import com.talvafen.panther.sdk.R;

public final class FragmentSettingsControlCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout analyticsContainer;

  @NonNull
  public final SwitchCompat analyticsSwitch;

  @NonNull
  public final ConstraintLayout controlCenterContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout notificationContainer;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final BALToolbarView toolbar;

  /**
   * Stores the references without checking them; use bind or inflate to get a binding whose views
   * are known to exist.
   */
  public FragmentSettingsControlCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analyticsContainer, @NonNull SwitchCompat analyticsSwitch,
      @NonNull ConstraintLayout controlCenterContainer, @NonNull View divider,
      @NonNull LinearLayout notificationContainer, @NonNull SwitchCompat notificationSwitch,
      @NonNull BALToolbarView toolbar) {
    this.rootView = rootView;
    this.analyticsContainer = analyticsContainer;
    this.analyticsSwitch = analyticsSwitch;
    this.controlCenterContainer = controlCenterContainer;
    this.divider = divider;
    this.notificationContainer = notificationContainer;
    this.notificationSwitch = notificationSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout root;
    // with attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings_control_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsControlCenterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.analyticsContainer;
      LinearLayout analyticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (analyticsContainer == null) {
        break missingId;
      }

      id = R.id.analyticsSwitch;
      SwitchCompat analyticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (analyticsSwitch == null) {
        break missingId;
      }

      id = R.id.controlCenterContainer;
      ConstraintLayout controlCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlCenterContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so only View methods are available on divider without a cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // Same toolbar widget class and ID name as the livestream layout, but resolved only among
      // this root's descendants.
      id = R.id.toolbar;
      BALToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new FragmentSettingsControlCenterBinding((LinearLayout) rootView, analyticsContainer,
          analyticsSwitch, controlCenterContainer, divider, notificationContainer,
          notificationSwitch, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message; an ID
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

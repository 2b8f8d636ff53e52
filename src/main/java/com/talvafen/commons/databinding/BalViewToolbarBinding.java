/*
 * Binds the bal_view_toolbar layout, whose root must be a ConstraintLayout, and exposes its back
 * button, a right-side frame and a title text. Unlike the edit-text binding, inflate creates a
 * separate root view and adds it to a parent only on request. bind then looks up the three
 * children and throws, naming the first missing id.
 */
package com.talvafen.commons.databinding;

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

import com.talvafen.commons.R;
import com.talvafen.commons.ui.widget.BALBackButton;

public final class BalViewToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BALBackButton balBackBtn;

  @NonNull
  public final FrameLayout toolbarRightView;

  @NonNull
  public final TextView toolbarText;

  public BalViewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BALBackButton balBackBtn, @NonNull FrameLayout toolbarRightView,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.balBackBtn = balBackBtn;
    this.toolbarRightView = toolbarRightView;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached toolbar with no parent to size its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for that parent
    // without adding the view, so the add happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.bal_view_toolbar, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balBackBtn;
      BALBackButton balBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (balBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbarRightView;
      FrameLayout toolbarRightView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightView == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException, even after all three children were found.
      return new BalViewToolbarBinding((ConstraintLayout) rootView, balBackBtn, toolbarRightView,
          toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

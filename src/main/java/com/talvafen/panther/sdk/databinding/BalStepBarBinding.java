/*
 * Holds the step-bar layout's progress bar together with the view it sits in. inflate adds the
 * layout's views straight into the given parent and then binds that same parent. bind looks up the
 * bar by id among the root's descendants. If the bar is absent, bind throws a NullPointerException
 * that names the missing resource.
 */
package com.talvafen.panther.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.panther.sdk.R;

import java.util.Objects;

/**
 * Binds bal_step_bar. The layout is a merge, so the root is the parent it was attached to.
 */
public final class BalStepBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar balStepBar;

  public BalStepBarBinding(@NonNull View rootView, @NonNull ProgressBar balStepBar) {
    this.rootView = rootView;
    this.balStepBar = balStepBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BalStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since a merge layout cannot be inflated
    // without a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bal_step_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static BalStepBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the throw, with id still
    // holding the looked-up resource id.
    missingId: {
      id = R.id.balStepBar;
      ProgressBar balStepBar = ViewBindings.findChildViewById(rootView, id);
      if (balStepBar == null) {
        break missingId;
      }

      return new BalStepBarBinding(rootView, balStepBar);
    }
    // getResourceName gives the full name, such as com.talvafen.panther.sdk:id/balStepBar, which
    // is what the step-bar test expects in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

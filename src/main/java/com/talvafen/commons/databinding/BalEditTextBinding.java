/*
 * Holds typed references to the five labelled children of the bal_edit_text layout: a description
 * label, the edit text, an error label, a frame container and a name label. inflate places the
 * layout's views directly inside a caller-supplied parent and then binds that parent, so the
 * parent itself becomes the root. bind alone can wrap any existing view tree that contains those
 * ids. Lookups fail fast with an exception rather than returning a partly filled binding.
 */
package com.talvafen.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.R;

import java.util.Objects;

public final class BalEditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final FrameLayout fieldContainerView;

  @NonNull
  public final TextView nameLabel;

  /**
   * Only bind calls this in the shown code, after every child was found, so all fields are
   * non-null for the binding's lifetime.
   */
  public BalEditTextBinding(@NonNull View rootView, @NonNull TextView descriptionLabel,
      @NonNull EditText editText, @NonNull TextView errorLabel,
      @NonNull FrameLayout fieldContainerView, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.editText = editText;
    this.errorLabel = errorLabel;
    this.fieldContainerView = fieldContainerView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BalEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches its result to parent, so there is no attach flag and
    // parent must not be null.
    inflater.inflate(R.layout.bal_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static BalEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break skips the constructor and leaves id set
    // to the failed lookup; for example, a layout lacking errorLabel breaks after the third lookup
    // with id equal to R.id.errorLabel.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.fieldContainerView;
      FrameLayout fieldContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fieldContainerView == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      return new BalEditTextBinding(rootView, descriptionLabel, editText, errorLabel,
          fieldContainerView, nameLabel);
    }
    // The numeric id is turned into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

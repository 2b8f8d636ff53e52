/*
 * Binds the premium_button_dialog_sign_in layout and exposes its single LinearLayout child,
 * premiumButtonHolderId. inflate inserts the layout's views into the given non-null parent and
 * binds the parent as root. bind throws with the child's resource name if that child is absent.
 */
package com.talvafen.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvafen.commons.R;

import java.util.Objects;

public final class PremiumButtonDialogSignInBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout premiumButtonHolderId;

  public PremiumButtonDialogSignInBinding(@NonNull View rootView,
      @NonNull LinearLayout premiumButtonHolderId) {
    this.rootView = rootView;
    this.premiumButtonHolderId = premiumButtonHolderId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumButtonDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This form of inflate always attaches to parent, which is why parent is checked for null
    // first.
    inflater.inflate(R.layout.premium_button_dialog_sign_in, parent);
    return bind(parent);
  }

  @NonNull
  public static PremiumButtonDialogSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the labelled block has a single exit path to the exception
      // below.
      id = R.id.premiumButtonHolderId;
      LinearLayout premiumButtonHolderId = ViewBindings.findChildViewById(rootView, id);
      if (premiumButtonHolderId == null) {
        break missingId;
      }

      return new PremiumButtonDialogSignInBinding(rootView, premiumButtonHolderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the popup_discount_rate layout, whose root is a ScrollView, to typed references for its
 * buttons, EditTexts, image views and text labels. inflate creates the tree and passes the root to
 * bind. bind checks the fifteen children by id one after another and stops at the first that is
 * absent. The constructor is private and only bind calls it, so a binding exists only when every
 * view was found, and its fields stay fixed from then on.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

public final class PopupDiscountRateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCloseDR;

  @NonNull
  public final Button btnGetDR;

  @NonNull
  public final EditText etxtDR;

  @NonNull
  public final EditText etxtFV;

  @NonNull
  public final EditText etxtFY;

  @NonNull
  public final EditText etxtPV;

  @NonNull
  public final ImageButton ibtnCopyDR;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  /**
   * Called only from bind, after every lookup succeeded, so none of the sixteen arguments is null.
   */
  private PopupDiscountRateBinding(@NonNull ScrollView rootView, @NonNull Button btnCloseDR,
      @NonNull Button btnGetDR, @NonNull EditText etxtDR, @NonNull EditText etxtFV,
      @NonNull EditText etxtFY, @NonNull EditText etxtPV, @NonNull ImageButton ibtnCopyDR,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.btnCloseDR = btnCloseDR;
    this.btnGetDR = btnGetDR;
    this.etxtDR = etxtDR;
    this.etxtFV = etxtFV;
    this.etxtFY = etxtFY;
    this.etxtPV = etxtPV;
    this.ibtnCopyDR = ibtnCopyDR;
    this.imageView = imageView;
    this.textView = textView;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiscountRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to resolve against, and the
    // result is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiscountRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the root is attached at most
    // once, by the addView below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.popup_discount_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiscountRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    missingId: {
      id = R.id.btnCloseDR;
      Button btnCloseDR = rootView.findViewById(id);
      if (btnCloseDR == null) {
        break missingId;
      }

      id = R.id.btnGetDR;
      Button btnGetDR = rootView.findViewById(id);
      if (btnGetDR == null) {
        break missingId;
      }

      id = R.id.etxt_DR;
      EditText etxtDR = rootView.findViewById(id);
      if (etxtDR == null) {
        break missingId;
      }

      id = R.id.etxt_FV;
      EditText etxtFV = rootView.findViewById(id);
      if (etxtFV == null) {
        break missingId;
      }

      // The id here is etxt_fY while the field is etxtFY; the layout must keep this exact id or
      // bind throws at this step.
      id = R.id.etxt_fY;
      EditText etxtFY = rootView.findViewById(id);
      if (etxtFY == null) {
        break missingId;
      }

      // Example: with etxt_PV absent from the layout, this sixth check breaks out with id holding
      // R.id.etxt_PV. The lookups for ibtnCopyDR through textView32 are never made.
      id = R.id.etxt_PV;
      EditText etxtPV = rootView.findViewById(id);
      if (etxtPV == null) {
        break missingId;
      }

      id = R.id.ibtn_copyDR;
      ImageButton ibtnCopyDR = rootView.findViewById(id);
      if (ibtnCopyDR == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a ScrollView fails the
      // cast here with ClassCastException.
      return new PopupDiscountRateBinding((ScrollView) rootView, btnCloseDR, btnGetDR, etxtDR,
          etxtFV, etxtFY, etxtPV, ibtnCopyDR, imageView, textView, textView27, textView28, textView29,
          textView30, textView31, textView32);
    }
    // Resolves the id to its full name, for example
    // "com.dorvevan.intrinsicvalue.smartinvestor:id/btnGetDR", so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It either returns a complete binding or throws, and inflate passes
    // that exception straight on to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the popup_growing_dividend layout, rooted in a ScrollView, to typed references. inflate
 * turns the layout into views and passes its root to bind. bind runs thirteen findViewById checks
 * in order and builds the binding only if every one finds a view; otherwise it throws with the
 * name of the first missing id. The private constructor stores the results once, so callers either
 * get every field set or get no binding at all.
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

public final class PopupGrowingDividendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClosed;

  @NonNull
  public final Button btnGetDividend;

  @NonNull
  public final EditText etxtCY;

  @NonNull
  public final EditText etxtDIY;

  @NonNull
  public final EditText etxtFutureD;

  @NonNull
  public final EditText etxtIY;

  @NonNull
  public final EditText extxDCY;

  @NonNull
  public final ImageButton ibtnCopyD;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the fourteen arguments is null.
   */
  private PopupGrowingDividendBinding(@NonNull ScrollView rootView, @NonNull Button btnClosed,
      @NonNull Button btnGetDividend, @NonNull EditText etxtCY, @NonNull EditText etxtDIY,
      @NonNull EditText etxtFutureD, @NonNull EditText etxtIY, @NonNull EditText extxDCY,
      @NonNull ImageButton ibtnCopyD, @NonNull ImageView imageView3, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.btnClosed = btnClosed;
    this.btnGetDividend = btnGetDividend;
    this.etxtCY = etxtCY;
    this.etxtDIY = etxtDIY;
    this.etxtFutureD = etxtFutureD;
    this.etxtIY = etxtIY;
    this.extxDCY = extxDCY;
    this.ibtnCopyD = ibtnCopyD;
    this.imageView3 = imageView3;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGrowingDividendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's layout attributes are not matched to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGrowingDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters only; addView runs just when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_growing_dividend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGrowingDividendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    // This is a labeled block: a null lookup breaks out to the throw below. Control cannot fall
    // off its end, because its last statement returns the binding.
    missingId: {
      id = R.id.btnClosed;
      Button btnClosed = rootView.findViewById(id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.btnGetDividend;
      Button btnGetDividend = rootView.findViewById(id);
      if (btnGetDividend == null) {
        break missingId;
      }

      id = R.id.etxtCY;
      EditText etxtCY = rootView.findViewById(id);
      if (etxtCY == null) {
        break missingId;
      }

      id = R.id.etxtDIY;
      EditText etxtDIY = rootView.findViewById(id);
      if (etxtDIY == null) {
        break missingId;
      }

      id = R.id.etxtFutureD;
      EditText etxtFutureD = rootView.findViewById(id);
      if (etxtFutureD == null) {
        break missingId;
      }

      id = R.id.etxtIY;
      EditText etxtIY = rootView.findViewById(id);
      if (etxtIY == null) {
        break missingId;
      }

      // Example: with extxDCY missing, the first six lookups pass and this seventh breaks out with
      // id set to R.id.extxDCY. The lookups for ibtnCopyD through textView36 are never made.
      id = R.id.extxDCY;
      EditText extxDCY = rootView.findViewById(id);
      if (extxDCY == null) {
        break missingId;
      }

      id = R.id.ibtnCopyD;
      ImageButton ibtnCopyD = rootView.findViewById(id);
      if (ibtnCopyD == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView, since bind can be handed any view and not
      // only one produced by inflate.
      return new PopupGrowingDividendBinding((ScrollView) rootView, btnClosed, btnGetDividend,
          etxtCY, etxtDIY, etxtFutureD, etxtIY, extxDCY, ibtnCopyD, imageView3, textView33, textView34,
          textView35, textView36);
    }
    // id holds the value of the failed lookup, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

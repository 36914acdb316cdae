/*
 * Connects the cardview_stock_list layout to typed view references. The inflate methods build the
 * view tree from that layout and hand its root to bind. bind looks up each required child by id in
 * a fixed order. It either returns a binding holding all of them or throws, naming the first id it
 * could not find. The constructor is private and only bind calls it, so a binding exists only when
 * every view was found, and each public field is set once and is non-null from then on.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

/**
 * Callers read the public final fields directly to reach the card's views, and getRoot returns the
 * ConstraintLayout that bind received, which is the view to hand to whatever container shows this
 * card.
 */
public final class CardviewStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLynchCategory;

  @NonNull
  public final CardView cardviewStockList;

  @NonNull
  public final ImageButton imageButtonDelete;

  @NonNull
  public final ImageButton imageButtonViewDetails;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView txtIntrinsicValueBV;

  @NonNull
  public final TextView txtIntrinsicValueDDF;

  @NonNull
  public final TextView txtvIntrinsicValue;

  @NonNull
  public final TextView txtvStockName;

  private CardviewStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLynchCategory, @NonNull CardView cardviewStockList,
      @NonNull ImageButton imageButtonDelete, @NonNull ImageButton imageButtonViewDetails,
      @NonNull TextView textView11, @NonNull TextView textView43, @NonNull TextView textView46,
      @NonNull TextView txtIntrinsicValueBV, @NonNull TextView txtIntrinsicValueDDF,
      @NonNull TextView txtvIntrinsicValue, @NonNull TextView txtvStockName) {
    this.rootView = rootView;
    this.btnLynchCategory = btnLynchCategory;
    this.cardviewStockList = cardviewStockList;
    this.imageButtonDelete = imageButtonDelete;
    this.imageButtonViewDetails = imageButtonViewDetails;
    this.textView11 = textView11;
    this.textView43 = textView43;
    this.textView46 = textView46;
    this.txtIntrinsicValueBV = txtIntrinsicValueBV;
    this.txtIntrinsicValueDDF = txtIntrinsicValueDDF;
    this.txtvIntrinsicValue = txtvIntrinsicValue;
    this.txtvStockName = txtvStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container's type,
    // while false stops the inflater from attaching it. Attaching happens in the next step only
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewStockListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    missingId: {
      id = R.id.btnLynchCategory;
      // findViewById searches rootView and all of its descendants, so a child nested at any depth
      // under the card is found.
      Button btnLynchCategory = rootView.findViewById(id);
      if (btnLynchCategory == null) {
        break missingId;
      }

      id = R.id.cardview_stockList;
      CardView cardviewStockList = rootView.findViewById(id);
      if (cardviewStockList == null) {
        break missingId;
      }

      id = R.id.imageButton_delete;
      ImageButton imageButtonDelete = rootView.findViewById(id);
      if (imageButtonDelete == null) {
        break missingId;
      }

      id = R.id.imageButton_viewDetails;
      ImageButton imageButtonViewDetails = rootView.findViewById(id);
      if (imageButtonViewDetails == null) {
        break missingId;
      }

      // Example: if the layout lacked textView11, the first four lookups succeed and this fifth
      // one breaks out with id still holding R.id.textView11. The remaining six views are never
      // searched, and the exception names textView11.
      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.txtIntrinsicValueBV;
      TextView txtIntrinsicValueBV = rootView.findViewById(id);
      if (txtIntrinsicValueBV == null) {
        break missingId;
      }

      id = R.id.txtIntrinsicValueDDF;
      TextView txtIntrinsicValueDDF = rootView.findViewById(id);
      if (txtIntrinsicValueDDF == null) {
        break missingId;
      }

      id = R.id.txtvIntrinsicValue;
      TextView txtvIntrinsicValue = rootView.findViewById(id);
      if (txtvIntrinsicValue == null) {
        break missingId;
      }

      id = R.id.txtvStockName;
      TextView txtvStockName = rootView.findViewById(id);
      if (txtvStockName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires rootView to be a
      // ConstraintLayout.
      return new CardviewStockListBinding((ConstraintLayout) rootView, btnLynchCategory,
          cardviewStockList, imageButtonDelete, imageButtonViewDetails, textView11, textView43,
          textView46, txtIntrinsicValueBV, txtIntrinsicValueDDF, txtvIntrinsicValue, txtvStockName);
    }
    // This gives a readable name such as
    // "com.dorvevan.intrinsicvalue.smartinvestor:id/txtvStockName" instead of the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind, and of inflate which passes the
    // exception on, never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

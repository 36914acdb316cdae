/*
 * Holds typed references to the views of R.layout.cardview_menu_items: a CardView, two ImageViews
 * and two TextViews under a ConstraintLayout root. Callers get an instance through inflate, which
 * inflates the layout and calls bind, or by calling bind directly on an existing tree. bind fails
 * fast with a NullPointerException when any of the five ids is absent.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

/**
 * The fields are set once in the private constructor and never reassigned, so a binding cannot be
 * pointed at a different view tree.
 */
public final class CardviewMenuItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewMenuItems;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final TextView textViewMenuDesc;

  @NonNull
  public final TextView textViewMenuName;

  private CardviewMenuItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewMenuItems, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewMenu, @NonNull TextView textViewMenuDesc,
      @NonNull TextView textViewMenuName) {
    this.rootView = rootView;
    this.cardviewMenuItems = cardviewMenuItems;
    this.imageView2 = imageView2;
    this.imageViewMenu = imageViewMenu;
    this.textViewMenuDesc = textViewMenuDesc;
    this.textViewMenuName = textViewMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return this layout's root, which is what bind
    // must receive. If attaching is requested, it is done below with parent.addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.cardview_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMenuItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The five lookups run in the order the fields are declared. The first null breaks out with id
    // still set, and a full pass returns from inside the block.
    missingId: {
      id = R.id.cardview_menuItems;
      CardView cardviewMenuItems = (CardView) rootView.findViewById(id);
      if (cardviewMenuItems == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_menu;
      ImageView imageViewMenu = (ImageView) rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.textView_menuDesc;
      TextView textViewMenuDesc = (TextView) rootView.findViewById(id);
      if (textViewMenuDesc == null) {
        break missingId;
      }

      id = R.id.textView_menuName;
      TextView textViewMenuName = (TextView) rootView.findViewById(id);
      if (textViewMenuName == null) {
        break missingId;
      }

      return new CardviewMenuItemsBinding((ConstraintLayout) rootView, cardviewMenuItems,
          imageView2, imageViewMenu, textViewMenuDesc, textViewMenuName);
    }
    // getResourceName gives the package-qualified name, so a missing textView_menuName produces a
    // message ending in ":id/textView_menuName". NullPointerException is unchecked, so callers do
    // not have to declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_home layout to typed fields for its AdView and its RecyclerView. Both inflate
 * overloads lead into bind, which can also take a root inflated elsewhere. bind checks the ad view
 * first and then the recycler view, and throws a NullPointerException naming the first id it
 * cannot find. Only when both exist is the binding built around the ConstraintLayout root.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;
import com.google.android.gms.ads.AdView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewHome;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewHome,
      @NonNull RecyclerView recyclerViewMenu) {
    this.rootView = rootView;
    this.adViewHome = adViewHome;
    this.recyclerViewMenu = recyclerViewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root rather than the parent. Adding to
    // the parent happens below only when asked for, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A miss breaks out here with id still naming the absent view. For example, if adView_home is
    // absent, recyclerView_Menu is never looked up and the message names adView_home.
    missingId: {
      id = R.id.adView_home;
      AdView adViewHome = rootView.findViewById(id);
      if (adViewHome == null) {
        break missingId;
      }

      id = R.id.recyclerView_Menu;
      RecyclerView recyclerViewMenu = rootView.findViewById(id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Both views have already been
      // found by this point.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adViewHome, recyclerViewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

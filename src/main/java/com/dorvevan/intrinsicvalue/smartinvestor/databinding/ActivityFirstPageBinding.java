/*
 * Binds the 21 views of the activity_first_page layout to final typed fields. Besides plain
 * buttons, cards and text views, these include an AdView from the ads library and a
 * MaterialButtonToggleGroup from the Material components library. Callers get an instance from an
 * inflate method, which inflates the layout and passes its root to bind, or from bind with a root
 * they already have. bind looks the views up in field-name order and casts each to its field type
 * before calling the private constructor. It stops at the first absent id and throws a
 * NullPointerException naming it.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityFirstPageBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind's last step casts the given root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AdView, so the layout must declare adView_First as that class, or bind fails at its
   * cast with a ClassCastException.
   */
  @NonNull
  public final AdView adViewFirst;

  @NonNull
  public final Button btnDarkTheme;

  @NonNull
  public final Button btnDefaultTheme;

  @NonNull
  public final Button btnLightTheme;

  @NonNull
  public final CardView cardViewFinancialCal;

  @NonNull
  public final CardView cardViewGotoHome;

  @NonNull
  public final CardView cardViewGotoSaved;

  @NonNull
  public final CardView cardViewMoreApps;

  @NonNull
  public final CardView cardViewShareApp;

  /**
   * Bound as a MaterialButtonToggleGroup. The three theme buttons get their own fields, each
   * looked up by its own id.
   */
  @NonNull
  public final MaterialButtonToggleGroup switchTheme;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView87;

  /**
   * Private; bind is the only caller and supplies all 21 views plus the root, each already checked
   * for null.
   */
  private ActivityFirstPageBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewFirst,
      @NonNull Button btnDarkTheme, @NonNull Button btnDefaultTheme, @NonNull Button btnLightTheme,
      @NonNull CardView cardViewFinancialCal, @NonNull CardView cardViewGotoHome,
      @NonNull CardView cardViewGotoSaved, @NonNull CardView cardViewMoreApps,
      @NonNull CardView cardViewShareApp, @NonNull MaterialButtonToggleGroup switchTheme,
      @NonNull TextView textView12, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView3, @NonNull TextView textView39, @NonNull TextView textView49,
      @NonNull TextView textView5, @NonNull TextView textView50, @NonNull TextView textView7,
      @NonNull TextView textView85, @NonNull TextView textView87) {
    this.rootView = rootView;
    this.adViewFirst = adViewFirst;
    this.btnDarkTheme = btnDarkTheme;
    this.btnDefaultTheme = btnDefaultTheme;
    this.btnLightTheme = btnLightTheme;
    this.cardViewFinancialCal = cardViewFinancialCal;
    this.cardViewGotoHome = cardViewGotoHome;
    this.cardViewGotoSaved = cardViewGotoSaved;
    this.cardViewMoreApps = cardViewMoreApps;
    this.cardViewShareApp = cardViewShareApp;
    this.switchTheme = switchTheme;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView3 = textView3;
    this.textView39 = textView39;
    this.textView49 = textView49;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView7 = textView7;
    this.textView85 = textView85;
    this.textView87 = textView87;
  }

  /**
   * Gives back the root that bind was called with, already a ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, by delegating to the three-argument form with null
   * and false.
   */
  @NonNull
  public static ActivityFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree contains all 21 ids. Lookups follow the character order of the
   * field names, so textView12 is checked before textView3; if both are absent, textView12 is the
   * one reported.
   */
  @NonNull
  public static ActivityFirstPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // adView_First maps to adViewFirst: the underscore is dropped and the letter after it stays
      // or becomes uppercase, as btn_darkTheme becomes btnDarkTheme.
      id = R.id.adView_First;
      AdView adViewFirst = (AdView) rootView.findViewById(id);
      if (adViewFirst == null) {
        break missingId;
      }

      id = R.id.btn_darkTheme;
      Button btnDarkTheme = (Button) rootView.findViewById(id);
      if (btnDarkTheme == null) {
        break missingId;
      }

      id = R.id.btn_defaultTheme;
      Button btnDefaultTheme = (Button) rootView.findViewById(id);
      if (btnDefaultTheme == null) {
        break missingId;
      }

      id = R.id.btn_lightTheme;
      Button btnLightTheme = (Button) rootView.findViewById(id);
      if (btnLightTheme == null) {
        break missingId;
      }

      id = R.id.cardView_financialCal;
      CardView cardViewFinancialCal = (CardView) rootView.findViewById(id);
      if (cardViewFinancialCal == null) {
        break missingId;
      }

      id = R.id.cardView_gotoHome;
      CardView cardViewGotoHome = (CardView) rootView.findViewById(id);
      if (cardViewGotoHome == null) {
        break missingId;
      }

      id = R.id.cardView_gotoSaved;
      CardView cardViewGotoSaved = (CardView) rootView.findViewById(id);
      if (cardViewGotoSaved == null) {
        break missingId;
      }

      id = R.id.cardView_moreApps;
      CardView cardViewMoreApps = (CardView) rootView.findViewById(id);
      if (cardViewMoreApps == null) {
        break missingId;
      }

      id = R.id.cardView_shareApp;
      CardView cardViewShareApp = (CardView) rootView.findViewById(id);
      if (cardViewShareApp == null) {
        break missingId;
      }

      // switch_theme becomes switchTheme. The cast throws ClassCastException if that id belongs to
      // a view of another class, a failure the null check does not cover.
      id = R.id.switch_theme;
      MaterialButtonToggleGroup switchTheme = (MaterialButtonToggleGroup) rootView.findViewById(id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = (TextView) rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = (TextView) rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = (TextView) rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = (TextView) rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = (TextView) rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The root cast comes last, so missing children
      // are reported before the root's class is checked.
      return new ActivityFirstPageBinding((ConstraintLayout) rootView, adViewFirst, btnDarkTheme,
          btnDefaultTheme, btnLightTheme, cardViewFinancialCal, cardViewGotoHome, cardViewGotoSaved,
          cardViewMoreApps, cardViewShareApp, switchTheme, textView12, textView17, textView18,
          textView3, textView39, textView49, textView5, textView50, textView7, textView85,
          textView87);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers holding an instance can rely on
    // every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

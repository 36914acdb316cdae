/*
 * Gives typed access to the views of the activity_peter_lynch layout: six cards, six images and
 * thirteen text labels, all held as non-null fields. The inflate methods build the tree from
 * R.layout.activity_peter_lynch and forward its root to bind, and bind may also be called directly
 * on a tree inflated elsewhere. bind resolves each view by ID in a fixed order. It then either
 * returns a complete binding wrapping a ScrollView root or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

/**
 * Instances exist only through bind, since the constructor is private, so every field of a
 * returned binding refers to a view that was found.
 */
public final class ActivityPeterLynchBinding implements ViewBinding {
  /**
   * The layout root; it is the view bind was given, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The six CardView fields map to the cardView_ IDs with the underscore removed, such as
   * R.id.cardView_AP held in cardViewAP.
   */
  @NonNull
  public final CardView cardViewAP;

  @NonNull
  public final CardView cardViewCyclical;

  @NonNull
  public final CardView cardViewFG;

  @NonNull
  public final CardView cardViewMG;

  @NonNull
  public final CardView cardViewSG;

  @NonNull
  public final CardView cardViewT;

  /**
   * The ImageView fields keep their ID names unchanged, since R.id.imageView4 through
   * R.id.imageView9 contain no underscores.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewAssetPLay;

  @NonNull
  public final TextView textViewCyclical;

  @NonNull
  public final TextView textViewFG;

  /**
   * An underscored ID loses the underscore and the next letter is capitalised, so
   * R.id.textView_lychOverview becomes textViewLychOverview.
   */
  @NonNull
  public final TextView textViewLychOverview;

  @NonNull
  public final TextView textViewMG;

  @NonNull
  public final TextView textViewTurnaround;

  /**
   * Declared as a TextView, not an EditText, so it can show text but offers no editable input.
   */
  @NonNull
  public final TextView txtSlowGrowerCount;

  /**
   * Assigns each argument to its field and does no checking of its own; bind supplies the
   * arguments in parameter order after confirming none is null.
   */
  private ActivityPeterLynchBinding(@NonNull ScrollView rootView, @NonNull CardView cardViewAP,
      @NonNull CardView cardViewCyclical, @NonNull CardView cardViewFG,
      @NonNull CardView cardViewMG, @NonNull CardView cardViewSG, @NonNull CardView cardViewT,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull TextView textView19, @NonNull TextView textView2, @NonNull TextView textView22,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView textViewAssetPLay, @NonNull TextView textViewCyclical,
      @NonNull TextView textViewFG, @NonNull TextView textViewLychOverview,
      @NonNull TextView textViewMG, @NonNull TextView textViewTurnaround,
      @NonNull TextView txtSlowGrowerCount) {
    this.rootView = rootView;
    this.cardViewAP = cardViewAP;
    this.cardViewCyclical = cardViewCyclical;
    this.cardViewFG = cardViewFG;
    this.cardViewMG = cardViewMG;
    this.cardViewSG = cardViewSG;
    this.cardViewT = cardViewT;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textViewAssetPLay = textViewAssetPLay;
    this.textViewCyclical = textViewCyclical;
    this.textViewFG = textViewFG;
    this.textViewLychOverview = textViewLychOverview;
    this.textViewMG = textViewMG;
    this.textViewTurnaround = textViewTurnaround;
    this.txtSlowGrowerCount = txtSlowGrowerCount;
  }

  /**
   * Returns the ScrollView captured in bind; this is the view to attach or show when the binding
   * was inflated without a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the returned root has no layout
   * parameters from a container until the caller adds it to one.
   */
  @NonNull
  public static ActivityPeterLynchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityPeterLynchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root rather than parent,
    // which is what bind expects; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_peter_lynch, parent, false);
    // Attaching by hand gives the same tree as inflating with attach set to true, while keeping
    // the root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 25 child views by ID under rootView, meaning the view itself and its descendants,
   * and wraps them together with rootView. Any lookup returning null ends the search early. A tree
   * whose root is not a ScrollView can pass every lookup and still fail at the cast on return.
   */
  @NonNull
  public static ActivityPeterLynchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // A break out of this block jumps past the return with id still holding the ID just found
    // absent; for example, if only cardView_FG is missing, the first two cards are found and id
    // ends as R.id.cardView_FG.
    missingId: {
      id = R.id.cardView_AP;
      CardView cardViewAP = rootView.findViewById(id);
      if (cardViewAP == null) {
        break missingId;
      }

      id = R.id.cardView_Cyclical;
      CardView cardViewCyclical = rootView.findViewById(id);
      if (cardViewCyclical == null) {
        break missingId;
      }

      id = R.id.cardView_FG;
      CardView cardViewFG = rootView.findViewById(id);
      if (cardViewFG == null) {
        break missingId;
      }

      id = R.id.cardView_MG;
      CardView cardViewMG = rootView.findViewById(id);
      if (cardViewMG == null) {
        break missingId;
      }

      id = R.id.cardView_SG;
      CardView cardViewSG = rootView.findViewById(id);
      if (cardViewSG == null) {
        break missingId;
      }

      id = R.id.cardView_T;
      CardView cardViewT = rootView.findViewById(id);
      if (cardViewT == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView_AssetPLay;
      TextView textViewAssetPLay = rootView.findViewById(id);
      if (textViewAssetPLay == null) {
        break missingId;
      }

      id = R.id.textView_Cyclical;
      TextView textViewCyclical = rootView.findViewById(id);
      if (textViewCyclical == null) {
        break missingId;
      }

      id = R.id.textView_FG;
      TextView textViewFG = rootView.findViewById(id);
      if (textViewFG == null) {
        break missingId;
      }

      id = R.id.textView_lychOverview;
      TextView textViewLychOverview = rootView.findViewById(id);
      if (textViewLychOverview == null) {
        break missingId;
      }

      id = R.id.textView_MG;
      TextView textViewMG = rootView.findViewById(id);
      if (textViewMG == null) {
        break missingId;
      }

      id = R.id.textView_Turnaround;
      TextView textViewTurnaround = rootView.findViewById(id);
      if (textViewTurnaround == null) {
        break missingId;
      }

      id = R.id.txtSlowGrowerCount;
      TextView txtSlowGrowerCount = rootView.findViewById(id);
      if (txtSlowGrowerCount == null) {
        break missingId;
      }

      // Only reachable when all 25 lookups succeeded; the arguments follow the constructor's
      // parameter order, and views of the same type would be silently swapped if the two orders
      // drifted apart.
      return new ActivityPeterLynchBinding((ScrollView) rootView, cardViewAP, cardViewCyclical,
          cardViewFG, cardViewMG, cardViewSG, cardViewT, imageView4, imageView5, imageView6,
          imageView7, imageView8, imageView9, textView19, textView2, textView22, textView4, textView6,
          textView8, textViewAssetPLay, textViewCyclical, textViewFG, textViewLychOverview,
          textViewMG, textViewTurnaround, txtSlowGrowerCount);
    }
    // Converts id into its package:type/entry resource name, such as
    // com.dorvevan.intrinsicvalue.smartinvestor:id/cardView_FG in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

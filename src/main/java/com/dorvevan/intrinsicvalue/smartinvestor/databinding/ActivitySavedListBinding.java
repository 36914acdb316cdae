/*
 * Holds typed references to the saved-list screen's views: a root ConstraintLayout and one
 * RecyclerView. The inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up the RecyclerView by ID and either constructs the binding or throws
 * if that view is absent.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

public final class ActivitySavedListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerviewSavedStocks;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivitySavedListBinding(ConstraintLayout rootView, RecyclerView recyclerviewSavedStocks) {
        this.rootView = rootView;
        this.recyclerviewSavedStocks = recyclerviewSavedStocks;
    }

    public static ActivitySavedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySavedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and attaches by hand afterwards, so bind always gets
        // the layout root itself rather than the parent. If attachToParent is true, parent must
        // not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_saved_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySavedListBinding bind(View rootView) {
        int id = R.id.recyclerview_savedStocks;
        RecyclerView recyclerviewSavedStocks = (RecyclerView) rootView.findViewById(R.id.recyclerview_savedStocks);
        if (recyclerviewSavedStocks != null) {
            return new ActivitySavedListBinding((ConstraintLayout) rootView, recyclerviewSavedStocks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds each DataModel in the given list, in order, to one card row and sets its name, description
 * and image. Unlike the menu adapters, it sets no click listener on the rows.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevan.intrinsicvalue.smartinvestor.databinding.CardviewFreeAppsBinding;

import java.util.ArrayList;

/**
 * Rows of the more-apps list in FreeApps. The list passed in is used as is, not copied.
 */
public class CustomAdapterFreeApps extends RecyclerView.Adapter<CustomAdapterFreeApps.MyViewHolder> {

    /**
     * This is the caller's list; changes to it show only after the caller notifies the adapter.
     */
    private ArrayList<DataModel> dataSet;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CardviewFreeAppsBinding binding;

        public MyViewHolder(CardviewFreeAppsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CustomAdapterFreeApps(ArrayList<DataModel> data) {
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        return new MyViewHolder(CardviewFreeAppsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        // listPosition runs from 0 to getItemCount() - 1, so get stays in range while the list is
        // unchanged.
        DataModel item = dataSet.get(listPosition);
        holder.binding.textviewHealthOption.setText(item.getName());
        holder.binding.txtvAppDesc.setText(item.getDesc());
        // getImage holds a drawable resource id, which is passed straight to setImageResource.
        holder.binding.imgvHIcon.setImageResource(item.getImage());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}

package com.dorvevan.intrinsicvalue.smartinvestor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevan.intrinsicvalue.smartinvestor.databinding.CardviewMenuItemsBinding;

import java.util.ArrayList;

/**
 * Rows of the valuation-method list in Home. The list passed in is used as is, not copied.
 */
public class CustomAdapterMenu extends RecyclerView.Adapter<CustomAdapterMenu.MyViewHolder> {

    private ArrayList<DataModel> dataSet;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CardviewMenuItemsBinding binding;

        public MyViewHolder(CardviewMenuItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CustomAdapterMenu(ArrayList<DataModel> data) {
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardviewMenuItemsBinding binding = CardviewMenuItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The listener goes on the row's root, the RecyclerView's direct child, so Home can turn
        // the tapped view into its position with getChildAdapterPosition.
        binding.getRoot().setOnClickListener(Home.myOnClickListener);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        DataModel item = dataSet.get(listPosition);
        holder.binding.textViewMenuName.setText(item.getName());
        holder.binding.textViewMenuDesc.setText(item.getDesc());
        holder.binding.imageViewMenu.setImageResource(item.getImage());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}

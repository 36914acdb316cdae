/*
 * Adapts a list of stock records into card rows for a RecyclerView, each showing the stock name,
 * three valuation figures and a category button. onBindViewHolder fills each row from the list by
 * position. Clicks on a row's card, category button, delete button or value fields go to a single
 * listener set through setClickListener, with the adapter position. Long-pressing the details
 * button opens a context menu of three detail choices. Callers later use the position look-ups to
 * turn a click position back into the stock's id, values or name.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CustomAdapter_StockList extends RecyclerView.Adapter<CustomAdapter_StockList.ViewHolder>  {
    /**
     * Held by reference and never copied, so adapter positions index straight into the caller's
     * list and getItemCount follows its size.
     */
    private List<MainData> ItemList;

    public static final String My_Pref_Selection = "CurrentSelection"; //Stock and valuation
    private String ActionType;
    MyDBHelper myDBHandler;
    Integer itemPosition;
    /**
     * Set by every ViewHolder constructor, so it holds the context of the last row created;
     * GetSelectionType needs at least one row to have been created first.
     */
    private Context context;

    SharedPreferences mySharedPreferences;

    public CustomAdapter_StockList(List<MainData> items) {
        ItemList = items;
    }
    /**
     * Routes the card, category button, delete button and value fields of one row to the adapter's
     * shared click listener, and builds the context menu for the details button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener{
        public TextView itemStock, IVDCF, IVBV, IVDDF;
        public Button LynchCategory;
        public ImageButton deleteStock, stockDetails;
        CardView stockCard;

        @Override
        public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
            contextMenu.setHeaderTitle("Select one!");
            // Group id and item id are both the row's adapter position, so the three items can
            // only be told apart by title; a handler gets the stock position from either id.
            contextMenu.add(getAdapterPosition(), getAdapterPosition(), 0, "DCF Details");
            contextMenu.add(getAdapterPosition(), getAdapterPosition(), 0, "BV Details");
            contextMenu.add(getAdapterPosition(), getAdapterPosition(), 0, "DDM Details");
        }


        public ViewHolder(View view) {
            super(view);
            context = view.getContext();

            stockCard = itemView.findViewById(R.id.cardview_stockList);
            itemStock = view.findViewById(R.id.txtvStockName);
            IVDCF = view.findViewById(R.id.txtvIntrinsicValue);
            LynchCategory = view.findViewById(R.id.btnLynchCategory);
            deleteStock = view.findViewById(R.id.imageButton_delete);
            stockDetails = view.findViewById(R.id.imageButton_viewDetails);

            IVBV = view.findViewById(R.id.txtIntrinsicValueBV);
            IVDDF = view.findViewById(R.id.txtIntrinsicValueDDF);

            stockCard.setOnClickListener(this);
            LynchCategory.setOnClickListener(this);
            deleteStock.setOnClickListener(this);
            // The details button gets a context menu, not a click listener, so it reports through
            // onCreateContextMenu on long press rather than through the item listener.
            stockDetails.setOnCreateContextMenuListener(this);
            IVDCF.setOnClickListener(this);
            IVBV.setOnClickListener(this);
            IVDDF.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The clicked view itself is passed on, so the listener can tell which of the row's
            // widgets was pressed; when no listener is set, clicks do nothing.
            if (mClickListener != null) {mClickListener.onItemClick(view, getAdapterPosition());}
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_stock_list, parent, false);
        return new ViewHolder(view);//pass layout to create rows
    }

    //Bind data to viewholder - set data to TextView/ImageView
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each value is written as text and then replaced by "Add" when it equals zero, so an
        // unvalued method reads as a prompt rather than "0.0".
        MainData item = ItemList.get(position);  //get data
        holder.itemStock.setText(item.get_stockName());
        holder.IVDCF.setText(String.valueOf(item.get_intrinsicvalue()));
        holder.IVBV.setText(String.valueOf(item.get_INTRINSICVALUE_BV()));
        holder.IVDDF.setText(String.valueOf(item.get_INTRINSICVALUE_DDF()));

        if(item.get_intrinsicvalue() == 0) {holder.IVDCF.setText("Add");}
        if(item.get_INTRINSICVALUE_BV() == 0) {holder.IVBV.setText("Add");}
        if(item.get_INTRINSICVALUE_DDF() == 0) {holder.IVDDF.setText("Add");}



        // Category codes 0 to 6 map to fixed labels, with 0 asking the user to assign one; any
        // other code leaves the button's text unchanged.
        switch(item.get_lynchcategory()){
            case 0: holder.LynchCategory.setText("Assign Lynch Category"); break;
            case 1: holder.LynchCategory.setText("Slow Growers"); break;
            case 2: holder.LynchCategory.setText("Medium Growers"); break;
            case 3: holder.LynchCategory.setText("Fast Growers"); break;
            case 4: holder.LynchCategory.setText("Cyclical"); break;
            case 5: holder.LynchCategory.setText("Asset Play"); break;
            case 6: holder.LynchCategory.setText("Turnaround"); break;
        }

    }

    //total items
    @Override
    public int getItemCount() {
        return ItemList.size();
    }


    public String GetSelectionType()
    {
        // Reads the same "CurrentSelection" preferences file that DDF_Details writes; an absent
        // "Type" key yields an empty string.
        mySharedPreferences = this.context.getSharedPreferences(My_Pref_Selection,Context .MODE_PRIVATE);
        return mySharedPreferences.getString("Type","");
    }

    /**
     * These look-ups take an adapter position; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    Integer getStockId(int position){
        return ItemList.get(position).get_id();
    }
    Double getDCF(int position){
        return ItemList.get(position).get_intrinsicvalue();
    }
    Double getBV(int position){
        return ItemList.get(position).get_INTRINSICVALUE_BV();
    }
    Double getDDF(int position){
        return ItemList.get(position).get_INTRINSICVALUE_DDF();
    }
    String getSelectedItem(int position){
        return ItemList.get(position).get_stockName();
    }

    private ItemClickListener mClickListener;
    /**
     * Only one listener is held; a second call replaces the first.
     */
    void setClickListener(ItemClickListener itemClickListener){
        this.mClickListener = itemClickListener;
    }
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}

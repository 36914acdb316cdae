/*
 * Builds the list once in onCreate from FreeAppData's parallel arrays, one DataModel per index,
 * and hands it to CustomAdapterFreeApps inside a vertical RecyclerView. The action bar's up arrow
 * is the only menu item handled here, and it closes the screen with a fade.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevan.intrinsicvalue.smartinvestor.databinding.ActivityFreeAppsBinding;

import java.util.ArrayList;

/**
 * Lists the other apps in FreeAppData: name, description and icon. The rows open nothing.
 */
public class FreeApps extends AppCompatActivity {

    private ActivityFreeAppsBinding binding;
    private ArrayList<DataModel> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFreeAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("More Apps");

        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // only enabled when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The list is filled once and never changes size, so the RecyclerView can skip
        // re-measuring itself on item changes.
        binding.recylerviewAppList.setHasFixedSize(true);
        binding.recylerviewAppList.setLayoutManager(new LinearLayoutManager(this));

        // One row per index of FreeAppData's parallel arrays, in their order.
        data = new ArrayList<DataModel>();
        // The bound is nameArray's length, so the other three arrays must be at least as long or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FreeAppData.nameArray.length; i++) {
            data.add(new DataModel(
                    FreeAppData.nameArray[i],
                    FreeAppData.descArray[i],
                    FreeAppData.id_[i],
                    FreeAppData.drawableArray[i]
            ));
        }

        binding.recylerviewAppList.setAdapter(new CustomAdapterFreeApps(data));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            // Called after finish so the fade replaces the default exit animation.
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

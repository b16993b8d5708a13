/*
 * Fills the bottom sheet's header from one Store and keeps an append-only list of Stores in a
 * RecyclerView below it. Views are looked up in onFinishInflate. The sheet behavior is set up once
 * the CoordinatorLayout assigns layout params. The peek height is fixed to the header's height
 * after its first real layout. Row taps go to the listener from the latest setRetailerInfo call.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.gmaps.delegate.StoreAdapterListener;
import com.jalsaza.enduser.widgets.BottomSheetBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the store locator: the selected store (name, address, distance, phone, opening
 * hours and the directions icon) on top, peeking when collapsed, and the list of near stores
 * below it, shown when expanded.
 */
public class NearStoreInfo extends BottomSheetBaseView implements BottomSheetBaseView.BottomSheetStateDelegate {

    /**
     * Backs the adapter; stores are only ever added, each one at the end.
     */
    private final List<Store> stores = new ArrayList<>();
    private StoreAdapterListener listener;
    /**
     * Found in onFinishInflate, so setRetailerInfo and initParams must only run after inflation
     * has finished.
     */
    private View header;

    public NearStoreInfo(Context context) {
        super(context);
    }

    public NearStoreInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearStoreInfo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findViewById(R.id.layout_near_store_header);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_near_stores);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads the outer stores list directly, so every change to the list needs a
        // matching adapter notification.
        recyclerView.setAdapter(new StoresAdapter());
    }

    /**
     * The behavior can be read only once the CoordinatorLayout has given this view its layout
     * params, which happens after onFinishInflate.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The null check makes the set-up run only once, however often params are set, and params
        // without a behavior are skipped.
        if (getBottomSheetBehavior() == null && params instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) params).getBehavior() != null) {
            initBottomSheetBehavior(this);
        }
    }

    /**
     * Shows the store on top; list picks go to the given listener from now on.
     */
    public void setRetailerInfo(Store store, StoreAdapterListener listener) {
        this.listener = listener;
        ((TextView) header.findViewById(R.id.text_view_store_name)).setText(store.retailerName);
        ((TextView) header.findViewById(R.id.text_view_store_location)).setText(store.address);
        ((TextView) header.findViewById(R.id.text_view_store_distance)).setText(String.valueOf(store.distance));
        // A null or empty phone hides the phone view; otherwise the view shows the tel string, a
        // space and the number.
        setOptionalText(R.id.text_view_store_phone, TextUtils.isEmpty(store.phone) ? null : getResources().getString(R.string.tel) + " " + store.phone);
        // openingHours stays null until the map details load, so the view stays hidden until then.
        setOptionalText(R.id.text_view_store_opening_hours, store.openingHours);
    }

    private void setOptionalText(int id, String text) {
        TextView textView = header.findViewById(id);
        textView.setText(text);
        // Null or empty text hides the view, so the header has no blank row.
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void addStore(Store store) {
        stores.add(store);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_near_stores);
        // Notifying only the last index matches the add at the end of the list and avoids a full
        // refresh.
        recyclerView.getAdapter().notifyItemInserted(stores.size() - 1);
    }

    /**
     * The collapsed sheet shows exactly the selected store's part.
     */
    @Override
    protected void initParams() {
        header.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Early layouts can report a height of 0. The listener stays registered until it
                // sees a real height, then removes itself so later layouts leave the peek height
                // alone.
                if (header.getHeight() > 0) {
                    setPeekHeight(header.getHeight());
                    header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onExpanded() {
    }

    @Override
    public void onCollapsed() {
    }

    private class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.near_store_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Store store = stores.get(position);
            holder.name.setText(store.retailerName);
            holder.address.setText(store.address);
            holder.distance.setText(String.valueOf(store.distance));
        }

        @Override
        public int getItemCount() {
            return stores.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView address;
            final TextView distance;

            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.text_view_store_name);
                address = itemView.findViewById(R.id.text_view_store_location);
                distance = itemView.findViewById(R.id.text_view_store_distance);
                // A row tap does nothing until a store has been selected and the listener is set.
                itemView.setOnClickListener(v -> {
                    // NO_POSITION comes back while the row has no valid adapter position, and such
                    // taps are ignored.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onStoreSelected(stores.get(position));
                    }
                });
            }
        }
    }
}

/*
 * Fills a RecyclerView where position 0 is a header row and each later position shows one retailer
 * from the supplied list, shifted by one. Each row shows the name, address, an optional phone line
 * and a ticket count. Tapping a row's location area builds a LotteryPlace from that retailer and
 * passes it in a Bundle to GrossaNavigation. getItemCount, getItemViewType and the position - 1
 * lookups in binding and clicking must all keep the same one-row offset.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.gmaps.lotteryoffice.LotteryPlace;

import java.util.Collections;
import java.util.List;

public class GrossaRetailerDetailsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must differ from 0, the value RecyclerView.Adapter.getItemViewType returns by default for
     * rows.
     */
    private static final int HEADER_VIEW = 1;

    /**
     * The constructor replaces this default with its argument, which may be null; getItemCount
     * treats null as no rows at all.
     */
    private List<GrossaRetailerWithMapsDetails> grossaRetailerWithMapsDetailsList = Collections.emptyList();
    private final LayoutInflater inflate;
    private Context ctx;
    private GrossaNavigation grossaNavigation;

    public GrossaRetailerDetailsViewAdapter(Context ctx, GrossaNavigation grossaNavigation, List<GrossaRetailerWithMapsDetails> grossaRetailerWithMapsDetailsList) {
        inflate = LayoutInflater.from(ctx);
        this.grossaRetailerWithMapsDetailsList = grossaRetailerWithMapsDetailsList;
        this.grossaNavigation = grossaNavigation;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == HEADER_VIEW) {
            View view = inflate.inflate(R.layout.grossa_retailers_header, viewGroup, false);
            return new HeaderViewHolder(view);
        } else {
            View view = inflate.inflate(R.layout.grossa_retailer_details_row, viewGroup, false);
            return new RetailerDetailsViewHolder(view, ctx, grossaRetailerWithMapsDetailsList);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int position) {
        if (recyclerViewHolder instanceof RetailerDetailsViewHolder) {
            RetailerDetailsViewHolder retailerDetailsViewHolder = (RetailerDetailsViewHolder) recyclerViewHolder;
            // Subtracts one for the header, so adapter position 1 maps to list element 0.
            GrossaRetailerWithMapsDetails gr = grossaRetailerWithMapsDetailsList.get(position -1);
            // The name is prefixed with the location_unicode string resource and a space.
            retailerDetailsViewHolder.retailer_name_tv.setText(ctx.getString(R.string.location_unicode) + " " + gr.retailerName);
            retailerDetailsViewHolder.retailer_street_tv.setText(gr.address);
            bindViewHolderForPhoneTv(retailerDetailsViewHolder, gr.phone);
            bindViewHolderForNumberOfTicketsTv(retailerDetailsViewHolder, gr.availablePhysicalTickets);

        } else if (recyclerViewHolder instanceof HeaderViewHolder) {
            // nothing inside the recyclerView element
        }
    }

    /**
     * Exactly 1 uses the singular string. Any other count, including 0, is written as the number
     * plus the plural string, for example "3 " followed by tickets_available.
     */
    public void bindViewHolderForNumberOfTicketsTv(RetailerDetailsViewHolder retailerDetailsViewHolder, long availablePhysicalTickets) {
        if (availablePhysicalTickets == 1) {
            retailerDetailsViewHolder.retailer_number_of_tickets_tv.setText(ctx.getResources().getString(R.string.one_ticket_available));
        } else {
            retailerDetailsViewHolder.retailer_number_of_tickets_tv.setText(availablePhysicalTickets + " " + ctx.getResources().getString(R.string.tickets_available));
        }
    }

    /**
     * Visibility is set in both branches because holders are recycled: a row that hid its phone
     * line must show it again when rebound to a retailer that has a phone.
     */
    public void bindViewHolderForPhoneTv(RetailerDetailsViewHolder retailerDetailsViewHolder, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            retailerDetailsViewHolder.showPhone();
            retailerDetailsViewHolder.retailer_phone_tv.setText(ctx.getResources().getString(R.string.tel) + " " + phone);
        } else {
            retailerDetailsViewHolder.hidePhone();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, with no header either. An empty list gives 1, the header
        // alone. Otherwise the count is size + 1, so 4 retailers give 5 rows.
        if (grossaRetailerWithMapsDetailsList == null) {
            return 0;
        } else if (grossaRetailerWithMapsDetailsList.size() == 0) {
            return 1;
        }
        return grossaRetailerWithMapsDetailsList.size() + 1;
    }

    /**
     * An inner class, so onClick reads the adapter's own list and grossaNavigation directly.
     */
    public class RetailerDetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView retailer_name_tv;
        TextView retailer_street_tv;
        TextView retailer_phone_tv;
        TextView retailer_number_of_tickets_tv;
        List<GrossaRetailerWithMapsDetails> reminders;
        LinearLayout grossa_location_action_wrap;
        Context ctx;

        public RetailerDetailsViewHolder(View itemView, Context ctx, List<GrossaRetailerWithMapsDetails> vendingChipsList) {
            super(itemView);
            this.ctx = ctx;
            retailer_name_tv = itemView.findViewById(R.id.retailer_name_tv);
            retailer_street_tv = itemView.findViewById(R.id.retailer_street_tv);
            retailer_phone_tv = itemView.findViewById(R.id.retailer_phone_tv);
            retailer_number_of_tickets_tv = itemView.findViewById(R.id.retailer_number_of_tickets_tv);
            grossa_location_action_wrap = itemView.findViewById(R.id.grossa_location_action_wrap);
            reminders = vendingChipsList;
            // Only the location area is listened to; the rest of the row does not react to taps.
            grossa_location_action_wrap.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.grossa_location_action_wrap) {
                // Removes the header offset in the same way as onBindViewHolder.
                int pos = getAdapterPosition() -1;
                GrossaRetailerWithMapsDetails lotteryPlace = grossaRetailerWithMapsDetailsList.get(pos);
                LotteryPlace lp = new LotteryPlace();
                lp.setId(lotteryPlace.id);
                lp.setName(lotteryPlace.retailerName);
                lp.setLat(lotteryPlace.geoDetails.latitude);
                lp.setLon(lotteryPlace.geoDetails.longitude);
                lp.setCoordinateX(lotteryPlace.geoDetails.coordinateX);
                lp.setCoordinateY(lotteryPlace.geoDetails.coordinateY);
                lp.setLotteryAddress(lotteryPlace.address);
                Bundle b = new Bundle();
                // The place is stored under this key, so the receiving side must read it with the
                // identical string.
                b.putParcelable("com.jalsaza.loteriadecatalunya.LOTTERY_PLACE", lp);

                grossaNavigation.navigateToLotteryPlaceFragment(b);
            }
        }

        public void hidePhone() {
            retailer_phone_tv.setVisibility(View.GONE);
        }

        public void showPhone() {
            retailer_phone_tv.setVisibility(View.VISIBLE);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            // Setting a listener makes the header clickable, but a tap on it does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }
}

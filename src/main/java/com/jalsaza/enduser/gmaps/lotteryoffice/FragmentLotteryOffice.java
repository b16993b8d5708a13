/*
 * Makes sure the store locator always has a LOTTERY_PLACE argument before it attaches. When the
 * caller gave none, it builds a place for the main office.
 */
package com.jalsaza.enduser.gmaps.lotteryoffice;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator;
import com.jalsaza.enduser.utils.GeoUtils;

/**
 * The store locator showing one lottery office: the LOTTERY_PLACE argument when given, otherwise
 * the main lottery office (retailer id from settings, at the default location), where big prizes
 * are collected.
 */
public class FragmentLotteryOffice extends FragmentStoreLocator {

    private static final String ARG_LOTTERY_PLACE = "com.jalsaza.loteriadecatalunya.LOTTERY_PLACE";

    @Override
    public void onAttach(Context context) {
        // Reuses the existing argument bundle when there is one, so any other arguments are kept.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        if (!arguments.containsKey(ARG_LOTTERY_PLACE)) {
            LatLng position = GeoUtils.getDefaultLocation(context);
            // Only the id, latitude and longitude are set; getStore later takes the name and
            // address from the place's map details.
            LotteryPlace mainOffice = new LotteryPlace();
            mainOffice.setId(context.getString(R.string.main_lottery_office_retailer_id));
            mainOffice.setLat(position.latitude);
            mainOffice.setLon(position.longitude);
            arguments.putParcelable(ARG_LOTTERY_PLACE, mainOffice);
            setArguments(arguments);
        }
        // super.onAttach runs last, after the argument is in place.
        super.onAttach(context);
    }
}

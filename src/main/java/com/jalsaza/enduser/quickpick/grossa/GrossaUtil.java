/*
 * Joins stock entries from FindNumberDTO with retailer map details by retailerId. Only retailers
 * with a name, an address, a location and at least one physical ticket are kept. The file also
 * provides integer price arithmetic.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GrossaUtil {
     public static List<GrossaRetailerWithMapsDetails> getGrossaRetailerWithMapsDetails(FindNumberDTO.RetailerDTO[] findNumberDTOList, List<RetailerMapDetailsDTO> retailerMaps){
        List<GrossaRetailerWithMapsDetails> res = new ArrayList<>();
        // Output keeps the input order. A retailer with no map match keeps null fields and is
        // dropped by the check below.
        for (FindNumberDTO.RetailerDTO r : findNumberDTOList) {
            String retailerName = null;
            String address = null;
            String phoneDefault = null;
            GeoDetails geoLocation = null;
            // A linear scan per retailer; when map entries share an id, the first one wins.
            RetailerMapDetailsDTO retailerMapDetailsDTO = findRetailerMapDetailsDTO(retailerMaps, r.retailerId);
            if (retailerMapDetailsDTO != null) {
                retailerName = retailerMapDetailsDTO.retailerName;
                if (retailerMapDetailsDTO.geoLocation != null) {
                    geoLocation = new GeoDetails(retailerMapDetailsDTO.geoLocation.longitude, retailerMapDetailsDTO.geoLocation.latitude, retailerMapDetailsDTO.geoLocation.coordinateX, retailerMapDetailsDTO.geoLocation.coordinateY );
                }
                address = retailerMapDetailsDTO.address;
                phoneDefault = retailerMapDetailsDTO.phoneDefault;
            }
            if (!madatoryFieldsAreEmpty(retailerName, address, geoLocation, r)) {
                res.add(new GrossaRetailerWithMapsDetails(r.retailerId, r.availablePhysicalTickets, retailerName, address, phoneDefault, geoLocation));
            }
        }
        return res;
    }

     private static boolean madatoryFieldsAreEmpty(String retailerName, String address, GeoDetails geoDetails, FindNumberDTO.RetailerDTO findNumberDTO) {
        // True means the entry is dropped. For example, availablePhysicalTickets of 0 drops the
        // retailer even when all its details are present.
        return TextUtils.isEmpty(retailerName) || TextUtils.isEmpty(address) || (geoDetails == null) || findNumberDTO.availablePhysicalTickets < 1;
    }


    private static RetailerMapDetailsDTO findRetailerMapDetailsDTO(List<RetailerMapDetailsDTO> retailerMaps, String retailerId) {
        for (RetailerMapDetailsDTO r : retailerMaps) {
            // equals is called on the map entry's id, so every map entry needs a non-null
            // retailerId.
            if (r.retailerId.equals(retailerId)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Five per draw, so 3 draws cost 15.
     */
    public static int calculatePrice(int  numberOfDraws){
         return numberOfDraws * 5;
    }

    /**
     * For example, 2 draws, 3 tickets and a price of 5 give 30; the arithmetic is int, so very
     * large products wrap around.
     */
    public static int calculatePrice(int numberOfDraws, int numberOfTickets, int ticketPrice){
        return (numberOfDraws * numberOfTickets * ticketPrice);
    }

}

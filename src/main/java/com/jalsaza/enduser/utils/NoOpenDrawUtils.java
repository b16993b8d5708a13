/*
 * Decides from an active-draw record's opening and closing ISO date strings whether no draw is
 * open right now.
 */
package com.jalsaza.enduser.utils;

import com.jalsaza.enduser.overview.OverviewActiveDrawsInfo;

import java.util.Date;

public class NoOpenDrawUtils {


    /**
     * True when obj is null, when its closing time has passed, or when its opening time is still
     * ahead.
     */
    public static boolean isNoOpenDraw(OverviewActiveDrawsInfo obj) {
        if (obj == null) {
            return true;
        }

        String closingDrawDate = obj.closing();
        String openingDate = obj.opening();

        return (Utils.getDateByIsoDateInString(closingDrawDate).before(new Date()) || Utils.getDateByIsoDateInString(openingDate).after(new Date()));
    }


    /**
     * Unlike isNoOpenDraw, this checks only the opening time.
     */
    public static boolean shouldCounterBeWithNoOpenDraw(OverviewActiveDrawsInfo obj) {
        if (obj == null) {
            return true;
        }

        String openingDate = obj.opening();

        return Utils.getDateByIsoDateInString(openingDate).after(new Date());
    }



}

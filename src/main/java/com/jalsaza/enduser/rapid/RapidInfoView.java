/*
 * Screen side: receives prize rows and the layouts to draw them.
 */
package com.jalsaza.enduser.rapid;

import java.util.List;

public interface RapidInfoView {
    void addPrizeRows(List<RapidPrizeRowInfo> prizeRowInfo, int prizeRowSeparatorLayout, int prizeRowLayout);
}

// Stand-in for com.huawei.hms.api.HuaweiApiAvailability (Huawei HMS Core base SDK): this build has
// no Huawei Mobile Services, so they are always reported missing.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** HMS ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}

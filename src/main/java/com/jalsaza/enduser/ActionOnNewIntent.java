package com.jalsaza.enduser;

import android.content.Intent;

/**
 * Implemented by fragments that want the Intents the activity receives in onNewIntent while they
 * are on top (FragmentUtils.onNewIntent).
 */
public interface ActionOnNewIntent {
    /**
     * @return true if the intent was consumed
     */
    boolean onNewIntent(Intent intent);
}

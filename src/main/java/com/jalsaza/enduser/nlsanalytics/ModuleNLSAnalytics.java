/*
 * Dagger module that starts an EMMA session as soon as it is constructed and provides a
 * singleton-scoped NLSAnalyticsImp for its context.
 */
package com.jalsaza.enduser.nlsanalytics;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import io.emma.android.EMMA;

import javax.inject.Singleton;

@dagger.Module
public class ModuleNLSAnalytics {

    private Context context;

    public ModuleNLSAnalytics(Context context) {
        this.context = context;
        // The context must be an Application, or this cast throws ClassCastException before the
        // module exists.
        EMMA.getInstance().startSession((Application) context);
    }

    @Provides
    @Singleton
    public NLSAnalytics provideNLSAnalytics(){
        return new NLSAnalyticsImp(context);
    }
}

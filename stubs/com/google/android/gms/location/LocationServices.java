/*
 * Stand-in for Google Play services location (play-services-location): this host has no Play services to give a
 * fix, so the location part is handed on to the platform's LocationManager. GoogleApiClient stays the real one; the
 * client it builds for this API has no Play services to bind and connects at once.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public class LocationServices {

    /** The client GoogleApiClient builds; it reports the binding and the connection on the client's looper. */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<GmsClient<IInterface>, Api.ApiOptions.NoOptions>() {
                @Override
                public GmsClient<IInterface> buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener listener) {
                    return new GmsClient<IInterface>(context, looper, 23, settings, callbacks, listener) {
                        private boolean connected;

                        @Override
                        public void connect(ConnectionProgressReportCallbacks progress) {
                            // Connects at once and reports success on the client's looper, with a
                            // null connection hint and no service bound; the real client binds to
                            // Play services first and can fail.
                            connected = true;
                            new Handler(looper).post(() -> {
                                progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                                callbacks.onConnected(null);
                            });
                        }

                        // True from the moment connect is called, before onConnected arrives,
                        // whereas a real client counts as connected only once its service is
                        // bound.
                        @Override
                        public boolean isConnected() {
                            return connected;
                        }

                        @Override
                        public void disconnect() {
                            connected = false;
                        }

                        @Override
                        public boolean requiresGooglePlayServices() {
                            return false;
                        }

                        @Override
                        protected String getStartServiceAction() {
                            return "com.google.android.location.internal.GoogleLocationManagerService.START";
                        }

                        @Override
                        protected String getServiceDescriptor() {
                            return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
                        }

                        @Override
                        protected IInterface createServiceInterface(IBinder binder) {
                            return () -> binder;
                        }
                    };
                }
            }, new Api.ClientKey<>());

    public static final SettingsApi SettingsApi = new SettingsApi();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}

/*
 * Shows a map of retail stores with a bottom sheet of store details, and leaves loading and
 * selecting stores to an injected presenter. Start-up is a chain: onCreateView waits for the map,
 * then injects the presenter and connects the location client; onConnected checks location
 * settings; once these are met, either at once or after the resolution dialog returns RESULT_OK,
 * loadMapData asks for one position fix. setLocation then centres the camera and asks the
 * presenter for stores within a radius taken from a resource. The StoreLocatorView methods receive
 * markers, list entries and the current selection, and marker taps and list picks go back to the
 * presenter by retailer name.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.gmaps.delegate.StoreAdapterListener;
import com.jalsaza.enduser.gmaps.lotteryoffice.LotteryPlace;
import com.jalsaza.enduser.gmaps.storelocator.dto.DTORetailersQuery;
import com.jalsaza.enduser.utils.Constants;

import java8.util.Optional;

import javax.inject.Inject;

/**
 * Serves as the map UI, the presenter's view and the store list's listener at once. lotteryPlace
 * switches it between a nearby-stores screen and a screen for one place.
 */
public class FragmentStoreLocator extends Fragment
        implements FragmentBackStackResurrectionDelegate, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMarkerClickListener, StoreLocatorView, StoreAdapterListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, TopLevelFragment {

    public static final String TAG = "FragmentStoreLocator";

    @BindView(R.id.map_view_locator) MapView    map_view;
    @BindView(R.id.near_store_info)  NearStoreInfo info;

    private Unbinder unbinder;

    @Inject StoreLocatorPresenter storeLocatorPresenter;

    /**
     * Empty until a selection is reported; while it is empty the directions button does nothing.
     */
    private Optional<Store> selectedStore = Optional.empty();
    /**
     * Starts at 0,0 and is replaced by the first fix, so until then the my-location button and the
     * directions source both use 0,0.
     */
    private LatLng          myCurrentPosition = new LatLng(0d, 0d);
    /**
     * Null until getMapAsync delivers. centerLocation checks for null, but mapStoreSelected,
     * addStoreToMap and loadMapData need the map to be ready.
     */
    private GoogleMap       map;

    private GoogleApiClient mGoogleApiClient;

    private FragmentController controller;

    /**
     * Read from the arguments in onAttach. When it is present, the screen centres on this place
     * and the presenter loads only its store.
     */
    private LotteryPlace lotteryPlace;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentController, or this cast throws
        // ClassCastException.
        controller = (FragmentController)context;
        Bundle arguments = getArguments();
        if(arguments != null) {
            // Get the lottery place passed in this fragment args:
            lotteryPlace = (LotteryPlace) arguments.getParcelable("com.jalsaza.loteriadecatalunya.LOTTERY_PLACE");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here, but connected only once the map is ready in onCreateView, so map is already
        // set when onConnected leads to loadMapData.
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Asks Play services whether the current settings allow a high-accuracy request. The callback
     * loads map data, starts the system resolution dialog, or stops if the settings cannot be
     * changed.
     */
    private void checkGPS() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(locationSettingsResult -> {

            final Status status = locationSettingsResult.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied. The client can
                    // initialize location requests here.
                    loadMapData();
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        startResolutionForResult(status);
                    } catch (Throwable t) {

                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied. However, we have no way
                    // to fix the settings so we won't show the dialog.
                    break;
            }
        });
    }

    /**
     * Started with the activity, so the result reaches the activity under REQUEST_CHECK_SETTINGS.
     * This fragment's onActivityResult sees it only if the activity forwards it.
     */
    public void startResolutionForResult(Status status) throws IntentSender.SendIntentException {
        status.startResolutionForResult(getActivity(), Constants.REQUEST_CHECK_SETTINGS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the settings-resolution request is handled. RESULT_OK resumes the same path as an
        // immediate SUCCESS, and cancelling leaves the map with no fix and no stores.
        switch (requestCode) {
            case Constants.REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        loadMapData();
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_locator, container, false);
        unbinder = ButterKnife.bind(this, view);

        // MapView renders only after onCreate here and the lifecycle calls forwarded in onResume,
        // onPause, onDestroyView and onLowMemory.
        map_view.onCreate(savedInstanceState);
        // The details sheet stays hidden until a store is selected.
        info.hide();

        // Injection and connection happen inside this callback, so no presenter or location work
        // starts before map is assigned.
        map_view.getMapAsync(googleMap -> {
            map = googleMap;
            map.setOnMarkerClickListener(this);
            map.setOnMyLocationButtonClickListener(this);

            // storeLocatorPresenter stays null until this point, so onDestroyView has to check it.
            InjectorHelper.inject(this);

            mGoogleApiClient.connect();
        });

        info.findViewById(R.id.image_view_directions).setOnClickListener(v -> {
            // Open "directions" screen if a store & current position are given:
            if (selectedStore.isPresent() && myCurrentPosition != null) {
                // Destination comes from the store's coordinates and source from the last fix,
                // which is 0,0 before any fix arrives.
                Bundle args = new Bundle();

                args.putString("com.jalsaza.loteriadecatalunya.ARG_STORE_NAME", selectedStore.get().retailerName);
                args.putString("com.jalsaza.loteriadecatalunya.ARG_STORE_ADDRESS", selectedStore.get().address);
                args.putParcelable("com.jalsaza.loteriadecatalunya.ARG_DESTINATION", new LatLng(selectedStore.get().storeLatitude, selectedStore.get().storeLongitude));
                args.putParcelable("com.jalsaza.loteriadecatalunya.ARG_SOURCE", myCurrentPosition);

                // Opens the directions fragment, named by its class, with the bundle above.
                controller.navigateTo(
                        new FragmentAction("com.jalsaza.enduser.gmaps.directions.FragmentDirections", args,
                        "com.jalsaza.enduser.gmaps.directions.FragmentDirections",
                                "com.jalsaza.enduser.gmaps.directions.FragmentDirections")
                );
            }
        });

        return view;
    }

    private void loadMapData() {
        // Enables the map's my-location layer and button, whose clicks arrive in
        // onMyLocationButtonClick.
        map.setMyLocationEnabled(true);

        // Only one update is delivered, and the request expires after 100000 ms (100 s) if no fix
        // comes, so each call triggers at most one store query.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setExpirationDuration(100000)
                .setNumUpdates(1);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, request, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Keeps the fix for the directions button and later re-centring, then starts the
                // store query.
                myCurrentPosition = new LatLng(location.getLatitude(), location.getLongitude());
                setLocation(myCurrentPosition);
            }
        });
    }

    private void setLocation(LatLng latLng) {
        DTORetailersQuery.GeoLocation geo = new DTORetailersQuery.GeoLocation
                (latLng.latitude, latLng.longitude);
        // The radius comes from an integer resource and goes into the query unchanged.
        int radius = getResources().getInteger(R.integer.location_radius);
        DTORetailersQuery query = new DTORetailersQuery(geo, radius);
        // With no lottery place, the camera centres on the user and stores in the radius load.
        // With one, the camera centres on the place, and the presenter loads that store with the
        // same query around the user.
        if(lotteryPlace == null) {
            centerMyLocation(Constants.MAP_INITIAL_ZOOM_LEVEL);
            storeLocatorPresenter.loadStores(query);
        } else {
            centerLocation(Constants.MAP_INITIAL_ZOOM_LEVEL, new LatLng(lotteryPlace.getLat(), lotteryPlace.getLon()));
            storeLocatorPresenter.loadStore(lotteryPlace, query);
        }
    }

    /**
     * Returning true consumes the click, so the map's own re-centring gives way to this zoom to
     * MAP_PIN_ZOOM_LEVEL.
     */
    @Override public boolean onMyLocationButtonClick() {
        centerMyLocation(Constants.MAP_PIN_ZOOM_LEVEL);
        return true;
    }

    private void centerMyLocation(int zoom) {
        centerLocation(zoom, myCurrentPosition);
    }

    /**
     * Does nothing while the target or the map is missing, instead of throwing.
     */
    private void centerLocation(int zoom, LatLng latLng) {
        if ((latLng != null) && (map != null)) {
            CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(zoom).build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    /**
     * Markers are matched to stores by title, which addStoreToMap sets to the retailer name.
     * Returning true suppresses the default info window and camera move.
     */
    @Override public boolean onMarkerClick(Marker marker) {
        storeLocatorPresenter.mapStoreClicked(marker.getTitle());
        return true;
    }

    /**
     * An empty Optional only clears the selection; the sheet and camera keep their state.
     */
    @Override public void mapStoreSelected(Optional<Store> store) {
        this.selectedStore = store;
        if (store.isPresent()) {
            Store storeValue = store.get();
            info.setRetailerInfo(storeValue, FragmentStoreLocator.this);
            // The sheet changes only if it is collapsed or hidden, so an expanded sheet stays as
            // it is while its content updates. For a single store it calls collapse(), otherwise
            // show().
            if (info.getState() == BottomSheetBehavior.STATE_COLLAPSED || info.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                if (storeLocatorPresenter.isOneStore()) info.collapse();
                else info.show();
            }
            CameraPosition position = new CameraPosition.Builder().target(new LatLng(storeValue.storeLatitude, storeValue.storeLongitude)).zoom(Constants.MAP_PIN_ZOOM_LEVEL).build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    /**
     * Dismissing the error dialog leaves this screen through the activity's back handling.
     */
    @Override public void showErrorDialog(int errorTitleResId, int errorMessageResId) {
        controller.getDialogManager().errorDialog(errorTitleResId,
                errorMessageResId, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        getActivity().onBackPressed();
                    }
                });

    }

    @Override public void addStoreToMap(Store store) {
        // The title is set after adding, so onMarkerClick can send the retailer name back. Two
        // stores with the same name share one title there.
        map.addMarker(new MarkerOptions().position(new LatLng(store.storeLatitude, store.storeLongitude))).setTitle(store.retailerName);
    }

    @Override public void addStoreToSearchList(Store store) {
        info.addStore(store);
    }

    @Override public void onResume() {
        super.onResume();
        if (map_view != null) map_view.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        if (map_view != null) map_view.onPause();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        if (map_view != null) map_view.onLowMemory();
    }

    @Override public void onDestroyView() {
        // Teardown runs in this order: disconnect the client, detach the presenter, destroy the
        // map view, call super, then unbind. Unbinding comes last because it nulls map_view and
        // info.
        if(mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (storeLocatorPresenter != null) storeLocatorPresenter.onDetachView();
        if (map_view != null) map_view.onDestroy();
        super.onDestroyView();
        // Throws IllegalStateException if the bindings were already cleared, as
        // FragmentStoreLocator_ViewBinding.unbind does.
        unbinder.unbind();
    }

    /**
     * Restores the title, upper-cased, when the screen returns from the back stack.
     */
    @Override public void onFragmentResurrectedFromBackStack() {
        controller.setNavigationTitle(getResources().getString(R.string.screen_name_store_locator).toUpperCase());
    }

    /**
     * Collapses the sheet and sends the pick through the same name-based path as a marker tap.
     */
    @Override public void onStoreSelected(Store store) {
        info.collapse();
        storeLocatorPresenter.mapStoreClicked(store.retailerName);
    }

    /**
     * Has no handling, so after a failed connection checkGPS never runs and no position or stores
     * load.
     */
    @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Location work starts only here, after the client connects.
     */
    @Override public void onConnected(@Nullable Bundle bundle) {
        checkGPS();
    }

    @Override public void onConnectionSuspended(int i) {

    }

    @Override
    public boolean isTopLevelFragment() {
        // A screen opened for a specific lottery place is not top level.
        return lotteryPlace == null;
    }
}

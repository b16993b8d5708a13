/*
 * Shows driving, transit and walking routes between a source and a destination taken from the
 * fragment arguments, and lets the user switch which route is shown. Once the map is ready, it
 * injects the presenter, moves the camera to the source and asks the presenter to load routes. The
 * presenter then calls back through the DirectionsView methods to set names, deliver each route
 * and toggle each mode's visibility. Each route gets its own colored polyline and its duration on
 * that mode's button. The selected state of the three mode layouts decides which polyline stays
 * visible and what the footer shows, and the MapView follows the fragment's lifecycle callbacks.
 */
package com.jalsaza.enduser.gmaps.directions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Constants;
import com.jalsaza.enduser.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public class FragmentDirections extends Fragment
    implements
    FragmentBackStackResurrectionDelegate,
    GoogleMap.OnMyLocationButtonClickListener,
    GoogleMap.OnMarkerClickListener,
    DirectionsView {
  public static final String TAG = FragmentDirections.class.getSimpleName();

  /**
   * Expected to be filled by the injection done inside the map-ready callback, so it is still null
   * before the map loads; loadRoutes is the first call made on it.
   */
  @Inject DirectionPresenter presenter;

  @BindView(R.id.map_view) MapView map_view;
  @BindView(R.id.directions_recycler_view) RecyclerView recyclerView;


  @BindView(R.id.direction_footer_view) DirectionFooterView footerView;

  @BindView(R.id.button_driving) Button button_driving;
  @BindView(R.id.button_transit) Button button_transit;
  @BindView(R.id.button_walking) Button button_walking;

  @BindView(R.id.edit_text_source_name) EditText edit_text_source_name;
  @BindView(R.id.edit_text_destination_name) EditText edit_text_destination_name;

  @BindView(R.id.linear_layout_driving_mode) LinearLayout linear_layout_driving_mode;
  @BindView(R.id.linear_layout_transit_mode) LinearLayout linear_layout_transit_mode;
  @BindView(R.id.linear_layout_walking_mode) LinearLayout linear_layout_walking_mode;


  /**
   * Null until getMapAsync delivers the map; createPolyline and myCurrentLocation both dereference
   * it.
   */
  private GoogleMap map;
  private Unbinder unbinder;

  /**
   * Each mode keeps its last Direction and the polyline drawn for it; a polyline field stays null
   * until a non-null route for that mode has arrived.
   */
  private Direction drivingDirection;
  private Polyline drivingRoutePolyline;

  private Direction transitDirection;
  private Polyline transitRoutePolyline;

  private Direction walkingDirection;
  private Polyline walkingRoutePolyline;

  /**
   * Read from the arguments in the map-ready callback and handed to the footer together with
   * whichever direction is made visible.
   */
  private String storeName;
  private String storeAddress;

  @Override public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_directions, container, false);
    // Binding must come first because map_view is one of the bound fields used on the next line.
    unbinder = ButterKnife.bind(this, view);
    // The MapView needs onCreate with the saved state before getMapAsync and the forwarded
    // lifecycle calls below.
    map_view.onCreate(savedInstanceState);

    // Runs later, once the map has loaded, so everything that needs the map or the presenter is
    // started from here.
    map_view.getMapAsync(map -> {
      //Google map is ready to use --->
      this.map = map;
      this.map.setOnMarkerClickListener(FragmentDirections.this);
      this.map.setOnMyLocationButtonClickListener(FragmentDirections.this);
      this.map.setMyLocationEnabled(true);
      InjectorHelper.inject(FragmentDirections.this);

      Bundle arguments = getArguments();

      // Both names may be null if the keys are absent; they are only passed on to the footer.
      storeName = arguments.getString("com.jalsaza.loteriadecatalunya.ARG_STORE_NAME");
      storeAddress = arguments.getString("com.jalsaza.loteriadecatalunya.ARG_STORE_ADDRESS");
      LatLng destination = arguments.getParcelable("com.jalsaza.loteriadecatalunya.ARG_DESTINATION");
      LatLng source = arguments.getParcelable("com.jalsaza.loteriadecatalunya.ARG_SOURCE");
      // Centers the camera on the source before any route is drawn.
      myCurrentLocation(source);
      // Coordinates go to the presenter as "lat,lng" strings; a source at latitude 41.38 and
      // longitude 2.17 becomes "41.38,2.17".
      presenter.loadRoutes(source.latitude + "," + source.longitude,
          destination.latitude + "," + destination.longitude);
    });
    return view;
  }

  /**
   * Clicks only notify the presenter; the visible state changes when the presenter calls the
   * matching *DirectionVisible method back.
   */
  @OnClick(R.id.linear_layout_driving_mode) public void driving() {
    presenter.drivingDirectionSelected();
  }

  @OnClick(R.id.linear_layout_transit_mode) public void transit() {
    presenter.transitDirectionSelected();
  }

  @OnClick(R.id.linear_layout_walking_mode) public void walking() {
    presenter.walkingDirectionSelected();
  }

  /**
   * True once any mode has been shown. The route callbacks use it to hide a newly drawn polyline
   * so it does not appear alongside the current choice.
   */
  private boolean isAnySelected() {
    return linear_layout_driving_mode.isSelected()
        || linear_layout_transit_mode.isSelected()
        || linear_layout_walking_mode.isSelected();
  }

  private void showDetails(View view) {
    // Clicks the view later, through Utils.postDelayed with 1000, so the automatic choice goes
    // through the same click listener and presenter path as a user tap.
    Utils.postDelayed(view::performClick, 1000);
  }

  private void myCurrentLocation(LatLng myCurrentLocation) {
    // Zoom comes from Constants.MAP_PIN_ZOOM_LEVEL; the camera is animated rather than jumped.
    CameraPosition myLocalitationPosition =
        new CameraPosition.Builder().target(myCurrentLocation).zoom(Constants.MAP_PIN_ZOOM_LEVEL).build();
    map.animateCamera(CameraUpdateFactory.newCameraPosition(myLocalitationPosition));
  }

  @Override public void drivingDirectionVisible(boolean visible) {
    // The polyline may still be null if this mode's route has not arrived; the selected state is
    // set anyway, so a later route callback sees isAnySelected as true.
    if (drivingRoutePolyline != null) {
      drivingRoutePolyline.setVisible(visible);
    }
    linear_layout_driving_mode.setSelected(visible);
    // Only showing updates the footer; hiding leaves its content for the mode shown next to
    // replace.
    if(visible) {
      footerView.setDirection(drivingDirection, storeName, storeAddress);
    }
  }

  @Override public void transitDirectionVisible(boolean visible) {
    if (transitRoutePolyline != null) {
      transitRoutePolyline.setVisible(visible);
    }
    linear_layout_transit_mode.setSelected(visible);
    if(visible) {
      footerView.setDirection(transitDirection, storeName, storeAddress);
    }
  }

  @Override public void walkingDirectionVisible(boolean visible) {
    if (walkingRoutePolyline != null) {
      walkingRoutePolyline.setVisible(visible);
    }
    linear_layout_walking_mode.setSelected(visible);
    if(visible) {
      footerView.setDirection(walkingDirection, storeName, storeAddress);
    }
  }

  @Override public void setSourceName(String sourceName) {
    edit_text_source_name.setText(sourceName);
  }

  @Override public void setDestinationName(String destinationName) {
    edit_text_destination_name.setText(destinationName);
  }

  /**
   * Only driving selects itself automatically, and only when no mode is selected yet. If the user
   * already picked walking when driving arrives, the red line is drawn and then hidden. A null
   * route just clears the button text.
   */
  @Override public void drivingRoute(Direction drivingDirection) {
    this.drivingDirection = drivingDirection;
    if (drivingDirection != null) {
      drivingRoutePolyline = createPolyline(drivingDirection.getPath(), Color.RED);
      button_driving.setText(this.drivingDirection.getDuration());
      if(isAnySelected()) {
        drivingRoutePolyline.setVisible(false);
      } else {
        showDetails(linear_layout_driving_mode);
      }

    } else {
      button_driving.setText("");
    }
  }

  @Override public void walkingRoute(Direction walkingDirection) {
    this.walkingDirection = walkingDirection;
    // New polylines start visible, so a walking route that arrives while nothing is selected stays
    // on the map.
    if (walkingDirection != null) {
      walkingRoutePolyline = createPolyline(walkingDirection.getPath(), Color.BLUE);
      button_walking.setText(this.walkingDirection.getDuration());
      if(isAnySelected()) {
        walkingRoutePolyline.setVisible(false);
      }
    } else {
      button_walking.setText("");
    }
  }

  @Override public void transitRoute(Direction transitDirection) {
    this.transitDirection = transitDirection;
    // Same handling as walking: green line, duration on the button, hidden only when some mode is
    // already selected.
    if (transitDirection != null) {
      transitRoutePolyline = createPolyline(transitDirection.getPath(), Color.GREEN);
      button_transit.setText(this.transitDirection.getDuration());
      if(isAnySelected()) {
        transitRoutePolyline.setVisible(false);
      }
    } else {
      button_transit.setText("");
    }
  }

  private Polyline createPolyline(List<LatLng> path, int color) {
    // All three routes use width 20 and clickable lines; only the color differs: red for driving,
    // green for transit and blue for walking.
    PolylineOptions options = new PolylineOptions().width(20).color(color).clickable(true);
    options.addAll(path);
    return map.addPolyline(options);
  }

  @Override public void onResume() {
    super.onResume();
    // map_view is nulled by unbind, so each forwarded lifecycle call is guarded.
    if (map_view != null) {
      map_view.onResume();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (map_view != null) {
      map_view.onPause();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
    if (map_view != null) {
      map_view.onLowMemory();
    }
  }

  @Override public void onDestroyView() {
    if (map_view != null) {
      // The MapView is destroyed before the fragment's own view teardown.
      map_view.onDestroy();
    }
    super.onDestroyView();
    // The current unbinder is captured so the delayed task unbinds this view's bindings even if a
    // new onCreateView replaces the field first.
    final Unbinder viewUnbinder = unbinder;
    // Unbinding is posted with a delay of 5000, so the bound fields stay set until it runs.
    Utils.postDelayed(() -> viewUnbinder.unbind(), 5000);
  }

  @Override public boolean onMarkerClick(Marker marker) {
    // Returning true consumes the click, so the map skips its default marker handling of opening
    // the info window and moving the camera.
    return true;
  }

  @Override public boolean onMyLocationButtonClick() {
    // Returning true consumes the click, so the camera does not move to the user's location.
    return true;
  }

  @Override public void onFragmentResurrectedFromBackStack() {
    // The cast requires the hosting activity to implement FragmentController; the title is the
    // directions screen name in upper case.
    FragmentController mainActivity = ((FragmentController) getActivity());
    mainActivity.setNavigationTitle(getResources().getString(R.string.screen_name_directions).toUpperCase());
  }

}

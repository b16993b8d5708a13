/*
 * Drives the directions screen. loadRoutes starts three route requests, for driving, walking and
 * transit, through the interactor. Each response with status "OK" is turned off the main thread
 * into a Direction and passed to the matching view method. The walking response also supplies the
 * start and end names. The three selection methods show exactly one mode and hide the other two.
 */
package com.jalsaza.enduser.gmaps.directions;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.gmaps.directions.dto.DTORoute;

import java.util.List;

import java8.util.function.Consumer;

import rx.Observable;

public class DirectionPresenterImp implements DirectionPresenter {

    public static final String MODE_DRIVING = "driving";
    public static final String MODE_TRANSIT = "transit";
    public static final String MODE_WALKING = "walking";
    private final NSchedulers schedulers;

    private DirectionsView view;
    private DirectionsInteractor interactor;

    public static final String TAG = "DirectionPresenterImp";

    public DirectionPresenterImp(DirectionsView view, DirectionsInteractor interactor, NSchedulers schedulers) {
        this.view = view;
        this.interactor = interactor;
        this.schedulers = schedulers;
    }

    @Override
    public void loadRoutes(String sources, String destination) {
        // The three requests run on separate threads, so their callbacks can arrive in any order,
        // and each one updates only its own mode.
        interactor.getRoutes(sources, destination, MODE_DRIVING,
                dTODirection -> setDirection(dTODirection, direction -> view.drivingRoute(direction)));

        interactor.getRoutes(sources, destination, MODE_WALKING,
                dTODirection  ->  {
                    setDirection(dTODirection, direction -> view.walkingRoute(direction));
                    // Start and end names come only from the walking response. If walking fails or
                    // is not "OK", the names are never set, even when other modes succeed.
                    setSourceAndDestinationName(dTODirection);
                });

        interactor.getRoutes(sources, destination, MODE_TRANSIT,
                dTODirection -> setDirection(dTODirection, direction -> view.transitRoute(direction)));
    }

    @Override
    public void drivingDirectionSelected() {
        view.drivingDirectionVisible(true);
        view.transitDirectionVisible(false);
        view.walkingDirectionVisible(false);
    }

    @Override
    public void transitDirectionSelected() {
        view.drivingDirectionVisible(false);
        view.transitDirectionVisible(true);
        view.walkingDirectionVisible(false);
    }

    @Override
    public void walkingDirectionSelected() {
        view.drivingDirectionVisible(false);
        view.transitDirectionVisible(false);
        view.walkingDirectionVisible(true);
    }

    private void setDirection(DTORoute route, Consumer<Direction> listener) {
        // Any status other than "OK" produces no callback, so the view keeps whatever it showed
        // before for that mode.
        if("OK".equals(route.status)) {
            // Each of the three sources emits exactly once (toList or first), so zip pairs them
            // into one Direction. If a source fails, for example first() on a response with no
            // legs, the listener receives null instead.
            Observable.zip(path(route),
                    directions(route),
                    leg(route),
                    (pathPoints, directionsItems, leg) -> createDirection(directionsItems, pathPoints, leg))
                    .subscribeOn(schedulers.newThread())
                    .observeOn(schedulers.mainThread())
                    .subscribe(direction -> {
                                listener.accept(direction);
                            },
                            error -> {
                                listener.accept(null);
                                Logger.e(TAG,"error", error, true);
                            }
                    );
        }
    }

    private Direction createDirection(List<DirectionsItem> directionsItems, List<LatLng> path, DTORoute.Route.Leg leg) {
        // Drops a trailing ".0" before " km". For example, "12.0 km" becomes "12 km", while "12.5
        // km" and "800 m" stay unchanged.
        String distance = leg.distance.text.endsWith(".0 km") ? leg.distance.text.replace(".0", "") : leg.distance.text;
        return new Direction(directionsItems, path, distance, leg.start_address, leg.duration.text);
    }

    private Observable<List<DirectionsItem>> directions(DTORoute route) {
        // Flattens the steps of every leg of every route, in order, into one list of instruction
        // and distance pairs.
        return Observable.from(route.routes)
                .flatMap(route1 -> Observable.from(route1.legs))
                .flatMap(leg -> Observable.from(leg.steps))
                .map(step -> new DirectionsItem(step.html_instructions, step.distance.text))
                .toList();
    }

    private Observable<DTORoute.Route.Leg> leg(DTORoute route) {
        // Only the first leg of the first route supplies the distance, start address and duration
        // texts.
        return Observable.from(route.routes)
                .flatMap(route1 -> Observable.from(route1.legs))
                .first();
    }

    private Observable<List<LatLng>> path(DTORoute route) {
        // Each step's encoded polyline is decoded, and the points are joined in order into one
        // path across all routes and legs.
        return Observable.from(route.routes)
                .flatMap(route1 -> Observable.from(route1.legs))
                .flatMap(leg -> Observable.from(leg.steps))
                .map(step -> PolyUtil.decode(step.polyline.points))
                .flatMap(Observable::from)
                .toList();
    }


    private void setSourceAndDestinationName(DTORoute route) {
        if ("OK".equals(route.status)) {
            // Uses the first leg's start and end addresses, the same leg that createDirection
            // reads, so the names match the distance shown.
            Observable.from(route.routes)
                    .flatMap(route1 -> Observable.from(route1.legs))
                    .first()
                    .subscribeOn(schedulers.newThread())
                    .observeOn(schedulers.mainThread())
                    .subscribe(leg -> {
                                view.setSourceName(leg.start_address);
                                view.setDestinationName(leg.end_address);
                            },
                            error -> Logger.e(TAG,"error", error, true)
                    );
        }
    }
}

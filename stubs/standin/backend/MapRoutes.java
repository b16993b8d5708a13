/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): the store locator's retailer search
 * around a position and the main lottery office's map details. The retailers are the stand-in's lottery offices
 * (GrossaRoutes.retailer) plus the main office. Also the maps host's directions (Google Directions JSON shape): a
 * route of two straight stretches, north-south then east-west, timed by the mode's speed.
 */
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.BackendStandIn.Reply;

import static standin.backend.DrawRoutes.m;

final class MapRoutes {

    static final String MAIN_OFFICE = "MAIN_OFFICE";

    private MapRoutes() {
    }

    /** Registered before GrossaRoutes: its own path for the main office comes first. */
    static void register(BackendStandIn s) {
        // Directions accept origin and destination only as "lat,lng" text and need the mode to be
        // driving, walking or transit. A missing mode or bicycling gets INVALID_REQUEST here,
        // whereas Google's Directions service treats a missing mode as driving and also accepts
        // addresses and bicycling.
        s.route("GET", "maps/api/directions/json", r -> Reply.json(directions(r.query("origin"), r.query("destination"), r.query("mode"))));
        s.route("GET", "web/rms/rest/v1/retailers/" + MAIN_OFFICE + "/mapDetails", r -> Reply.json(retailer(MAIN_OFFICE)));
        s.route("POST", "web/rms/rest/v1/retailers/search", r -> {
            JsonNode body = s.json.readTree(r.body);
            JsonNode at = body.path("geoLocation");
            double lat = at.path("latitude").asDouble(at.path("storeLatitude").asDouble());
            double lon = at.path("longitude").asDouble(at.path("storeLongitude").asDouble());
            double radius = body.path("radius").asDouble();
            List<Object[]> near = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            ids.add(MAIN_OFFICE);
            for (int id = 10_001; id <= 10_040; id++) {
                ids.add(String.valueOf(id));
            }
            for (String id : ids) {
                Map<String, Object> details = retailer(id);
                @SuppressWarnings("unchecked")
                Map<String, Object> geo = (Map<String, Object>) details.get("geoLocation");
                double metres = metres(lat, lon, (Double) geo.get("storeLatitude"), (Double) geo.get("storeLongitude"));
                if (metres <= radius) {
                    near.add(new Object[]{metres, m("retailerId", id, "retailerName", details.get("retailerName"),
                            "retailerType", details.get("retailerTradeType"), "address", details.get("address"),
                            "geoLocation", m("coordinateX", geo.get("coordinateX"), "coordinateY", geo.get("coordinateY"),
                                    "storeLatitude", geo.get("storeLatitude"), "storeLongitude", geo.get("storeLongitude")))});
                }
            }
            near.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
            List<Object> retailers = new ArrayList<>();
            for (Object[] n : near) {
                retailers.add(n[1]);
            }
            return Reply.json(m("retailers", retailers));
        });
    }

    private static Map<String, Object> retailer(String id) {
        if (!MAIN_OFFICE.equals(id)) {
            return GrossaRoutes.retailer(Integer.parseInt(id));
        }
        double lat = 41.3874;
        double lon = 2.1686;
        return m("numberOfWinningTickets", 0, "imageFileUrl", null, "openingHours", "09:00-19:00", "logoFileUrl", null,
                "retailerId", MAIN_OFFICE, "retailerTradeType", "MAIN_OFFICE", "retailerName", "Loteria - Oficina central",
                "phoneDefault", "932000000", "geoLocation", m("coordinateX", "430850", "coordinateY", "4581740",
                        "longitude", lon, "latitude", lat, "storeLatitude", lat, "storeLongitude", lon),
                "address", "Rambla de Catalunya, 19, Barcelona");
    }

    /** Each stretch's verb and speed (km/h) by mode: transit rides the bus north-south, then walks. */
    private static final Map<String, Object> MODES = m("driving", new Object[]{"Drive", 30, "Drive", 30},
            "walking", new Object[]{"Walk", 5, "Walk", 5}, "transit", new Object[]{"Take the bus", 15, "Walk", 5});

    private static Map<String, Object> directions(String origin, String destination, String mode) {
        Object[] stretches = (Object[]) MODES.get(String.valueOf(mode));
        double[] from = point(origin);
        double[] to = point(destination);
        if (stretches == null || from == null || to == null) {
            return m("status", "INVALID_REQUEST", "routes", Collections.emptyList());
        }
        // The route is two straight lines meeting at the corner point (destination latitude,
        // origin longitude), not a road route as Google returns.
        double[][] points = {from, {to[0], from[1]}, to};
        String[] ways = {to[0] >= from[0] ? "north" : "south", to[1] >= from[1] ? "east" : "west"};
        List<Object> steps = new ArrayList<>();
        double metres = 0;
        double minutes = 0;
        for (int i = 0; i < 2; i++) {
            double length = metres(points[i][0], points[i][1], points[i + 1][0], points[i + 1][1]);
            if (length >= 1) {
                steps.add(m("html_instructions", stretches[2 * i] + " <b>" + ways[i] + "</b>", "distance", m("text", distance(length)),
                        "polyline", m("points", encode(points[i], points[i + 1]))));
                metres += length;
                minutes += length / 1000 / (Integer) stretches[2 * i + 1] * 60;
            }
        }
        // The start and end addresses are just the coordinates to five decimals, where Google
        // gives the formatted addresses.
        String start = String.format(Locale.ROOT, "%.5f, %.5f", from[0], from[1]);
        String end = String.format(Locale.ROOT, "%.5f, %.5f", to[0], to[1]);
        // The distance and duration here carry only text, where Google's legs also give numeric
        // values; the route also lacks overview_polyline, and the steps lack duration and
        // locations.
        return m("status", "OK", "routes", Collections.singletonList(m("legs", Collections.singletonList(m(
                "distance", m("text", distance(metres)), "duration", m("text", Math.max(1, Math.round(minutes)) + " mins"),
                "start_address", start, "end_address", end, "steps", steps)))));
    }

    /** "lat,lng", or null. */
    private static double[] point(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** As Google writes it: "650 m", "2.0 km". */
    private static String distance(double metres) {
        return metres < 1000 ? Math.round(metres) + " m" : String.format(Locale.ROOT, "%.1f km", metres / 1000);
    }

    /** Google's encoded polyline format. */
    private static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long[] last = {0, 0};
        for (double[] p : points) {
            for (int k = 0; k < 2; k++) {
                long e5 = Math.round(p[k] * 1e5);
                long v = e5 - last[k] < 0 ? ~((e5 - last[k]) << 1) : (e5 - last[k]) << 1;
                last[k] = e5;
                for (; v >= 0x20; v >>= 5) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                }
                out.append((char) (v + 63));
            }
        }
        return out.toString();
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6_371_000 * 2 * Math.asin(Math.sqrt(a));
    }
}

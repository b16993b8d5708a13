/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): the store locator's retailer search
 * around a position and the main lottery office's map details. The retailers are the stand-in's lottery offices
 * (GrossaRoutes.retailer) plus the main office.
 */
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn.Reply;

import static standin.backend.DrawRoutes.m;

final class MapRoutes {

    static final String MAIN_OFFICE = "MAIN_OFFICE";

    private MapRoutes() {
    }

    /** Registered before GrossaRoutes: its own path for the main office comes first. */
    static void register(BackendStandIn s) {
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

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6_371_000 * 2 * Math.asin(Math.sqrt(a));
    }
}

/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): La Grossa and Grossa Friday sales.
 * Game details, the search of a 5-digit number (tickets held by retailers, at the warehouse, or free to buy online),
 * the shops' map details, La Grossa reservations and their purchase, and Grossa Friday series purchases. Which
 * tickets and series the shops hold follows from the number; which are sold follows from the accounts' wagers.
 */
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import standin.backend.BackendStandIn.Reply;
import standin.backend.DrawRoutes.Draw;
import standin.backend.DrawRoutes.Game;

import static standin.backend.DrawRoutes.m;
import static standin.backend.WagerRoutes.bad;
import static standin.backend.WagerRoutes.unauthorized;

final class GrossaRoutes {

    /** Tickets (La Grossa) or series (Grossa Friday) of each raffle number in a draw. */
    static final int SERIES = 10;

    private static final String[] STREETS = {"Carrer de Balmes", "Passeig de Gràcia", "Carrer d'Aragó",
            "Gran Via de les Corts Catalanes", "Carrer de Sants", "Avinguda Diagonal"};

    /** A lottery office's map details (ids 10001-10040); also the store locator's retailers (MapRoutes). */
    static Map<String, Object> retailer(int id) {
        Random rnd = new Random(id);
        double lat = 41.36 + rnd.nextDouble() * 0.07;
        double lon = 2.10 + rnd.nextDouble() * 0.12;
        return m("numberOfWinningTickets", rnd.nextInt(60), "imageFileUrl", null,
                "openingHours", "09:00-14:00, 17:00-20:30", "logoFileUrl", null, "retailerId", String.valueOf(id),
                "retailerTradeType", "LOTTERY_OFFICE", "retailerName", "Administració de loteria núm. " + (id - 10_000),
                "phoneDefault", "93" + (1_000_000 + rnd.nextInt(9_000_000)),
                "geoLocation", m("coordinateX", String.format("%.0f", 431_000 + (lon - 2.17) * 83_500),
                        "coordinateY", String.format("%.0f", 4_582_000 + (lat - 41.39) * 111_000),
                        "longitude", lon, "latitude", lat, "storeLatitude", lat, "storeLongitude", lon),
                "address", STREETS[rnd.nextInt(STREETS.length)] + ", " + (1 + rnd.nextInt(200)) + ", Barcelona");
    }

    private GrossaRoutes() {
    }

    static void register(BackendStandIn s) {
        Game grossa = DrawRoutes.GAMES.get("LAGROSSACAT");
        Game friday = DrawRoutes.GAMES.get("GROSSAFRIDAY");
        s.route("GET", "web/lagrossa/rest/v1/games/LAGROSSACAT", r -> Reply.json(details(grossa)));
        s.route("GET", "web/lagrossa-weekly/rest/v1/games/GROSSAFRIDAY",
                r -> Reply.json(m("gameId", friday.id, "gameProperties", details(friday))));

        s.route("GET", "web/lagrossa/rest/v1/retailers/search", r -> {
            Integer n = number(r.query("number"), grossa);
            List<Draw> open = DrawRoutes.open(grossa);
            if (n == null || open.isEmpty()) {
                return bad(n == null ? "TICKET_NUMBER_OUT_OF_RANGE" : "NO_OPEN_DRAWS");
            }
            Stock stock = stock(s, open.get(0), n);
            List<Object> retailers = new ArrayList<>();
            stock.retailers.forEach((id, count) -> retailers.add(m("retailerId", id, "availablePhysicalTickets", count)));
            return Reply.json(m("availableVirtual", stock.free.size(), "retailers", retailers,
                    "availableAtWarehouse", stock.warehouse));
        });
        s.route("GET", "web/lagrossa-weekly/rest/v1/games/GROSSAFRIDAY/rafflenumbers/number/{number}/info", r -> {
            Integer n = number(r.param(0), friday);
            List<Draw> open = DrawRoutes.open(friday);
            if (n == null || open.isEmpty()) {
                return bad(n == null ? "TICKET_NUMBER_OUT_OF_RANGE" : "NO_OPEN_DRAWS");
            }
            Set<Integer> sold = soldSeries(s, open.get(0), n);
            List<Object> series = new ArrayList<>();
            for (int serie = 1; serie <= SERIES; serie++) {
                String shop = shopHolding(n, serie);
                series.add(m("seriesNumber", serie,
                        "status", shop != null ? "RESERVED" : sold.contains(serie) ? "SOLD" : "AVAILABLE",
                        "reservedBy", shop != null ? "RETAILER-" + shop : ""));
            }
            return Reply.json(m("raffleNumberSeries", series));
        });
        s.route("GET", "web/rms/rest/v1/retailers/{retailerId}/mapDetails", r -> {
            int id = r.param(0).matches("\\d{5}") ? Integer.parseInt(r.param(0)) : 0;
            return id < 10_001 || id > 10_040 ? Reply.error(404, "NOT_FOUND") : Reply.json(retailer(id));
        });

        String reservations = "web/lagrossa/rest/v1/numbers/reservations";
        s.route("GET", reservations, r -> r.account == null ? unauthorized() : Reply.json(grouped(s, r.account)));
        s.route("DELETE", reservations, r -> {
            if (r.account == null) {
                return unauthorized();
            }
            s.grossaReservations.remove(r.account);
            return Reply.status(200);
        });
        s.route("POST", reservations, r -> {
            if (r.account == null) {
                return unauthorized();
            }
            JsonNode body = s.json.readTree(r.body);
            synchronized (s.grossaReservations) {
                List<Draw> open = DrawRoutes.open(grossa);
                if (open.isEmpty()) {
                    return bad("NO_OPEN_DRAWS");
                }
                List<Map<String, Object>> before = s.grossaReservations.get(r.account);
                List<Map<String, Object>> mine = before == null ? new ArrayList<>() : new ArrayList<>(before);
                s.grossaReservations.put(r.account, mine);
                for (JsonNode item : body) {
                    Integer n = number(item.path("raffleNumber").asText(), grossa);
                    int amount = item.path("amount").asInt();
                    List<Integer> free = n == null ? null : stock(s, open.get(0), n).free;
                    if (free == null || amount < 1 || free.size() < amount) {
                        restore(s, r.account, before);
                        return bad(free == null ? "TICKET_NUMBER_OUT_OF_RANGE" : amount < 1 ? "INVALID_WAGER_DATA"
                                : "NOT_ENOUGH_AVAILABLE_TICKETS");
                    }
                    for (int ticket : free.subList(0, amount)) {
                        mine.add(m("drawId", open.get(0).drawId(), "raffleNumber", String.format("%05d", n),
                                "ticketNumber", ticket, "ticketId", n * 100 + ticket));
                    }
                }
            }
            return Reply.json(grouped(s, r.account));
        });
        s.route("POST", reservations + "/buy", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            synchronized (s.grossaReservations) {
                List<Map<String, Object>> mine = s.grossaReservations.get(r.account);
                if (mine == null || mine.isEmpty()) {
                    return bad("INVALID_WAGER_DATA");
                }
                Draw d = DrawRoutes.byId(grossa, (String) mine.get(0).get("drawId"));
                if (!d.open()) {
                    return bad("NO_OPEN_DRAWS");
                }
                double total = mine.size() * grossa.price;
                if (!WagerRoutes.charge(r.account, total)) {
                    return bad("BALANCE_INSUFFICIENT");
                }
                String reference = WagerRoutes.reference(s, r);
                List<Object> wagers = new ArrayList<>();
                for (Map<String, Object> ticket : mine) {
                    Map<String, Object> record = WagerRoutes.record(s, r.account, grossa.id, grossa.prefix, d, 1, grossa.price,
                            m("raffleNumber", ticket.get("raffleNumber"), "ticketNumber", String.valueOf(ticket.get("ticketNumber")),
                                    "ticketId", ticket.get("ticketId"), "physical", false), reference);
                    WagerRoutes.keep(r.account, record);
                    wagers.add(m("wagerInfo", WagerRoutes.info(record), "totalPrice", (long) grossa.price, "totalPrize", 0,
                            "finalDrawId", d.drawId()));
                }
                s.grossaReservations.remove(r.account);
                return Reply.json(m("wagers", wagers, "totalPrice", (long) total));
            }
        });

        s.route("POST", "web/lagrossa-weekly/rest/v1/games/GROSSAFRIDAY/wagers", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            JsonNode body = s.json.readTree(r.body);
            if (!body.isArray() || body.size() == 0) {
                return bad("INVALID_WAGER_DATA");
            }
            synchronized (s.grossaReservations) {
                // Every series asked for is found free in all its draws before anything is charged.
                List<Object[]> plan = new ArrayList<>();
                Map<Integer, Set<Integer>> chosen = new LinkedHashMap<>();
                double total = 0;
                for (JsonNode item : body) {
                    Integer n = number(item.path("raffleNumber").asText(), friday);
                    int count = item.path("numOfSeries").asInt();
                    int draws = item.path("drawCount").asInt();
                    Draw d = DrawRoutes.byId(friday, item.path("drawId").asText());
                    if (n == null || count < 1 || count > SERIES) {
                        return bad(n == null ? "TICKET_NUMBER_OUT_OF_RANGE" : "INVALID_WAGER_DATA");
                    }
                    if (d == null || !d.open()) {
                        return bad(d == null ? "INVALID_DRAW_ID" : "NO_OPEN_DRAWS");
                    }
                    if (!WagerRoutes.contains(friday.multiDraws, draws)) {
                        return bad("INVALID_DRAW_COUNT");
                    }
                    List<Draw> covered = DrawRoutes.series(d, draws);
                    Set<Integer> taken = chosen.computeIfAbsent(n, k -> new HashSet<>());
                    for (Draw each : covered) {
                        taken.addAll(soldSeries(s, each, n));
                    }
                    List<Integer> picked = new ArrayList<>();
                    for (int serie = 1; serie <= SERIES && picked.size() < count; serie++) {
                        if (shopHolding(n, serie) == null && taken.add(serie)) {
                            picked.add(serie);
                        }
                    }
                    if (picked.size() < count) {
                        return bad("RAFFLE_NUMBER_ALREADY_SOLD");
                    }
                    plan.add(new Object[]{n, picked, d, covered});
                    total += friday.price * count * draws;
                }
                if (!WagerRoutes.charge(r.account, total)) {
                    return bad("BALANCE_INSUFFICIENT");
                }
                String reference = WagerRoutes.reference(s, r);
                List<Object> wagers = new ArrayList<>();
                for (Object[] step : plan) {
                    @SuppressWarnings("unchecked")
                    List<Draw> covered = (List<Draw>) step[3];
                    double price = friday.price * covered.size();
                    for (Object serie : (List<?>) step[1]) {
                        Map<String, Object> record = WagerRoutes.record(s, r.account, friday.id, friday.prefix, (Draw) step[2],
                                covered.size(), price, m("raffleNumber", String.format("%05d", (Integer) step[0]),
                                        "seriesNumber", String.valueOf(serie)), reference);
                        WagerRoutes.keep(r.account, record);
                        wagers.add(m("wager", record, "totalPrice", (long) price, "totalPrize", 0,
                                "finalDrawId", covered.get(covered.size() - 1).drawId()));
                    }
                }
                return Reply.json(m("wagers", wagers, "totalPrice", (long) total));
            }
        });
    }

    private static Map<String, Object> details(Game g) {
        return m("gameId", g.id, "pricePerTicket", (int) g.price, "maxRaffleNumber", g.maxRaffle, "minRaffleNumber", 0,
                "multiDraws", g.multiDraws);
    }

    /** A 5-digit raffle number within the game's range, or null. */
    private static Integer number(String text, Game g) {
        if (text == null || !text.matches("\\d{5}")) {
            return null;
        }
        int n = Integer.parseInt(text);
        return n <= g.maxRaffle ? n : null;
    }

    /** A La Grossa number's tickets in a draw: the shops' (by shop id), the warehouse's, and the ones still free online. */
    private static final class Stock {
        final Map<String, Integer> retailers = new LinkedHashMap<>();
        final List<Integer> free = new ArrayList<>();
        int warehouse;
    }

    private static Stock stock(BackendStandIn s, Draw d, int n) {
        Random r = new Random(d.id * 100_003L + n);
        Stock stock = new Stock();
        int physical = n % 5 == 0 ? SERIES : r.nextInt(4);
        String[] shops = new String[1 + r.nextInt(3)];
        for (int i = 0; i < shops.length; i++) {
            shops[i] = String.valueOf(10_001 + r.nextInt(40));
        }
        for (int t = 0; t < physical; t++) {
            stock.retailers.merge(shops[r.nextInt(shops.length)], 1, Integer::sum);
        }
        stock.warehouse = physical == SERIES ? 0 : r.nextInt(3);
        Set<Integer> taken = new HashSet<>();
        String raffle = String.format("%05d", n);
        for (Map<String, Object> record : WagerRoutes.allWagers(s)) {
            Map<String, Object> info = WagerRoutes.info(record);
            if (d.g.id.equals(info.get("gameId")) && d.drawId().equals(info.get("drawId"))
                    && raffle.equals(WagerRoutes.data(record).get("raffleNumber"))) {
                taken.add(Integer.parseInt((String) WagerRoutes.data(record).get("ticketNumber")));
            }
        }
        synchronized (s.grossaReservations) {
            for (List<Map<String, Object>> list : s.grossaReservations.values()) {
                for (Map<String, Object> ticket : list) {
                    if (d.drawId().equals(ticket.get("drawId")) && raffle.equals(ticket.get("raffleNumber"))) {
                        taken.add((Integer) ticket.get("ticketNumber"));
                    }
                }
            }
        }
        for (int t = physical + stock.warehouse + 1; t <= SERIES; t++) {
            if (!taken.contains(t)) {
                stock.free.add(t);
            }
        }
        return stock;
    }

    /** The shop holding a Grossa Friday number's series on paper, or null. */
    private static String shopHolding(int n, int serie) {
        Random r = new Random(n * 31L + serie);
        return r.nextInt(5) == 0 ? String.valueOf(10_001 + r.nextInt(40)) : null;
    }

    /** The series of a Grossa Friday number that wagers play in the draw. */
    private static Set<Integer> soldSeries(BackendStandIn s, Draw d, int n) {
        Set<Integer> sold = new HashSet<>();
        String raffle = String.format("%05d", n);
        for (Map<String, Object> record : WagerRoutes.allWagers(s)) {
            if (d.g.id.equals(WagerRoutes.info(record).get("gameId"))
                    && raffle.equals(WagerRoutes.data(record).get("raffleNumber"))) {
                for (Draw each : WagerRoutes.draws(record)) {
                    if (each.id == d.id) {
                        sold.add(Integer.parseInt((String) WagerRoutes.data(record).get("seriesNumber")));
                    }
                }
            }
        }
        return sold;
    }

    private static void restore(BackendStandIn s, Account account, List<Map<String, Object>> before) {
        if (before == null) {
            s.grossaReservations.remove(account);
        } else {
            s.grossaReservations.put(account, before);
        }
    }

    /** The caller's reserved tickets, one entry per number. */
    private static List<Object> grouped(BackendStandIn s, Account account) {
        Map<String, List<Integer>> byNumber = new LinkedHashMap<>();
        List<Map<String, Object>> mine = s.grossaReservations.get(account);
        synchronized (s.grossaReservations) {
            for (Map<String, Object> ticket : mine == null ? new ArrayList<Map<String, Object>>() : mine) {
                byNumber.computeIfAbsent((String) ticket.get("raffleNumber"), k -> new ArrayList<>()).add((Integer) ticket.get("ticketId"));
            }
        }
        List<Object> list = new ArrayList<>();
        byNumber.forEach((number, ids) -> list.add(m("reservedNumber", number, "reservedTickets", ids)));
        return list;
    }
}

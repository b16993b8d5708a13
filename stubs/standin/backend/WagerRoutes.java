/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): draw-game wagers. Buying (6/49 with
 * its Joker addon, Super 10, Express, Trio) priced as the app prices them and paid from the caller's balance, the
 * caller's wager list and a wager's details, and the prize check by serial id, each prize worked out by comparing
 * the wager with its draws' results.
 */
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

public final class WagerRoutes {

    /** Bet amounts by bet level (1-based). */
    static final double[] KENO_BETS = {1, 2, 3, 5};
    static final double[] TRIO_BETS = {0.5, 1, 2, 3, 6, 12, 15};
    /** Super 10 pays per 1 euro by numbers hit (0..10); the second table, plus 10 for the Diana itself, when the row plays Diana and hits it. */
    static final long[] SUPER10 = {2, 0, 0, 0, 0, 1, 2, 20, 200, 2_000, 100_000};
    static final long[] SUPER10_DIANA = {0, 0, 2, 1, 1, 3, 6, 60, 600, 6_000, 300_000};
    /** Express pays per 1 euro by spots played (1..10) and numbers hit. */
    static final long[][] EXPRESS = {{0, 3}, {0, 0, 12}, {0, 0, 1, 40}, {0, 0, 1, 4, 100}, {0, 0, 0, 2, 10, 400},
            {0, 0, 0, 1, 5, 50, 1_500}, {0, 0, 0, 1, 2, 15, 150, 5_000}, {0, 0, 0, 0, 2, 10, 50, 500, 15_000},
            {0, 0, 0, 0, 1, 5, 20, 150, 2_000, 40_000}, {2, 0, 0, 0, 0, 2, 10, 50, 500, 5_000, 100_000}};

    private static final Random RANDOM = new Random();
    private static final java.util.concurrent.atomic.AtomicReference<String> REFUSE_NEXT = new java.util.concurrent.atomic.AtomicReference<>();

    private WagerRoutes() {
    }

    static void register(BackendStandIn s) {
        s.route("POST", "web/{app}/rest/dgs/v1/wagers", r -> r.account == null ? unauthorized() : buy(s, r));
        s.route("GET", "web/lotto/rest/dgs/v1/wagers", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> record : wagers(r.account)) {
                if ("LOTTO649CAT".equals(info(record).get("gameId"))) {
                    list.add(details(record));
                }
            }
            return Reply.json(list);
        });
        s.route("GET", "web/wager-list/rest/v1/wagers", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            List<Map<String, Object>> all = wagers(r.account);
            Collections.reverse(all);
            int size = Math.max(1, DrawRoutes.intQuery(r, "pageSize", 10));
            int page = Math.max(1, DrawRoutes.intQuery(r, "pageNumber", 1));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> record : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                items.add(listItem(record));
            }
            return Reply.json(m("pageNumber", page, "pagesAvailable", (all.size() + size - 1) / size, "pageSize", size,
                    "totalRowCount", all.size(), "pageItems", items));
        });
        s.route("GET", "web/{app}/rest/dgs/v1/wagers/{serialId}/hasprize", r -> {
            for (Account account : s.accounts.values()) {
                for (Map<String, Object> record : wagers(account)) {
                    if (r.param(1).equals(info(record).get("serialId"))) {
                        return Reply.json(prizeCheck(record));
                    }
                    for (Map<String, Object> addon : addons(record)) {
                        if (r.param(1).equals(info(addon).get("serialId"))) {
                            return Reply.json(prizeCheck(addon));
                        }
                    }
                }
            }
            return Reply.error(404, "WAGER_NOT_FOUND");
        });
        s.route("GET", "web/{app}/rest/dgs/v1/wagers/{serialId}", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            for (Map<String, Object> record : wagers(r.account)) {
                if (r.param(1).equals(info(record).get("serialId"))) {
                    return Reply.json(details(record));
                }
            }
            return Reply.error(404, "WAGER_NOT_FOUND");
        });
    }

    // ---- buying ----

    /** The next draw-game wager is refused with this error id (a test's own call). */
    public static void refuseNextWager(String errorId) {
        REFUSE_NEXT.set(errorId);
    }

    private static Reply buy(BackendStandIn s, BackendStandIn.Request r) throws Exception {
        String refused = REFUSE_NEXT.getAndSet(null);
        if (refused != null) {
            return bad(refused);
        }
        JsonNode body = s.json.readTree(r.body);
        JsonNode info = body.path("wagerInfo");
        Game g = DrawRoutes.GAMES.get(info.path("gameId").asText());
        if (g == null || g.grossa() || !g.app.equals(r.param(0))) {
            return bad("INVALID_GAME_ID");
        }
        int draws = info.path("drawCount").asInt();
        if (!contains(g.multiDraws, draws)) {
            return bad("INVALID_DRAWCOUNT");
        }
        List<Draw> open = DrawRoutes.open(g);
        if (open.isEmpty()) {
            return bad("NO_OPEN_DRAWS");
        }
        JsonNode data = info.path("wagerData");
        JsonNode rows = data.path("rows");
        int maxRows = g.id.equals("SUPER10") || g.id.equals("EXPRESS") ? 5 : 10;
        if (!rows.isArray() || rows.size() == 0 || rows.size() > maxRows) {
            return bad("INVALID_WAGERDATA_ROWCOUNT");
        }
        Map<String, Object> wagerData = new LinkedHashMap<>();
        List<Object> outRows = new ArrayList<>();
        double perDraw = 0;
        switch (g.id) {
            case "LOTTO649CAT": {
                String system = data.hasNonNull("system") ? data.get("system").asText() : null;
                int n = rows.get(0).path("numbers").size();
                if (n < 4 || n > 12 || (system == null) != (n == 6) || (system != null && !system.equals(systemCode(n)))) {
                    return bad(n < 6 ? "TOO_FEW_NUMBERS" : "INVALID_WAGERDATA_SYSTEM");
                }
                if ((system != null && rows.size() != 1) || data.path("rowCount").asInt() != rows.size()) {
                    return bad("INVALID_WAGERDATA_ROWCOUNT");
                }
                for (JsonNode row : rows) {
                    int[] numbers = ints(row.path("numbers"));
                    String error = check(numbers, n, 1, 49, true);
                    if (error != null) {
                        return bad(error);
                    }
                    long tickets = tickets(n);
                    perDraw += tickets;
                    outRows.add(m("pickType", row.hasNonNull("pickType") ? row.get("pickType").asText() : null,
                            "numbers", numbers, "pickedNumbers", numbers, "rowPrice", (double) tickets));
                }
                wagerData.putAll(m("rowCount", rows.size(), "system", system, "plusNumbers", new int[0],
                        "refundNumber", RANDOM.nextInt(10)));
                break;
            }
            case "SUPER10":
            case "EXPRESS": {
                boolean express = g.id.equals("EXPRESS");
                for (JsonNode row : rows) {
                    int[] numbers = ints(row.path("numbers"));
                    int level = row.path("betLevel").asInt();
                    boolean diana = row.path("bonusNumber").asBoolean();
                    boolean extra = express && row.path("extraBalls").asBoolean();
                    String error = level < 1 || level > KENO_BETS.length ? "INVALID_WAGERDATA_ROW"
                            : check(numbers, express ? Math.max(1, Math.min(10, numbers.length)) : 10, 1, express ? 70 : 68, true);
                    if (error != null) {
                        return bad(error);
                    }
                    double rowPrice = KENO_BETS[level - 1] * (diana && extra ? 3 : diana || extra ? 2 : 1);
                    perDraw += rowPrice;
                    Map<String, Object> out = m("numbers", numbers, "pickType", "MANUALPICK", "betLevel", level,
                            "rowPrice", rowPrice, "spots", numbers.length, "bonusNumber", diana);
                    if (express) {
                        out.put("extraBalls", extra);
                    }
                    outRows.add(out);
                }
                Map<?, ?> firstRow = (Map<?, ?>) outRows.get(0);
                int level = (Integer) firstRow.get("betLevel");
                wagerData.putAll(m("rowCount", rows.size(), "betLevel", level, "diana", firstRow.get("bonusNumber"),
                        "betLevelPrice", KENO_BETS[level - 1]));
                break;
            }
            default: {
                int level = data.path("betLevel").asInt();
                boolean superTrio = data.path("superTrio").asBoolean();
                if (level < 1 || level > TRIO_BETS.length) {
                    return bad("INVALID_WAGERDATA");
                }
                for (JsonNode row : rows) {
                    int[] numbers = ints(row.path("numbers"));
                    String error = check(numbers, 3, 0, 9, false);
                    if (error != null) {
                        return bad(error);
                    }
                    double rowPrice = TRIO_BETS[level - 1] * (superTrio ? 2 : 1);
                    perDraw += rowPrice;
                    outRows.add(m("numbers", numbers, "rowPrice", rowPrice,
                            "pickType", row.hasNonNull("pickType") ? row.get("pickType").asText() : null));
                }
                wagerData.putAll(m("superTrio", superTrio, "betLevelPrice", TRIO_BETS[level - 1], "betLevel", level,
                        "rowCount", rows.size()));
            }
        }
        wagerData.put("rows", outRows);
        boolean joker = g.id.equals("LOTTO649CAT")
                && "JOKER649CAT".equals(body.path("addonWagers").path(0).path("wagerInfo").path("gameId").asText());
        double price = perDraw * draws;
        double total = price + (joker ? draws : 0);
        if (!charge(r.account, total)) {
            return bad("BALANCE_INSUFFICIENT");
        }
        String reference = reference(s, r);
        Map<String, Object> record = record(s, r.account, g.id, g.prefix, open.get(0), draws, price, wagerData, reference);
        if (joker) {
            int[] digits = new int[6];
            for (int i = 0; i < digits.length; i++) {
                digits[i] = RANDOM.nextInt(10);
            }
            addons(record).add(record(s, r.account, "JOKER649CAT", g.prefix, open.get(0), draws, draws,
                    m("numbers", digits), reference));
            record.put("totalPrice", total);
        }
        record.put("wagerCheck", m("hasMoreWagers", false));
        keep(r.account, record);
        return Reply.json(record);
    }

    /** The 6/49 system code of a row of n numbers, as the app's Utils.loto649RowsNumberToSistem names it. */
    static String systemCode(int n) {
        return n == 6 ? null : (n > 6 ? "M" : "C") + n + "-" + tickets(n);
    }

    /** 6/49 tickets a row of n numbers plays: every 6 of them, or (4 and 5 numbers) them with every fill from the rest. */
    static long tickets(int n) {
        return n >= 6 ? choose(n, 6) : choose(49 - n, 6 - n);
    }

    private static long choose(int n, int k) {
        long c = 1;
        for (int i = 1; i <= k; i++) {
            c = c * (n - k + i) / i;
        }
        return c;
    }

    private static String check(int[] numbers, int count, int low, int high, boolean distinct) {
        if (numbers.length != count) {
            return numbers.length < count ? "TOO_FEW_NUMBERS" : "TOO_MANY_NUMBERS";
        }
        Set<Integer> seen = new HashSet<>();
        for (int n : numbers) {
            if (n < low || n > high) {
                return n < low ? "NUMBER_TOO_LOW" : "NUMBER_TOO_HIGH";
            }
            if (!seen.add(n) && distinct) {
                return "INVALID_WAGERDATA_REPEATED_NUMBERS";
            }
        }
        return null;
    }

    // ---- shared with the La Grossa routes ----

    static Reply unauthorized() {
        return Reply.error(401, "AUTHENTICATION_REQUIRED");
    }

    static Reply bad(String errorId) {
        return Reply.error(400, errorId);
    }

    static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    static int[] ints(JsonNode array) {
        int[] out = new int[array.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = array.get(i).asInt();
        }
        return out;
    }

    /** Takes the price from the balance; false (nothing taken) when the balance is too low. */
    static boolean charge(Account account, double price) {
        synchronized (account) {
            if (account.balance + 1e-9 < price) {
                return false;
            }
            account.balance -= price;
            return true;
        }
    }

    static String reference(BackendStandIn s, BackendStandIn.Request r) {
        String id = r.header("X-NLS-Request-ID");
        return id != null ? id : s.newToken();
    }

    /** A new wager as the server answers and keeps it; serial ids start with the game's two digits. */
    static Map<String, Object> record(BackendStandIn s, Account account, String gameId, String prefix, Draw first,
                                      int draws, double price, Map<String, Object> wagerData, String reference) {
        String serial = prefix + LocalDate.now(DrawRoutes.ZONE).format(DateTimeFormatter.BASIC_ISO_DATE)
                + String.format("%08d", s.serialSequence.incrementAndGet());
        Map<String, Object> info = m("gameId", gameId, "drawId", first.drawId(), "drawingTime", DrawRoutes.iso(first.drawing),
                "serialId", serial, "ownerId", account.id, "price", price, "drawCount", draws, "buyMethod", "INTERNET",
                "multidrawId", draws > 1 ? serial : null, "bought", m("date", DrawRoutes.iso(DrawRoutes.now()), "reference", reference),
                "status", "2", "winnerSelected", "false", "wagerData", wagerData);
        return m("wagerInfo", info, "addonWagers", new ArrayList<>(), "totalPrice", price, "totalPrize", 0);
    }

    static void keep(Account account, Map<String, Object> record) {
        synchronized (account.wagers) {
            account.wagers.add(record);
        }
    }

    static List<Map<String, Object>> wagers(Account account) {
        synchronized (account.wagers) {
            return new ArrayList<>(account.wagers);
        }
    }

    /** Every wager of every account (the tickets sold). */
    static List<Map<String, Object>> allWagers(BackendStandIn s) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Account account : s.accounts.values()) {
            all.addAll(wagers(account));
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> info(Map<String, Object> record) {
        return (Map<String, Object>) record.get("wagerInfo");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> data(Map<String, Object> record) {
        return (Map<String, Object>) info(record).get("wagerData");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> addons(Map<String, Object> record) {
        return (List<Map<String, Object>>) record.get("addonWagers");
    }

    /** The draws the wager plays. */
    static List<Draw> draws(Map<String, Object> record) {
        String gameId = (String) info(record).get("gameId");
        Game g = DrawRoutes.GAMES.get(gameId.equals("JOKER649CAT") ? "LOTTO649CAT" : gameId);
        return DrawRoutes.series(DrawRoutes.byId(g, (String) info(record).get("drawId")), (Integer) info(record).get("drawCount"));
    }

    // ---- prizes ----

    /** A prize won in one draw by one row (summed over the row's tickets for 6/49 systems). */
    private static final class Win {
        final Draw d;
        final int row, cat, level;
        final int[] where;
        final Integer bonusAt;
        final boolean refund;
        double gross;

        Win(Draw d, int row, int cat, int level, int[] where, Integer bonusAt, boolean refund) {
            this.d = d;
            this.row = row;
            this.cat = cat;
            this.level = level;
            this.where = where;
            this.bonusAt = bonusAt;
            this.refund = refund;
        }
    }

    private static final class Outcome {
        final Map<String, Win> wins = new LinkedHashMap<>();
        Draw pending;
        Draw lastDrawn;
        double net;

        void add(Draw d, int row, int cat, int level, double amount, int[] where, Integer bonusAt, boolean refund) {
            if (amount > 0) {
                wins.computeIfAbsent(d.id + "/" + row + "/" + cat, k -> new Win(d, row, cat, level, where, bonusAt, refund)).gross += amount;
            }
        }
    }

    /** Prizes above 40,000 euros lose 20% of what exceeds that as tax. */
    private static double net(double gross) {
        return gross > 40_000 ? gross - 0.2 * (gross - 40_000) : gross;
    }

    @SuppressWarnings("unchecked")
    private static Outcome outcome(Map<String, Object> record) {
        Outcome o = new Outcome();
        String gameId = (String) info(record).get("gameId");
        Map<String, Object> data = data(record);
        for (Draw d : draws(record)) {
            if (!d.drawn()) {
                o.pending = o.pending == null ? d : o.pending;
                continue;
            }
            o.lastDrawn = d;
            DrawRoutes.Result x = DrawRoutes.result(d);
            switch (gameId) {
                case "JOKER649CAT": {
                    int[] mine = (int[]) data.get("numbers");
                    int tail = 0;
                    while (tail < 6 && mine[5 - tail] == x.joker[5 - tail]) {
                        tail++;
                    }
                    int cat = tail == 6 ? 1 : tail == 0 ? 0 : 7 - tail;
                    if (cat > 0) {
                        o.add(d, 0, cat, 1, DrawRoutes.share(d, DrawRoutes.JOKER_CATS.get(cat - 1), true), new int[0], null, cat == 6);
                    }
                    break;
                }
                case "LOTTO649CAT": {
                    List<DrawRoutes.Cat> cats = DrawRoutes.cats(d);
                    boolean refund = (Integer) data.get("refundNumber") == x.refund;
                    List<Map<String, Object>> rows = (List<Map<String, Object>>) data.get("rows");
                    for (int i = 0; i < rows.size(); i++) {
                        int[] numbers = (int[]) rows.get(i).get("numbers");
                        for (int[] ticket : lottoTickets(numbers)) {
                            int hits = hits(ticket, x.numbers);
                            boolean bonus = indexOf(ticket, x.bonus) >= 0;
                            int cat = hits == 6 ? 1 : hits == 5 ? (bonus ? 2 : 3) : hits == 4 ? 4 : hits == 3 ? 5 : 0;
                            if (cat > 0) {
                                int at = indexOf(numbers, x.bonus);
                                o.add(d, i, cat, 1, DrawRoutes.share(d, cats.get(cat - 1), false), where(numbers, x.numbers),
                                        cat == 2 && at >= 0 ? at : null, false);
                            }
                            if (refund) {
                                o.add(d, i, 6, 1, DrawRoutes.share(d, cats.get(5), false), new int[0], null, true);
                            }
                        }
                    }
                    break;
                }
                case "SUPER10":
                case "EXPRESS": {
                    List<Map<String, Object>> rows = (List<Map<String, Object>>) data.get("rows");
                    for (int i = 0; i < rows.size(); i++) {
                        Map<String, Object> row = rows.get(i);
                        int[] numbers = (int[]) row.get("numbers");
                        boolean diana = (Boolean) row.get("bonusNumber") && indexOf(numbers, x.bonus) >= 0;
                        double bet = KENO_BETS[(Integer) row.get("betLevel") - 1];
                        int hits = hits(numbers, x.numbers);
                        long pay;
                        if (gameId.equals("SUPER10")) {
                            pay = diana ? SUPER10_DIANA[hits] + 10 : SUPER10[hits];
                        } else {
                            if (Boolean.TRUE.equals(row.get("extraBalls"))) {
                                hits = Math.min(numbers.length, hits + hits(numbers, x.extra));
                            }
                            pay = EXPRESS[numbers.length - 1][hits] * (diana ? 2 : 1);
                        }
                        o.add(d, i, hits, 1, pay * bet, where(numbers, x.numbers), diana ? indexOf(numbers, x.bonus) : null, false);
                    }
                    break;
                }
                case "TRIOCAT": {
                    List<Map<String, Object>> rows = (List<Map<String, Object>>) data.get("rows");
                    double bet = TRIO_BETS[(Integer) data.get("betLevel") - 1];
                    for (int i = 0; i < rows.size(); i++) {
                        int[] n = (int[]) rows.get(i).get("numbers");
                        boolean a = n[0] == x.numbers[0], b = n[1] == x.numbers[1], c = n[2] == x.numbers[2];
                        int cat = a && b && c ? 1 : (a && b) || (a && c) || (b && c) ? 2 : a ? 3 : c ? 4 : 0;
                        long pay = cat == 1 ? ((Boolean) data.get("superTrio") ? 900 : 300) : cat == 2 ? 5 : cat > 0 ? 1 : 0;
                        o.add(d, i, cat, 1, pay * bet, where(n, x.numbers), null, false);
                    }
                    break;
                }
                default: {
                    // La Grossa and Grossa Friday: one raffle number and its series (ticket) per wager.
                    int n = Integer.parseInt((String) data.get("raffleNumber"));
                    int serie = Integer.parseInt(String.valueOf(data.get(gameId.equals("LAGROSSACAT") ? "ticketNumber" : "seriesNumber")));
                    int cat = 0;
                    for (int i = 0; i < x.raffles.length && cat == 0; i++) {
                        if (n == x.raffles[i]) {
                            cat = i == 0 ? (serie == x.series ? 1 : 2) : gameId.equals("LAGROSSACAT") ? i + 2 : i + 3;
                        }
                    }
                    if (cat == 0 && n % 10 == x.raffles[0] % 10) {
                        cat = gameId.equals("LAGROSSACAT") ? 7 : 3;
                    }
                    if (cat > 0) {
                        DrawRoutes.Cat c = DrawRoutes.cats(d).get(cat - 1);
                        o.add(d, 0, cat, c.level, DrawRoutes.share(d, c, false), new int[0], null, c.name.equals("Refund"));
                    }
                }
            }
        }
        for (Win w : o.wins.values()) {
            o.net += net(w.gross);
        }
        return o;
    }

    /** The 6-number tickets a 6/49 row plays (itself, its 6-subsets, or it filled up from the other numbers). */
    private static List<int[]> lottoTickets(int[] row) {
        List<int[]> tickets = new ArrayList<>();
        if (row.length >= 6) {
            combine(row, 6, new int[0], 0, tickets);
        } else {
            int[] rest = new int[49 - row.length];
            for (int n = 1, i = 0; n <= 49; n++) {
                if (indexOf(row, n) < 0) {
                    rest[i++] = n;
                }
            }
            combine(rest, 6 - row.length, row, 0, tickets);
        }
        return tickets;
    }

    private static void combine(int[] pool, int k, int[] chosen, int from, List<int[]> out) {
        if (k == 0) {
            out.add(chosen);
            return;
        }
        for (int i = from; i <= pool.length - k; i++) {
            int[] next = Arrays.copyOf(chosen, chosen.length + 1);
            next[chosen.length] = pool[i];
            combine(pool, k - 1, next, i + 1, out);
        }
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    private static int hits(int[] mine, int[] drawn) {
        int hits = 0;
        for (int n : mine) {
            hits += indexOf(drawn, n) >= 0 ? 1 : 0;
        }
        return hits;
    }

    /** Positions in the row of the numbers that were drawn (Trio: digits drawn in the same place). */
    private static int[] where(int[] row, int[] drawn) {
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < row.length; i++) {
            if (drawn.length == 3 && row.length == 3 ? row[i] == drawn[i] : indexOf(drawn, row[i]) >= 0) {
                at.add(i);
            }
        }
        return at.stream().mapToInt(Integer::intValue).toArray();
    }

    // ---- answers ----

    /** The wager as its details answer holds it: with its prizes so far and its addons' (Joker) details. */
    private static Map<String, Object> details(Map<String, Object> record) {
        Outcome o = outcome(record);
        Map<String, Object> copy = new LinkedHashMap<>(record);
        Map<String, Object> info = new LinkedHashMap<>(info(record));
        info.put("winnerSelected", String.valueOf(o.net > 0));
        copy.put("wagerInfo", info);
        List<Object> prizes = new ArrayList<>();
        int k = 0;
        for (Win w : o.wins.values()) {
            prizes.add(m("prizeId", info.get("serialId") + "-" + ++k, "prizeType", "CASH", "prizeStatus", "PAID",
                    "prizeAmount", net(w.gross), "grossAmount", w.gross, "expires", DrawRoutes.iso(w.d.drawing.plusDays(90)),
                    "prizeData", Collections.singletonList(m("rowIndex", w.row, "prizeLocationIndex", w.where,
                            "prizeCategory", w.cat, "playLevel", 1, "refundPrizeIndex", w.refund, "drawLevel", w.level,
                            "amount", (int) w.gross, "bonusNumberIndex", w.bonusAt == null ? null : w.bonusAt.toString()))));
        }
        copy.put("prizeInfo", m("totalPrizeAmount", (long) o.net, "prizes", prizes));
        List<Object> addons = new ArrayList<>();
        double total = o.net;
        for (Map<String, Object> addon : addons(record)) {
            Map<String, Object> addonDetails = details(addon);
            total += ((Number) addonDetails.get("totalPrize")).doubleValue();
            addons.add(addonDetails);
        }
        copy.put("addonWagers", addons);
        copy.put("totalPrize", total);
        return copy;
    }

    private static double netWithAddons(Map<String, Object> record) {
        double net = outcome(record).net;
        for (Map<String, Object> addon : addons(record)) {
            net += outcome(addon).net;
        }
        return net;
    }

    private static Map<String, Object> listItem(Map<String, Object> record) {
        Map<String, Object> info = info(record);
        List<Draw> draws = draws(record);
        Draw last = draws.get(draws.size() - 1);
        return m("serialId", info.get("serialId"), "gameId", info.get("gameId"), "drawId", info.get("drawId"),
                "drawName", DrawRoutes.drawName(draws.get(0)), "boughtDate", ((Map<?, ?>) info.get("bought")).get("date"),
                "price", record.get("totalPrice"), "prizeAmount", netWithAddons(record), "status", info.get("status"),
                "type", info.get("buyMethod"), "drawingTime", info.get("drawingTime"), "drawStatus", DrawRoutes.status(last));
    }

    private static Map<String, Object> prizeCheck(Map<String, Object> record) {
        Outcome o = outcome(record);
        double net = netWithAddons(record);
        String status = "3".equals(info(record).get("status")) ? "WAGER_STATUS_CANCELLED"
                : o.lastDrawn == null ? "PENDING_RESULTS" : net > 0 ? "HAS_PRIZE"
                : o.pending != null ? "PENDING_RESULTS" : "HAS_NO_PRIZE";
        Draw at = o.lastDrawn == null || status.equals("PENDING_RESULTS") ? o.pending : o.lastDrawn;
        return m("prizeAmount", net, "status", status, "description", DrawRoutes.drawName(at), "errorId", null,
                "drawingTime", DrawRoutes.iso(at.drawing));
    }
}

/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): the draw games' calendars, drawn
 * results, prize categories and jackpots, the draw endpoints (open, active, last, closed pages, by date, one draw,
 * estimated jackpot) and the instant games' order file. A draw's result is drawn by its game's rules from a Random
 * seeded with the game and the draw, so history stays the same from call to call without being stored.
 */
package standin.backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DrawRoutes {

    static final ZoneId ZONE = ZoneId.of("Europe/Madrid");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    /** One draw game: its calendar, when sales open and close, and what its wagers cost and carry. */
    static final class Game {
        final String id, app, prefix;
        final Set<DayOfWeek> days;
        final List<MonthDay> dates;
        final LocalTime[] slots;
        final int closeMinutes, openDays, historyDays, activeCount, maxRaffle;
        final double price;
        final int[] multiDraws;

        Game(String id, String app, String prefix, Set<DayOfWeek> days, List<MonthDay> dates, LocalTime[] slots,
             int closeMinutes, int openDays, int historyDays, int activeCount, double price, int[] multiDraws, int maxRaffle) {
            this.id = id;
            this.app = app;
            this.prefix = prefix;
            this.days = days;
            this.dates = dates;
            this.slots = slots;
            this.closeMinutes = closeMinutes;
            this.openDays = openDays;
            this.historyDays = historyDays;
            this.activeCount = activeCount;
            this.price = price;
            this.multiDraws = multiDraws;
            this.maxRaffle = maxRaffle;
        }

        boolean grossa() {
            return maxRaffle > 0;
        }
    }

    static final Map<String, Game> GAMES = new LinkedHashMap<>();

    static {
        LocalTime[] express = new LocalTime[96];
        for (int i = 0; i < express.length; i++) {
            express[i] = LocalTime.of(8, 0).plusMinutes(10L * i);
        }
        Set<DayOfWeek> all = EnumSet.allOf(DayOfWeek.class);
        add(new Game("LOTTO649CAT", "lotto", "05", EnumSet.of(DayOfWeek.MONDAY, DayOfWeek.THURSDAY), null,
                at("21:30"), 30, 0, 365, 1, 1, new int[]{1, 6, 12}, 0));
        add(new Game("SUPER10", "keno", "08", all, null, at("21:00"), 30, 0, 365, 1, 1, new int[]{1, 2, 3, 5, 7}, 0));
        add(new Game("EXPRESS", "keno", "09", all, null, express, 2, 0, 7, 1, 1, new int[]{1, 2, 3, 4, 5, 10, 20}, 0));
        add(new Game("TRIOCAT", "pickx", "07", EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.SATURDAY), null, at("21:15"),
                30, 0, 365, 1, 0.5, new int[]{1, 2, 4, 6, 8, 14}, 0));
        add(new Game("LAGROSSACAT", "lagrossa", "13", null, Collections.singletonList(MonthDay.of(12, 31)), at("12:00"),
                720, 91, 5 * 366, 1, 10, new int[]{1}, 79999));
        add(new Game("GROSSAFRIDAY", "lagrossa-weekly", "16", EnumSet.of(DayOfWeek.FRIDAY), null, at("21:00"),
                60, 28, 365, 4, 2, new int[]{1, 2, 4}, 99999));
        add(new Game("GROSSAEXTRA", "lagrossa-weekly", "17", null, Arrays.asList(MonthDay.of(4, 23), MonthDay.of(9, 11)),
                at("21:00"), 60, 45, 3 * 366, 1, 5, new int[]{1}, 99999));
    }

    private static void add(Game game) {
        GAMES.put(game.id, game);
    }

    private static LocalTime[] at(String time) {
        return new LocalTime[]{LocalTime.parse(time)};
    }

    /** One draw; its id is the day (epoch day) times 100 plus the index of its time of day. */
    static final class Draw {
        final Game g;
        final long id;
        final ZonedDateTime drawing;

        Draw(Game g, LocalDate day, int slot) {
            this.g = g;
            this.id = day.toEpochDay() * 100 + slot;
            this.drawing = ZonedDateTime.of(day, g.slots[slot], ZONE);
        }

        String drawId() {
            return Long.toString(id);
        }

        ZonedDateTime closing() {
            Draw before = soonGame == null || !g.id.equals(soonGame) || !drawing.isAfter(soon) ? null : prev(g, drawing);
            if (before != null && !before.drawing.isAfter(soon)) {
                return soon;
            }
            return drawing.minusMinutes(g.closeMinutes);
        }

        ZonedDateTime opening() {
            if (g.openDays > 0) {
                return drawing.minusDays(g.openDays);
            }
            // Sales for a draw open when the previous draw's sales close.
            Draw before = prev(g, drawing);
            return before == null ? drawing.minusDays(7) : before.closing();
        }

        boolean drawn() {
            return !drawing.isAfter(now());
        }

        boolean open() {
            ZonedDateTime now = now();
            return !opening().isAfter(now) && closing().isAfter(now);
        }

        Random rnd(int salt) {
            return new Random(g.id.hashCode() * 1_000_003L + id * 31 + salt);
        }
    }

    static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE);
    }

    static String iso(ZonedDateTime time) {
        return time.format(ISO);
    }

    /** Days a test's own call set for a game (by game id), drawn on them every year instead of its calendar. */
    static final Map<String, List<MonthDay>> SET_DATES = new ConcurrentHashMap<>();

    /** A test's own call: from now until reset the game is drawn, every year, only on these days (none: never). */
    public static void drawOn(String gameId, LocalDate... days) {
        List<MonthDay> dates = new ArrayList<>();
        for (LocalDate day : days) {
            dates.add(MonthDay.from(day));
        }
        SET_DATES.put(gameId, dates);
    }

    /** A test's own call: until reset the game's closed-draw pages answer 500 (null: none). */
    static volatile String failHistory;

    public static void failHistory(String gameId) {
        failHistory = gameId;
    }

    /** A test's own call: until reset the game's first draw after the given seconds closes then. */
    static volatile String soonGame;
    static volatile ZonedDateTime soon;

    public static void closeIn(String gameId, int seconds) {
        soon = now().plusSeconds(seconds);
        soonGame = gameId;
    }

    static boolean onDay(Game g, LocalDate day) {
        List<MonthDay> set = SET_DATES.get(g.id);
        return set != null ? set.contains(MonthDay.from(day)) : g.days != null ? g.days.contains(day.getDayOfWeek()) : g.dates.contains(MonthDay.from(day));
    }

    static Draw byId(Game g, String drawId) {
        try {
            long id = Long.parseLong(drawId);
            LocalDate day = LocalDate.ofEpochDay(id / 100);
            int slot = (int) (id % 100);
            return slot < g.slots.length && onDay(g, day) ? new Draw(g, day, slot) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first draw drawn after the time. */
    static Draw next(Game g, ZonedDateTime t) {
        LocalDate day = t.toLocalDate();
        for (int i = 0; i < 800; i++, day = day.plusDays(1)) {
            for (int slot = 0; onDay(g, day) && slot < g.slots.length; slot++) {
                Draw d = new Draw(g, day, slot);
                if (d.drawing.isAfter(t)) {
                    return d;
                }
            }
        }
        return null;
    }

    /** The last draw drawn before the time. */
    static Draw prev(Game g, ZonedDateTime t) {
        LocalDate day = t.toLocalDate();
        for (int i = 0; i < 800; i++, day = day.minusDays(1)) {
            for (int slot = g.slots.length - 1; onDay(g, day) && slot >= 0; slot--) {
                Draw d = new Draw(g, day, slot);
                if (d.drawing.isBefore(t)) {
                    return d;
                }
            }
        }
        return null;
    }

    /** The draws already drawn within the game's history, newest first. */
    static List<Draw> drawn(Game g) {
        List<Draw> list = new ArrayList<>();
        ZonedDateTime now = now();
        for (Draw d = prev(g, now.plusSeconds(1)); d != null && d.drawing.isAfter(now.minusDays(g.historyDays));
             d = prev(g, d.drawing)) {
            list.add(d);
        }
        return list;
    }

    /** The next draws whose sales have not closed, earliest first, open or not yet open. */
    static List<Draw> active(Game g) {
        List<Draw> list = new ArrayList<>();
        for (Draw d = next(g, now()); d != null && list.size() < g.activeCount; d = next(g, d.drawing)) {
            if (d.closing().isAfter(now())) {
                list.add(d);
            }
        }
        return list;
    }

    static List<Draw> open(Game g) {
        List<Draw> list = new ArrayList<>();
        for (Draw d : active(g)) {
            if (d.open()) {
                list.add(d);
            }
        }
        return list;
    }

    /** The wager's draws: the first one and the draw count's following ones. */
    static List<Draw> series(Draw first, int count) {
        List<Draw> list = new ArrayList<>();
        for (Draw d = first; d != null && list.size() < count; d = next(d.g, d.drawing)) {
            list.add(d);
        }
        return list;
    }

    // ---- results ----

    /** A drawn result: main numbers, complementary/Diana, refund digit, extra balls, Joker digits, raffle numbers. */
    static final class Result {
        int[] numbers;
        int[] extra;
        int[] joker;
        int[] raffles;
        int bonus = -1;
        int refund = -1;
        int series;
    }

    static Result result(Draw d) {
        Random r = d.rnd(1);
        Result x = new Result();
        switch (d.g.id) {
            case "LOTTO649CAT": {
                int[] balls = distinct(r, 7, 1, 49);
                x.numbers = Arrays.copyOf(balls, 6);
                x.bonus = balls[6];
                x.refund = r.nextInt(10);
                x.joker = new int[6];
                for (int i = 0; i < 6; i++) {
                    x.joker[i] = r.nextInt(10);
                }
                break;
            }
            case "SUPER10": {
                int[] balls = distinct(r, 21, 1, 68);
                x.numbers = Arrays.copyOf(balls, 20);
                x.bonus = balls[20];
                break;
            }
            case "EXPRESS": {
                int[] balls = distinct(r, 24, 1, 70);
                x.numbers = Arrays.copyOf(balls, 20);
                x.extra = Arrays.copyOfRange(balls, 20, 23);
                x.bonus = balls[23];
                break;
            }
            case "TRIOCAT":
                x.numbers = new int[]{r.nextInt(10), r.nextInt(10), r.nextInt(10)};
                break;
            default:
                x.raffles = distinct(r, d.g.id.equals("LAGROSSACAT") ? 5 : 3, 0, d.g.maxRaffle);
                x.series = 1 + r.nextInt(GrossaRoutes.SERIES);
        }
        return x;
    }

    static int[] distinct(Random r, int count, int low, int high) {
        Set<Integer> seen = new HashSet<>();
        int[] out = new int[count];
        for (int i = 0; i < count; ) {
            int n = low + r.nextInt(high - low + 1);
            if (seen.add(n)) {
                out[i++] = n;
            }
        }
        return out;
    }

    private static List<Object> resultsJson(Draw d) {
        Result x = result(d);
        List<Object> list = new ArrayList<>();
        if (x.raffles == null) {
            Map<String, Object> drawResult = m("numbers", x.numbers);
            if (x.extra != null) {
                drawResult.put("extraBalls", x.extra);
            }
            if (x.bonus >= 0) {
                drawResult.put("bonusNumber", x.bonus);
            }
            if (x.refund >= 0) {
                drawResult.put("refundNumber", x.refund);
            }
            list.add(m("drawLevel", 1, "status", "CONFIRMED", "drawResult", drawResult));
            return list;
        }
        for (int i = 0; i < x.raffles.length; i++) {
            Object drawResult;
            if (d.g.id.equals("LAGROSSACAT")) {
                // La Grossa: the first prize carries its series after a dash, the other prizes are plain numbers.
                drawResult = i == 0 ? String.format("%05d-%d", x.raffles[0], x.series) : (Object) x.raffles[i];
            } else {
                drawResult = m("raffleNumber", String.format("%05d", x.raffles[i]), "seriesNumber", i == 0 ? x.series : 0);
            }
            list.add(m("drawLevel", i + 1, "status", "CONFIRMED", "drawResult", drawResult));
        }
        return list;
    }

    // ---- prize categories and jackpots ----

    static final class Cat {
        final int id, level, betLevel;
        final String name, view;
        final long amount;

        Cat(int id, String name, int level, int betLevel, String view, long amount) {
            this.id = id;
            this.name = name;
            this.level = level;
            this.betLevel = betLevel;
            this.view = view;
            this.amount = amount;
        }
    }

    /** The game's prize categories for the draw, with the amount one winning share pays (estimated before drawing). */
    static List<Cat> cats(Draw d) {
        switch (d.g.id) {
            case "LOTTO649CAT": {
                Random r = d.rnd(2);
                return Arrays.asList(new Cat(1, "6 correct", 1, 0, null, jackpot(d)),
                        new Cat(2, "5+C correct", 1, 0, null, 50_000 + r.nextInt(100_000)),
                        new Cat(3, "5 correct", 1, 0, null, 1_000 + r.nextInt(2_000)),
                        new Cat(4, "4 correct", 1, 0, null, 30 + r.nextInt(60)),
                        new Cat(5, "3 correct", 1, 0, null, 4),
                        new Cat(6, "Refund Number", 1, 0, null, 1));
            }
            case "LAGROSSACAT":
                return Arrays.asList(new Cat(1, "1st prize and serie", 1, 1, null, 2_000_000),
                        new Cat(2, "1st prize", 1, 1, null, 200_000),
                        new Cat(3, "2nd prize", 2, 2, null, 50_000),
                        new Cat(4, "3rd prize", 3, 3, null, 20_000),
                        new Cat(5, "4th prize", 4, 4, null, 5_000),
                        new Cat(6, "5th prize", 5, 5, null, 1_000),
                        new Cat(7, "Refund", 1, 1, null, 10),
                        new Cat(8, "Refund", 2, 1, null, 10));
            case "GROSSAFRIDAY":
            case "GROSSAEXTRA": {
                long top = d.g.id.equals("GROSSAFRIDAY") ? 300_000 : 1_000_000;
                return Arrays.asList(new Cat(1, "Number and serie", 1, 11, "11", top),
                        new Cat(2, "Number", 1, 11, "11", top / 100),
                        new Cat(3, "Last digit", 1, 12, "12", (long) d.g.price),
                        new Cat(4, "Number", 2, 21, "21", top / 300),
                        new Cat(5, "Number", 3, 31, "31", top / 1500));
            }
            default:
                // Super 10, Express and Trio pay fixed tables the app knows itself (see WagerRoutes).
                return Collections.emptyList();
        }
    }

    static final List<Cat> JOKER_CATS = Arrays.asList(new Cat(1, "6 correct", 1, 0, null, 1_000_000),
            new Cat(2, "Last 5 correct", 1, 0, null, 10_000), new Cat(3, "Last 4 correct", 1, 0, null, 1_000),
            new Cat(4, "Last 3 correct", 1, 0, null, 100), new Cat(5, "Last 2 correct", 1, 0, null, 10),
            new Cat(6, "Last correct", 1, 0, null, 1));

    static boolean jackpotWon(Draw d) {
        return d.rnd(7).nextInt(6) == 0;
    }

    /** 6/49 jackpot: a base that grows with every drawn draw since the last one somebody won. */
    static long jackpot(Draw d) {
        int rollovers = 0;
        for (Draw p = prev(d.g, d.drawing); p != null && rollovers < 20 && !jackpotWon(p); p = prev(p.g, p.drawing)) {
            rollovers++;
        }
        return 1_000_000 + 400_000L * rollovers;
    }

    static long shares(Draw d, Cat c, boolean joker) {
        if (!d.drawn()) {
            return 0;
        }
        if (!joker && c.id == 1 && d.g.id.equals("LOTTO649CAT")) {
            return jackpotWon(d) ? 1 + d.rnd(8).nextInt(2) : 0;
        }
        return d.rnd((joker ? 20 : 10) + c.id).nextInt((int) Math.min(100_000, 1 + 1_000_000 / c.amount));
    }

    /** What one winning share of the category pays. */
    static long share(Draw d, Cat c, boolean joker) {
        long shares = shares(d, c, joker);
        return !joker && c.id == 1 && d.g.id.equals("LOTTO649CAT") && shares > 0 ? c.amount / shares : c.amount;
    }

    private static List<Object> catsJson(Draw d, List<Cat> cats, boolean joker) {
        List<Object> list = new ArrayList<>();
        for (Cat c : cats) {
            long shares = shares(d, c, joker);
            long share = share(d, c, joker);
            Map<String, Object> data = m("manualWithdrawalReserveFundAmount", 0, "prizeAmountFromTotalSale",
                    share * shares, "rolloverFromLastDraw", c.id == 1 && !joker ? c.amount - share * shares : 0);
            if (c.view != null) {
                data.put("mobileViewId", c.view);
                data.put("backofficeViewId", Integer.parseInt(c.view));
            }
            list.add(m("prizeCategory", c.id, "name", c.name, "shares", shares, "betLevel", c.betLevel, "playLevel", 1,
                    "sharePrizeAmount", share, "totalPrizeAmount", shares == 0 ? c.amount : share * shares,
                    "prizeCategoryData", data, "drawLevel", c.level));
        }
        return list;
    }

    // ---- JSON ----

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String status(Draw d) {
        return d.drawn() ? "70" : d.closing().isAfter(now()) ? "10" : "30";
    }

    static String drawName(Draw d) {
        return d.g.id + " " + d.drawing.toLocalDate();
    }

    private static Map<String, Object> base(Draw d, String gameId) {
        return m("gameId", gameId, "drawId", d.drawId(), "primaryDrawId", d.drawId(), "drawName", drawName(d),
                "opening", iso(d.opening()), "closing", iso(d.closing()), "drawing", iso(d.drawing), "status", status(d));
    }

    /** A draw with the parts the request expands (results, prizecategories, addon); without any, only its 8 keys. */
    static Map<String, Object> drawJson(Draw d, List<String> expand) {
        Map<String, Object> json = base(d, d.g.id);
        if (expand.contains("results")) {
            json.put("results", d.drawn() ? resultsJson(d) : new ArrayList<>());
        }
        if (expand.contains("prizecategories")) {
            json.put("prizeCategories", catsJson(d, cats(d), false));
        }
        if (expand.contains("addon")) {
            List<Object> addons = new ArrayList<>();
            if (d.g.id.equals("LOTTO649CAT")) {
                // The Joker is drawn with each 6/49 draw as its addon game.
                Map<String, Object> joker = base(d, "JOKER649CAT");
                if (expand.contains("results")) {
                    joker.put("results", d.drawn() ? Collections.singletonList(m("drawLevel", 1, "status", "CONFIRMED",
                            "drawResult", m("numbers", result(d).joker))) : new ArrayList<>());
                }
                if (expand.contains("prizecategories")) {
                    joker.put("prizeCategories", catsJson(d, JOKER_CATS, true));
                }
                addons.add(joker);
            }
            json.put("addonDraws", addons);
        }
        return json;
    }

    private static List<String> expand(BackendStandIn.Request r) {
        List<String> expand = r.query.get("expand");
        return expand == null ? Collections.emptyList() : expand;
    }

    private static List<Object> drawsJson(List<Draw> draws, List<String> expand) {
        List<Object> list = new ArrayList<>();
        for (Draw d : draws) {
            list.add(drawJson(d, expand));
        }
        return list;
    }

    static int intQuery(BackendStandIn.Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.query(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private interface GameHandler {
        BackendStandIn.Reply handle(Game game) throws Exception;
    }

    private static BackendStandIn.Reply withGame(String gameId, GameHandler handler) throws Exception {
        Game game = GAMES.get(gameId);
        return game == null ? BackendStandIn.Reply.error(404, "GAME_NOT_FOUND") : handler.handle(game);
    }

    static void register(BackendStandIn s) {
        String draws = "web/{app}/rest/dgs/v1/games/{gameId}/draws";
        s.route("GET", draws + "/open", r -> withGame(r.param(1),
                g -> BackendStandIn.Reply.json(drawsJson(open(g), expand(r)))));
        s.route("GET", draws + "/active", r -> withGame(r.param(1),
                g -> BackendStandIn.Reply.json(drawsJson(active(g), expand(r)))));
        s.route("GET", draws + "/last", r -> withGame(r.param(1), g -> {
            Draw last = prev(g, now().plusSeconds(1));
            return last == null ? BackendStandIn.Reply.error(404, "DRAW_NOT_FOUND")
                    : BackendStandIn.Reply.json(drawJson(last, expand(r)));
        }));
        s.route("GET", draws + "/closed", r -> withGame(r.param(1), g -> {
            if (g.id.equals(failHistory)) {
                return BackendStandIn.Reply.error(500, "INTERNAL_ERROR");
            }
            List<Draw> all = drawn(g);
            int size = Math.max(1, intQuery(r, "pageSize", 30));
            int page = Math.max(1, intQuery(r, "pageNumber", 1));
            List<Draw> items = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
            return BackendStandIn.Reply.json(m("pageNumber", page, "pagesAvailable", (all.size() + size - 1) / size,
                    "pageSize", size, "totalRowCount", all.size(), "pageItems", drawsJson(items, expand(r))));
        }));
        s.route("GET", draws, r -> withGame(r.param(1), g -> {
            String date = r.query("drawingDate");
            if (date == null || date.length() < 10) {
                return BackendStandIn.Reply.error(400, "INVALID_ARGUMENT");
            }
            LocalDate day = LocalDate.parse(date.substring(0, 10));
            List<Draw> found = new ArrayList<>();
            for (int slot = g.slots.length - 1; onDay(g, day) && slot >= 0; slot--) {
                Draw d = new Draw(g, day, slot);
                if (d.drawn()) {
                    found.add(d);
                }
            }
            return BackendStandIn.Reply.json(drawsJson(found, expand(r)));
        }));
        s.route("GET", draws + "/{drawId}", r -> withGame(r.param(1), g -> {
            Draw d = byId(g, r.param(2));
            return d == null ? BackendStandIn.Reply.error(404, "DRAW_NOT_FOUND") : BackendStandIn.Reply.json(drawJson(d, expand(r)));
        }));
        s.route("GET", "web/{app}/rest/v1/games/{gameId}/draws/active", r -> withGame(r.param(1), g -> {
            List<Object> list = new ArrayList<>();
            for (Draw d : active(g)) {
                list.add(m("draw", drawJson(d, Collections.emptyList()), "drawProperties", properties(g)));
            }
            return BackendStandIn.Reply.json(list);
        }));
        s.route("GET", "web/{app}/rest/v1/draws/{drawId}/estimatedjackpotamount", r -> {
            for (Game g : GAMES.values()) {
                Draw d = g.app.equals(r.param(0)) ? byId(g, r.param(1)) : null;
                if (d != null) {
                    List<Cat> cats = cats(d);
                    return BackendStandIn.Reply.json(cats.isEmpty() ? 0 : cats.get(0).amount);
                }
            }
            return BackendStandIn.Reply.error(404, "DRAW_NOT_FOUND");
        });
        // The order of the instant games' tiles on the overview: every id the app knows (Utils.getRapidGame).
        s.route("GET", "assets/instants-order.json", r -> BackendStandIn.Reply.json(m("games", Arrays.asList(
                "RODAFORTUNA", "PEIXDOR", "mina-dor", "gallinasort", "Extra-Vegas", "RAPID-50", "RAPID-20", "SE",
                "PLUJA", "DIAMANT", "TRIPLE7", "BARCA", "SORT", "CREU", "GATO", "POKER", "GOL", "FRUITA", "DIANA",
                "BJ", "DOLCA", "XIPXAP"))));
    }

    /** The sale properties of the game's draws (price per ticket, draw counts on offer, raffle number range). */
    static Map<String, Object> properties(Game g) {
        return m("pricePerTicket", g.price, "multiDraws", g.multiDraws, "minRaffleNumber", 0, "maxRaffleNumber", g.maxRaffle);
    }
}

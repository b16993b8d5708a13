/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): instant (scratch) games. The game
 * server's method calls (startGameSession, startPlay, replay, endPlay, endGameSession) on /main (paid, from the
 * caller's balance) and /demo (free, nothing kept), each answered with a new request token that the next call of the
 * session must carry; the ticket each play draws (outcome JSON, XML for Pluja, in the shape and size the app's
 * definitions hold) with its prize, worked out from the symbols drawn; an unfinished play offered back by the next
 * session; the prize paid when the play ends; and the caller's plays for the ticket history.
 */
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;

import standin.backend.BackendStandIn.Reply;

import static standin.backend.DrawRoutes.m;
import static standin.backend.WagerRoutes.unauthorized;

public final class InstantRoutes {

    /** One bought (or demo) ticket. */
    public static final class Play {
        public String gameId, serial, outcome, sessionId, bought, finished;
        public double price, prize;
    }

    private static final class Session {
        String gameId, token;
        Account account;
        Play play;
    }

    private static final class Ticket {
        final Object outcome;
        final double prize;

        Ticket(Object outcome, double prize) {
            this.outcome = outcome;
            this.prize = prize;
        }
    }

    private static final Random RANDOM = new Random();
    private static final Map<Account, List<Play>> PLAYS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();
    private static final AtomicInteger FAIL_NEXT = new AtomicInteger();
    private static final AtomicReference<String> REFUSE_NEXT = new AtomicReference<>(), NEXT_WIN = new AtomicReference<>();

    /** Ticket prices by game id, as the app's price settings hold them. */
    static final Map<String, Integer> PRICES = new HashMap<>();
    private static final Map<String, BiFunction<Random, Boolean, Ticket>> GAMES = new HashMap<>();

    /** Prize marks and their amounts; numbers 1..20 as marks. */
    private static final String[] PRIZES = {"UN", "DOS", "CINC", "DEU", "VINT", "CINQUANTA", "CENT"};
    private static final String[] NUMBERS = {"UN", "DOS", "TRES", "QUATRE", "CINC", "SIS", "SET", "VUIT", "NOU", "DEU",
            "ONZE", "DOTZE", "TRETZE", "CATORZE", "QUINZE", "SETZE", "DISSET", "DIVUIT", "DINOU", "VINT"};
    private static final Map<String, Integer> VALUE = new HashMap<>();

    static {
        int[] prizes = {1, 2, 5, 10, 20, 50, 100};
        for (int i = 0; i < PRIZES.length; i++) {
            VALUE.put(PRIZES[i], prizes[i]);
        }
        VALUE.put("MIL", 1000);
        VALUE.put("2MIL500", 2500);
        Object[] prices = {"SORT", 1, "GATO", 1, "CREU", 1, "XIPXAP", 2, "BARCA", 2, "FRUITA", 3, "DOLCA", 2, "POKER", 1,
                "DIAMANT", 5, "DIANA", 2, "PLUJA", 5, "TRIPLE7", 2, "GOL", 2, "BJ", 1, "SE", 5, "RAPID-20", 1,
                "RAPID-50", 2, "Extra-Vegas", 5, "mina-dor", 2, "gallinasort", 2, "PEIXDOR", 1, "RODAFORTUNA", 1};
        for (int i = 0; i < prices.length; i += 2) {
            PRICES.put((String) prices[i], (Integer) prices[i + 1]);
        }
        GAMES.put("SORT", (r, win) -> threeOfSix(r, win ? pick(r, PRIZES) : null, PRIZES));
        GAMES.put("GATO", (r, win) -> threeOfSix(r, win ? pick(r, PRIZES) : null, PRIZES));
        GAMES.put("gallinasort", (r, win) -> threeOfSix(r, win ? "ABCDEFG".split("")[r.nextInt(7)] : null, new String[]{"A", "B", "C", "D", "E", "F", "G"}));
        GAMES.put("CREU", InstantRoutes::creu);
        GAMES.put("XIPXAP", (r, win) -> {
            String[] symbols = {"CADIRA", "COCTEL", "ANCORA", "GELAT", "PALMERA", "PILOTA", "SOL", "ULLERES", "VAIXELL", "XANCLA"};
            String lucky = pick(r, symbols);
            String[] board = new String[4];
            String[] amounts = new String[4];
            int at = win ? r.nextInt(4) : -1;
            for (int i = 0; i < 4; i++) {
                board[i] = i == at ? lucky : other(r, symbols, lucky);
                amounts[i] = pick(r, PRIZES);
            }
            return new Ticket(m("luckySymbol", lucky, "boardSymbols", board, "boardAmounts", amounts,
                    "prizeLocation", at < 0 ? new int[0] : new int[]{at}), at < 0 ? 0 : VALUE.get(amounts[at]));
        });
        String[] barca = {"PILOTA", "TROFEU", "SAMRRTA", "XIULET", "JUGADOR", "BOTA", "GUANT", "PORTERIA", "MEDALLA", "ESTADI"};
        String[] fruits = {"CITRIC", "ESTEL", "FERRDU", "FLOR", "LLUNA", "MADUIX", "MARIET", "OCELL", "PAPALL", "SNDRIA", "SOL", "TREVOL"};
        String[] dolca = {"CAFE", "PASTIS", "POMA", "CROISNT", "MADUIX", "SNDRIA", "MENTA", "CARAML", "FERRDU", "CITRIC", "TREVOL"};
        String[] mina = {"PAPALL", "TREVOL", "ESTEL", "CLAU", "LUNA", "OR", "MARIET", "DIAMANT", "FERDU", "SOL"};
        String[] triple = {"MADUIX", "MARIET", "PAPALL", "DIAMANT", "SNDRIA", "TREVOL", "SET", "SOL", "CLAU", "ESTEL", "LLUNA", "CITRIC", "FERRDU"};
        GAMES.put("BARCA", (r, win) -> boards(r, win, barca, 4, 0, "boardsWithPrize", 1));
        GAMES.put("FRUITA", (r, win) -> boards(r, win, fruits, 5, 0, "boardsWithPrize", 1));
        GAMES.put("mina-dor", (r, win) -> boards(r, win, mina, 6, 0, "boardsWithPrize", 1));
        GAMES.put("DOLCA", (r, win) -> {
            int times = 2 + r.nextInt(2);
            Ticket t = boards(r, win, dolca, 3, 0, "boardsWithPrize", times);
            ((Map<String, Object>) t.outcome).put("multiplier", times == 2 ? "DOBLE" : "TRIPLE");
            return t;
        });
        GAMES.put("TRIPLE7", (r, win) -> {
            Ticket t = boards(r, win, triple, 4, 1, "prizeLocations", 1);
            Map<String, Object> o = (Map<String, Object>) t.outcome;
            o.put("prizeLocations", new Object[]{m("prizeLocation", o.get("prizeLocations"))});
            return t;
        });
        GAMES.put("POKER", (r, win) -> {
            String[] cards = {"DOS", "TRES", "QUATRE", "CINC", "SIS", "SET", "VUIT", "NOU", "DEU", "REINA", "REI"};
            int lucky = 3 + r.nextInt(6);
            int at = win ? r.nextInt(3) : -1;
            List<Object> board = new ArrayList<>();
            String prize = null;
            for (int i = 0; i < 3; i++) {
                String p = pick(r, PRIZES);
                prize = i == at ? p : prize;
                board.add(m("card", cards[i == at ? lucky + 1 + r.nextInt(cards.length - lucky - 1) : r.nextInt(lucky + 1)], "prize", p));
            }
            return new Ticket(m("luckyCard", cards[lucky], "board", board, "prizeLocation", at < 0 ? new int[0] : new int[]{at}),
                    at < 0 ? 0 : VALUE.get(prize));
        });
        GAMES.put("DIAMANT", (r, win) -> {
            List<String> numbers = shuffled(r, NUMBERS);
            String[] winning = numbers.subList(0, 5).toArray(new String[0]);
            int at = win ? r.nextInt(10) : -1;
            List<Object> board = new ArrayList<>();
            String prize = null;
            for (int i = 0; i < 10; i++) {
                String p = pick(r, PRIZES);
                prize = i == at ? p : prize;
                board.add(m("number", i == at ? pick(r, winning) : numbers.get(5 + r.nextInt(15)), "prize", p));
            }
            return new Ticket(m("winningNumbers", winning, "board", board, "prizeLocation", at < 0 ? new int[0] : new int[]{at}),
                    at < 0 ? 0 : VALUE.get(prize));
        });
        GAMES.put("DIANA", (r, win) -> {
            String diana = pick(r, NUMBERS);
            int at = win ? r.nextInt(4) : -1;
            List<Object> board = new ArrayList<>();
            String prize = null;
            for (int i = 0; i < 4; i++) {
                String p = pick(r, PRIZES);
                prize = i == at ? p : prize;
                board.add(m("number", i == at ? diana : other(r, NUMBERS, diana), "prize", p));
            }
            String[] symbols = {pick(r, PRIZES), pick(r, PRIZES), pick(r, PRIZES)};
            return new Ticket(m("game1", m("prizeLocations", at < 0 ? new int[0] : new int[]{at}, "diana", diana, "board", board),
                    "game2", m("prizeLocations", new int[0], "symbols", symbols)), at < 0 ? 0 : VALUE.get(prize));
        });
        GAMES.put("PLUJA", InstantRoutes::pluja);
        GAMES.put("GOL", (r, win) -> {
            String[] entries = new String[14];
            List<String> numbers = shuffled(r, Arrays.copyOf(NUMBERS, 10));
            for (int i = 0; i < 6; i++) {
                entries[i] = numbers.get(i);
                entries[6 + i] = pick(r, PRIZES);
            }
            int at = win ? r.nextInt(6) : -1;
            entries[12] = at < 0 ? numbers.get(6) : entries[at];
            entries[13] = numbers.get(7);
            return new Ticket(m("boards", new Object[]{m("board", entries)},
                    "prizeLocations", new Object[]{m("prizeLocation", at < 0 ? new int[0] : new int[]{at + 1})}),
                    at < 0 ? 0 : VALUE.get(entries[6 + at]));
        });
        GAMES.put("BJ", (r, win) -> {
            int c1 = 7 + r.nextInt(4);
            int c2 = 7 + r.nextInt(3);
            int at = win ? r.nextInt(4) : -1;
            List<Object> boards = new ArrayList<>();
            String prize = null;
            for (int i = 0; i < 4; i++) {
                String p = pick(r, PRIZES);
                prize = i == at ? p : prize;
                int sum = i == at ? c1 + c2 + 1 + r.nextInt(20 - c1 - c2) : 4 + r.nextInt(c1 + c2 - 3);
                int a = Math.max(2, Math.min(10, sum - 2 - r.nextInt(Math.max(1, Math.min(9, sum - 3)))));
                boards.add(m("board", new String[]{String.valueOf(a), String.valueOf(sum - a)}, "amount", p));
            }
            return new Ticket(m("croupierBoard", new String[]{String.valueOf(c1), String.valueOf(c2)}, "playerBoards", boards,
                    "playerBoardWithPrize", at), at < 0 ? 0 : VALUE.get(prize));
        });
        GAMES.put("SE", (r, win) -> luckyRows(r, win, 2, 30, "luckyNumbers"));
        GAMES.put("RAPID-20", (r, win) -> {
            Ticket t = luckyRows(r, win, 1, 20, "luckyNumbers");
            Map<String, Object> o = (Map<String, Object>) t.outcome;
            o.put("luckyNumber", ((String[]) o.remove("luckyNumbers"))[0]);
            return t;
        });
        GAMES.put("RAPID-50", (r, win) -> luckyRows(r, win, 2, 50, "luckyNumbers"));
        GAMES.put("PEIXDOR", (r, win) -> {
            String[] fish = {"CAVLLET", "ANCORA", "PERLA", "CRANC", "CORAL", "COFRE", "POP", "ESTRILLA"};
            int at = win ? r.nextInt(6) : -1;
            List<String[]> symbols = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                symbols.add(new String[]{i == at ? "PEIX" : pick(r, fish), pick(r, PRIZES)});
            }
            return new Ticket(m("yourSymbols", symbols, "prizeLocations", at < 0 ? new int[0] : new int[]{at}),
                    at < 0 ? 0 : VALUE.get(symbols.get(at)[1]));
        });
        GAMES.put("Extra-Vegas", InstantRoutes::vegas);
    }

    private InstantRoutes() {
    }

    static void register(BackendStandIn s) {
        s.route("POST", "web/instants/rest/games/igf/{gameId}/main", r -> r.account == null ? unauthorized() : call(s, r, false));
        s.route("POST", "web/instants/rest/games/igf/{gameId}/demo", r -> call(s, r, true));
        s.route("GET", "web/instants/rest/games/igf/{gameId}/init", r -> PRICES.containsKey(r.param(0))
                ? Reply.status(200) : Reply.error(404, "GAME_NOT_FOUND"));
        s.route("GET", "web/instants/rest/customers/{id}/plays", r -> {
            if (r.account == null || !r.account.id.equals(r.param(0))) {
                return unauthorized();
            }
            List<Play> all = plays(r.account);
            Collections.reverse(all);
            int size = Math.max(1, DrawRoutes.intQuery(r, "pageSize", 10));
            int page = Math.max(1, DrawRoutes.intQuery(r, "pageNumber", 1));
            List<Object> items = new ArrayList<>();
            for (Play p : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                items.add(m("hasPlayPrize", p.prize > 0, "issued", p.bought, "xmlData", p.outcome, "totalPrice", p.price,
                        "playLevel", 1, "playSessionId", p.sessionId, "playFinished", p.finished, "gameSessionId", p.sessionId,
                        "externalInstantStepId", p.serial, "gameId", p.gameId, "bought", p.bought, "prizeAmount", p.finished == null ? 0 : p.prize,
                        "gameName", p.gameId, "ownerId", r.account.id, "afterTaxAmount", p.finished == null ? 0 : p.prize,
                        "status", p.finished == null ? 1 : 2));
            }
            return Reply.json(m("pageNumber", page, "pagesAvailable", (all.size() + size - 1) / size, "pageSize", size,
                    "totalRowCount", all.size(), "pageItems", items));
        });
    }

    /** The player's plays, oldest first. */
    public static List<Play> plays(Account account) {
        List<Play> list = PLAYS.computeIfAbsent(account, a -> new ArrayList<>());
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** The next game-server call (main or demo) is answered with this HTTP status; 0 clears it (a test's own call). */
    public static void failNextCall(int status) {
        FAIL_NEXT.set(status);
    }

    /** The next startPlay is answered with this error id; null clears it (a test's own call). */
    public static void refuseNextPlay(String errorId) {
        REFUSE_NEXT.set(errorId);
    }

    /** The next paid Sort ticket wins this prize mark (MIL and 2MIL500 too); null clears it (a test's own call). */
    public static void nextWin(String mark) {
        NEXT_WIN.set(mark);
    }

    private static Play open(Account account, String gameId) {
        for (Play p : plays(account)) {
            if (p.gameId.equals(gameId) && p.finished == null) {
                return p;
            }
        }
        return null;
    }

    private static Reply call(BackendStandIn s, BackendStandIn.Request r, boolean demo) throws Exception {
        int failed = FAIL_NEXT.getAndSet(0);
        if (failed != 0) {
            return Reply.error(failed, "SERVER_ERROR");
        }
        String gameId = demo ? r.param(0).replaceFirst("DEMO$", "") : r.param(0);
        if (!PRICES.containsKey(gameId) || demo == r.param(0).equals(gameId)) {
            return Reply.error(404, "GAME_NOT_FOUND");
        }
        JsonNode body = s.json.readTree(r.body);
        String method = body.path("methodName").asText();
        if (method.equals("startGameSession")) {
            Session session = new Session();
            session.gameId = gameId;
            session.account = r.account;
            String id = s.newToken();
            SESSIONS.put(id, session);
            Play unfinished = demo ? null : open(r.account, gameId);
            return answer(s, id, session, "result", m("gameId", r.param(0), "demoMode", demo,
                    "accountInfo", m("accountType", "AT_MAIN", "accountNumber", demo ? null : r.account.id,
                            "balance", demo ? 0 : r.account.balance),
                    "incompletePlay", unfinished == null ? null : m("incompletePlaySessionId", unfinished.sessionId,
                            "incompletePlayGameId", gameId),
                    "betAmountsAllowed", new int[]{PRICES.get(gameId)}, "betTotalMin", PRICES.get(gameId),
                    "betTotalMax", PRICES.get(gameId)));
        }
        String id = body.path("clientSessionId").asText();
        Session session = SESSIONS.get(id);
        if (session == null || session.account != r.account || !session.gameId.equals(gameId)) {
            return Reply.json(m("clientSessionId", id, "error", m("errorId", "INVALID_SESSION", "errorMessage", "No such session")));
        }
        if (!body.path("clientRequestToken").asText().equals(session.token)) {
            return Reply.json(m("clientSessionId", id, "error", m("errorId", "INVALID_REQUEST_TOKEN", "errorMessage", "Token already used")));
        }
        switch (method) {
            case "startPlay": {
                int price = PRICES.get(gameId);
                String refused = REFUSE_NEXT.getAndSet(null);
                if (refused != null) {
                    return error(s, id, session, refused, "Refused");
                }
                if (!GAMES.containsKey(gameId)) {
                    return error(s, id, session, "METHOD_INVOCATION_EXCEPTION", "Played on its web page");
                }
                if (body.path("methodParameters").path(0).asInt() != price) {
                    return error(s, id, session, "BET_MIN_LIMIT", "The bet must be " + price);
                }
                if (!demo && open(r.account, gameId) != null) {
                    return error(s, id, session, "INCOMPLETE_PLAY_EXISTS", "Finish the open play first");
                }
                Play play = new Play();
                synchronized (InstantRoutes.class) {
                    if (!demo && r.account.balance < price) {
                        return error(s, id, session, "BALANCE_INSUFFICIENT", "Balance too low");
                    }
                    if (!demo) {
                        r.account.balance -= price;
                    }
                }
                String mark = demo || !gameId.equals("SORT") ? null : NEXT_WIN.getAndSet(null);
                Ticket ticket = mark != null ? threeOfSix(RANDOM, mark, PRIZES) : GAMES.get(gameId).apply(RANDOM, RANDOM.nextInt(3) == 0);
                play.gameId = gameId;
                play.price = price;
                play.prize = ticket.prize;
                play.outcome = ticket.outcome instanceof String ? (String) ticket.outcome : s.json.writeValueAsString(ticket.outcome);
                play.serial = gameId.toUpperCase() + "-" + String.format("%08d", s.serialSequence.incrementAndGet());
                play.sessionId = id;
                play.bought = ZonedDateTime.now(DrawRoutes.ZONE).format(DrawRoutes.ISO);
                session.play = play;
                if (!demo) {
                    List<Play> list = PLAYS.computeIfAbsent(r.account, a -> new ArrayList<>());
                    synchronized (list) {
                        list.add(play);
                    }
                }
                return answer(s, id, session, "result", result(play));
            }
            case "replay": {
                Play play = open(r.account, gameId);
                if (play == null) {
                    return error(s, id, session, "NO_INCOMPLETE_PLAY", "Nothing to replay");
                }
                session.play = play;
                return answer(s, id, session, "result", result(play));
            }
            case "endPlay": {
                Play play = demo ? session.play : open(r.account, gameId);
                if (play == null || play.finished != null) {
                    return error(s, id, session, "NO_INCOMPLETE_PLAY", "Nothing to end");
                }
                play.finished = ZonedDateTime.now(DrawRoutes.ZONE).format(DrawRoutes.ISO);
                if (!demo) {
                    synchronized (InstantRoutes.class) {
                        r.account.balance += play.prize;
                    }
                }
                return answer(s, id, session, "result", true);
            }
            case "endGameSession":
                SESSIONS.remove(id);
                return Reply.json(m("clientSessionId", id, "clientRequestToken", s.newToken()));
            default:
                return error(s, id, session, "METHOD_INVOCATION_EXCEPTION", "Unknown method " + method);
        }
    }

    private static Map<String, Object> result(Play play) {
        List<Object> details = new ArrayList<>();
        if (play.prize > 0) {
            details.add(m("prizeId", play.serial + "-1", "prizeCategory", 1, "playLevel", 1, "amount", play.prize,
                    "type", "CASH", "description", "Prize"));
        }
        return m("playLevel", 1, "serial", play.serial, "outcome", play.outcome,
                "prizeInfo", m("prizeInfoDetails", details, "totalPrizeAmount", play.prize));
    }

    private static Reply answer(BackendStandIn s, String id, Session session, String key, Object value) {
        session.token = s.newToken();
        return Reply.json(m("clientSessionId", id, "clientRequestToken", session.token, key, value));
    }

    private static Reply error(BackendStandIn s, String id, Session session, String errorId, String message) {
        return answer(s, id, session, "error", m("errorId", errorId, "errorMessage", message));
    }

    // ---- tickets ----

    private static String pick(Random r, String[] from) {
        return from[r.nextInt(from.length)];
    }

    private static String other(Random r, String[] from, String not) {
        String s;
        do {
            s = pick(r, from);
        } while (s.equals(not));
        return s;
    }

    private static List<String> shuffled(Random r, String[] from) {
        List<String> list = new ArrayList<>(Arrays.asList(from));
        Collections.shuffle(list, r);
        return list;
    }

    private static int[] ints(List<Integer> list) {
        return list.stream().mapToInt(Integer::intValue).toArray();
    }

    /** Six cells; three equal ones win (the mark's amount, or a symbol's amount by its place in the list). */
    private static Ticket threeOfSix(Random r, String winner, String[] symbols) {
        boolean win = winner != null;
        boolean grid = symbols != PRIZES;
        int cells = grid ? 9 : 6;
        String[] board = new String[cells];
        List<Integer> places = new ArrayList<>();
        Map<String, Integer> count = new HashMap<>();
        if (win) {
            for (String p : shuffled(r, new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8"})) {
                if (Integer.parseInt(p) < cells && places.size() < 3) {
                    places.add(Integer.parseInt(p));
                    board[Integer.parseInt(p)] = winner;
                }
            }
            count.put(winner, 3);
        }
        for (int i = 0; i < cells; i++) {
            while (board[i] == null) {
                String c = pick(r, symbols);
                if (count.getOrDefault(c, 0) < 2) {
                    count.merge(c, 1, Integer::sum);
                    board[i] = c;
                }
            }
        }
        Collections.sort(places);
        double prize = !win ? 0 : grid ? new int[]{2, 4, 10, 20, 50, 100, 500}[Arrays.asList(symbols).indexOf(winner)] : VALUE.get(winner);
        return new Ticket(grid ? m("boardSymbols", board, "prizeLocation", ints(places))
                : m("board", board, "prizeLocation", ints(places)), prize);
    }

    private static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

    /** Noughts and crosses: a line of crosses wins the prize shown. */
    private static Ticket creu(Random r, boolean win) {
        String[] board = new String[9];
        int[] line = LINES[r.nextInt(LINES.length)];
        int lines;
        do {
            for (int i = 0; i < 9; i++) {
                board[i] = r.nextBoolean() ? "X" : "O";
            }
            if (win) {
                for (int i : line) {
                    board[i] = "X";
                }
            }
            lines = 0;
            for (int[] l : LINES) {
                lines += board[l[0]].equals("X") && board[l[1]].equals("X") && board[l[2]].equals("X") ? 1 : 0;
            }
        } while (lines != (win ? 1 : 0));
        String prize = pick(r, PRIZES);
        Map<String, Object> outcome = m("board", board, "prizeSymbol", prize);
        if (win) {
            outcome.put("prizeLocation", line);
        }
        return new Ticket(outcome, win ? VALUE.get(prize) : 0);
    }

    /** Boards of three symbols with a prize each; a board of three equal symbols wins (times the multiplier). */
    private static Ticket boards(Random r, boolean win, String[] symbols, int count, int base, String key, int times) {
        int at = win ? r.nextInt(count) : -1;
        List<Object> boards = new ArrayList<>();
        String prize = null;
        for (int i = 0; i < count; i++) {
            String p = pick(r, PRIZES);
            String a = pick(r, symbols);
            String[] board = i == at ? new String[]{a, a, a} : new String[]{a, other(r, symbols, a), pick(r, symbols)};
            prize = i == at ? p : prize;
            boards.add(m("board", board, "prize", p));
        }
        return new Ticket(m("boards", boards, key, at < 0 ? new int[0] : new int[]{at + base}), at < 0 ? 0 : VALUE.get(prize) * times);
    }

    /** Lucky numbers and six rows of (number, prize); a row holding a lucky number wins its prize. */
    private static Ticket luckyRows(Random r, boolean win, int lucky, int max, String key) {
        List<String> numbers = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            numbers.add(String.valueOf(i));
        }
        Collections.shuffle(numbers, r);
        int at = win ? r.nextInt(6) : -1;
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            rows.add(new String[]{i == at ? numbers.get(r.nextInt(lucky)) : numbers.get(lucky + i), pick(r, PRIZES)});
        }
        return new Ticket(m(key, numbers.subList(0, lucky).toArray(new String[0]), "yourNumbers", rows,
                "prizeLocations", at < 0 ? new int[0] : new int[]{at}), at < 0 ? 0 : VALUE.get(rows.get(at)[1]));
    }

    /** 25 symbols: 5 winning numbers, 10 of the player's, their 10 prizes; the outcome is XML. */
    private static Ticket pluja(Random r, boolean win) {
        List<String> numbers = shuffled(r, "KLMNOPQRSTUVWXYZ".split(""));
        String[] prizes = {"K", "L", "A", "B", "C", "D", "E"};
        String[] symbols = new String[25];
        for (int i = 0; i < 15; i++) {
            symbols[i] = numbers.get(i);
        }
        for (int i = 15; i < 25; i++) {
            symbols[i] = pick(r, prizes);
        }
        int at = win ? 5 + r.nextInt(10) : -1;
        if (win) {
            symbols[at] = symbols[r.nextInt(5)];
        }
        int[] values = {1, 2, 5, 10, 20, 50, 100};
        return new Ticket("<outcome><gamedata><boards><board>" + String.join(",", symbols) + "</board></boards>"
                + "<prize-locations><prize-location>" + (win ? (at + 1) + "," + (at + 11) : "") + "</prize-location>"
                + "</prize-locations></gamedata></outcome>",
                win ? values[Arrays.asList(prizes).indexOf(symbols[at + 10])] : 0);
    }

    /** Four levels; each may win its own prize and the ticket pays their sum. */
    private static Ticket vegas(Random r, boolean win) {
        double total = 0;
        List<Integer> won = new ArrayList<>();
        Ticket g1 = luckyRows(r, win && r.nextBoolean(), 2, 30, "luckySymbols");
        Map<String, Object> game1 = (Map<String, Object>) g1.outcome;
        game1.put("yourSymbols", game1.remove("yourNumbers"));
        String[] dice = {"1", "2", "3", "4", "5", "6"};
        String[] lucky = {pick(r, dice), pick(r, dice)};
        int at2 = win && r.nextBoolean() ? r.nextInt(4) : -1;
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            String a = i == at2 ? lucky[0] : other(r, dice, lucky[0]);
            rows.add(new String[]{a, i == at2 ? lucky[1] : pick(r, dice), pick(r, PRIZES)});
        }
        Map<String, Object> game2 = m("yourDices", rows, "luckyDices", lucky, "prizeLocations", at2 < 0 ? new int[0] : new int[]{at2});
        String[] images = {"CIRERA", "SNDRIA", "FERRDU", "DIAMANT", "TREVOL", "COR", "DINERS", "CORONA", "BELL", "LLIMONA", "LLUNA", "MONEDA"};
        Ticket g3 = boards(r, win && r.nextBoolean(), images, 4, 0, "prizeLocations", 1);
        List<String[]> rows3 = new ArrayList<>();
        for (Object b : (List<Object>) ((Map<String, Object>) g3.outcome).get("boards")) {
            String[] board = (String[]) ((Map<String, Object>) b).get("board");
            rows3.add(new String[]{board[0], board[1], board[2], (String) ((Map<String, Object>) b).get("prize")});
        }
        boolean bonus = win && g1.prize == 0 && at2 < 0 && g3.prize == 0 || win && r.nextBoolean();
        String[] marks = {"10", "20", "50", "100"};
        String symbol = bonus ? pick(r, marks) : pick(r, new String[]{"MADUX", "SOL", "ESTEL", "FLOR", "CLAU"});
        double[] levels = {g1.prize, at2 < 0 ? 0 : VALUE.get(rows.get(at2)[2]), g3.prize, bonus ? Integer.parseInt(symbol) : 0};
        for (int i = 0; i < 4; i++) {
            total += levels[i];
            if (levels[i] > 0) {
                won.add(i + 1);
            }
        }
        return new Ticket(m("game1", game1, "game2", game2,
                "game3", m("yourSymbols", rows3, "prizeLocations", ((Map<String, Object>) g3.outcome).get("prizeLocations")),
                "game4", m("yourSymbol", new String[]{symbol}, "prizeLocation", bonus ? new int[]{0} : new int[0]),
                "boardsWithPrizes", ints(won)), total);
    }
}

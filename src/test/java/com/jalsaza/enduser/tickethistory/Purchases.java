/*
 * Builds ticket history for the tests by sending the same HTTP calls the app sends to the backend
 * at BackendStandIn.BASE. Every request goes through call, which adds a bearer token from
 * backend.openSession when needed and parses the reply as a JSON tree. The game helpers build
 * their JSON bodies by string concatenation and pick the serial or the wager out of the reply.
 */
package com.jalsaza.enduser.tickethistory;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.backend.Account;
import standin.backend.BackendStandIn;

/** A player's earlier purchases, made on the stand-in with the HTTP calls the app makes. */
public final class Purchases {

    /**
     * One mapper shared by all calls; it is only used to read trees.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    private Purchases() {
    }

    /**
     * A null token sends no Authorization header, and a null body sends a request without a body.
     */
    static JsonNode call(String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStandIn.BASE + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Status codes of 400 and above are read from the error stream because getInputStream
        // throws for them, so error replies are parsed and returned like any other reply.
        return JSON.readTree(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream());
    }

    /** The main numbers of the game's last draw. */
    public static int[] lastDrawn(String app, String gameId) throws IOException {
        // path never returns null, so a missing part gives an empty node and the method returns an
        // empty array instead of throwing.
        JsonNode numbers = call("GET", "web/" + app + "/rest/dgs/v1/games/" + gameId + "/draws/last?expand=results", null, null)
                .path("results").path(0).path("drawResult").path("numbers");
        int[] out = new int[numbers.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = numbers.get(i).asInt();
        }
        return out;
    }

    /** Numbers from 1 up that the draw did not hold. */
    public static int[] notDrawn(int[] drawn, int count) {
        int[] out = new int[count];
        // Counts up from 1 and keeps each number not in drawn until count are found; drawn {1, 3}
        // with count 3 gives {2, 4, 5}, and count 0 gives an empty array.
        for (int n = 1, i = 0; i < count; n++) {
            int candidate = n;
            if (Arrays.stream(drawn).noneMatch(d -> d == candidate)) {
                out[i++] = n;
            }
        }
        return out;
    }

    /** Buys one wager (the body's wagerInfo and addons) for the account; returns its serial id. */
    public static String buy(BackendStandIn backend, Account account, String app, String body) throws IOException {
        // The first element of openSession's result is sent as the bearer token.
        JsonNode answer = call("POST", "web/" + app + "/rest/dgs/v1/wagers", backend.openSession(account.id)[0], body);
        // A reply without a serial gives an empty string rather than null.
        return answer.path("wagerInfo").path("serialId").asText();
    }

    /** A Super 10 wager of one row of ten numbers at the bet level. */
    public static String buySuper10(BackendStandIn backend, Account account, int[] numbers, int betLevel) throws IOException {
        // Arrays.toString prints "[1, 2, 3]", which is also a valid JSON array.
        return buy(backend, account, "keno", "{\"wagerInfo\":{\"gameId\":\"SUPER10\",\"drawCount\":1,\"wagerData\":{\"rows\":[{\"numbers\":"
                + Arrays.toString(numbers) + ",\"betLevel\":" + betLevel + ",\"bonusNumber\":false}]}}}");
    }

    /** One Grossa Friday series of the raffle number in the next open draw; the wager bought (wagerInfo, its wagerData). */
    public static JsonNode buyGrossaFriday(BackendStandIn backend, Account account, String raffle) throws IOException {
        // The first entry of the open-draws list supplies the draw the wager is placed in.
        String drawId = call("GET", "web/lagrossa-weekly/rest/dgs/v1/games/GROSSAFRIDAY/draws/open", null, null).path(0).path("drawId").asText();
        // The raffle number goes in as a string, so leading zeros such as the one in "04321" are
        // kept.
        return call("POST", "web/lagrossa-weekly/rest/v1/games/GROSSAFRIDAY/wagers", backend.openSession(account.id)[0],
                "[{\"raffleNumber\":\"" + raffle + "\",\"numOfSeries\":1,\"drawCount\":1,\"drawId\":\"" + drawId + "\"}]")
                .path("wagers").path(0).path("wager");
    }

    /** Plays one instant ticket of the game, to its end or (unfinished) only its start, as the scratch screen does; its serial. */
    public static String playInstant(BackendStandIn backend, Account account, String gameId, int price, boolean end) throws IOException {
        String token = backend.openSession(account.id)[0];
        String path = "web/instants/rest/games/igf/" + gameId + "/main";
        // The session start returns the clientSessionId and clientRequestToken that each later
        // call must echo back.
        JsonNode session = call("POST", path, token, "{\"methodName\":\"startGameSession\",\"methodParameters\":[\"" + gameId + "\"]}");
        String serial = null;
        for (String method : end ? new String[]{"startPlay", "endPlay"} : new String[]{"startPlay"}) {
            // session is replaced by each reply, so every call sends the ids that the previous
            // call returned.
            session = call("POST", path, token, "{\"clientSessionId\":\"" + session.path("clientSessionId").asText()
                    + "\",\"clientRequestToken\":\"" + session.path("clientRequestToken").asText() + "\",\"methodName\":\""
                    + method + "\",\"methodParameters\":[" + price + "]}");
            // The serial is taken from the startPlay reply only; asText never returns null, so
            // later replies do not replace it.
            serial = serial == null ? session.path("result").path("serial").asText() : serial;
        }
        return serial;
    }
}

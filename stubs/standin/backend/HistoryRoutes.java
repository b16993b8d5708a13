/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): ticket history older than a run. The
 * server keeps the machine's time, so a wager bought now plays a draw still to come; a test's own call moves a
 * bought wager (with its addons) to its game's last drawn draw, as if it had been bought before that draw, or cancels it.
 */
package standin.backend;

import java.util.Map;

import standin.backend.DrawRoutes.Draw;

import static standin.backend.WagerRoutes.info;

public final class HistoryRoutes {

    private HistoryRoutes() {
    }

    /** Moves the account's wager with this serial id to the last draw of its game (a test's own call). */
    @SuppressWarnings("unchecked")
    public static void boughtBeforeLastDraw(Account account, String serialId) {
        for (Map<String, Object> record : WagerRoutes.wagers(account)) {
            if (serialId.equals(info(record).get("serialId"))) {
                Draw last = DrawRoutes.prev(DrawRoutes.GAMES.get((String) info(record).get("gameId")), DrawRoutes.now());
                move(record, last);
                for (Map<String, Object> addon : (Iterable<Map<String, Object>>) record.get("addonWagers")) {
                    move(addon, last);
                }
            }
        }
    }

    /** The operator cancels the account's wager with this serial id (status 3; a test's own call). */
    public static void cancelled(Account account, String serialId) {
        for (Map<String, Object> record : WagerRoutes.wagers(account)) {
            if (serialId.equals(info(record).get("serialId"))) {
                info(record).put("status", "3");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void move(Map<String, Object> record, Draw draw) {
        info(record).put("drawId", draw.drawId());
        info(record).put("drawingTime", DrawRoutes.iso(draw.drawing));
        ((Map<String, Object>) info(record).get("bought")).put("date", DrawRoutes.iso(draw.closing().minusMinutes(1)));
    }
}

/*
 * Static helpers that turn the draw endpoints of APIDraws into streams of single ActiveDrawsDTO
 * items filtered by time, plus two small array conversions. Each returned list is flattened with
 * flatMap(Observable::from), and each item's ISO offset timestamps are parsed and compared with
 * the current time as the item passes the filter.
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.draw.dto.ActiveDrawsDTO;

import java.util.List;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

public class Util {

    /**
     * activeDraws and openDraw differ only in the endpoint they call; both pass the result through
     * filterDraw.
     */
    public static Observable<ActiveDrawsDTO> activeDraws(APIDraws api, String account, String token) {
        return filterDraw(api.draws(account, token));
    }

    public static Observable<ActiveDrawsDTO> openDraw(APIDraws api, String account, String token) {
        return filterDraw(api.openDraw(account, token));
    }

    // Keeps only draws whose closing time is still in the future
    public static Observable<ActiveDrawsDTO> filterDraw(Observable<List<ActiveDrawsDTO>> draws) {
        // now() is read again for each item. A closing string not in ISO offset format makes parse
        // throw, which ends the stream with an error.
        return draws.flatMap(Observable::from).filter(drawsDTO -> OffsetDateTime.parse(drawsDTO.closing, DateTimeFormatter.ISO_OFFSET_DATE_TIME).isAfter(OffsetDateTime.now()));
    }

    /**
     * Stricter than filterDraw: both closing and drawing times must be after now. For example,
     * with closing at 10:00, drawing at 12:00 and now at 11:00, the draw is dropped.
     */
    public static Observable<ActiveDrawsDTO> grossActiveDraws(APIDraws api, String account, String token) {
        return api.draws(account, token).flatMap(Observable::from).filter(activeDrawsDTO -> {
            // The drawing time is parsed before closing is checked, so a malformed drawing string
            // errors the stream even when the draw has already closed.
            final OffsetDateTime drawTime = OffsetDateTime.parse(activeDrawsDTO.drawing, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            final String closingTime = activeDrawsDTO.closing;

            return OffsetDateTime.parse(closingTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME).isAfter(OffsetDateTime.now())
                    && drawTime.isAfter(OffsetDateTime.now());
        });
    }

    /**
     * Joins the numbers with no separator, so {1, 0, 5} gives "105". Unboxing a null element
     * throws NullPointerException, and an empty array gives an empty string.
     */
    public static String convertJokerArrayToInt(Integer[] jokerNumbers) {
        StringBuffer temp = new StringBuffer();
        for (int number : jokerNumbers) {
            temp.append(number);
        }
        return temp.toString();
    }

    /**
     * Unboxes each element in order, so a null element throws NullPointerException, and an empty
     * list gives an empty array.
     */
    public static int[] toIntArray(List<Integer> list) {
        final int[] ints = new int[list.size()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = list.get(i);
        }
        return ints;
    }
}

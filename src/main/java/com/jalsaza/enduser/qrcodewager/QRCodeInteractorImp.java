/*
 * Reads tickets from Realm, turns a ticket or a quick pick into a JSON wager string, and renders
 * that string as a QR code bitmap. The name, price and wager lookups run on the calling thread and
 * call their listeners before returning. Only getQRBitmap moves work to the io scheduler and
 * reports back on the main thread. For each of four games, the wager methods build a game-specific
 * object tree, serialize it with the shared Jackson ObjectMapper and log it. Failures in wager
 * building or bitmap rendering go to the ErrorHandler instead of the listener, so in those cases
 * the listener is never called.
 */
package com.jalsaza.enduser.qrcodewager;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.favorites.picker.DBTicketRow;
import com.jalsaza.enduser.quickpick.data.QuickPickInfo;
import com.jalsaza.enduser.utils.DBUtils;
import com.jalsaza.enduser.utils.PriceCalculatorUtil;
import com.jalsaza.enduser.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import rx.Observable;

public class QRCodeInteractorImp implements QRCodeInteractor {

    private static final String TAG = "DetailRowInteractorImp";

    private Realm realm;
    private final NSchedulers schedulers;
    private ErrorHandler errorHandler;
    /**
     * One mapper, with default configuration, is reused for every serialization.
     */
    private ObjectMapper mapper = new ObjectMapper();

    public QRCodeInteractorImp(ErrorHandler errorHandler, Realm realm, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.realm = realm;
        this.schedulers = schedulers;
    }

    @Override
    public void getTicketName(long ticketID, GetNameListener listener) {
        DBTicket ticket = realm.where(DBTicket.class).equalTo("id", ticketID).findFirst();

        listener.name(ticket.getName());
    }

    @Override
    public void getPrice(long ticketID, GetPriceListener listener) {
        DBTicket ticket = realm.where(DBTicket.class).equalTo("id", ticketID).findFirst();
        // The price depends on the game, the ticket converted by DBUtils and the number of rows;
        // getQRWager repeats the same calculation to embed the price in the wager.
        listener.price(PriceCalculatorUtil.getPrice(Games.valueOf(ticket.getGameType()), DBUtils.toTicketInfo(ticket), ticket.getRows().size()));
    }

    @Override
    public void getQRWager(long ticketID, GetQRWagerListener listener) {
        // The try covers every step, so an unknown game name, an unparsable number or a
        // serialization error all end up in errorHandler.
        try {
            DBTicket ticket = realm.where(DBTicket.class)
                    .equalTo("id", ticketID)
                    .findFirst();

            // The game type is stored as an enum constant name, and valueOf throws
            // IllegalArgumentException for any name it does not recognise.
            Games game = Games.valueOf(ticket.getGameType());
            double price = PriceCalculatorUtil.getPrice(game, DBUtils.toTicketInfo(ticket), ticket.getRows().size());
            String gameID = Utils.gameID(game);
            String s;
            // A game not listed in this switch produces no wager, and the listener is never
            // called.
            switch (game) {
                case TRIO:
                    // TRIO rows keep their stored number order, while the other three games sort
                    // each row in ascending order.
                    ArrayList listSS = new ArrayList<Integer[]>();
                    for (DBTicketRow row : ticket.getRows()) {
                        Integer[] i = selection(row, false);
                        listSS.add(i);
                    }
                    int betLevelT = Utils.betLevel(game, ticket.getBet());
                    // For TRIO the combination count is just the number of rows; for example,
                    // three rows give 3.
                    int combinationsT = listSS.size();

                    WagerTrio.Wager.WagerInfo.WagerData data = new WagerTrio.Wager.WagerInfo.WagerData(combinationsT, betLevelT, ticket.isTrio(), listSS);
                    // Every game wraps its wager together with "appBuy" and the game id in the
                    // top-level object.
                    WagerTrio trio = new WagerTrio(
                            new WagerTrio.Wager(new WagerTrio.Wager.WagerInfo(gameID, ticket.getDraws(), price, data)), "appBuy", gameID);

                    s = mapper.writeValueAsString(trio);
                    Logger.d(TAG, "getQRWager TRIO: " + s);
                    listener.wager(s);
                    break;
                case LOTO_EXPRESS:
                    Integer[][] selectionsE = new Integer[ticket.getRows().size()][];
                    for (int i = 0; i < ticket.getRows().size(); i++) {
                        selectionsE[i] = selection(ticket.getRows().get(i), true);
                    }

                    int betLevelE = Utils.betLevel(game, ticket.getBet());
                    // Here the combination count is the length of the first row only; for example,
                    // a first row of "4,9,17" gives 3 whatever the other rows hold.
                    int combinationsE = selectionsE[0].length;

                    // The two booleans are always false for stored tickets, whereas the quick-pick
                    // path takes them from QuickPickInfo.
                    WagerExpress express = new WagerExpress(new WagerExpress.Wager(ticket.getDraws(), selectionsE, combinationsE, betLevelE, false, false, price), "appBuy", gameID);
                    s = mapper.writeValueAsString(express);
                    Logger.d(TAG, "getQRWager LOTO_EXPRESS: " + s);
                    listener.wager(s);
                    break;
                case SUPER_10:
                    Integer[][] selections10 = new Integer[ticket.getRows().size()][];
                    for (int i = 0; i < ticket.getRows().size(); i++) {
                        selections10[i] = selection(ticket.getRows().get(i), true);
                    }

                    int betLevel10 = Utils.betLevel(game, ticket.getBet());

                    // SUPER_10 carries the ticket's diana flag but no combination count.
                    WagerSuper10 super10 = new WagerSuper10(new WagerSuper10.Wager(ticket.getDraws(), selections10, betLevel10, ticket.isDiana(), price), "appBuy", gameID);
                    s = mapper.writeValueAsString(super10);
                    Logger.d(TAG, "getQRWager SUPER 10: " + s);
                    listener.wager(s);
                    break;
                case LOTTO_6_49:
                    ArrayList selections649 = new ArrayList<Integer[]>();
                    String loto649RowsNumberToSistem = null;
                    for (DBTicketRow row : ticket.getRows()) {
                        Integer[] i = selection(row, true);
                        // This is overwritten for every row, so the system code sent comes from
                        // the last row's length; for example, rows of 6 and then 8 numbers use the
                        // code for 8.
                        loto649RowsNumberToSistem = Utils.loto649RowsNumberToSistem(i.length);
                        selections649.add(i);
                    }

                    Wager649.Wager.WagerInfo.WagerData data649 = new Wager649.Wager.WagerInfo.WagerData(selections649.size(), selections649, loto649RowsNumberToSistem);
                    Wager649.Wager.WagerInfo wagerInfo = new Wager649.Wager.WagerInfo(gameID, price, ticket.getDraws(), data649);
                    // The joker flag sits on Wager itself, outside WagerInfo.
                    Wager649.Wager w = new Wager649.Wager(wagerInfo, ticket.isJoquer());
                    Wager649 wager649 = new Wager649(w, "appBuy", gameID);

                    s = mapper.writeValueAsString(wager649);
                    Logger.d(TAG, "getQRWager 6/49: " + s);
                    listener.wager(s);
                    break;
            }

        } catch (Throwable throwable) {
            errorHandler.error(throwable);
        }
    }

    @Override
    public void getQRWager(QuickPickInfo quickPickInfo, GetQRWagerListener listener) {
        // Builds the same four wager shapes as the ticket-id version, but takes every field
        // straight from QuickPickInfo, with no Realm access and no re-sorting of selections.
        try {
            Games game = quickPickInfo.game;
            double price = quickPickInfo.price;
            String gameID = Utils.gameID(game);
            int draws = quickPickInfo.draws;

            String s;
            switch (game) {
                case TRIO:
                    boolean trio = quickPickInfo.trio;
                    // The selections list is passed unchanged, so the TRIO order is whatever the
                    // quick pick produced.
                    ArrayList selectionsT = quickPickInfo.selections;

                    int betLevelT = Utils.betLevel(game, quickPickInfo.bet);
                    int combinationsT = selectionsT.size();

                    WagerTrio.Wager.WagerInfo.WagerData data = new WagerTrio.Wager.WagerInfo.WagerData(combinationsT, betLevelT, trio, selectionsT);
                    WagerTrio trio2 = new WagerTrio(new WagerTrio.Wager(new WagerTrio.Wager.WagerInfo(gameID, draws, price, data)), "appBuy", gameID);

                    s = mapper.writeValueAsString(trio2);
                    Logger.d(TAG, "getQRWager TRIO: " + s);
                    listener.wager(s);
                    break;
                case LOTO_EXPRESS:
                    boolean loto_express_diana = quickPickInfo.diana;
                    // Copies the list into an array of rows, treating each element as an
                    // Integer[].
                    Integer[][] selectionsE = new Integer[quickPickInfo.selections.size()][];
                    for (int i = 0; i < quickPickInfo.selections.size(); i++) {
                        selectionsE[i] = quickPickInfo.selections.get(i);
                    }

                    int betLevelE = Utils.betLevel(game, quickPickInfo.bet);
                    // Unlike the stored-ticket path, the combination count and extra balls come
                    // from the quick pick instead of being derived or fixed.
                    int combinationsE = quickPickInfo.combinations;
                    boolean extraBallsE = quickPickInfo.extraBalls;

                    WagerExpress express = new WagerExpress(new WagerExpress.Wager(draws, selectionsE, combinationsE, betLevelE, loto_express_diana, extraBallsE, price), "appBuy", gameID);
                    s = mapper.writeValueAsString(express);
                    Logger.d(TAG, "getQRWager SUPER 10: " + s);
                    listener.wager(s);
                    break;
                case SUPER_10:
                    boolean super_10_diana = quickPickInfo.diana;
                    Integer[][] selections10 = new Integer[quickPickInfo.selections.size()][];
                    for (int i = 0; i < quickPickInfo.selections.size(); i++) {
                        selections10[i] = quickPickInfo.selections.get(i);
                    }

                    int betLevel10 = Utils.betLevel(game, quickPickInfo.bet);

                    WagerSuper10 super10 = new WagerSuper10(new WagerSuper10.Wager(draws, selections10, betLevel10, super_10_diana, price), "appBuy", gameID);
                    s = mapper.writeValueAsString(super10);
                    Logger.d(TAG, "getQRWager SUPER 10: " + s);
                    listener.wager(s);
                    break;
                case LOTTO_6_49:
                    boolean joker = quickPickInfo.joker;
                    ArrayList selections649 = quickPickInfo.selections;

                    // Only the first selection's length chooses the system code; for example, a
                    // first row of 7 numbers decides it for all rows.
                    String loto649RowsNumberToSistem = Utils.loto649RowsNumberToSistem(((Integer[]) selections649.get(0)).length);
                    Wager649.Wager.WagerInfo.WagerData data649 = new Wager649.Wager.WagerInfo.WagerData(selections649.size(), selections649, loto649RowsNumberToSistem);
                    Wager649.Wager.WagerInfo wagerInfo = new Wager649.Wager.WagerInfo(gameID, price, draws, data649);
                    Wager649.Wager w = new Wager649.Wager(wagerInfo, joker);
                    Wager649 wager649 = new Wager649(w, "appBuy", gameID);

                    s = mapper.writeValueAsString(wager649);
                    Logger.d(TAG, "getQRWager 6/49: " + s);
                    listener.wager(s);
                    break;
            }

        } catch (Throwable throwable) {
            errorHandler.error(throwable);
        }
    }

    /**
     * Parses a row's comma-separated numbers; for example, "12,3,7" gives [12, 3, 7] unsorted or
     * [3, 7, 12] sorted. A piece that is not a plain integer, including one with spaces around it,
     * makes parseInt throw NumberFormatException, which the callers' try blocks pass to
     * errorHandler.
     */
    private Integer[] selection(DBTicketRow row, boolean sorted) {
        Stream<Integer> intStream = StreamSupport
                .stream(Arrays.asList(row.getNumbers().split(",")))
                .map(s -> Integer.parseInt(s));
        List<Integer> list = sorted ? intStream.sorted().collect(Collectors.toList()) : intStream.collect(Collectors.toList());
        Integer[] array = new Integer[list.size()];
        list.toArray(array);
        return array;
    }

    @Override
    public void getQRBitmap(String wager, GetQRBitmapListener listener) {
        // defer holds back all encoding and pixel work until subscription, so it runs on the io
        // scheduler rather than on the caller's thread.
        Observable.defer(() -> {

            //Generating QR code
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = null;
            try {

                Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new HashMap<>();
                // H is the highest QR error-correction level: it tolerates the most damage but
                // reduces how much data fits.
                hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

                // Encodes at 400 by 400 so the matrix matches the bitmap below pixel for pixel.
                bitMatrix = multiFormatWriter.encode(wager, BarcodeFormat.QR_CODE, 400, 400, hintMap);
            } catch (WriterException e) {
                e.printStackTrace();
            }

            //Converting bitmap matrix into image
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            // Fills the image one pixel at a time, 160,000 setPixel calls, black where the matrix
            // bit is set and white elsewhere.
            for (int i = 0; i < 400; i++) {
                for (int j = 0; j < 400; j++) {
                    bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }

            // Wraps the finished bitmap as a single-item Observable, which defer emits to the
            // subscriber.
            return Observable.just(bitmap);
        })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(bitmap -> listener.qrBitmap(bitmap), throwable -> errorHandler.error(throwable));
    }
}

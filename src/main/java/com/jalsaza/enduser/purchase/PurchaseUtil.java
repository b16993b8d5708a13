package com.jalsaza.enduser.purchase;

import android.os.Bundle;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.lastdraw.draw.Util;
import com.jalsaza.enduser.purchase.lottery.api.BodyBuyLotto649Wager;
import com.jalsaza.enduser.purchase.lottery.api.BodyLottoExpressWager;
import com.jalsaza.enduser.purchase.lottery.api.BodySuper10Wager;
import com.jalsaza.enduser.purchase.lottery.api.BodyTrioWager;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;

/**
 * Helper class to create body object needed for each game api call.
 */

public class PurchaseUtil {
    /**
     * Gets the body object that needs to be sent on backend for Loto 6/49 game.
     * @param info object that represents game options.
     * @param games Object that represents the game type.
     * @param gameRows Object defining the rows of numbers selected by the user.
     * @param pickType pick type, used only for simple (6 number) rows.
     * @return the wager body.
     */
    public static BodyBuyLotto649Wager getBodyBuyWager(TicketInfo info, Games games, ArrayList<Row> gameRows, String pickType) {
        // The Joker add-on is sent only when info.joquer is set; otherwise the add-on array stays
        // null.
        BodyBuyLotto649Wager.AddonWager[] addonWagers = null;
        if(info.joquer) {
            addonWagers = new BodyBuyLotto649Wager.AddonWager[]{
                    new BodyBuyLotto649Wager.AddonWager(
                            new BodyBuyLotto649Wager.AddonWager.WagerInfo(Utils.gameID(Games.JOKER_6_49),
                                    new BodyBuyLotto649Wager.AddonWager.WagerInfo.WagerData("addon wager data"))
                    )
            };
        }

        // Only the first row's size picks simple or system bet, so all rows are taken to be the
        // same size. gameRows must hold at least one row, or get(0) throws.
        int firstRowSize = gameRows.get(0).numbers.size();
        int numRows = gameRows.size();

        // Six numbers per row is a simple bet; larger rows are a system bet.
        if(firstRowSize == 6){
            // Simple bet: every row carries pickType and no system value is sent.
            return new BodyBuyLotto649Wager(
                    new BodyBuyLotto649Wager.WagerInfo(
                            Utils.gameID(games),
                            info.draws,
                            new BodyBuyLotto649Wager.WagerInfo.WagerData(
                                    convertGameRowsToApiRows(gameRows,pickType),
                                    null,
                                    numRows
                            )
                    ),
                    addonWagers
            );
        } else {
            // System bet: pickType is dropped (null) and the system value is derived from the
            // first row's size, so 8 numbers per row gives Utils.loto649RowsNumberToSistem(8).
            return new BodyBuyLotto649Wager(
                    new BodyBuyLotto649Wager.WagerInfo(
                            Utils.gameID(games),
                            info.draws,
                            new BodyBuyLotto649Wager.WagerInfo.WagerData(
                                    convertGameRowsToApiRows(gameRows,null),
                                    Utils.loto649RowsNumberToSistem(firstRowSize),
                                    numRows
                            )
                    ),
                    addonWagers
            );
        }

    }

    /**
     * Convert api Row[] from rows.
     * @param rows user selected picks.
     * @param pickType pick type.
     * @return the rows for the wager.
     */
    public static com.jalsaza.enduser.purchase.Row[] convertGameRowsToApiRows(final ArrayList<Row> rows,String pickType) {
        // One api Row per user row, in the same order; an empty list gives an empty array.
        com.jalsaza.enduser.purchase.Row[] apiRows = new com.jalsaza.enduser.purchase.Row[rows.size()];
        {
            int i = 0;
            for (Row row : rows)
            {
                // Every row gets the same pickType. A null pickType is left out of the JSON
                // because Row uses NON_NULL.
                apiRows[i] = new com.jalsaza.enduser.purchase.Row(pickType, Util.toIntArray(row.numbers));
                i++;
            }
        }
        return apiRows;
    }

    /**
     * Creates the FragmentAction needed for the purchase dialog.
     * @param options data object needed to display relevant data for the user.
     * @param backTag tag of the fragment to pop the back stack to.
     * @return the created FragmentAction.
     */
    public static FragmentAction create(Bundle options, String backTag) {
        // Shows PurchaseFragment as a dialog. The class name serves as fragment, tag and back
        // stack name, and backTag sets where the back stack pops to.
        return new FragmentAction.FragmentNavigationBuilder().isDialog(true)
                .fragment("com.jalsaza.enduser.purchase.lottery.PurchaseFragment")
                .arguments(options).tag("com.jalsaza.enduser.purchase.lottery.PurchaseFragment")
                .addToBackStack("com.jalsaza.enduser.purchase.lottery.PurchaseFragment")
                .setPopBackStackToTag(backTag).build();
    }

    /**
     * Gets the body object that needs to be sent on backend for TRIO game.
     * @param info ticket info object.
     * @param games game type.
     * @param gameRows object defining the rows of numbers selected by the user.
     * @return the wager body.
     */
    public static BodyTrioWager getBodyTrioBuyWager(TicketInfo info, Games games, ArrayList<Row> gameRows, String pickType) {
        // Bet level and the trio option apply to the whole wager; pickType is copied into every
        // row.
        return new BodyTrioWager(
                new BodyTrioWager.WagerInfo(
                        Utils.gameID(games),
                        info.draws,
                        new BodyTrioWager.WagerInfo.WagerData(
                                Utils.betLevel(Games.TRIO,info.bet),
                                info.trio,
                                convertGameRowsToApiRows(gameRows,pickType)
                        )
                )
        );
    }

    /**
     * Gets the body object that needs to be sent on backend for SUPER_10 game.
     * @param info object that represents game options.
     * @param games Object that represents the game type.
     * @param gameRows Object defining the rows of numbers selected by the user.
     * @return the wager body.
     */
    public static BodySuper10Wager getBodySuper10Wager(TicketInfo info, Games games, ArrayList<Row> gameRows) {
        // Draws are wager-wide, while bet level and diana are repeated in each row.
        return new BodySuper10Wager(
                new BodySuper10Wager.WagerInfo(
                        Utils.gameID(games),
                        info.draws,
                        new BodySuper10Wager.WagerInfo.WagerData(
                                convertGameRowsToDSuper10ApiRows(gameRows, info)
                        )
                )
        );
    }

    /**
     * Gets the body object that needs to be sent on backend for LOTO_EXPRESS game.
     * @param info object that represents game options.
     * @param games Object that represents the game type.
     * @param gameRows Object defining the rows of numbers selected by the user.
     * @return the wager body.
     */
    public static BodyLottoExpressWager getBodyLottoExpressWager(TicketInfo info, Games games, ArrayList<Row> gameRows) {
        return new BodyLottoExpressWager(
                new BodyLottoExpressWager.WagerInfo(
                        Utils.gameID(games),
                        info.draws,
                        new BodyLottoExpressWager.WagerInfo.WagerData(
                                convertGameRowsToDLottoExpressApiRows(gameRows, info)
                        )
                )
        );
    }

    /**
     * Convert Wager Body Rows for SUPER_10 from rows.
     * @param rows user selected picks.
     * @param info game options.
     * @return the rows for the wager.
     */
    private static BodySuper10Wager.WagerInfo.WagerData.Row[] convertGameRowsToDSuper10ApiRows(final ArrayList<Row> rows, TicketInfo info) {
        // One output row per user row, in order, each with the same bet level and diana taken from
        // info.
        BodySuper10Wager.WagerInfo.WagerData.Row[] apiRows = new BodySuper10Wager.WagerInfo.WagerData.Row[rows.size()];
        {
            int i = 0;
            for (Row row : rows)
            {
                apiRows[i] = new BodySuper10Wager.WagerInfo.WagerData.Row(
                        Utils.betLevel(Games.SUPER_10, info.bet),
                        info.diana,
                        Util.toIntArray(row.numbers));
                i++;
            }
        }
        return apiRows;
    }

    /**
     * Convert Wager Body Rows for LOTO_EXPRESS from rows.
     * @param rows user selected picks.
     * @param info game options.
     * @return the rows for the wager.
     */
    private static BodyLottoExpressWager.WagerInfo.WagerData.Row[] convertGameRowsToDLottoExpressApiRows(final ArrayList<Row> rows, TicketInfo info) {
        // One output row per user row, in order, each repeating bet level, diana and bolesExtres
        // from info.
        BodyLottoExpressWager.WagerInfo.WagerData.Row[] apiRows = new BodyLottoExpressWager.WagerInfo.WagerData.Row[rows.size()];
        {
            int i = 0;
            for (Row row : rows)
            {
                apiRows[i] = new BodyLottoExpressWager.WagerInfo.WagerData.Row(
                        Utils.betLevel(Games.LOTO_EXPRESS, info.bet),
                        info.diana,
                        info.bolesExtres,
                        Util.toIntArray(row.numbers));
                i++;
            }
        }
        return apiRows;
    }
}

/*
 * Builds a fixed table of prize rows for one game and hands it to a view, together with a
 * separator and a row layout picked for the same game. The constructor only stores the game, the
 * view and the resource source. setPrizeRows calls getPrizeRowsInfoList, asks UtilRapid for the
 * separator and layout, and passes all three to the view's addPrizeRows. Each table is hard-coded
 * in a switch on the game, with rows numbered by their position and amounts written from largest
 * to smallest. The resource source is read only while building the RAPID_SE table.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state beyond the three references set at construction. Every call therefore rebuilds
 * the same rows for the same game, and each setPrizeRows call hands the view a newly built list.
 */
public class RapidInfoPresenterImp implements RapidInfoPresenter {

    /**
     * Chooses which table the switch builds and which separator and layout UtilRapid returns. The
     * case labels are bare constants, so Games is an enum. A null here makes the switch throw
     * NullPointerException when getPrizeRowsInfoList runs.
     */
    private Games game;
    /**
     * Touched only by setPrizeRows. getPrizeRowsInfoList can be called to get the rows without any
     * view interaction.
     */
    private RapidInfoView rapidInfoView;
    /**
     * Consulted only in the RAPID_SE branch, to fetch the text of that table's first row.
     */
    private ResourceGetter resourceGetter;

    /**
     * Stores the references as given, without checks. No rows are built here; a table exists only
     * once setPrizeRows or getPrizeRowsInfoList is called.
     */
    public RapidInfoPresenterImp(final Games game, final RapidInfoView rapidInfoView, final ResourceGetter resourceGetter) {
        this.game = game;
        this.rapidInfoView = rapidInfoView;
        this.resourceGetter = resourceGetter;
    }

    /**
     * Java evaluates the arguments left to right, so the row list is fully built before UtilRapid
     * is asked for the separator and the layout. The same game field drives all three, which keeps
     * the table, separator and layout matched to one game.
     */
    public void setPrizeRows() {
        // The view receives the list object itself. Nothing here keeps or reuses it afterwards.
        rapidInfoView.addPrizeRows(getPrizeRowsInfoList(),
                UtilRapid.getRowSeparator(game),
                UtilRapid.getInstantGamePrizeRowLayout(game));
    }

    /**
     * Returns a new ArrayList on every call, filled by a single switch over game. A game with no
     * case below matches nothing and gets an empty list, not null. Nothing is cached, so a caller
     * may change the returned list without affecting later calls.
     */
    public List<RapidPrizeRowInfo> getPrizeRowsInfoList() {

        // Each row's index is read from this list's size at the moment it is added. The list must
        // therefore start empty, and rows must be added one by one in the order they should be
        // numbered.
        List<RapidPrizeRowInfo> rapidPrizeRowInfos = new ArrayList<>();

        // Exactly one case runs, and every case ends in break, so rows from one game never run on
        // into the next game's table. Within a case, rows with the same amount are told apart only
        // by their text, and their order follows the lines as written rather than any sorting
        // rule.
        switch (game) {
            // Eight rows with indices 0 to 7, from 2500 down to 1, none carrying extra text.
            case RAPID_SORT: {
                // size() is evaluated before add runs, so this first row gets index 0 and the next
                // gets 1. Inserting or deleting a line renumbers every later row in the case, with
                // no other edits needed.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2500d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 300d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 125d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1d, ""));
                break;
            }

            // Eight rows with indices 0 to 7, from 10000 down to 2, none carrying extra text.
            case RAPID_XIP_XAP: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                break;
            }

            // Sixteen rows with indices 0 to 15. The amount 500 appears three times, at indices 3,
            // 4 and 5. Those rows carry "(10 x 50 €)", "(5 x 100 €)" and an empty text,
            // respectively.
            case RAPID_DIAMANT: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                // Fourth add in this case, so its index is 3. Its text is a literal stored beside
                // the amount; neither is computed from the other.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "(10 x 50 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "(5 x 100 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(10 x 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                // The breakdown 20 + 10 + 4 x 5 adds up to this row's 50. Because the text is not
                // derived from the amount, any change to one must be matched by hand in the other.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(20 € + 10 € + 4 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(10 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(4 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(5 € + 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                break;
            }

            // Fourteen rows with indices 0 to 13. The amount 10 appears three times, at indices 9,
            // 10 and 11, followed by 5 at index 12 and 2 at index 13.
            case RAPID_DIANA: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 750d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, ""));
                // Here 5 x 20 gives the row's 100. The plain 100 row right after it gets the next
                // index, 4.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(5 x 20 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(5 x 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(10 € + 5 € + 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(5 € + 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(5 x 2 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                break;
            }

            // Twenty-eight rows with indices 0 to 27, the largest table along with VEGAS. The
            // amount 1000 appears three times, at indices 2, 3 and 4. Each of the amounts 500,
            // 100, 50 and 20 also occurs on several rows, separated only by their text.
            case RAPID_PLUJA: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, "(500 € DBL)"));
                // Here 10 x 100 gives the row's 1000. This row sits at index 4, the last of the
                // three 1000 rows.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, "(10 x 100 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "(5 x 100 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "(10 x 50 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "(100 € DBL + 100 € x 3)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(50 € DBL)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(50 € + 20 € DBL + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(10 x 10 €)"));
                // The text is stored verbatim and can be long. The code sets no length limit on
                // it.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(10 € DBL + 50 € + 20 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(20 € DBL + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(5 x 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(10 € DBL + 20 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(10 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(2 x 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(10 € DBL)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(4 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(5 € DBL + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(2 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(5 € DBL)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                break;
            }

            // Fourteen rows with indices 0 to 13. The amount 40 appears at indices 2, 3 and 4, and
            // the amounts 20, 10, 4 and 2 each come as a row with text followed by a plain row.
            case RAPID_POKER: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 200d, ""));
                // The parts 20 + 10 + 10 add up to 40, and so do 20 + 20 on the next row. Each
                // still gets its own index, 2 and 3.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 40d, "(20 € + 10 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 40d, "(20 € + 20 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 40d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(10 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(4 € + 4 € + 2 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, "(2 € + 2 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, "(1 € + 1 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1d, ""));
                break;
            }

            // Eight rows with indices 0 to 7, from 2000 down to 1, none carrying extra text.
            case RAPID_EL_GAT_AFORTUNAT: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 200d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 25d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1d, ""));
                break;
            }

            // Sixteen rows with indices 0 to 15. The amount 30 appears at indices 5, 6 and 7.
            case RAPID_DOLCA_SORT: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 12000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 300d, "(100 € x 3)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 300d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                // "(10 € x 3)" and "(10 € + 10 € + 10 €)" on the next line both describe 30, yet
                // they stay two separate rows. Removing either shifts the indices of all rows
                // after it.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 30d, "(10 € x 3)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 30d, "(10 € + 10 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 30d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(10 € x 2)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(10 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(4 € + 4 € + 2 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, "(2 € x 2)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                break;
            }

            // Twelve rows with indices 0 to 11. At 250, the row with text comes first (index 3,
            // then the plain row at 4). At 50, the plain row comes first (index 5, then the row
            // with text at 6). Order within one amount follows the lines, not a shared rule.
            case RAPID_FRUITES_AMB_PREMI: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 30000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, ""));
                // Here 50 x 5 gives the row's 250.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 250d, "(50 € x 5)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 250d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(10 € x 5)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(5 € + 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 3d, ""));
                break;
            }

            // Eight rows with indices 0 to 7, from 1000 down to 1, none carrying extra text.
            case RAPID_CREU_RATLA: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 250d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 25d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 3d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1d, ""));
                break;
            }

            // Eighteen rows with indices 0 to 17. The amount 15 appears three times, at indices
            // 10, 11 and 12. The amount 10 also appears three times, at indices 13, 14 and 15.
            case RAPID_TRIPLE7: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 21000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 7000d, ""));
                // The amount 300 is stored separately from the text "(100 € TRIPLE)". The code
                // never derives one from the other, so both must be edited together.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 300d, "(100 € TRIPLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 200d, "(100 € DOUBLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 150d, "(50 € TRIPLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(50 € DOUBLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(15 € TRIPLE + 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 30d, "(10 € TRIPLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15d, "(3 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15d, "(5 € TRIPLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(2 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(5 € DOUBLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                break;
            }

            // Eleven rows with indices 0 to 10, from 15000 down to 2.
            case RAPID_BARCA: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 200d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 200d, "(100 € + 100 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(10 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                // The parts 4 + 2 + 2 + 2 add up to this row's 10, which sits at index 8 just
                // after the plain 10 row at index 7.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(4 € + 2 € + 2 € + 2 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                break;
            }

            // Eight rows with indices 0 to 7, none carrying extra text. This table differs from
            // the RAPID_20 table only at index 2, where it has 40 instead of 50.
            case RAPID_BJ: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2500d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 40d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1d, ""));
                break;
            }

            // Twenty-four rows with indices 0 to 23. The amount 20 appears five times, at indices
            // 17 to 21.
            case RAPID_SE: {
                // The only row in any table whose text is not a literal. It is fetched through
                // resourceGetter each time the list is built, so this branch needs a working
                // resourceGetter. Its 150000 is the largest amount in any table here.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 150000d, resourceGetter.getString(R.string.rapid_se_info_aditional_text)));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 3000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 3000d, "(1000 € x 3)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, "(500 € DOBLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, ""));
                // Here 100 x 5 gives the row's 500, at index 6 between the plain 500 row and the
                // longer 500 breakdown.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "(100 € x 5)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "(100 € DOBLE + (100 € x 3))"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(10 € x 10)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(50 € + 20 € DOBLE + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(10 € DOBLE + 50 € + 20 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(5 € x 10)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(10 € x 5)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(10 € DOBLE + 20 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(10 € x 2)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(10 € DOBLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(5 € DOBLE + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(5 € x 4)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(5 € DOBLE)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                break;
            }

            // Eight rows with indices 0 to 7, none carrying extra text. The amounts match the
            // PEIX_D_OR table except at index 0, where this table has 2500 instead of 2000.
            case RAPID_20: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2500d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1d, ""));
                break;
            }

            // Twenty-one rows with indices 0 to 20. The amount 50 appears five times, at indices 7
            // to 11. The amount 100 appears three times, at indices 4 to 6.
            case RAPID_50: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 200d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 200d, "100 € DOUBLE"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(10 € x 5) + 50 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "50 € x DOUBLE"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                // The parts (5 x 2) + (20 x 2) give 10 + 40 = 50, matching the row's amount at
                // index 8.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(5 € x 2) + (20 € x 2)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(10 € x 3) + 20 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "20 € DOUBLE + 10 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "5 € DOUBLE + 10 € DOUBLE + 20 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "5 € x 4"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "5 € DOUBLE + 10 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "10 € DOBLE"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "5 € x DOUBLE"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "2 € x 5"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                break;
            }

            // Eight rows with indices 0 to 7, from 2000 down to 1, none carrying extra text.
            case PEIX_D_OR: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1d, ""));
                break;
            }

            // Twenty-three rows with indices 0 to 22. The amount 20 appears four times, at indices
            // 9 to 12. The amounts 100, 40, 15 and 10 each appear three times.
            case MINA_D_OR: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 200d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                // The code gives the word "(GOLDBAR)" no value of its own; it is kept as part of
                // the text. Only the separate double argument, here 100, carries the amount.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(GOLDBAR) + (20 € x 4) + 10 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(GOLDBAR) + (20 € x 2) + 40 € + 10 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 40d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 40d, "(GOLDBAR) + 20 € + 10 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 40d, "(GOLDBAR) + (10 € x 3)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "5 € x 4"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(2 € x 5) + 10 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(GOLDBAR) + (5 € x 2)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15d, "5 € x 3"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15d, "(GOLDBAR) + 5 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(GOLDBAR)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "2 € x 5"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 4d, "2 € x 2"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                break;
            }

            // Twenty-eight rows with indices 0 to 27. The amount 100 appears five times, at
            // indices 9 to 13. The amount 50 also appears five times, at indices 14 to 18.
            case VEGAS: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, "(100 € x 5) + 500 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, "100 € (BONUS) + (100 € x 9)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "100 € x 5"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "50 € (BONUS) + (50 € x 9)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, "50 € (BONUS) + (50 € x 7) + 100 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                // The parts (10 x 5) + (20 x 2) + (5 x 2) give 50 + 40 + 10 = 100, matching the
                // amount at index 10.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(10 € x 5) + (20 € x 2) + (5 € x 2)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "50 € + 20 € (BONUS) + (10 € x 3)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "10 € (BONUS) + (10 € x 9)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "10 € (BONUS) + 50 € + (5 € x 8)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "50 € (BONUS)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "20 € (BONUS) + (5 € x 6)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "10 € (BONUS) + (5 € x 4) + (10 € x 2)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "5 € (BONUS) + (5 € x 9)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "10 € x 2"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "20 € (BONUS)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "5 € (BONUS) + 10 € + 5 €"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "5 € x 4"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "5 € x 2"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "10 € (BONUS)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                break;
            }

            // Eighteen rows with indices 0 to 17. The amount 20 appears four times, at indices 9
            // to 12, and the amounts 100, 50 and 10 each appear three times.
            case RAPID_GOL: {
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 15000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 1000d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 500d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, ""));
                // As with the other named parts, "COPA" has no value of its own in the code. The
                // row's amount comes only from the double argument, 100.
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(COPA + 4 x 20 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 100d, "(COPA + 3 x 20 € + 2 x 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(COPA + 20 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 50d, "(COPA + 4 x 5 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(4 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(5 x 2 € + 10 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 20d, "(COPA)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(5 x 2 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 10d, "(2 x 5 €)"));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 5d, ""));
                rapidPrizeRowInfos.add(new RapidPrizeRowInfo(rapidPrizeRowInfos.size(), 2d, ""));
                break;
            }
        }

        // The list is returned exactly as the matching case left it. For a game with no case it is
        // still the empty ArrayList created at the start.
        return rapidPrizeRowInfos;
    }
}

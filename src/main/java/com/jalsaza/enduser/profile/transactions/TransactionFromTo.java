/*
 * Maps the codes that name a transaction's source or destination to display labels. Each constant
 * holds a code and a string resource id; game entries take their ids from Utils helpers when the
 * enum class loads. Lookup scans the constants in order and compares codes, not constant names. An
 * unmatched code is stored in UNKNOWN's code and shown verbatim.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.utils.Utils;

public enum TransactionFromTo {

    AT_MAIN("AT_MAIN", R.string.wallet),
    /**
     * Codes need not match constant names: this one is "AT_MAIN-0", so lookup by "AT_MAIN_0" falls
     * through to UNKNOWN.
     */
    AT_MAIN_0("AT_MAIN-0", R.string.wallet),

    PMT_BANK("PMT_BANK", R.string.bank_account),
    SEPA("SEPA", R.string.bank_account),

    redsys("redsys", R.string.payment_card),

    LOTTO649CAT("LOTTO649CAT", Utils.getDefaultTicketName(Games.LOTTO_6_49)),
    JOKER649CAT("JOKER649CAT", R.string.joquer),
    TRIOCAT("TRIOCAT", Utils.getDefaultTicketName(Games.TRIO)),
    EXPRESS("EXPRESS", Utils.getDefaultTicketName(Games.LOTO_EXPRESS)),
    LAGROSSACAT("LAGROSSACAT", Utils.getDefaultTicketName(Games.GROSSA)),
    GROSSAFRIDAY("GROSSAFRIDAY", Utils.getDefaultTicketName(Games.GROSSA_FRIDAY)),
    GROSSAEXTRA("GROSSAEXTRA", Utils.getDefaultTicketName(Games.GROSSA_EXTRA)),
    SUPER10("SUPER10", Utils.getDefaultTicketName(Games.SUPER_10)),
    DOLCA("DOLCA", Utils.getRapidGameName(Games.RAPID_DOLCA_SORT)),
    SORT("SORT", Utils.getRapidGameName(Games.RAPID_SORT)),
    BARCA("BARCA", Utils.getRapidGameName(Games.RAPID_BARCA)),
    GATO("GATO", Utils.getRapidGameName(Games.RAPID_EL_GAT_AFORTUNAT)),
    POKER("POKER", Utils.getRapidGameName(Games.RAPID_POKER)),
    DIANA("DIANA", Utils.getRapidGameName(Games.RAPID_DIANA)),
    XIPXAP("XIPXAP", Utils.getRapidGameName(Games.RAPID_XIP_XAP)),
    FRUITA("FRUITA", Utils.getRapidGameName(Games.RAPID_FRUITES_AMB_PREMI)),
    DIAMANT("DIAMANT", Utils.getRapidGameName(Games.RAPID_DIAMANT)),
    CREU("CREU", Utils.getRapidGameName(Games.RAPID_CREU_RATLA)),
    PLUJA("PLUJA", Utils.getRapidGameName(Games.RAPID_PLUJA)),
    SE("SE", Utils.getRapidGameName(Games.RAPID_SE)),
    BJ("BJ", Utils.getRapidGameName(Games.RAPID_BJ)),
    GOL("GOL", Utils.getRapidGameName(Games.RAPID_GOL)),
    TRIPLE7("TRIPLE7", Utils.getRapidGameName(Games.RAPID_TRIPLE7)),
    RAPID20("RAPID-20", Utils.getRapidGameName(Games.RAPID_20)),
    RAPID50("RAPID-50", Utils.getRapidGameName(Games.RAPID_50)),
    VEGAS("Extra-Vegas", Utils.getRapidGameName(Games.VEGAS)),
    MINA("mina-dor", Utils.getRapidGameName(Games.MINA_D_OR)),
    PEIXDOR("PEIXDOR", Utils.getRapidGameName(Games.PEIX_D_OR)),
    CHICKENCOOP("gallinasort", Utils.getRapidGameName(Games.CHICKEN_COOP)),
    RODAFORTUNA("RODAFORTUNA", Utils.getRapidGameName(Games.RODAFORTUNA)),

    /**
     * UNKNOWN has no resource; its label is whatever code was last stored in it.
     */
    UNKNOWN("unknown", 0),
    Deposit("Deposit", R.string.deposit);

    /**
     * The code compared during lookup. It is not final because UNKNOWN's code is rewritten, and
     * this field is separate from Enum.name().
     */
    String name;
    /**
     * A string resource id; it is never read for UNKNOWN, whose 0 stands for no resource.
     */
    int fromToDescription;

    TransactionFromTo(String name, int fromToDescription) {

        this.name = name;
        this.fromToDescription = fromToDescription;
    }

    public static TransactionFromTo getFromToForName(String nameStatus) {

        for (TransactionFromTo transactionFromTo : TransactionFromTo.values()) {

            // A null input never matches, so it falls through to the end and leaves UNKNOWN's code
            // null.
            if (nameStatus != null && nameStatus.equals(transactionFromTo.name)) {

                // Only the code "unknown" matches UNKNOWN here, and writing back the same string
                // leaves it unchanged.
                if (transactionFromTo == UNKNOWN) {

                    transactionFromTo.name = nameStatus;
                }
                return transactionFromTo;
            }
        }

        // UNKNOWN is one shared constant, so this write changes it for every holder; e.g. lookup
        // of "XYZ" returns UNKNOWN labelled "XYZ" until another unmatched code replaces it.
        UNKNOWN.name = nameStatus;
        return UNKNOWN;
    }

    public String getFromToDescription(final ResourceGetter resourceGetter) {

        if (this == UNKNOWN) {

            // UNKNOWN shows the raw code as its label, or null after a null lookup; other
            // constants resolve their resource id.
            return name;
        } else {

            return resourceGetter.getString(fromToDescription);
        }
    }

}

/*
 * Fills the purchase details screen for one instant-game ticket from a single purchase record
 * given at construction. renderDetails takes one of two paths. Games that are UNKNOWN or that
 * Utils.isWebGame accepts get a plain layout with fixed colours and the record's own game name.
 * Every other game has its score bitmaps built from the record's xmlData, then gets a per-game
 * colour scheme and bitmap layout before the shared text fields are filled. Values go straight
 * into the view and nothing is kept, so calling renderDetails again redraws from the same record.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.rapid.BitmapHolder;
import com.jalsaza.enduser.rapid.RapidScoreBitmapCreator;
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;
import com.jalsaza.enduser.utils.Utils;

import java.util.List;

public class InstantBuyDetailsPresenterImpl implements InstantBuyDetailsPresenter {
    private InstantBuyDetailsView view;
    private InstantBuyDetailsInteractor interactor;
    /**
     * The one purchase this presenter shows; it is read on every render and is not reassigned
     * anywhere in this class.
     */
    private InstantBuyingHistoryInfo.InstantsPurchaseInfo details;
    private ResourceGetter resourceGetter;

    public InstantBuyDetailsPresenterImpl(InstantBuyDetailsView view, InstantBuyDetailsInteractor interactor,
                                          InstantBuyingHistoryInfo.InstantsPurchaseInfo details, ResourceGetter resourceGetter) {
        this.view = view;
        this.interactor = interactor;
        this.details = details;
        this.resourceGetter = resourceGetter;
    }


    /**
     * The choice depends only on details.game, so a web game with a known game value still takes
     * the plain path.
     */
    @Override
    public void renderDetails() {
        if (details.game == Games.UNKNOWN || Utils.isWebGame(details.game)) {
            renderUnknownGame();
        } else {
            renderGame();
        }

    }

    /**
     * Plain layout with no score artwork: the bitmap area is hidden and fixed text and background
     * colours are set first. The title is details.gameName as received, not a name looked up from
     * the game value.
     */
    private void renderUnknownGame() {
        view.hideSingleImageGameBitmap();
        view.setTextColor(R.color.COLOUR_13);
        view.setBackgroundDrawable(R.color.COLOUR_16);

        // Fetched once and appended after a space to each money figure below.
        String currency = resourceGetter.getString(R.string.currency_sign);
        view.setGameImageLogo(Utils.getInstantRoundLogoForResourceId(details.game));
        view.setGameText(details.gameName);
        view.setPurchaseDate(details.boughtDateTime);
        view.setTicketPrice(LocaleUtil.getStringFormatForNumberWithZeroDecimals(details.price) + " " + currency);
        view.setTicketNumber(details.externalInstantStepId);

        // status 1 shows "/" instead of amounts
        String winningAmount = details.status == 1L ? "/" : LocaleUtil.getStringFormatForNumberWithZeroDecimals(details.winningAmount) + " " + currency;
        String netAmount = details.status == 1L ? "/" : LocaleUtil.getStringFormatForNumberWithZeroDecimals(details.netWinningAmount) + " " + currency;
        // Tax is not a stored field but the gap between gross and net winnings. For example, a
        // winningAmount of 100 and a netWinningAmount of 80 give 20 followed by the currency sign.
        String tax = details.status == 1L ? "/" : LocaleUtil.getStringFormatForNumberWithZeroDecimals(details.winningAmount - details.netWinningAmount) + " " + currency;

        view.setWinningAmount(winningAmount);
        view.setNetWinningAmount(netAmount);
        view.setTax(tax);
    }


    /**
     * Known-game layout: the score bitmaps are built and styled by setImageFontAndColor first, and
     * only then are the logo and text fields set, so a game missing from that switch throws before
     * any text reaches the view.
     */
    private void renderGame() {
        // The bitmaps are derived from the ticket's xmlData for this game, using the application
        // context from App.get() rather than the Activity.
        List<BitmapHolder> bitmapHolderList = RapidScoreBitmapCreator.getScoreBitmapHolders(App.get(), details.game, details.xmlData);
        setImageFontAndColor(bitmapHolderList);

        String currency = resourceGetter.getString(R.string.currency_sign);
        view.setGameImageLogo(Utils.getInstantRoundLogoForResourceId(details.game));
        // Unlike the plain path, the title is looked up from the game value, so details.gameName
        // is not shown here.
        view.setGameText(Utils.getRapidGameName(details.game));
        view.setPurchaseDate(details.boughtDateTime);
        view.setTicketPrice(LocaleUtil.getStringFormatForNumberWithZeroDecimals(details.price) + " " + currency);
        view.setTicketNumber(details.externalInstantStepId);

        // Same figures as the plain path, including "/" for status 1 and tax computed as
        // winningAmount minus netWinningAmount.
        String winningAmount = details.status == 1L ? "/" : LocaleUtil.getStringFormatForNumberWithZeroDecimals(details.winningAmount) + " " + currency;
        String netAmount = details.status == 1L ? "/" : LocaleUtil.getStringFormatForNumberWithZeroDecimals(details.netWinningAmount) + " " + currency;
        String tax = details.status == 1L ? "/" : LocaleUtil.getStringFormatForNumberWithZeroDecimals(details.winningAmount - details.netWinningAmount) + " " + currency;

        view.setWinningAmount(winningAmount);
        view.setNetWinningAmount(netAmount);
        view.setTax(tax);
    }

    /**
     * Maps each supported game to a text colour, a background and one of the view's bitmap
     * setters. Most games use setSingleImageGameBitmap; the others, such as RAPID_CREU_RATLA,
     * RAPID_XIP_XAP and RAPID_DIANA, pass the list to a game-specific setter. A game with no case
     * here makes renderGame throw.
     */
    private void setImageFontAndColor(List<BitmapHolder> bitmapHolderList) {
        switch (details.game) {
            case RAPID_BARCA: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_123);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_CREU_RATLA: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_126);
                view.setCreuBitmap(bitmapHolderList);
                break;
            }
            // RAPID_FRUITES_AMB_PREMI and RAPID_SORT use COLOUR_154 for text, where the other
            // listed games use COLOUR_155.
            case RAPID_FRUITES_AMB_PREMI: {
                view.setTextColor(R.color.COLOUR_154);
                view.setBackgroundColor(R.color.COLOUR_131);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_SORT: {
                view.setTextColor(R.color.COLOUR_154);
                view.setBackgroundColor(R.color.COLOUR_195);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_XIP_XAP: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_162);
                view.setXipXapBitmap(bitmapHolderList);
                break;
            }
            case RAPID_EL_GAT_AFORTUNAT: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_127);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_DOLCA_SORT: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_167);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_POKER: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_185);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_DIAMANT: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_187);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_DIANA: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_198);
                view.setDianaBitmap(bitmapHolderList);
                break;
            }
            // The only case that passes a drawable resource rather than a colour id for the
            // background.
            case RAPID_PLUJA: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundDrawable(R.drawable.pluja_gradient_background);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_GOL: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_213);
                view.setGolBitmap(bitmapHolderList);
                break;
            }
            case RAPID_TRIPLE7: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_217);
                view.setTripleBitmap(bitmapHolderList);
                break;
            }
            case RAPID_BJ: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundColor(R.color.COLOUR_222);
                view.setBJBitmap(bitmapHolderList);
                break;
            }
            case RAPID_SE: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundDrawable(R.color.COLOUR_225);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_20: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundDrawable(R.color.COLOUR_229);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case RAPID_50: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundDrawable(R.color.COLOUR_232);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case VEGAS: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundDrawable(R.color.COLOUR_235);
                view.setVegasBitmap(bitmapHolderList);
                break;
            }
            case MINA_D_OR: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundDrawable(R.color.COLOUR_238);
                view.setMinaBitmap(bitmapHolderList);
                break;
            }
            case CHICKEN_COOP: {
                view.setTextColor(R.color.COLOUR_155);
                view.setBackgroundDrawable(R.color.COLOUR_242);
                view.setChickenBitmap(bitmapHolderList);
                break;
            }
            // Uses its own text colour, COLOUR_247, unlike the COLOUR_155 or COLOUR_154 of the
            // other games.
            case PEIX_D_OR: {
                view.setTextColor(R.color.COLOUR_247);
                view.setBackgroundDrawable(R.color.COLOUR_245);
                view.setSingleImageGameBitmap(bitmapHolderList);
                break;
            }
            case UNKNOWN: {
                view.hideSingleImageGameBitmap();
                view.setTextColor(R.color.COLOUR_13);
                view.setBackgroundDrawable(R.color.COLOUR_16);
            }
            // falls through: an unknown game is still rejected

            default:
                // Any game without a case ends here, and so does UNKNOWN after its styling. The
                // message carries details.gameName, and nothing in this class catches the
                // exception, so it propagates out of renderDetails.
                throw new RuntimeException("Wrong instant game! " + details.gameName);
        }
    }
}

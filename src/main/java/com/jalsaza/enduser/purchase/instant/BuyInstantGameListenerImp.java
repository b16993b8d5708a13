/*
 * Turns the server's reply to an instant-game purchase into a game-specific Parcelable and routes
 * it to one of three presenter callbacks set in the constructor. onResult sends a null reply
 * straight to the result callback and sends a reply that carries an error to the payment error
 * handler. Any other reply goes to handleResponse, which picks a per-game handler by the stored
 * gameId string. Each handler gets a typed outcome from the reply through InstantGameApiUtil and
 * builds the result object directly or through a converter, adding the total prize amount and
 * serial from the reply's result. Failures reported through onError skip all of this and go to the
 * error callback.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcelable;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.purchase.instant.api.BJOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.BarcaOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.ChickenCoopOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.CreuOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.DiamantOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.DianaOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.DolcaOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.ElGatOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.FastCash1OtucomeDTO;
import com.jalsaza.enduser.purchase.instant.api.FastCash2OutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.FruitesOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.GolOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.InstantGameApiUtil;
import com.jalsaza.enduser.purchase.instant.api.MinaOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.PeixDOrOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.PokerOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.SEOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.SortOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.StartPlayInstantGameDTO;
import com.jalsaza.enduser.purchase.instant.api.TripleOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.VegasOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.XipXapOutcomeDTO;

public class BuyInstantGameListenerImp implements InstantPurchaseInteractor.BuyInstantGameListener {
    private static final String TAG = "BuyInstantGameListenerI";
    /**
     * Receives only failures reported through onError; the onResult path never calls it.
     */
    private PresenterCallbackErrorHandler eror;
    /**
     * Receives the built outcome, or null when the reply itself is null; it is not called when the
     * reply carries an error.
     */
    private PresenterCallbackOnResult<Parcelable> result;
    /**
     * Receives the error object carried inside a reply (dto.error), not thrown exceptions.
     */
    private PresenterCallbackOnPaymentErrorHandler paymentErrorHandler;
    /**
     * Picks the handler in handleResponse by exact, case-sensitive match, so "gol" would not reach
     * the "GOL" case.
     */
    private String gameId;


    /**
     * Stores all four values as given, without null checks. A null gameId fails only later, when
     * an error-free reply reaches handleResponse, because a switch on a null String throws
     * NullPointerException.
     */
    public BuyInstantGameListenerImp(String gameId, PresenterCallbackErrorHandler eror, PresenterCallbackOnResult<Parcelable> result, PresenterCallbackOnPaymentErrorHandler paymentErrorHandler) {
        this.gameId = gameId;
        this.eror = eror;
        this.result = result;
        this.paymentErrorHandler = paymentErrorHandler;
    }


    @Override
    public void onResult(StartPlayInstantGameDTO dto) {
        // Logging runs before the null check, so a null reply is logged with the text "null"
        // through string concatenation.
        Logger.d(TAG, "Buy instant game start play instant game dto: " + dto);
        // A null reply is passed on as a null result, not as an error, so the result callback must
        // accept null.
        if (dto == null) {
            result.onResult(null);
        } else {
            // Only an error-free reply is converted. If dto.error is set, the result callback is
            // skipped and the error object goes to the payment handler unchanged.
            if (dto.error == null){
                // Anything thrown while building the outcome, such as an unknown game id or a
                // missing result or prizeInfo, leaves onResult uncaught instead of reaching eror.
                result.onResult(handleResponse(gameId, dto));
            }
            else{
                paymentErrorHandler.onError(dto.error);

            }
        }
    }

    @Override
    public boolean onError(Throwable e) {
        // Delegates unchanged and returns the delegate's boolean as is; this class adds no
        // handling of its own.
        return eror.onError(e);
    }

    /**
     * Each case returns at once, so cases never fall through. Ids mix formats, such as
     * "Extra-Vegas", "mina-dor" and "gallinasort", and must match exactly as written. Adding a
     * game needs both a new case here and a handler method, or the default branch throws.
     */
    private Parcelable handleResponse(String gameId, StartPlayInstantGameDTO dto) {
        switch (gameId) {
            case "GOL":
                return handleGolGameResponse(dto);
            case "BARCA":
                return handleBarcaGameResponse(dto);
            case "DIANA":
                return handleDianaGameResponse(dto);
            case "PLUJA":
                return handlePlujaGameResponse(dto);
            case "XIPXAP":
                return handleXipXapGameResponse(dto);
            case "BJ":
                return handleBlackjackGameResponse(dto);
            case "DIAMANT":
                return handleDiamantGameResponse(dto);
            case "TRIPLE7":
                return handleTripleGameResponse(dto);
            case "SE":
                return handleExtraSalaryGameResponse(dto);
            case "POKER":
                return handlePokerGameResponse(dto);
            case "DOLCA":
                return handleDolcaGameResponse(dto);
            case "RAPID-20":
                return handleRapid20GameResponse(dto);
            case "RAPID-50":
                return handleRapid50GameResponse(dto);
            case "Extra-Vegas":
                return handleVegasGameResponse(dto);
            case "mina-dor":
                return handleMinaGameResponse(dto);
            case "gallinasort":
                return handleChickenGameResponse(dto);
            case "PEIXDOR":
                return handlePeixDOrGameResponse(dto);
            case "SORT":
                return handleSortGameResponse(dto);
            case "CREU":
                return handleCreuGameResponse(dto);
            case "GATO":
                return handleElGatGameResponse(dto);
            case "FRUITA":
                return handleFruitesGameResponse(dto);
            default:
                // An unlisted id throws an unchecked exception whose message ends with the id; for
                // example "FOO" gives "There is no Listener for this game FOO". Nothing in this
                // class catches it.
                throw new RuntimeException("There is no Listener for this game " + gameId);


        }
    }

    /**
     * Builds the outcome directly from the typed outcome's board and prizeLocation. Like every
     * handler here, it reads dto.result and dto.result.prizeInfo without checks, so an error-free
     * reply must contain both.
     */
    public Parcelable handleElGatGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "El gat game json" + dto);
        ElGatOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(ElGatOutcomeDTO.class, dto);
        return new ElGatOutcome(gameOutcomeDTO.board, gameOutcomeDTO.prizeLocation, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * The CreuOutcome constructor takes prizeSymbol before prizeLocation, so the arguments here
     * must keep that order.
     */
    public Parcelable handleCreuGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Creu game json" + dto);
        CreuOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(CreuOutcomeDTO.class, dto);
        return new CreuOutcome(gameOutcomeDTO.board, gameOutcomeDTO.prizeSymbol, gameOutcomeDTO.prizeLocation, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * Same shape as the El Gat handler: board and prizeLocation from the typed outcome, plus the
     * total prize and serial from the outer reply.
     */
    public Parcelable handleSortGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Sort game json" + dto);
        SortOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(SortOutcomeDTO.class, dto);
        return new SortOutcome(gameOutcomeDTO.board, gameOutcomeDTO.prizeLocation, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * Here the outcome is built by a converter in InstantGameApiUtil, which receives the typed
     * outcome together with the prize total and serial. The handlers from Barca onward work the
     * same way, except Pluja.
     */
    public Parcelable handleFruitesGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Fruites game json" + dto);
        FruitesOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(FruitesOutcomeDTO.class, dto);
        return InstantGameApiUtil.convertFruitesOutcomeDtoToFruitesOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }


    public Parcelable handleBarcaGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Barca game json" + dto);
        BarcaOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(BarcaOutcomeDTO.class, dto);
        return InstantGameApiUtil.convertBarcaOutcomeDtoToBarcaOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * The only handler that skips getGameOutcomeDTO and gives the whole reply to its converter, so
     * it reads no prize total or serial itself.
     */
    public Parcelable handlePlujaGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Pluja game json" + dto);
        return InstantGameApiUtil.convertPlujaOutcomeDtoToPlujaOutcome(dto);
    }

    public Parcelable handleXipXapGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Xip xap game json" + dto);
        XipXapOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(XipXapOutcomeDTO.class, dto);

        // Arguments follow the XipXapOutcome constructor order: lucky symbol, board symbols, board
        // amounts, prize location, then total prize and serial.
        return new XipXapOutcome(gameOutcomeDTO.luckySymbol, gameOutcomeDTO.boardSymbols, gameOutcomeDTO.boardAmounts, gameOutcomeDTO.prizeLocation, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    public Parcelable handleDolcaGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "DOLCA GAME JSON" + dto);
        DolcaOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(DolcaOutcomeDTO.class, dto);
        return InstantGameApiUtil.convertDolcaOutcomeDtoToDolcaOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    public Parcelable handlePokerGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "POKER GAME JSON" + dto);
        PokerOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(PokerOutcomeDTO.class, dto);
        return InstantGameApiUtil.convertPokerOutcomeDtoToPokerOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    public Parcelable handleDiamantGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "DIAMANT GAME JSON" + dto);
        DiamantOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(DiamantOutcomeDTO.class, dto);
        return InstantGameApiUtil.convertDiamantOutcomeDtoToDiamantOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    public Parcelable handleDianaGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Diana GAME JSON" + dto);
        DianaOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(DianaOutcomeDTO.class, dto);

        return InstantGameApiUtil.convertDianaOutcomeDtoToDianaOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    public Parcelable handleGolGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Gol GAME JSON" + dto);
        GolOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(GolOutcomeDTO.class, dto);

        return InstantGameApiUtil.convertGolOutcomeDtoToGolOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    public Parcelable handleTripleGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "Triple GAME JSON" + dto);
        TripleOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(TripleOutcomeDTO.class, dto);

        return InstantGameApiUtil.convertTripleOutcomeDtoToTripleOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    public Parcelable handleBlackjackGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "BJ GAME JSON" + dto);
        BJOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(BJOutcomeDTO.class, dto);

        return InstantGameApiUtil.convertBJOutcomeDtoToBJOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    public Parcelable handleExtraSalaryGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "SE GAME JSON" + dto);
        SEOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(SEOutcomeDTO.class, dto);

        return InstantGameApiUtil.convertSEOutcomeDtoToSEOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * The "RAPID-20" id maps to the FastCash1 outcome type and its converter.
     */
    public Parcelable handleRapid20GameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "RAPID 20 GAME JSON" + dto);
        FastCash1OtucomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(FastCash1OtucomeDTO.class, dto);

        return InstantGameApiUtil.convertFastCash1OutcomeDtoToFastCash1Outcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * The "RAPID-50" id maps to the FastCash2 outcome type, which is passed to the converter named
     * below.
     */
    public Parcelable handleRapid50GameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "RAPID 50 GAME JSON" + dto);
        FastCash2OutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(FastCash2OutcomeDTO.class, dto);

        return InstantGameApiUtil.convertFastCash2OutcomeDtoToFastCash1Outcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * Reached for the id "Extra-Vegas"; the match is case-sensitive, including the hyphen.
     */
    public Parcelable handleVegasGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "RAPID VEGAS GAME JSON" + dto);
        VegasOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(VegasOutcomeDTO.class, dto);

        return InstantGameApiUtil.convertVegasOutcomeDtoToVegasOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * Reached for the lowercase id "mina-dor".
     */
    public Parcelable handleMinaGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "RAPID MINA GAME JSON" + dto);
        MinaOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(MinaOutcomeDTO.class, dto);
        return InstantGameApiUtil.convertMinaOutcomeDtoToMinaOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * Reached for the lowercase id "gallinasort", which uses the ChickenCoop outcome type and
     * converter.
     */
    public Parcelable handleChickenGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "RAPID CHICKEN COOP GAME JSON" + dto);
        ChickenCoopOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(ChickenCoopOutcomeDTO.class, dto);
        return InstantGameApiUtil.convertChickenCoopOutcomeDtoToChickenCoopOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }

    /**
     * Reached for the id "PEIXDOR".
     */
    public Parcelable handlePeixDOrGameResponse(StartPlayInstantGameDTO dto) {
        Logger.d(TAG, "RAPID PEIX D'OR GAME JSON" + dto);
        PeixDOrOutcomeDTO gameOutcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(PeixDOrOutcomeDTO.class, dto);
        return InstantGameApiUtil.convertPeixDOrOutcomeDtoToPeixDOrOutcome(gameOutcomeDTO, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
    }
}

/*
 * Turns server error responses and error-name strings into ErrorType constants, then maps those
 * constants to Android string resources for inline messages or to ErrorDialogData for dialogs.
 * getErrorType reads the error body of a Retrofit HttpException, parses it as JSON and looks up
 * its "errorId" value by exact enum name. getErrorTypeByName does the same lookup for a plain
 * string. Both lookups fall back to ERROR_NOT_MATCHED instead of throwing. The two mapping methods
 * cover different sets of constants, and each throws a RuntimeException for a constant it has no
 * case for, so a type that works in one can fail in the other.
 */
package com.jalsaza.enduser.utils;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.ErrorDialogData;

import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.adapter.rxjava.HttpException;

public class ErrorHandlerHelper {
    private static final String TAG = "ErrorHandlerHelper";
    
    /**
     * Returns ERROR_NOT_MATCHED without logging when the throwable is not an HttpException or has
     * no response or error body. Inside the body branch, any failure ends in ERROR_NOT_MATCHED
     * after being caught and logged: an unreadable body, malformed JSON, a missing "errorId", an
     * empty array, or an id with no matching constant.
     */
    public static ErrorType getErrorType(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException)throwable;

                if (exception.response() != null && exception.response().errorBody() != null) {
                    String body = "";
                    BufferedSource source = exception.response().errorBody().source();
                    // Requesting Long.MAX_VALUE makes the source load the whole body into its
                    // buffer. Reading from a clone of that buffer leaves the original unconsumed,
                    // so the body can still be read elsewhere after this call.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Buffer cloneBuffer = buffer.clone();
                    body = cloneBuffer.readString(Charset.forName("UTF-8"));
                    // nextValue yields a JSONObject, a JSONArray or a primitive. For a primitive
                    // such as a bare string, errorId stays empty, and since no constant has an
                    // empty name, valueOf throws and the catch returns ERROR_NOT_MATCHED.
                    Object json = new JSONTokener(body).nextValue();
                    String errorId = "";

                    if (json instanceof JSONObject) {
                        errorId = ((JSONObject) json).getString("errorId");
                    } 
                    else if (json instanceof JSONArray) {
                        // For an array only the first element is read, e.g.
                        // [{"errorId":"NO_ACCOUNT"},{"errorId":"NO_OPEN_DRAWS"}] gives NO_ACCOUNT;
                        // an empty array throws and ends in ERROR_NOT_MATCHED.
                        errorId = ((JSONArray) json).getJSONObject(0).getString("errorId");
                    }

                    // The match is exact and case-sensitive: "BALANCE_INSUFFICIENT" maps to
                    // BALANCE_INSUFFICIENT, while "balance_insufficient" throws
                    // IllegalArgumentException.
                    return ErrorType.valueOf(errorId);
                }
            }
        }
        catch (Throwable t) {
            Logger.e (TAG, "Error:",t,true);
        }

        return ErrorType.ERROR_NOT_MATCHED;
    }

    /**
     * A null or unknown name makes valueOf throw NullPointerException or IllegalArgumentException,
     * which is caught and turned into ERROR_NOT_MATCHED, so this method does not throw for any
     * string input.
     */
    public static ErrorType getErrorTypeByName(String errorType) {
        ErrorType type = ErrorType.ERROR_NOT_MATCHED;

        try {
            type = ErrorType.valueOf(errorType);
        } 
        catch (Throwable t) {
            return ErrorType.ERROR_NOT_MATCHED;
        }

        if (type != null) {
            return type;
        }
        
        return ErrorType.ERROR_NOT_MATCHED;
    }


    /**
     * Returns a string resource id for showing the error as a message. Several constants share one
     * resource: INVALID_IBAN and PAYMENT_METHOD_MISSING both give invalid_iban_error, and
     * USER_TOO_YOUNG and INVALID_AGE both give too_young_error. A null argument throws
     * NullPointerException from the switch.
     */
    public static int getErrorMessageByType(ErrorType errorType) {
        switch (errorType) {
            case VALIDATION_ERROR:
                return R.string.new_password_matching_old;
            case PASSWORD_HAS_BEEN_USED:
                return R.string.password_has_been_used;
            case INVALID_PASSWORD:
                return R.string.invalid_password;
            case PLAYER_NOT_FOUND:
                return R.string.player_not_found;
            case PASSWORD_SAME_AS_LOGINNAME:
                return R.string.pass_contains_username_error;
            case AGE_MISSING_EXCEPTION:
                return R.string.age_missing_error;
            case USER_TOO_YOUNG:
                return R.string.too_young_error;
            case SSN_MISSING_EXCEPTION:
                return R.string.ssn_missing_error;
            case EMAIL_NOT_FREE:
                return R.string.email_not_free_error;
            case INVALID_IBAN:
                return R.string.invalid_iban_error;
            case LOGINNAME_NOT_FREE:
                return R.string.username_not_free_error;
            case PAYMENT_METHOD_ALREADY_REGISTERED:
                return R.string.payment_method_error;
            case PAYMENT_METHOD_MISSING:
                return R.string.invalid_iban_error;
            case SSN_NOT_FREE:
                return R.string.ssn_not_free_error;
            case UNSUPPORTED_IBAN:
                return R.string.unsuported_iban_error;

            // All three identity-number checks share the single ssn_invalid message.
            case IDENTITY_NUMBER_INVALID_CHECKSUM:
            case IDENTITY_NUMBER_INVALID_CHARACTER:
            case IDENTITY_NUMBER_INVALID_LENGTH:
                return R.string.ssn_invalid;

            case INVALID_AGE:
                return R.string.too_young_error;

            case BALANCE_INSUFFICIENT:
                return R.string.insufficient_funds;

            case NO_OPEN_DRAWS:
                return R.string.no_draws_error_description;


            // Every transaction and wager-data constant in this group gets the same contact
            // message.
            case CURRENCY_DIFFERENT_FROM_ACCOUNT:
            case AMOUNT_PLUSREQUIRED:
            case AMOUNT_MISMATCH:
            case OWNER_MISMATCH:
            case STATUS_INCONSISTENT:
            case ACCOUNTTRANSACTION_NOT_FOUND:
            case BALANCE_ZEROREQUIRED:
            case REVIEW_NOT_ALLOWED:
            case NO_ACCOUNT:
            case INVALID_WAGERDATA:
            case INVALID_WAGERDATA_ROW:
            case INVALID_WAGERDATA_SYSTEM:
            case INVALID_WAGERDATA_REPEATED_NUMBERS:
            case INVALID_WAGERDATA_BONUSNUMBER:
            case INVALID_DRAWCOUNT:
            case INVALID_WAGERDATA_ROWCOUNT:
            case TOO_MANY_NUMBERS:
            case TOO_FEW_NUMBERS:
            case NUMBER_TOO_LOW:
            case NUMBER_TOO_HIGH:
                return R.string.contact_lottery_rapid_game_error;

            case ACCOUNT_BLOCKED:
                return R.string.account_blocked_error;

            // These four constants share one message resource.
            case BALANCE_ERROR:
            case ACTIVE_WAGERS_ERROR:
            case INCOMPLETE_STEPS_ERROR:
            case UNPAID_STEPS_ERROR:
                return R.string.delete_account_error_message;

            // -1 is a sentinel rather than a resource id, so callers must check for it before
            // resolving the string.
            case ERROR_NOT_MATCHED:
                return -1;
            default:
                // Any constant without a case lands here, e.g. UNKNOWN_ERROR, INVALID_ARGUMENT or
                // USER_NOT_ENABLED, so an enum constant that can reach this method needs a
                // matching case.
                throw new RuntimeException("No message found for error type !");
        }
    }

    /**
     * Returns the title resource, the message resource and a boolean flag for a dialog describing
     * the error. Unlike getErrorMessageByType, this method has no case for ERROR_NOT_MATCHED, so
     * it reaches the default and throws. Password and registration constants such as
     * VALIDATION_ERROR throw the same way, so callers must keep the fallback type out of this
     * method.
     */
    public static ErrorDialogData getErrorDialogDataByType(ErrorType errorType) {
        switch (errorType) {
            case NO_OPEN_DRAWS:
                return new ErrorDialogData(R.string.no_open_draws, R.string.there_are_no_open_draws, true);
            case CURRENCY_DIFFERENT_FROM_ACCOUNT:
                return new ErrorDialogData(R.string.transaction_error, R.string.payment_currency_error_description, false);
            case AMOUNT_PLUSREQUIRED:
                return new ErrorDialogData(R.string.transaction_error, R.string.amount_plus_required_error, false);
            case AMOUNT_MISMATCH:
            case OWNER_MISMATCH:
            case STATUS_INCONSISTENT:
            case ACCOUNTTRANSACTION_NOT_FOUND:
            case REVIEW_NOT_ALLOWED:
                return new ErrorDialogData(R.string.transaction_error, R.string.something_went_wrong_error, true);
            case NO_ACCOUNT:
                return new ErrorDialogData(R.string.transaction_error, R.string.no_account_error, false);
            case ACCOUNT_HAS_RESERVED_BALANCE:
                return new ErrorDialogData(R.string.error_occurred, R.string.account_has_reserved_balance_error, true);
            case ACCOUNT_BLOCKED:
                return new ErrorDialogData(R.string.account_blocked_title, R.string.account_has_been_blocked, true);

            case INVALID_GAME_ID:
            case INVALID_DRAW_COUNT:
            case INVALID_WAGER_DATA:
            case INVALID_PRICE:
            case INVALID_DRAW_ID:
            case NOT_ENOUGH_OPEN_DRAWS:
                // Six request-level constants share one generic dialog with the flag false.
                return new ErrorDialogData(R.string.error_message, R.string.request_can_not_be_completed, false);

            case TOO_MANY_NUMBERS:
                return new ErrorDialogData(R.string.too_many_numbers_selected, R.string.please_select_less_numbers, false);
            case TOO_FEW_NUMBERS:
                return new ErrorDialogData(R.string.too_few_numbers_selected, R.string.please_select_more_numbers, false);
            case INVALID_WAGERDATA_REPEATED_NUMBERS:
                return new ErrorDialogData(R.string.repeated_number, R.string.please_select_different_numbers, false);
            case INVALID_WAGERDATA_BONUSNUMBER:
                return new ErrorDialogData(R.string.error_occurred, R.string.bonus_number_already_exists, false);
            case INVALID_DRAWCOUNT:
                return new ErrorDialogData(R.string.error_occurred, R.string.app_latest_version_dialog_message, false);
            case NUMBER_TOO_LOW:
                return new ErrorDialogData(R.string.number_too_small, R.string.please_select_larger_number, false);
            case NUMBER_TOO_HIGH:
                return new ErrorDialogData(R.string.number_too_large, R.string.select_smaller_number, false);

            case BET_MIN_LIMIT:
                return new ErrorDialogData(R.string.min_limit_reached, R.string.min_bet_limit_is_reached, false);
            case BET_MAX_LIMIT:
                return new ErrorDialogData(R.string.max_limit_reached, R.string.maximum_bet_limit_is_reached, false);
            case BET_NOT_ALLOWED:
                return new ErrorDialogData(R.string.bets_not_allowed, R.string.it_is_not_possible_to_place_bets, true);

            case GAME_STATE_IS_NULL:
            case GAME_CONFIG_NOT_FOUND:
            case GAME_CONFIG_INVALID:
            case GAME_NOT_FOUND:
            case GAME_PROPERTIES_NOT_FOUND:
            case GAME_PROPERTIES_INVALID:
            case INVALID_GAME_STATUS:
                return new ErrorDialogData(R.string.error_occurred, R.string.game_currently_unavailable, true);
            case AUTOPLAY_NOT_IMPLEMENTED:
            case INCOMPLETE_PLAY_HANDLING_AUTOPLAY_GAME_NOT_IMPLEMENTED:
                return new ErrorDialogData(R.string.autoplay_unavailable, R.string.feature_not_supported, true);

            case INCOMPLETE_PLAY_HANDLING_REPLAY_GAME_NOT_IMPLEMENTED:
                return new ErrorDialogData(R.string.replay_unavailable, R.string.feature_not_supported, true);
            
            case DEMO_PLAY_FAILED:
                return new ErrorDialogData(R.string.error_occurred, R.string.game_could_not_be_played, true);

            case INVALID_WAGERDATA_NUMBERCOUNT:
                return new ErrorDialogData(R.string.no_numbers_selected, R.string.please_select_the_numbers, false);

            case PAYMENT_METHOD_NOT_FOUND:
                return new ErrorDialogData(R.string.error_occurred, R.string.no_iban_error, true);

            case UNKNOWN_ERROR:
                return new ErrorDialogData(R.string.error_occurred, R.string.contact_lottery_rapid_game_error, true);

            case INVALID_WAGERDATA:
            case INVALID_WAGERDATA_ROW:
            case INVALID_WAGERDATA_SYSTEM:
            case INVALID_WAGERDATA_ROWCOUNT:
            case TICKET_NUMBER_OUT_OF_RANGE:
                // Same title and message as the group below, but with the flag false instead of
                // true.
                return new ErrorDialogData(R.string.error_occurred, R.string.something_went_wrong_error, false);

            case BALANCE_ZEROREQUIRED:
            case TOO_MANY_OPEN_DRAWS:
            case DEMOMODE_NOT_ALLOWED:
            case PRIZE_CATEGORY_NOT_AVAILABLE:
            case INCOMPLETE_PLAY_NOT_FOUND_IN_STATE:
            case INCOMPLETE_PLAY_FOUND_IN_STATE:
            case DEMO_MODE_JACKPOT_NOT_FOUND:
            case UNKNOWN:
            case INCOMPLETE_PLAY_INIT_FAILED:
            case ERROR_GAME_STATE_IS_NULL:
            case GAME_SESSION_NOT_STARTED:
                return new ErrorDialogData(R.string.error_occurred, R.string.something_went_wrong_error, true);
            default:
                // The message carries the constant's name, e.g. "No message found for this error
                // type:VALIDATION_ERROR!".
                throw new RuntimeException("No message found for this error type:" + errorType + "!");
        }
    }

    /**
     * Constant names double as the server's errorId strings, because getErrorType and
     * getErrorTypeByName resolve them through valueOf. Renaming a constant stops that id from
     * matching, and the id then becomes ERROR_NOT_MATCHED.
     */
    public enum ErrorType {
        VALIDATION_ERROR,
        PASSWORD_HAS_BEEN_USED,
        INVALID_PASSWORD,
        PLAYER_NOT_FOUND,
        PASSWORD_SAME_AS_LOGINNAME,
        AGE_MISSING_EXCEPTION,
        EMAIL_NOT_FREE,
        IDENTITY_TYPE_MISSING_EXCEPTION,
        INVALID_ARGUMENT,
        INVALID_IBAN,
        LOGINNAME_NOT_FREE,
        PAYMENT_METHOD_ALREADY_REGISTERED,
        PAYMENT_METHOD_MISSING,
        SSN_MISSING_EXCEPTION,
        SSN_NOT_FREE,
        UNSUPPORTED_IBAN,
        USER_TOO_YOUNG,

        //Card Errors
        IDENTITY_NUMBER_INVALID_LENGTH,
        IDENTITY_NUMBER_INVALID_CHECKSUM,
        IDENTITY_NUMBER_INVALID_CHARACTER,
        //card Errors end

        INVALID_AGE,
        UNHANDLED_ERROR_TYPE,
        INVALID_VERIFICATION_TOKEN,
        USER_NOT_ENABLED,
        BAD_CHARACTER,
        INVALID_ID,
        WAGER_REJECT,
        BALANCE_INSUFFICIENT,
        NO_OPEN_DRAWS,
        CURRENCY_DIFFERENT_FROM_ACCOUNT,
        AMOUNT_PLUSREQUIRED,
        AMOUNT_MISMATCH,
        NO_ACCOUNT,
        OWNER_MISMATCH,
        STATUS_INCONSISTENT,
        REVIEW_NOT_ALLOWED,
        ACCOUNTTRANSACTION_NOT_FOUND,
        DUPLICATE_TRANSACTION_SETTLE,
        BALANCE_ZEROREQUIRED,
        ACCOUNT_HAS_RESERVED_BALANCE,
        ACCOUNT_BLOCKED,
        LIMIT_EXCEEDED,
        INVALID_GAME_ID,
        INVALID_DRAW_COUNT,
        MULTI_DRAW_BLOCKED,
        MULTI_DRAW_NOT_ALLOWED_FOR_SERIES,
        INVALID_WAGER_DATA,
        INVALID_PRICE,
        RAFFLE_NUMBER_ALREADY_SOLD,
        INVALID_DRAW_ID,
        NOT_ENOUGH_OPEN_DRAWS,
        INVALID_WAGERDATA,
        INVALID_WAGERDATA_ROW,
        INVALID_WAGERDATA_SYSTEM,
        INVALID_WAGERDATA_REPEATED_NUMBERS,
        INVALID_WAGERDATA_BONUSNUMBER,
        INVALID_DRAWCOUNT,
        INVALID_WAGERDATA_ROWCOUNT,
        TOO_MANY_NUMBERS,
        TOO_FEW_NUMBERS,
        TICKET_NUMBER_OUT_OF_RANGE,
        NUMBER_TOO_LOW,
        NUMBER_TOO_HIGH,
        GAME_STATE_IS_NULL,
        GAME_NOT_FOUND,
        GAME_PROPERTIES_NOT_FOUND,
        GAME_PROPERTIES_INVALID,
        TOO_MANY_OPEN_DRAWS,
        DEMOMODE_NOT_ALLOWED,
        BET_MAX_LIMIT,
        BET_MIN_LIMIT,
        BET_NOT_ALLOWED,
        INVALID_GAME_STATUS,
        PRIZE_CATEGORY_NOT_AVAILABLE,
        AUTOPLAY_NOT_IMPLEMENTED,
        INCOMPLETE_PLAY_HANDLING_REPLAY_GAME_NOT_IMPLEMENTED,
        INCOMPLETE_PLAY_HANDLING_AUTOPLAY_GAME_NOT_IMPLEMENTED,
        INCOMPLETE_PLAY_NOT_FOUND_IN_STATE,
        INCOMPLETE_PLAY_FOUND_IN_STATE,
        DEMO_PLAY_FAILED,
        DEMO_MODE_JACKPOT_NOT_FOUND,
        UNKNOWN,
        INVALID_WAGERDATA_NUMBERCOUNT,
        WAGER_STATUS_CANCELLED,
        WAGER_NOT_FOUND,
        DRAW_NOT_FOUND,
        /**
         * Fallback returned by both lookup methods when no other constant applies; a server
         * errorId literally named ERROR_NOT_MATCHED maps here too.
         */
        ERROR_NOT_MATCHED,
        NOT_ENOUGH_AVAILABLE_TICKETS,
        UNSUPPORTED_ACCOUNT_TYPE,
        PAYMENT_METHOD_NOT_FOUND,
        ACTION_NOT_SUPPORTED,
        JSON_PARSE_ERROR,
        LIMIT_CONSTRAINT_VIOLATED,
        THERE_IS_ACTIVE_SELF_EXCLUSION,
        GAME_CONFIG_NOT_FOUND,
        GAME_CONFIG_INVALID,
        INCOMPLETE_PLAY_INIT_FAILED,
        ERROR_GAME_STATE_IS_NULL,
        GAME_SESSION_NOT_STARTED,
        BALANCE_ERROR,
        ACTIVE_WAGERS_ERROR,
        INCOMPLETE_STEPS_ERROR,
        UNPAID_STEPS_ERROR,
        UNKNOWN_ERROR
    }
}

/*
 * Static helpers for the Android client: a main-thread scheduler that Espresso tests can wait on,
 * dp and pixel conversion, countdown and date formatting that shifts ISO times into the
 * Europe/Madrid zone, and many switch tables that map a Games value to and from server IDs, names,
 * resource IDs, prices, URLs and bet levels. The class keeps no per-call state. Its only shared
 * objects are the main-looper Handler and the idling counter, which postDelayed keeps in step.
 * Lookups differ in how they treat values they do not list: some throw RuntimeException, others
 * return "", null, UNKNOWN or a default resource, so a caller must know which one it uses. It also
 * turns scratch paths into a string and back, parses XML, toggles views and reshapes strings.
 */
package com.jalsaza.enduser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.test.espresso.idling.CountingIdlingResource;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ComponentActivity;
import com.jalsaza.enduser.ComponentProvider;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.SpinnerValue;
import com.jalsaza.enduser.rapid.Scratch;
import com.jalsaza.enduser.scan.api.ScanDTO;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class Utils {

    /**
     * Log tag used by postDelayed and passed to Logger by dateToString.
     */
    public static final String TAG = "Utils";

    /**
     * Pattern used by formattedCountDownTime when more than 60 days remain: the day is unpadded,
     * the month has two digits and the year four, so day 5 of month 3 prints as "5/03/" followed
     * by the year.
     */
    private static final String formatWithDateOnly = "d/MM/yyyy";

    /**
     * Espresso counter that tests can register. It is above zero from the moment postDelayed is
     * called until its runnable has finished, so tests wait for delayed UI work.
     */
    public static final CountingIdlingResource POST_DELAYED_COUNT_IDLING_RESOURCE = new CountingIdlingResource("postDelayed");

    // Handler for posting to main thread:
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Delays the execution of {@code runnable} by {@code delayMillis} and increments the count of
     * {@link #POST_DELAYED_COUNT_IDLING_RESOURCE CountingIdlingResource} for the duration of
     * the delay. The count is then decremented after the runnable has run.
     */
    public static void postDelayed(@NonNull final Runnable runnable, final long delayMillis) {
        // The counter is raised before scheduling, so a test that checks idleness right after this
        // call already sees the pending work.
        Log.d(TAG, "post delay espresso increment");
        POST_DELAYED_COUNT_IDLING_RESOURCE.increment();
        handler.postDelayed(() -> {
            // The decrement sits in finally so that a runnable which throws still lowers the
            // count. Otherwise the counter would stay raised and Espresso would keep waiting.
            try {
                runnable.run();
            } finally {
                Log.d(TAG, "post delay espresso decrement");
                POST_DELAYED_COUNT_IDLING_RESOURCE.decrement();
            }
        }, delayMillis);
    }

    /**
     * Posts to the same main-looper handler but leaves the idling counter alone, so Espresso does
     * not wait for this runnable. uptimeMillis is measured on the uptime clock used by Handler,
     * not on wall-clock time.
     */
    public static void postAtTime(@NonNull final Runnable runnable, final long uptimeMillis) {
        handler.postAtTime(runnable, uptimeMillis);
    }

    /**
     * Scales by densityDpi / 160, where 160 dpi is the baseline density. At densityDpi 480 the
     * factor is 3, so 10 dp becomes 30 px. The result is not rounded; getEmptyLayout truncates it
     * when it casts to int.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Inverse of convertDpToPixel with the same factor: at densityDpi 480, 30 px becomes 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Peels whole days, then hours, minutes and seconds off the remaining milliseconds, so each
     * field holds only its own remainder. For 93,784,000 ms: 1 day (86,400,000) leaves 7,384,000;
     * 2 hours (7,200,000) leave 184,000; 3 minutes (180,000) leave 4,000; 4 seconds. LOTTO_6_49
     * then formats this as "1 " + the day label + " - 02:03:04". TimeUnit truncates, so 1.9 days
     * count as 1.
     */
    public static String formattedCountDownTime(long milliseconds, Games game, ResourceGetter resourceGetter, String dateToShow) {
        long days = TimeUnit.MILLISECONDS.toDays(milliseconds);
        milliseconds -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        milliseconds -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        milliseconds -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
        // Label choice: exactly one whole day gets the singular string, two or more get the
        // plural, and under one day gets no label. Each label carries the " - " separator that
        // comes before the clock part.
        String endingSymbol = resourceGetter.getString(R.string.day) + " - ";
        if (days >= 2) {
            endingSymbol = resourceGetter.getString(R.string.days) + " - ";
        } else if (days < 1) {
            endingSymbol = "";
        }
        switch (game) {
            case LOTTO_6_49:
                if (days < 1) {
                    return String.format("%02d:%02d:%02d", hours, minutes, seconds);
                } else {
                    return String.format("%d " + endingSymbol + "%02d:%02d:%02d", days, hours, minutes, seconds);
                }
            // SUPER_10 and TRIO, like LOTO_EXPRESS below, always print the clock part alone. Days
            // are dropped, so 25 hours prints as "01:00:00", not "25:00:00".
            case SUPER_10:
            case TRIO:
                return String.format("%02d:%02d:%02d", hours, minutes, seconds);
            case LA_DOOBLE:
            case GROSSA_FRIDAY:
            case GROSSA_EXTRA:
            case GROSSA:
                if (days < 1) {
                    return String.format("%02d:%02d:%02d", hours, minutes, seconds);
                } else if (days > 60 && !TextUtils.isEmpty(dateToShow)) {
                    // The ISO string is converted to Madrid time before it is formatted, so the
                    // printed day can differ from the day written in the input string.
                    String formatedDate = getStringDateFromISOString(dateToShow, formatWithDateOnly);
                    return formatedDate;
                }
                return String.format("%d " + endingSymbol + "%02d:%02d:%02d", days, hours, minutes, seconds);
            case LOTO_EXPRESS:
                return String.format("%02d:%02d:%02d", hours, minutes, seconds);
            // Any other game ends here, including JOKER_6_49, UNKNOWN and every rapid or instant
            // game.
            default:
                throw new RuntimeException("Unknown index for game" + game);
        }
    }

    // TRANSFORM STRING TO ARRAY INT

    public static Integer[] convertStringToIntArray(String stringNumber) {
        // Each character is parsed as a digit of its own, so "305" gives [3, 0, 5] and "12" gives
        // [1, 2], not [12]. An empty string gives an empty array. A non-digit character makes
        // Integer.valueOf throw NumberFormatException.
        List<Integer> intNumbers = new ArrayList<>();

        for (char ch : stringNumber.toCharArray()) {
            intNumbers.add(Integer.valueOf(String.valueOf(ch)));
        }

        return convertListIntToArrayInt(intNumbers);
    }

    /**
     * Copies the list element by element into a new array of the same size and order; null
     * elements stay null.
     */
    public static Integer[] convertListIntToArrayInt(List<Integer> listInt) {
        int size = listInt.size();
        Integer[] intArray = new Integer[size];

        for (int i = 0; i < size; i++) {
            intArray[i] = listInt.get(i);
        }

        return intArray;
    }

    // READ FILE AS STRING RESOURCE

    public static String getStringFromAssets(String file) {
        // Opens the asset through the application context from App.get(), decodes it as UTF-8 and
        // appends line by line. readLine strips the terminators, so a file holding "a", a newline
        // and "b" comes back as "ab". Any exception is swallowed and the text read so far is
        // returned, which is "" if the file could not be opened.
        InputStream inputStream;
        InputStreamReader inputStreamReader;
        BufferedReader bufferedReader;
        String mLine;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            inputStream = App.get().getAssets().open(file);
            inputStreamReader = new InputStreamReader(
                    inputStream, "UTF-8");
            bufferedReader = new BufferedReader(
                    inputStreamReader);
            while ((mLine = bufferedReader.readLine()) != null) {
                stringBuilder.append(mLine);
            }
            // Closing the outermost reader also closes the InputStreamReader and asset stream it
            // wraps.
            bufferedReader.close();
        } catch (Exception exception) {
        }

        return stringBuilder.toString();
    }

    // CHANGE DRAWABLE COLOR

    public static Drawable changeDrawableColor(Drawable defaultDrawable, int newColor) {
        // wrap gives back a drawable that DrawableCompat can tint on every API level. Callers must
        // use the returned object, because on some versions the tint is applied to the wrapper
        // rather than to defaultDrawable.
        final Drawable drawable = DrawableCompat.wrap(defaultDrawable);
        DrawableCompat.setTint(drawable, newColor);
        return drawable;
    }

    // READ FILE AS STRING RESOURCE

    public static String getStringFromRow(int row) {
        // Same reading loop as getStringFromAssets, but the source is the raw resource whose ID is
        // passed in row. Line breaks are dropped and any failure returns whatever was read,
        // possibly "".
        InputStream inputStream;
        InputStreamReader inputStreamReader;
        BufferedReader bufferedReader;
        String mLine;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            inputStream = App.get().getResources()
                    .openRawResource(row);
            inputStreamReader = new InputStreamReader(
                    inputStream, "UTF-8");
            bufferedReader = new BufferedReader(
                    inputStreamReader);
            while ((mLine = bufferedReader.readLine()) != null) {
                stringBuilder.append(mLine);
            }
            bufferedReader.close();
        } catch (Exception exception) {
        }
        return stringBuilder.toString();
    }

    /**
     * Lowercase app name for a draw game. getAppnameFromSerialId returns the same set of names
     * from ticket serial prefixes, so the two tables must agree. SUPER_10 and LOTO_EXPRESS share
     * "keno", and GROSSA_FRIDAY and GROSSA_EXTRA share "lagrossa-weekly". Unlisted games, rapid
     * games among them, get "".
     */
    public static String appName(Games game) {
        switch (game) {
            case LOTTO_6_49:
                return "lotto";
            case SUPER_10:
            case LOTO_EXPRESS:
                return "keno";
            case TRIO:
                return "pickx";
            case LA_DOOBLE:
                return "associations";
            case GROSSA_FRIDAY:
            case GROSSA_EXTRA:
                return "lagrossa-weekly";
            case GROSSA:
                return "lagrossa";
            default:
                return "";
        }
    }

    /**
     * True for exactly three games, each of which has a URL helper below: RODAFORTUNA through
     * getWebGameUrl, and LA_DOOBLE and GROSSA_EXTRA through getPlayDrawGameUrl. The boxed Boolean
     * returned is never null.
     */
    public static Boolean isWebGame(Games game) {
        switch (game) {
            case RODAFORTUNA:
            case LA_DOOBLE:
            case GROSSA_EXTRA:
                return true;
            default:
                return false;
        }
    }

    /**
     * Joins the host_www_lottery string resource with the game's page path. Every game other than
     * RODAFORTUNA gets null, so callers must check the result before loading it.
     */
    public static String getWebGameUrl(Games game) {
        switch (game) {
            case RODAFORTUNA:
                return App.get().getString(R.string.host_www_lottery) + "/assets/webGames/InstantGames/rodafortuna/PlayGame/index.html";
            default:
                return null;
        }
    }

    /**
     * Same host and null fallback as getWebGameUrl, pointing at the details page of the same game.
     */
    public static String getWebGameDetailsUrl(Games game) {
        switch (game) {
            case RODAFORTUNA:
                return App.get().getString(R.string.host_www_lottery) + "/assets/webGames/InstantGames/rodafortuna/Details/build/index.html";
            default:
                return null;
        }
    }

    /**
     * Points into the app's own asset folder, so the page loads without network.
     * getPlayDrawGameAssetsUrl gives the same relative path on the remote host. Only LA_DOOBLE and
     * GROSSA_EXTRA are covered; the rest get null.
     */
    public static String getPlayDrawGameUrl(Games game) {
        switch (game) {
            case LA_DOOBLE:
                return "file:///android_asset/webGames/DrawGames/LaDooble/PlayGame/dist/index.html";
            case GROSSA_EXTRA:
                return "file:///android_asset/webGames/DrawGames/LGE/PlayGame/dist/index.html";
            default:
                return null;
        }
    }

    /**
     * Remote counterpart of getPlayDrawGameUrl: host_www_lottery plus the same path. Null for
     * other games.
     */
    public static String getPlayDrawGameAssetsUrl(Games game) {
        switch (game) {
            case LA_DOOBLE:
                return App.get().getString(R.string.host_www_lottery) + "/assets/webGames/DrawGames/LaDooble/PlayGame/dist/index.html";
            case GROSSA_EXTRA:
                return App.get().getString(R.string.host_www_lottery) + "/assets/webGames/DrawGames/LGE/PlayGame/dist/index.html";
            default:
                return null;
        }
    }

    @Deprecated
    public static String getDrawGameResultsUrl(Games game) {
        switch (game) {
            case LA_DOOBLE:
                return App.get().getString(R.string.host_www_lottery) + "/assets/webGames/DrawGames/LaDooble/Results/index.html";
            case GROSSA_EXTRA:
                return App.get().getString(R.string.host_www_lottery) + "/assets/webGames/DrawGames/LGE/Results/index.html";
            default:
                return null;
        }
    }

    /**
     * Maps an exact bet amount to a 1-based level. The tests use ==, so the double must equal the
     * literal exactly; 0.1 * 6 evaluates to 0.6000000000000001 and would throw. For SUPER_10 and
     * LOTO_EXPRESS, 0.6 from getOldBetLevel and 1.0 from getBetLevel both give level 1. For the
     * current list [1, 2, 3, 5] the level is the position plus one. For TRIO it is the position
     * plus one in its seven-value list, so 6.0 at index 4 gives level 5.
     */
    public static int betLevel(Games game, double amount) {

        int level;
        switch (game) {
            case SUPER_10:
            case LOTO_EXPRESS:
                if (amount == 0.6) {
                    level = 1;
                } else if (amount == 1.0) {
                    level = 1;
                } else if (amount == 2.0) {
                    level = 2;
                } else if (amount == 3.0) {
                    level = 3;
                } else if (amount == 5.0) {
                    level = 4;
                } else {
                    // An amount outside the table throws, even when it is a value listed for the
                    // other game group.
                    throw new RuntimeException("Unknown index for game" + game);
                }
                break;

            case TRIO:
                if (amount == 0.5) {
                    level = 1;
                } else if (amount == 1.0) {
                    level = 2;
                } else if (amount == 2.0) {
                    level = 3;
                } else if (amount == 3.0) {
                    level = 4;
                } else if (amount == 6.0) {
                    level = 5;
                } else if (amount == 12.0) {
                    level = 6;
                } else if (amount == 15.0) {
                    level = 7;
                } else {
                    throw new RuntimeException("Unknown index for game" + game);
                }

                break;
            default:
                // Only SUPER_10, LOTO_EXPRESS and TRIO have levels; any other game throws.
                throw new RuntimeException("Did you forget to implement game???");
        }
        return level;
    }

    /**
     * Current amount tables. A new array is built on each call, so callers may change it. For
     * these lists betLevel(game, list[i]) equals i + 1.
     */
    public static Double[] getBetLevel(Games game) {
        switch (game) {
            case SUPER_10:
            case LOTO_EXPRESS:
                return new Double[]{1.0, 2.0, 3.0, 5.0};

            case TRIO:
                return new Double[]{0.5, 1.0, 2.0, 3.0, 6.0, 12.0, 15.0};
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Older tables. For SUPER_10 and LOTO_EXPRESS the list starts at 0.6 and ends at 3.0, so
     * betLevel maps it to levels 1, 1, 2, 3. TRIO is the same as in getBetLevel.
     */
    public static Double[] getOldBetLevel(Games game) {
        switch (game) {
            case SUPER_10:
            case LOTO_EXPRESS:
                return new Double[]{0.6, 1.0, 2.0, 3.0};

            case TRIO:
                return new Double[]{0.5, 1.0, 2.0, 3.0, 6.0, 12.0, 15.0};
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Builds spinner entries that pair each amount with a label: the amount in LocaleUtil's
     * zero-decimal form followed by the euro sign. LOTTO_6_49 gets an empty ArrayList. The other
     * games get Arrays.asList lists, which are fixed-size, so add or remove throws
     * UnsupportedOperationException. GROSSA and GROSSA_FRIDAY share the 1, 2, 3, 5 list of
     * SUPER_10. TRIO offers five amounts up to 6, fewer than the seven in getBetLevel.
     */
    public static List<SpinnerValue> betArrayAdapter(Games game) {

        List<SpinnerValue> amountArrayList;
        switch (game) {
            case LOTTO_6_49:
                amountArrayList = new ArrayList<>();
                break;
            case SUPER_10:
            case LOTO_EXPRESS:
            case GROSSA_FRIDAY:
            case GROSSA:
                amountArrayList = Arrays.asList(new SpinnerValue<Double>(new Double(1), LocaleUtil.getStringFormatForNumberWithZeroDecimals(1) + "\u20ac"),
                        new SpinnerValue<Double>(new Double(2), LocaleUtil.getStringFormatForNumberWithZeroDecimals(2) + "\u20ac"),
                        new SpinnerValue<Double>(new Double(3), LocaleUtil.getStringFormatForNumberWithZeroDecimals(3) + "\u20ac"),
                        new SpinnerValue<Double>(new Double(5), LocaleUtil.getStringFormatForNumberWithZeroDecimals(5) + "\u20ac"));
                break;
            case TRIO:
                amountArrayList = Arrays.asList(new SpinnerValue<Double>(new Double(0.5), LocaleUtil.getStringFormatForNumberWithZeroDecimals(0.5) + "\u20ac"),
                        new SpinnerValue<Double>(new Double(1), LocaleUtil.getStringFormatForNumberWithZeroDecimals(1) + "\u20ac"),
                        new SpinnerValue<Double>(new Double(2), LocaleUtil.getStringFormatForNumberWithZeroDecimals(2) + "\u20ac"),
                        new SpinnerValue<Double>(new Double(3), LocaleUtil.getStringFormatForNumberWithZeroDecimals(3) + "\u20ac"),
                        new SpinnerValue<Double>(new Double(6), LocaleUtil.getStringFormatForNumberWithZeroDecimals(6) + "\u20ac"));
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
        return amountArrayList;
    }

    /**
     * Server ID for a game. getGameForId reverses all nine listed IDs, so getGameForId(gameID(g))
     * returns g for each of them. Games not listed, rapid ones included, get "", which
     * getGameForId maps to UNKNOWN.
     */
    public static String gameID(Games game) {
        switch (game) {
            case LOTTO_6_49:
                return "LOTTO649CAT";
            case SUPER_10:
                return "SUPER10";
            case TRIO:
                return "TRIOCAT";
            case LOTO_EXPRESS:
                return "EXPRESS";
            case LA_DOOBLE:
                return "LADOOBLE";
            case GROSSA_FRIDAY:
                return "GROSSAFRIDAY";
            case GROSSA:
                return "LAGROSSACAT";
            case GROSSA_EXTRA:
                return "GROSSAEXTRA";
            case JOKER_6_49:
                return "JOKER649CAT";
            default:
                return "";
        }
    }

    /**
     * Server ID to game, covering both the draw IDs from gameID and the rapid IDs from
     * getRapidGameId. Matching is case-sensitive except for RODAFORTUNA, so "rodafortuna" matches
     * but "barca" gives UNKNOWN. A null gameId throws NullPointerException on the first equals.
     * Unmatched IDs give UNKNOWN rather than an exception.
     */
    public static Games getGameForId(String gameId) {
        if (gameId.equals("LOTTO649CAT")) {
            return Games.LOTTO_6_49;
        } else if (gameId.equals("TRIOCAT")) {
            return Games.TRIO;
        } else if (gameId.equals("SUPER10")) {
            return Games.SUPER_10;
        } else if (gameId.equals("LAGROSSACAT")) {
            return Games.GROSSA;
        } else if (gameId.equals("GROSSAFRIDAY")) {
            return Games.GROSSA_FRIDAY;
        } else if (gameId.equals("LADOOBLE")) {
            return Games.LA_DOOBLE;
        } else if (gameId.equals("EXPRESS")) {
            return Games.LOTO_EXPRESS;
        } else if (gameId.equals("JOKER649CAT")) {
            return Games.JOKER_6_49;
        } else if (gameId.equals("BARCA")) {
            return Games.RAPID_BARCA;
        } else if (gameId.equals("SORT")) {
            return Games.RAPID_SORT;
        } else if (gameId.equals("XIPXAP")) {
            return Games.RAPID_XIP_XAP;
        } else if (gameId.equals("FRUITA")) {
            return Games.RAPID_FRUITES_AMB_PREMI;
        } else if (gameId.equals("GATO")) {
            return Games.RAPID_EL_GAT_AFORTUNAT;
        } else if (gameId.equals("DOLCA")) {
            return Games.RAPID_DOLCA_SORT;
        } else if (gameId.equals("CREU")) {
            return Games.RAPID_CREU_RATLA;
        } else if (gameId.equals("POKER")) {
            return Games.RAPID_POKER;
        } else if (gameId.equals("DIAMANT")) {
            return Games.RAPID_DIAMANT;
        } else if (gameId.equals("DIANA")) {
            return Games.RAPID_DIANA;
        } else if (gameId.equals("PLUJA")) {
            return Games.RAPID_PLUJA;
        } else if (gameId.equals("GOL")) {
            return Games.RAPID_GOL;
        } else if (gameId.equals("TRIPLE7")) {
            return Games.RAPID_TRIPLE7;
        } else if (gameId.equals("BJ")) {
            return Games.RAPID_BJ;
        } else if (gameId.equals("SE")) {
            return Games.RAPID_SE;
        } else if (gameId.equals("RAPID-20")) {
            return Games.RAPID_20;
        } else if (gameId.equals("RAPID-50")) {
            return Games.RAPID_50;
        } else if (gameId.equals("Extra-Vegas")) {
            return Games.VEGAS;
        } else if (gameId.equals("mina-dor")) {
            return Games.MINA_D_OR;
        } else if (gameId.equals("PEIXDOR")) {
            return Games.PEIX_D_OR;
        } else if (gameId.equals("gallinasort")) {
            return Games.CHICKEN_COOP;
        } else if (gameId.equalsIgnoreCase("RODAFORTUNA")) {
            return Games.RODAFORTUNA;
        } else if (gameId.equals("GROSSAEXTRA")) {
            return Games.GROSSA_EXTRA;
        } else return Games.UNKNOWN;
    }

    /**
     * Reads the price from a string resource and parses it with Integer.valueOf. A resource that
     * is not a plain integer, such as "1.5", throws NumberFormatException. The 22 games covered
     * are the same 22 that getRapidGameId and getRapidGame map. Any other game throws, so a new
     * rapid game needs a price resource and an entry here.
     */
    public static int getRapidGamePrice(Games rapid, ResourceGetter resourceGetter) {
        switch (rapid) {
            case RODAFORTUNA:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_rodafortuna_price));
            case RAPID_BARCA:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_barca_price));
            case RAPID_CREU_RATLA:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_creu_ratla_price));
            case RAPID_FRUITES_AMB_PREMI:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_fruits_amb_premi_price));
            case RAPID_SORT:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_sort_price));
            case RAPID_XIP_XAP:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_xip_xap_price));
            case RAPID_EL_GAT_AFORTUNAT:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_el_gat_afortunat_price));
            case RAPID_DOLCA_SORT:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_dolca_sort_price));
            case RAPID_POKER:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_poker_price));
            case RAPID_DIAMANT:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_diamant_price));
            case RAPID_DIANA:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_diana_price));
            case RAPID_PLUJA:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_pluja_de_diners_price));
            case RAPID_GOL:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_gol_price));
            case RAPID_TRIPLE7:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_triple_price));
            case RAPID_BJ:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_bj_price));
            case RAPID_SE:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_se_price));
            case RAPID_20:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_fast_cashe_1_price));
            case RAPID_50:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_fast_cashe_2_price));
            case VEGAS:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_vegas));
            case MINA_D_OR:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_mina));
            case PEIX_D_OR:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_peix_d_or_price));
            case CHICKEN_COOP:
                return Integer.valueOf(resourceGetter.getString(R.string.rapid_chicken_coop_price));
            default:
                throw new RuntimeException("WTF GAME PRICE? " + rapid);
        }
    }

    /**
     * Stricter inverse of getRapidGameId: a string switch that is case-sensitive for every ID,
     * RODAFORTUNA included. It throws on unknown IDs instead of returning UNKNOWN, and a null
     * gameId throws NullPointerException. Draw-game IDs such as "SUPER10" also throw here.
     */
    public static Games getRapidGame(String gameId) {
        switch (gameId) {
            case "XIPXAP":
                return Games.RAPID_XIP_XAP;
            case "GATO":
                return Games.RAPID_EL_GAT_AFORTUNAT;
            case "DOLCA":
                return Games.RAPID_DOLCA_SORT;
            case "DIANA":
                return Games.RAPID_DIANA;
            case "PLUJA":
                return Games.RAPID_PLUJA;
            case "BARCA":
                return Games.RAPID_BARCA;
            case "DIAMANT":
                return Games.RAPID_DIAMANT;
            case "FRUITA":
                return Games.RAPID_FRUITES_AMB_PREMI;
            case "GOL":
                return Games.RAPID_GOL;
            case "CREU":
                return Games.RAPID_CREU_RATLA;
            case "POKER":
                return Games.RAPID_POKER;
            case "SORT":
                return Games.RAPID_SORT;
            case "TRIPLE7":
                return Games.RAPID_TRIPLE7;
            case "BJ":
                return Games.RAPID_BJ;
            case "SE":
                return Games.RAPID_SE;
            case "RAPID-20":
                return Games.RAPID_20;
            case "RAPID-50":
                return Games.RAPID_50;
            case "Extra-Vegas":
                return Games.VEGAS;
            case "mina-dor":
                return Games.MINA_D_OR;
            case "PEIXDOR":
                return Games.PEIX_D_OR;
            case "gallinasort":
                return Games.CHICKEN_COOP;
            case "RODAFORTUNA":
                return Games.RODAFORTUNA;
            default:
                throw new RuntimeException("WTF RAPID GAME? " + gameId);
        }
    }

    /**
     * Forward map for the same 22 rapid games. getRapidGame(getRapidGameId(g)) returns g for each
     * of them. Draw games and UNKNOWN throw.
     */
    public static String getRapidGameId(Games game) {
        switch (game) {
            case RAPID_EL_GAT_AFORTUNAT:
                return "GATO";
            case RAPID_DOLCA_SORT:
                return "DOLCA";
            case RAPID_DIANA:
                return "DIANA";
            case RAPID_PLUJA:
                return "PLUJA";
            case RAPID_BARCA:
                return "BARCA";
            case RAPID_DIAMANT:
                return "DIAMANT";
            case RAPID_FRUITES_AMB_PREMI:
                return "FRUITA";
            case RAPID_GOL:
                return "GOL";
            case RAPID_CREU_RATLA:
                return "CREU";
            case RAPID_POKER:
                return "POKER";
            case RAPID_SORT:
                return "SORT";
            case RAPID_XIP_XAP:
                return "XIPXAP";
            case RAPID_TRIPLE7:
                return "TRIPLE7";
            case RAPID_BJ:
                return "BJ";
            case RAPID_SE:
                return "SE";
            case RAPID_20:
                return "RAPID-20";
            case RAPID_50:
                return "RAPID-50";
            case VEGAS:
                return "Extra-Vegas";
            case MINA_D_OR:
                return "mina-dor";
            case PEIX_D_OR:
                return "PEIXDOR";
            case CHICKEN_COOP:
                return "gallinasort";
            case RODAFORTUNA:
                return "RODAFORTUNA";
            default:
                throw new RuntimeException("WTF RAPID GAME ID ? " + game);
        }
    }

    /**
     * Display-name string resource for the rapid games. Any other game gets not_applicable instead
     * of an exception, so the result can always be passed to getString.
     */
    public static int getRapidGameName(Games game) {
        switch (game) {
            case RODAFORTUNA:
                return R.string.rodafortuna_game_name;
            case RAPID_BARCA:
                return R.string.barca_game_name;
            case RAPID_CREU_RATLA:
                return R.string.creu_game_name;
            case RAPID_FRUITES_AMB_PREMI:
                return R.string.fruita_game_name;
            case RAPID_SORT:
                return R.string.sort_game_name;
            case RAPID_XIP_XAP:
                return R.string.xipxap_game_name;
            case RAPID_EL_GAT_AFORTUNAT:
                return R.string.elgat_game_name;
            case RAPID_DOLCA_SORT:
                return R.string.dolca_game_name;
            case RAPID_POKER:
                return R.string.poker_game_name;
            case RAPID_DIAMANT:
                return R.string.diamant_game_name;
            case RAPID_DIANA:
                return R.string.diana;
            case RAPID_PLUJA:
                return R.string.pluja_game_name;
            case RAPID_GOL:
                return R.string.gol_game_name;
            case RAPID_TRIPLE7:
                return R.string.triple_game_name;
            case RAPID_BJ:
                return R.string.bj_game_name;
            case RAPID_SE:
                return R.string.se_game_name;
            case RAPID_20:
                return R.string.rapid_20_name;
            case RAPID_50:
                return R.string.rapid_50_name;
            case VEGAS:
                return R.string.vegas_name;
            case MINA_D_OR:
                return R.string.mina_d_or_name;
            case PEIX_D_OR:
                return R.string.peix_d_or_name;
            case CHICKEN_COOP:
                return R.string.chicken_name;
            default:
                return R.string.not_applicable;
        }
    }

    public static List<Double> getBetAmounts(Games game) {
        switch (game) {
            default:
                return null;
        }
    }

    /**
     * Header logo. LOTTO_6_49 and JOKER_6_49 share one drawable. UNKNOWN, which getGameForId
     * returns for unmatched IDs, gets the generic rapid logo. Anything else not listed gets the
     * default black logo.
     */
    public static int getGameLogoResourceId(Games game) {
        switch (game) {
            case LOTTO_6_49:
            case JOKER_6_49:
                return R.drawable.game_logo_6_49;
            case SUPER_10:
                return R.drawable.game_logo_super_10;
            case TRIO:
                return R.drawable.game_logo_trio;
            case LOTO_EXPRESS:
                return R.drawable.le_game_logo;
            case LA_DOOBLE:
                return R.drawable.la_dooble_logo;
            case GROSSA_FRIDAY:
                return R.drawable.grossa_friday_logo;
            case GROSSA_EXTRA:
                return R.drawable.lge_placeholder;
            case GROSSA:
                return R.drawable.game_logo_grossa;
            case RODAFORTUNA:
                return R.drawable.giralasort_logo;
            case RAPID_FRUITES_AMB_PREMI:
                return R.drawable.fruita_logo;
            case RAPID_BARCA:
                return R.drawable.barca_logo;
            case RAPID_CREU_RATLA:
                return R.drawable.creu_logo;
            case RAPID_SORT:
                return R.drawable.sort_logo;
            case RAPID_XIP_XAP:
                return R.drawable.xip_xap_logo;
            case RAPID_EL_GAT_AFORTUNAT:
                return R.drawable.el_gat_logo;
            case RAPID_DOLCA_SORT:
                return R.drawable.rapid_dolca_logo;
            case RAPID_POKER:
                return R.drawable.poker_logo;
            case RAPID_DIAMANT:
                return R.drawable.diamant_logo;
            case RAPID_DIANA:
                return R.drawable.diana_logo;
            case RAPID_PLUJA:
                return R.drawable.pluja_logo;
            case RAPID_GOL:
                return R.drawable.game_logo_gol;
            case RAPID_TRIPLE7:
                return R.drawable.game_logo_triple7;
            case RAPID_BJ:
                return R.drawable.bj_purchase_dialog_logo;
            case RAPID_SE:
                return R.drawable.se_logo;
            case RAPID_20:
                return R.drawable.header_rapid_20_logo;
            case RAPID_50:
                return R.drawable.rapid_50_logo;
            case VEGAS:
                return R.drawable.vegas_purchase;
            case MINA_D_OR:
                return R.drawable.mina_d_or_logo;
            case PEIX_D_OR:
                return R.drawable.peix_purchase_logo;
            case CHICKEN_COOP:
                return R.drawable.chicken_purchase_logo;
            case UNKNOWN:
                return R.drawable.game_logo_rapid;
            default:
                return R.drawable.loteria_de_catalunya_black;
        }
    }

    /**
     * Round icon for rapid and instant games. Any other game, draw games included, falls back to
     * the generic rapid logo.
     */
    public static int getInstantRoundLogoForResourceId(Games game) {
        switch (game) {
            case RODAFORTUNA:
                return R.drawable.giralasort;
            case RAPID_BARCA:
                return R.drawable.barca;
            case RAPID_CREU_RATLA:
                return R.drawable.creu;
            case RAPID_FRUITES_AMB_PREMI:
                return R.drawable.fruita;
            case RAPID_SORT:
                return R.drawable.sort;
            case RAPID_XIP_XAP:
                return R.drawable.xipxap;
            case RAPID_EL_GAT_AFORTUNAT:
                return R.drawable.elgato;
            case RAPID_DOLCA_SORT:
                return R.drawable.dolca;
            case RAPID_POKER:
                return R.drawable.poquer;
            case RAPID_DIAMANT:
                return R.drawable.diamant;
            case RAPID_DIANA:
                return R.drawable.diana;
            case RAPID_PLUJA:
                return R.drawable.pluja;
            case RAPID_GOL:
                return R.drawable.gol;
            case RAPID_TRIPLE7:
                return R.drawable.triple7;
            case RAPID_BJ:
                return R.drawable.blackjack_transaction_list;
            case RAPID_SE:
                return R.drawable.se;
            case RAPID_20:
                return R.drawable.rapid_20_transaction_list_icon;
            case RAPID_50:
                return R.drawable.rapid_50_transaction_list_icon;
            case VEGAS:
                return R.drawable.vegas_transaction;
            case MINA_D_OR:
                return R.drawable.mina_transaction;
            case PEIX_D_OR:
                return R.drawable.peix_transaction;
            case CHICKEN_COOP:
                return R.drawable.chicken_transaction_icon;
            default:
                return R.drawable.game_logo_rapid;
        }
    }

    /**
     * For GROSSA_EXTRA the int url is placed in the path as a folder, so 3 gives
     * ".../gameheader/3/gameHeader-small.png". LA_DOOBLE ignores it and gets a fixed image. Every
     * other game gets "", not null.
     */
    public static String getLogoUrl(Games game, int url) {
        switch (game) {
            case LA_DOOBLE:
                return App.get().getString(R.string.host_www_lottery) + "/imageassets/ladooble-logo.png";
            case GROSSA_EXTRA:
                return App.get().getString(R.string.host_www_lottery) + "/jocs/grossa-extra/images/gameheader/" + url + "/gameHeader-small.png";
            default:
                return "";
        }
    }

    /**
     * Background pattern image, only for GROSSA_EXTRA, with url again used as a folder segment. ""
     * otherwise.
     */
    public static String getPatternUrl(Games game, int url) {
        switch (game) {
            case GROSSA_EXTRA:
                return App.get().getString(R.string.host_www_lottery) + "/imageassets/grossaextra_logo/" + url + "/grossaextraMobile.png";
            default:
                return "";
        }
    }

    public static String trimNewLines(String data) {
        // Trims whitespace at both ends, then removes the two-character text backslash-n as well
        // as real newline characters. The characters a, backslash, n, b, newline, c become "abc".
        // Carriage returns that are not at the ends remain.
        return data.trim().replace("\\n", "").replace("\n", "");
    }


    /**
     * Converts how many numbers were chosen into a system-bet code. 6 returns null, meaning no
     * code, while 4, 5 and 7 to 12 each have a fixed code. Any other count throws.
     */
    public static String loto649RowsNumberToSistem(int rowsAmount) {
        switch (rowsAmount) {
            case 6:
                return null;
            case 7:
                return "M7-7";
            case 8:
                return "M8-28";
            case 9:
                return "M9-84";
            case 10:
                return "M10-210";
            case 11:
                return "M11-462";
            case 12:
                return "M12-924";
            case 4:
                return "C4-990";
            case 5:
                return "C5-44";
            default:
                throw new RuntimeException("WTF????" + rowsAmount);
        }
    }

    /**
     * Puts the given fragment, unchanged, inside a justified paragraph styled at 16px in a grey
     * Open Sans font loaded from a web font stylesheet. -webkit-text-size-adjust: none stops
     * WebKit from resizing the text on its own.
     */
    public static String wrapInHTML(String html) {
        return "<html><head><link rel=\"stylesheet\" type=\"text/css\" " +
                "href=\"https://fonts.googleapis.com/css?family=Open+Sans:400,300,700\" /><style type=\"text/css\">body {-webkit-text-size-adjust: none;font-size:" +
                " " +
                "16px;font-family: Open Sans; color: #505050 }</style></head><body><p " +
                "align=\"justify\">" + html + "</p> </body></html>";
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps, while addresses
     * and subject travel as extras. resolveActivity is checked first because startActivity with no
     * matching app would throw ActivityNotFoundException. Instead an error dialog is shown, which
     * needs the activity to implement FragmentController or the cast fails.
     */
    public static void composeEmail(String[] addresses, String subject, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ((FragmentController) activity).getDialogManager().
                    errorDialog(R.string.email_error_title, R.string.email_error_message, null);
        }
    }

    /**
     * Returns the English ordinal suffix for the day of month.
     *
     * @param dateMils date whose day of month is used
     * @return "st|nd|rd|th"
     */
    public static String daySuffix(OffsetDateTime dateMils) {
        String suffix;
        // 11, 12 and 13 are not listed, so they take the default: 12 gives "th", while 22 gives
        // "nd" and 23 gives "rd".
        switch (dateMils.getDayOfMonth()) {
            case 1:
            case 21:
            case 31:
                suffix = "st";
                break;

            case 2:
            case 22:
                suffix = "nd";
                break;

            case 3:
            case 23:
                suffix = "rd";
                break;

            default:
                suffix = "th";
                break;
        }
        return suffix;
    }


    /**
     * Delegates to LocaleUtil's form without forced decimals; formatWithDecimals below uses the
     * zero-decimal form instead.
     */
    public static String format(double amount) {
        return LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(amount);
    }

    public static String formatWithDecimals(double amount) {
        return LocaleUtil.getStringFormatForNumberWithZeroDecimals(amount);
    }

    /**
     * A null date gives "". A formatter that fails is logged through Logger and also gives "", for
     * example one whose pattern asks for hours, which a LocalDate does not have.
     */
    public static String dateToString(LocalDate localDate, DateTimeFormatter formatter) {
        String dateString = "";
        if (localDate != null)
            try {
                dateString = formatter.format(localDate);
            } catch (Throwable throwable) {
                Logger.e(Utils.TAG, "Date to string error: ", throwable, true);
            }
        return dateString;
    }

    /**
     * Null or empty input gives "". Otherwise the string is parsed by getZonedDateTime, moved to
     * Madrid time and formatted with pattern, which can change the day: 23:30 at offset +00:00 is
     * already the next day in Madrid. A string that does not match the expected shape throws
     * DateTimeParseException, which is not caught here.
     */
    public static String getStringDateFromISOString(String isoDateString, String pattern) {
        ZonedDateTime dateTime = getZonedDateTime(isoDateString);
        if (dateTime == null) {
            return "";
        } else {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
            return dateTime.format(formatter);
        }
    }

    /**
     * Requires a non-empty string, since getZonedDateTime returns null for empty input. The zone
     * change does not alter the instant, so the Date is the same moment as the input.
     */
    public static Date getDateByIsoDateInString(String isoDateString) {
        ZonedDateTime dateTime = getZonedDateTime(isoDateString);
        Instant instant = dateTime.toInstant();
        return new Date(instant.toEpochMilli());
    }

    /**
     * Parses a yyyy-MM-dd prefix as midnight in the device's default time zone. DateFormat.parse
     * stops at the last character it uses, so any text after the date is ignored. SimpleDateFormat
     * is lenient by default, so a month 13 rolls into the next year. A ParseException yields the
     * current time instead of null.
     */
    public static Date getISOFormatDateShort(String isoDateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null ;
        try {
            date = formatter.parse(isoDateString);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }

    /**
     * Expects seconds and an offset written as "+01:00" or "Z". Input with fractional seconds or
     * no offset throws DateTimeParseException. The result keeps the instant and changes the zone
     * to Europe/Madrid, which all the ISO date helpers above rely on.
     */
    public static ZonedDateTime getZonedDateTime(String isoDateString) {
        if (isoDateString == null || isoDateString.equals("")) {
            return null;
        } else {
            DateTimeFormatter standardIso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(isoDateString, standardIso);
            return zonedDateTime.withZoneSameInstant(ZoneId.of("Europe/Madrid"));
        }
    }

    /**
     * Uses the offset that regionId has at the moment of this call, not at dataReceiver's instant.
     * The instant stays the same and only the offset shown changes.
     */
    public static OffsetDateTime getDateOfTimeZone(OffsetDateTime dataReceiver, String regionId) {
        ZonedDateTime zonedReference = ZonedDateTime.now(ZoneId.of(regionId));
        ZoneOffset offset = zonedReference.getOffset();
        return dataReceiver.withOffsetSameInstant(offset);
    }

    /**
     * Pattern with no zone or offset. A new formatter is built on each call.
     */
    public static DateTimeFormatter getServerTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * Month is 1-based, as LocalDateTime.of requires, unlike Calendar's 0-based months. Values out
     * of range, such as month 13 or day 31 in a 30-day month, throw DateTimeException. Month 3 and
     * hour 9 print as "03" and "09", and seconds are always written.
     */
    public static String convertDateTimeToServerStringForamt(int year,
                                                             int month,
                                                             int dayOfMonth,
                                                             int hour,
                                                             int minute,
                                                             int second) {
        LocalDateTime dataReceiver = LocalDateTime.of(year, month, dayOfMonth, hour, minute, second);
        DateTimeFormatter localFormatter = Utils.getServerTimeFormatter();
        return localFormatter.format(dataReceiver);
    }

    /**
     * Resolves the lowercase name for the four listed draw games and throws for any other.
     * LOTO_EXPRESS uses a different string here than in the int overload below, which returns
     * game_name_l_express.
     */
    public static String getDefaultTicketName(Games game, ResourceGetter resourceGetter) {
        switch (game) {
            case LOTTO_6_49:
                return resourceGetter.getString(R.string.game_name_lotto_6_49_lower);

            case SUPER_10:
                return resourceGetter.getString(R.string.game_name_super_10_lower);

            case TRIO:
                return resourceGetter.getString(R.string.game_name_trio_lower);

            case LOTO_EXPRESS:
                return resourceGetter.getString(R.string.game_name_lotto_express_lower);

            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * String resource ID for the ticket name of draw and rapid games. RAPID_DIANA and RAPID_PLUJA
     * share one title. UNKNOWN and any game not listed throw, unlike getRapidGameName's fallback.
     */
    public static int getDefaultTicketName(Games game) {
        switch (game) {
            case LOTTO_6_49:
            case JOKER_6_49:
                return R.string.game_name_lotto_6_49_lower;

            case SUPER_10:
                return R.string.game_name_super_10_lower;

            case TRIO:
                return R.string.game_name_trio_lower;

            case LOTO_EXPRESS:
                return R.string.game_name_l_express;

            case LA_DOOBLE:
                return R.string.game_name_la_dooble;

            case GROSSA_FRIDAY:
                return R.string.game_name_grossa_friday_full_name;

            case GROSSA_EXTRA:
                return R.string.game_name_grossa_extra;

            case GROSSA:
                return R.string.game_name_grossa_lower;

            case RODAFORTUNA:
                return R.string.rodafortuna_game_name;

            case RAPID_BARCA:
                return R.string.rapid_barca_barca;
            case RAPID_CREU_RATLA:
                return R.string.tapid_creu_title;
            case RAPID_FRUITES_AMB_PREMI:
                return R.string.fruita_title;
            case RAPID_SORT:
                return R.string.sort_title;
            case RAPID_XIP_XAP:
                return R.string.rapid_xip_xap_title;
            case RAPID_EL_GAT_AFORTUNAT:
                return R.string.rapid_el_gat_title;
            case RAPID_DOLCA_SORT:
                return R.string.dolca_sort_title;
            case RAPID_POKER:
                return R.string.rapid_poker_title;
            case RAPID_DIAMANT:
                return R.string.rapid_diamant_title;
            case RAPID_DIANA:
            case RAPID_PLUJA:
                return R.string.rapid_diana_title;
            case RAPID_GOL:
                return R.string.gol_game_name;
            case RAPID_TRIPLE7:
                return R.string.triple_game_name;
            case RAPID_BJ:
                return R.string.bj_game_name;
            case RAPID_SE:
                return R.string.se_game_name;
            case RAPID_20:
                return R.string.rapid_20_name;
            case RAPID_50:
                return R.string.rapid_50_name;
            case VEGAS:
                return R.string.vegas_name;
            case MINA_D_OR:
                return R.string.mina_d_or_name;
            case PEIX_D_OR:
                return R.string.peix_d_or_name;
            case CHICKEN_COOP:
                return R.string.chicken_name;

            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Only LA_DOOBLE has its own results title. Every other game goes through
     * getDefaultTicketName, so a game missing there throws here too.
     */
    public static int getResultsTitleForGame(Games game) {
        switch (game) {
            case LA_DOOBLE:
                return R.string.game_name_la_dooble_results_title;

            default:
                return getDefaultTicketName(game);
        }
    }

    /**
     * Only the two listed games have a title colour, and both get the same one; any other game
     * throws.
     */
    public static int getGameTitleColor(Games game) {
        switch (game) {
            case RAPID_DIAMANT:
                return R.color.COLOUR_188;
            case RAPID_DIANA:
                return R.color.COLOUR_188;

            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * The fragment must be attached, because a detached fragment has no activity to call component
     * on. The host activity must implement ComponentProvider.
     */
    public static ComponentActivity getComponentActivity(Fragment fragment) {
        return ((ComponentProvider) fragment.getActivity()).component(ComponentActivity.class);
    }

    /**
     * The view's own context must implement ComponentProvider. A wrapped context, such as a themed
     * ContextThemeWrapper, fails the cast.
     */
    public static ComponentActivity getComponentActivity(View view) {
        return ((ComponentProvider) view.getContext()).component(ComponentActivity.class);
    }

    /**
     * The activity must implement ComponentProvider or the cast throws ClassCastException.
     */
    public static ComponentActivity getComponentActivity(Activity activity) {
        return ((ComponentProvider) activity).component(ComponentActivity.class);
    }

    public static void scrollToView(View view) {
        // Asking the parent to give focus to the view makes scrolling parents bring it into sight.
        // The view must have a parent.
        view.getParent().requestChildFocus(view, view);
    }

    public static void scrollToBottomOfScrollView(ScrollView view) {
        // Scrolls to the bottom, and may also move focus to the lowest focusable child.
        view.fullScroll(ScrollView.FOCUS_DOWN);
    }


    public static String getRandomRequestId() {
        // Random version 4 UUID in its 36-character text form, so each request gets its own ID.
        return UUID.randomUUID().toString();
    }

    public static String getAppnameFromSerialId(ScanDTO ticketInfo) {

        // The first two characters of serialId pick an app name from the set that appName uses, so
        // "08…" and "09…" both give "keno". A serialId shorter than two characters throws
        // StringIndexOutOfBoundsException. An unknown prefix gives null, not "".
        String appName;
        switch (ticketInfo.serialId.substring(0, 2)) {
            case "05":
                appName = "lotto";
                break;
            case "08":
            case "09":
                appName = "keno";
                break;
            case "07":
                appName = "pickx";
                break;
            case "13":
                appName = "lagrossa";
                break;
            case "16":
            case "17":
                appName = "lagrossa-weekly";
                break;
            default:
                appName = null;
        }
        return appName;
    }

    public static String getPrizeByMark(String mark, Resources resources) {
        // Turns a ticket mark into a localized amount string. Several spellings share one
        // resource: "QUINCE" and "QUINZE" both give _15, and "DEU" and "DIEZ" both give _10.
        // "CROUPIER", "COPA" and "+" come back as literal text. Unlisted marks throw, whereas
        // getStringAmountValueForName returns them unchanged.
        switch (mark) {
            case "QUATRE":
                return resources.getString(R.string._4);
            case "QUINCE":
            case "QUINZE":
                return resources.getString(R.string._15);
            case "TRENTA":
                return resources.getString(R.string._30);
            case "TRETZE":
                return resources.getString(R.string._13);
            case "VINTI1":
            case "VNTUN":
                return resources.getString(R.string._21);
            case "VINTI2":
            case "VNTDOS":
                return resources.getString(R.string._22);
            case "VINTI3":
            case "VNTRES":
                return resources.getString(R.string._23);
            case "VINTI4":
            case "VNTQUA":
                return resources.getString(R.string._24);
            case "VINTI6":
            case "VNTSIS":
                return resources.getString(R.string._26);
            case "VINTI7":
            case "VNTSET":
            case "VINT7":
                return resources.getString(R.string._27);
            case "VINTI8":
            case "VNTVUI":
            case "VINT8":
                return resources.getString(R.string._28);
            case "VINTI9":
            case "VNTNOU":
            case "VINT9":
                return resources.getString(R.string._29);
            case "VNTCIN":
            case "VINT5":
                return resources.getString(R.string._25);
            case "2CENTS50":
                return resources.getString(R.string._250);
            case "7CENTS50":
                return resources.getString(R.string._750);
            case "CROUPIER":
                return "CROUPIER";
            case "2MIL500":
                return resources.getString(R.string._2_500);
            case "+":
                return "+";
            case "1":
                return resources.getString(R.string._1);
            case "2":
                return resources.getString(R.string._2);
            case "4":
                return resources.getString(R.string._4);
            case "5":
                return resources.getString(R.string._5);
            case "10":
                return resources.getString(R.string._10);
            case "15":
                return resources.getString(R.string._15);
            case "20":
                return resources.getString(R.string._20);
            case "40":
                return resources.getString(R.string._40);
            case "50":
                return resources.getString(R.string._50);
            case "UN":
                return resources.getString(R.string._1);
            case "100":
                return resources.getString(R.string._100);
            case "200":
                return resources.getString(R.string._200);
            case "500":
                return resources.getString(R.string._500);
            case "DEU":
            case "DIEZ":
                return resources.getString(R.string._10);
            case "DOS":
                return resources.getString(R.string._2);
            case "MIL":
                return resources.getString(R.string._1_000);
            case "NOU":
                return resources.getString(R.string._9);
            case "SET":
                return resources.getString(R.string._7);
            case "SIS":
                return resources.getString(R.string._6);
            case "1000":
                return resources.getString(R.string._1_000);
            case "2000":
                return resources.getString(R.string._2_000);
            case "2500":
                return resources.getString(R.string._2_500);
            case "2MIL":
                return resources.getString(R.string._2_000);
            case "3000":
                return resources.getString(R.string._3_000);
            case "5MIL":
                return resources.getString(R.string._5_000);
            case "7MIL":
                return resources.getString(R.string._7_000);
            case "CENT":
            case "CIEN":
                return resources.getString(R.string._100);
            case "CINC":
            case "CINCO":
                return resources.getString(R.string._5);
            case "COPA":
                return "COPA";
            case "ONZE":
                return resources.getString(R.string._11);
            case "TRES":
                return resources.getString(R.string._3);
            case "VINT":
                return resources.getString(R.string._20);
            case "VUIT":
                return resources.getString(R.string._8);
            case "CINCUENTA":
            case "CINQUANTA":
            case "CINQNTA":
                return resources.getString(R.string._50);
            case "10000":
                return resources.getString(R.string._10_000);
            case "10MIL":
                return resources.getString(R.string._10_000);
            case "12MIL":
                return resources.getString(R.string._12_000);
            case "15000":
                return resources.getString(R.string._15_000);
            case "15MIL":
                return resources.getString(R.string._15_000);
            case "21MIL":
                return resources.getString(R.string._21_000);
            case "30MIL":
                return resources.getString(R.string._30_000);
            case "DINOU":
                return resources.getString(R.string._19);
            case "DOTZE":
                return resources.getString(R.string._12);
            case "SETZE":
                return resources.getString(R.string._16);
            case "CATORZE":
            case "CTORZE":
                return resources.getString(R.string._14);
            case "QUARNTA":
                return resources.getString(R.string._40);
            case "100000":
                return resources.getString(R.string._100_000);
            case "100MIL":
                return resources.getString(R.string._100_000);
            case "2CENTS":
                return resources.getString(R.string._200);
            case "3CENTS":
                return resources.getString(R.string._300);
            case "5CENTS":
                return resources.getString(R.string._500);
            case "CENT25":
                return resources.getString(R.string._125);
            case "DISSET":
                return resources.getString(R.string._17);
            case "DIVUIT":
                return resources.getString(R.string._18);
            default:
                throw new RuntimeException("There is no prize for this mark: " + mark);
        }
    }

    public static String getStringAmountValueForName(String markName, Resources resources) {
        // Spelled-out counterpart of getPrizeByMark for the same marks. It does not list the
        // numeric marks or "VINT7", "VINT8", "VINT9", "CROUPIER", "COPA" and "+", and any mark it
        // does not know comes back as it was given instead of throwing.
        switch (markName) {
            case "QUATRE":
                return resources.getString(R.string.instant_quatre);
            case "QUINCE":
            case "QUINZE":
                return resources.getString(R.string.instant_quinze);
            case "TRENTA":
                return resources.getString(R.string.instant_trenta);
            case "TRETZE":
                return resources.getString(R.string.instant_tretze);
            case "VINTI1":
            case "VNTUN":
                return resources.getString(R.string.instant_vinti1);
            case "VINTI2":
            case "VNTDOS":
                return resources.getString(R.string.instant_vinti2);
            case "VINTI3":
            case "VNTRES":
                return resources.getString(R.string.instant_vinti3);
            case "VINTI4":
            case "VNTQUA":
                return resources.getString(R.string.instant_vinti4);
            case "VINTI6":
            case "VNTSIS":
                return resources.getString(R.string.instant_vinti6);
            case "VINTI7":
            case "VNTSET":
                return resources.getString(R.string.instant_vinti7);
            case "VINTI8":
            case "VNTVUI":
                return resources.getString(R.string.instant_vinti8);
            case "VINTI9":
            case "VNTNOU":
                return resources.getString(R.string.instant_vinti9);
            case "VNTCIN":
            case "VINT5":
                return resources.getString(R.string.instant_vinti5);
            case "2CENTS50":
                return resources.getString(R.string.instant_2cents50);
            case "7CENTS50":
                return resources.getString(R.string.instant_7cents50);
            case "2MIL500":
                return resources.getString(R.string.instant_2mil500);
            case "UN":
                return resources.getString(R.string.instant_un);
            case "DEU":
            case "DIEZ":
                return resources.getString(R.string.instant_deu);
            case "DOS":
                return resources.getString(R.string.instant_dos);
            case "MIL":
                return resources.getString(R.string.instant_mil);
            case "NOU":
                return resources.getString(R.string.instant_nou);
            case "SET":
                return resources.getString(R.string.instant_set);
            case "SIS":
                return resources.getString(R.string.instant_sis);
            case "2MIL":
                return resources.getString(R.string.instant_2mil);
            case "5MIL":
                return resources.getString(R.string.instant_5mil);
            case "7MIL":
                return resources.getString(R.string.instant_7mil);
            case "CENT":
            case "CIEN":
                return resources.getString(R.string.instant_cent);
            case "CINC":
            case "CINCO":
                return resources.getString(R.string.isntant_cinc);
            case "ONZE":
                return resources.getString(R.string.instant_onze);
            case "TRES":
                return resources.getString(R.string.instant_tres);
            case "VINT":
                return resources.getString(R.string.instant_vint);
            case "VUIT":
                return resources.getString(R.string.instant_vuit);
            case "CINCUENTA":
            case "CINQUANTA":
            case "CINQNTA":
                return resources.getString(R.string.instant_cinouanta);
            case "10MIL":
                return resources.getString(R.string.instant_10mil);
            case "15MIL":
                return resources.getString(R.string.instant_15mil);
            case "30MIL":
                return resources.getString(R.string.instant_30mil);
            case "DINOU":
                return resources.getString(R.string.instant_dinou);
            case "DOTZE":
                return resources.getString(R.string.instant_dotze);
            case "SETZE":
                return resources.getString(R.string.instant_setze);
            case "CATORZE":
            case "CTORZE":
                return resources.getString(R.string.instant_catorze);
            case "QUARNTA":
                return resources.getString(R.string.instant_quaranta);
            case "100MIL":
                return resources.getString(R.string.instant_100mil);
            case "2CENTS":
                return resources.getString(R.string.instant_2cents);
            case "3CENTS":
                return resources.getString(R.string.isntant_3cents);
            case "5CENTS":
                return resources.getString(R.string.instant_5cents);
            case "CENT25":
                return resources.getString(R.string.instant_cent25);
            case "DISSET":
                return resources.getString(R.string.instant_disset);
            case "DIVUIT":
                return resources.getString(R.string.instant_divuit);
            default:
                return markName;
        }
    }

    public static int getIconForTripleGame(String symbol) {
        // Symbol code to drawable for this game's cells. Matching is exact and case-sensitive; any
        // other code throws, so new symbols need an entry here.
        switch (symbol) {
            case "MADUIX":
                return R.drawable.rapid_triple_strawberry;
            case "MARIET":
                return R.drawable.rapid_triple_ladybug;
            case "PAPALL":
                return R.drawable.rapid_triple_butterfly;
            case "DIAMANT":
                return R.drawable.rapid_triple_diamant;
            case "SNDRIA":
                return R.drawable.rapid_triple_watermelon;
            case "TREVOL":
                return R.drawable.rapid_triple_clover;
            case "SET":
                return R.drawable.rapid_triple_seven;
            case "SOL":
                return R.drawable.rapid_triple_sun;
            case "CLAU":
                return R.drawable.rapid_triple_key;
            case "ESTEL":
                return R.drawable.rapid_triple_star;
            case "LLUNA":
                return R.drawable.rapid_triple_moon;
            case "CITRIC":
                return R.drawable.rapid_triple_lemon;
            case "FERRDU":
                return R.drawable.rapid_triple_horseshoe;
            default:
                throw new RuntimeException("There is no symbol for triple game: " + symbol);
        }
    }

    public static int getIconForPeixGame(String symbol) {
        // Same exact-match lookup for the nine symbols of PEIX_D_OR; any other code throws.
        switch (symbol) {
            case "CAVLLET":
                return R.drawable.peix_cavlet;
            case "ANCORA":
                return R.drawable.peix_anccora;
            case "PERLA":
                return R.drawable.peix_perla;
            case "CRANC":
                return R.drawable.peix_cranc;
            case "CORAL":
                return R.drawable.peix_coral;
            case "COFRE":
                return R.drawable.peix_cofre;
            case "PEIX":
                return R.drawable.peix_peix;
            case "POP":
                return R.drawable.peix_pop;
            case "ESTRILLA":
                return R.drawable.peix_estrilla;
            default:
                throw new RuntimeException("There is no symbol for Peix D'Or game: " + symbol);
        }
    }

    public static int getDiceForVegasGame2(String face) {
        // Die faces "1" to "6" as strings map to the six die drawables; "0", "7" or " 1" throw.
        switch (face) {
            case "1":
                return R.drawable.vegas_cube1;
            case "2":
                return R.drawable.vegas_cube2;
            case "3":
                return R.drawable.vegas_cube3;
            case "4":
                return R.drawable.vegas_cube4;
            case "5":
                return R.drawable.vegas_cube5;
            case "6":
                return R.drawable.vegas_cube6;
            default:
                throw new RuntimeException("There is no dice for vegas game 2: " + face);
        }
    }

    public static int getImageForVegasGame3(String symbol) {
        // Exact-match lookup of the twelve listed symbols; any other throws.
        switch (symbol) {
            case "CIRERA":
                return R.drawable.vegas_game_3_cherry;
            case "SNDRIA":
                return R.drawable.vegas_game_3_watermelon;
            case "FERRDU":
                return R.drawable.vegas_game_3_horseshue;
            case "DIAMANT":
                return R.drawable.vegas_game_3_diamond;
            case "TREVOL":
                return R.drawable.vegas_game_3_clover;
            case "COR":
                return R.drawable.vegas_game_3_hearth;
            case "DINERS":
                return R.drawable.vegas_game_3_money;
            case "CORONA":
                return R.drawable.vegas_game_3_crown;
            case "BELL":
                return R.drawable.vegas_game_3_bell;
            case "LLIMONA":
                return R.drawable.vegas_game_3_lemon;
            case "LLUNA":
                return R.drawable.vegas_game_3_moon;
            case "MONEDA":
                return R.drawable.vegas_game_3_coin;
            default:
                throw new RuntimeException("There is no image for vegas game 4: " + symbol);
        }
    }

    public static int getVegasGame4BonusIcon(String symbol) {
        // Bonus icon for the five listed symbols only; any other throws.
        switch (symbol) {
            case "MADUX":
                return R.drawable.vegas_game_4_strawberry;
            case "SOL":
                return R.drawable.vegas_game_4_sun;
            case "ESTEL":
                return R.drawable.vegas_game_4_star;
            case "FLOR":
                return R.drawable.vegas_game_4_flower;
            case "CLAU":
                return R.drawable.vegas_game_4_key;
            default:
                throw new RuntimeException("There is no bonus icon for vegas game 4: " + symbol);
        }
    }

    public static int getImageMinaGame(String symbol) {
        // Image for the ten listed MINA_D_OR symbols; any other throws.
        switch (symbol) {
            case "PAPALL":
                return R.drawable.mina_butterfly;
            case "TREVOL":
                return R.drawable.mina_clover;
            case "ESTEL":
                return R.drawable.mina_star;
            case "CLAU":
                return R.drawable.mina_key;
            case "LUNA":
                return R.drawable.mina_moon;
            case "OR":
                return R.drawable.mina_goldbar;
            case "MARIET":
                return R.drawable.mina_ladybug;
            case "DIAMANT":
                return R.drawable.mina_diamond;
            case "FERDU":
                return R.drawable.mina_horseshue;
            case "SOL":
                return R.drawable.mina_sun;
            default:
                throw new RuntimeException("There is no image for MINA game: " + symbol);
        }
    }

    public static int getIconForBlackjackGame(String symbol) {
        // Card values "2" to "10" only; any other string throws.
        switch (symbol) {
            case "2":
                return R.drawable.bj_no_2;
            case "3":
                return R.drawable.bj_no_3;
            case "4":
                return R.drawable.bj_no_4;
            case "5":
                return R.drawable.bj_no_5;
            case "6":
                return R.drawable.bj_no_6;
            case "7":
                return R.drawable.bj_no_7;
            case "8":
                return R.drawable.bj_no_8;
            case "9":
                return R.drawable.bj_no_9;
            case "10":
                return R.drawable.bj_no_10;
            default:
                throw new RuntimeException("There is no symbol for blackjack game: " + symbol);
        }
    }

    public static int getIconForChickenCoopGame(String symbol) {
        // Single capital letters "A" to "G" pick one of seven images; lowercase letters or any
        // other string throw.
        switch (symbol) {
            case "A":
                return R.drawable.dragon;
            case "B":
                return R.drawable.eagle;
            case "C":
                return R.drawable.snake;
            case "D":
                return R.drawable.crocodile;
            case "E":
                return R.drawable.duck;
            case "F":
                return R.drawable.vulture;
            case "G":
                return R.drawable.chicken;
            default:
                throw new RuntimeException("There is no symbol for Chicken coop game: " + symbol);
        }
    }

    public static String getSymbolNameByASCIIForPlujaGame(String asciiSymbol) {
        // Expands a one-character code into a mark name. The results are the same marks that
        // getPrizeByMark and getStringAmountValueForName accept, so "K" gives "UN" and then _1.
        // "MAGIC" is listed in neither, so getPrizeByMark throws for it while
        // getStringAmountValueForName returns it unchanged. Codes are case-sensitive: "A" gives
        // "CINC" but "a" gives "VINTI9".
        switch (asciiSymbol) {
            case "A":
                return "CINC";
            case "B":
                return "DEU";
            case "C":
                return "VINT";
            case "D":
                return "CINQNTA";
            case "E":
                return "CENT";
            case "F":
                return "5CENTS";
            case "G":
                return "MIL";
            case "H":
                return "10MIL";
            case "I":
                return "100MIL";
            case "J":
                return "MAGIC";
            case "K":
                return "UN";
            case "L":
                return "DOS";
            case "M":
                return "TRES";
            case "N":
                return "QUATRE";
            case "O":
                return "SIS";
            case "P":
                return "SET";
            case "Q":
                return "VUIT";
            case "R":
                return "NOU";
            case "S":
                return "ONZE";
            case "T":
                return "DOTZE";
            case "U":
                return "TRETZE";
            case "V":
                return "CATORZE";
            case "W":
                return "QUINZE";
            case "X":
                return "SETZE";
            case "Y":
                return "DISSET";
            case "Z":
                return "DIVUIT";
            case "a":
                return "VINTI9";
            case "b":
                return "TRENTA";
            case "1":
                return "DINOU";
            case "2":
                return "VINTI1";
            case "3":
                return "VINTI2";
            case "4":
                return "VINTI3";
            case "5":
                return "VINTI4";
            case "6":
                return "VINT5";
            case "7":
                return "VINTI6";
            case "8":
                return "VINTI7";
            case "9":
                return "VINTI8";
            default:
                throw new RuntimeException("There is no symbol for pluja game: " + asciiSymbol);
        }
    }

    public static ArrayList<float[]> getArraysFromScratch(ArrayList<Scratch> scratches) {
        // Collects the float array of each scratch's path and drops arrays with fewer than two
        // values. Every array kept therefore has at least two values, which
        // getStringFromFloatArray needs.
        ArrayList<float[]> floatsArray = new ArrayList<>();
        for (Scratch scratch : scratches) {
            float[] array = scratch.path().path();
            if (array.length >= 2) {
                floatsArray.add(array);
            }
        }
        return floatsArray;
    }

    public static ArrayList<Scratch> getScratchesFromArray(ArrayList<float[]> arrayList, Paint paint) {
        ArrayList<Scratch> scratches = new ArrayList<>();
        for (float[] arrayObj : arrayList) {
        }
        return scratches;
    }

    public static String getStringFromFloatArray(ArrayList<float[]> arraysList) {
        // Writes each array as bracketed comma-separated values and joins the arrays with '-'.
        // After each array's values, setLength removes the trailing comma, and at the end it
        // removes the trailing '-'. [[1, 2], [3]] gives "[1.0,2.0]-[3.0]". The outer list must not
        // be empty, since setLength(-1) on an empty builder throws
        // StringIndexOutOfBoundsException.
        StringBuilder array = new StringBuilder();
        for (int i = 0; i < arraysList.size(); i++) {
            array.append('[');
            for (int j = 0; j < arraysList.get(i).length; j++) {
                array.append(arraysList.get(i)[j]);
                array.append(',');
            }
            array.setLength(array.length() - 1);
            array.append(']');
            array.append('-');
        }
        array.setLength(array.length() - 1);
        return array.toString();
    }

    public static ArrayList<float[]> getFloatArrayFromString(String string) {
        // Reverses getStringFromFloatArray: split on '-', then let getSingleArray parse each
        // bracketed group, so "[1.0,2.0]-[3.0]" gives [[1.0, 2.0], [3.0]]. The list is created
        // with room for all groups.
        String[] singleArrays = string.split("-");
        ArrayList<float[]> floatsArray = new ArrayList<>(singleArrays.length);
        for (int i = 0; i < singleArrays.length; i++) {
            floatsArray.add(getSingleArray(singleArrays[i]));
        }
        return floatsArray;
    }

    private static float[] getSingleArray(String string) {
        // Drops the first and last character, assumed to be the brackets, then splits on commas
        // and parses each value. "[1.0,2.0]" becomes "1.0,2.0" and then [1.0, 2.0]. A piece that
        // is not a float throws NumberFormatException.
        string = string.substring(1, string.length() - 1);
        String[] stringArray = string.split(",");
        float[] floatArray = new float[string.split(",").length];
        for (int i = 0; i < floatArray.length; i++) {
            floatArray[i] = Float.parseFloat(stringArray[i]);
        }
        return floatArray;
    }

    public static boolean doesArrayContainIntValue(int[] array, int needle) {
        // Linear scan that stops at the first match; an empty array gives false.
        for (int item : array) {
            if (item == needle) {
                return true;
            }
        }
        return false;
    }

    public static int getDrawableWidth(Resources resources, int drawable) {
        // The resource must be a bitmap drawable, otherwise the cast throws ClassCastException.
        // The width is that of the density-scaled bitmap the resources return.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) resources.getDrawable(drawable);
        return bitmapDrawable.getBitmap().getWidth();
    }

    public static int getDrawableHeight(Resources resources, int drawable) {
        // Decodes a new, density-scaled bitmap on each call. decodeResource returns null for
        // resources it cannot decode as a bitmap, such as vector drawables, and getHeight then
        // throws NullPointerException.
        return BitmapFactory.decodeResource(resources, drawable).getHeight();
    }

    public static Integer[] sortResults(Integer[] results, String gameId) {
        // Sorts ascending in place only for the LOTTO649CAT, SUPER10 and EXPRESS IDs, the values
        // gameID returns for those games. The same array is returned, so the caller's array is
        // reordered too. Other games, and null or empty arrays, are returned as they came.
        if (results != null && results.length != 0 && (gameId.equals("LOTTO649CAT") || gameId.equals("SUPER10") || gameId.equals("EXPRESS"))) {
            Arrays.sort(results);
        }
        return results;
    }

    public static void destroyWebView(WebView webView) {
        // Clears history and cache, loads a blank page to stop the current content, pauses, drops
        // child views, and calls destroy last, because no other method may be called on a
        // destroyed WebView. The instance must not be reused afterwards.
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("about:blank");
        webView.onPause();
        webView.removeAllViews();
        webView.destroyDrawingCache();
        webView.destroy();
    }

    public static LinearLayout getEmptyLayout(int heightDp, Context context) {
        // Builds an empty horizontal row of full parent width that serves as a spacer. The height
        // is converted with convertDpToPixel and truncated: 10 dp at densityDpi 420 is 26.25 px
        // and becomes 26.
        LinearLayout layout = new LinearLayout(context);
        int layHeight = (int) convertDpToPixel(heightDp, context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layHeight);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    public static String convertDateStringToDifferentFormat(String date, String incomocFormat, String outcomingFormat) {
       // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them over.
       // Both formats use the default locale and time zone, so the moment is not shifted. A failed
       // parse is printed and the input string comes back unchanged.
       DateFormat incomingFormatDateFormat = new SimpleDateFormat(incomocFormat);
       incomingFormatDateFormat.setLenient(false);

       DateFormat outcomingFormatDateFormat = new SimpleDateFormat(outcomingFormat);
       outcomingFormatDateFormat.setLenient(false);

        Date countdownDate = null;
        try {
            countdownDate = incomingFormatDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateString = date;
        if (countdownDate != null) {
            dateString = outcomingFormatDateFormat.format(countdownDate);
        }
        return dateString;
    }

    public static String formatMoneyStringForApi(String money) {
        if (!TextUtils.isEmpty(money)) {
            // Drops the last two characters, then removes every dot, then turns the comma into a
            // dot: "1.234,50 €" becomes "1.234,50", then "1234,50", then "1234.50". Null or empty
            // input is returned as it is. A non-empty string shorter than two characters throws
            // StringIndexOutOfBoundsException.
            money = money.substring(0, money.length() - 2).replaceAll("[.]", "");
            // SWAP COMMA TO DOT:
            money = money.replace(',', '.');
        }

        return money;
    }

    public static String replaceAllCharsExceptLast(String string, String replacement, int numberOfDigits) {
        // The pattern matches any character followed by at least numberOfDigits characters up to
        // the end, so every character except the last numberOfDigits is replaced: ("12345678",
        // "*", 4) gives "****5678". '.' does not match line breaks, and replacement is read as a
        // regex replacement, so '$' and '\' in it are special.
        String regex = ".(?=.{" + numberOfDigits + ",}$)";
        return string.replaceAll(regex, replacement);
    }

    public static <T> T gerRandomElementFromArray(T[] elements) {
        // Picks a uniformly random index with a new Random. An empty array makes nextInt(0) throw
        // IllegalArgumentException.
        int randomEasingIndex = new Random().nextInt(elements.length);
        return elements[randomEasingIndex];
    }

    public static void changeFormatterGroupingSeparator(DecimalFormat formatter, char separator) {
        // The new symbols come from the default locale, so apart from the grouping separator the
        // formatter's earlier symbols, such as its decimal separator, are replaced by the default
        // locale's.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(separator);
        formatter.setDecimalFormatSymbols(symbols);
    }

    public static List<String> getNumbersFormArray(String stringToTransform) {
        // Every run of characters other than '-', '?' and digits becomes one space, then the
        // string is trimmed and split on single spaces: "[1, 2, 3]" gives " 1 2 3 ", then ["1",
        // "2", "3"]. An input with no digits gives a list holding one empty string. The list is
        // fixed-size.
        stringToTransform = stringToTransform.replaceAll("[^-?0-9]+", " ");
        List<String> numberStringsList = Arrays.asList(stringToTransform.trim().split(" "));
        return numberStringsList;
    }

    static public Calendar getNextDateForDay(int day) {
        // day is a Calendar.DAY_OF_WEEK value from SUNDAY (1) to SATURDAY (7). The search starts
        // tomorrow, so when today is that day the result is seven days later. The current time of
        // day is kept. The loop only ends on a match, so values outside 1 to 7 never return.
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_MONTH, 1);
        while (today.get(Calendar.DAY_OF_WEEK) != day) {
            today.add(Calendar.DAY_OF_MONTH, 1);
        }
        return today;
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels of the current display metrics; it changes when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getOrdinalNumber(int number) {
        // Zero and negative numbers give "0". When the default language is Spanish, in any region,
        // the number gets "º": 3 gives "3º". Otherwise 1 and 3 take "r", 2 takes "n", 4 takes "t"
        // and the rest take "è", so 1 gives "1r", 2 gives "2n" and 5 gives "5è".
        if (number <= 0) return "0";

        String ordinal = "";

        Locale current = Locale.getDefault();
        if (current.getLanguage().equals(new Locale("es").getLanguage())) {
            return number + "º";
        }

        if (number == 1 || number == 3) {
            ordinal += "r";
        } else if (number == 2) {
            ordinal += "n";
        } else if (number == 4) {
            ordinal += "t";
        } else {
            ordinal += "è";
        }

        ordinal = number + ordinal;

        return ordinal;
    }

    public static Document loadXMLFromString(String xml) throws Exception {
        // Asks the factory to skip external general and parameter entities and not to expand
        // entity references. A parser that rejects these features is used without them. Malformed
        // XML throws from parse, which the throws Exception clause lets through. The factory's
        // default namespace handling is left as it is.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
            // the platform parser does not support these features
        }
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        InputSource is = new InputSource(new StringReader(xml));
        return builder.parse(is);
    }

    public static void disableClickForView(View... views) {
        // Only sets clickable to false; the enabled state and any listeners stay as they were.
        for (View view : views) {
            view.setClickable(false);
        }
    }

    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {

        // Walks the tree depth-first and sets enabled on every descendant, but not on viewGroup
        // itself, which callers must set separately if needed.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                Utils.enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }

    public static final boolean isEmulator() {

        // The Build values are logged through Logger on every call before the checks run.
        String PRODUCT = "Build.PRODUCT " + Build.PRODUCT + "\n";
        String FINGERPRINT = "Build.FINGERPRINT " + Build.FINGERPRINT + "\n";
        String MANUFACTURER = "Build.MANUFACTURER " + Build.MANUFACTURER + "\n";
        String MODEL = "Build.MODEL " + Build.MODEL + "\n";
        String BRAND = "Build.BRAND " + Build.BRAND + "\n";
        String DEVICE = "Build.DEVICE " + Build.DEVICE + "\n";
        Logger.i("TEST IS EMULATOR: ", PRODUCT + FINGERPRINT + MANUFACTURER + MODEL + BRAND + DEVICE);

        // Any one of the product, fingerprint, manufacturer or model tests is enough on its own.
        boolean result = "google_sdk".equals(Build.PRODUCT)
                || "sdk_google_phone_x86".equals(Build.PRODUCT)
                || "sdk".equals(Build.PRODUCT)
                || "sdk_x86".equals(Build.PRODUCT)
                || "vbox86p".equals(Build.PRODUCT)
                || Build.FINGERPRINT.contains("generic")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86");

        // Brand and device are only counted together: both must contain "generic".
        if (Build.BRAND.contains("generic")&& Build.DEVICE.contains("generic")) {
            result = true;
        }

        return result;
    }

    public static boolean isNumeric(String str) {
        // True for anything Double.parseDouble accepts, including "1e3", " 42 " (surrounding
        // spaces are trimmed), "NaN", "Infinity" and hex floats such as "0x1p3". "1,5" gives
        // false. Only NumberFormatException is caught, so a null argument throws
        // NullPointerException.
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }
}

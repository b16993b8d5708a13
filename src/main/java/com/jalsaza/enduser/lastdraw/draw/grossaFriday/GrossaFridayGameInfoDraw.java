/*
 * Wraps a GrossaFridayDrawInfoDTO and turns its raw draw data into lists ready for display: draw
 * levels, the refund and series numbers of each result, and prize rows. The constructor also
 * derives a joker number from the raffle number of the first result of the first add-on draw, when
 * that chain is present. Prize rows come in two forms: info translates names through a
 * ResourceGetter and sorts them, while infoLaGrossa keeps names as given, drops all-zero
 * categories and uses a parsed view id as the bet level. Amounts are formatted through LocaleUtil.
 */
package com.jalsaza.enduser.lastdraw.draw.grossaFriday;

import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.lastdraw.draw.Util;
import com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday.GrossaFridayDrawInfoDTO;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrossaFridayGameInfoDraw {
    private GrossaFridayDrawInfoDTO info;
    // la grossa joker number
    private String joker;

    public GrossaFridayGameInfoDraw(GrossaFridayDrawInfoDTO info) {
        this.info = info;
        // Each link from addonDraws down to drawResult is checked in order before it is
        // dereferenced; if any link is null or empty, joker stays null.
        if(info.addonDraws == null || info.addonDraws.length == 0 || info.addonDraws[0] == null || info.addonDraws[0].results == null || info.addonDraws[0].results.length == 0 || info.addonDraws[0].results[0].drawResult == null){
            return;
        }
        setJokerNumber(Util.convertJokerArrayToInt(Utils.convertStringToIntArray(info.addonDraws[0].results[0].drawResult.raffleNumber)));
    }

    public void setJokerNumber(String jokerNumber) {
        joker = jokerNumber;
    }

    @Override
    public String toString() {
        return "GameInfoDraw{" +
                ", info=" + info +
                '}';
    }

    /**
     * Returns one draw level per result, in result order; an empty result array gives an empty
     * list.
     */
    public List<Integer> getLaGrossaDrawLevel(){
        if (info.results.length == 0)
            return new ArrayList<>();

        List<Integer> ig = new ArrayList<>();

        for (GrossaFridayDrawInfoDTO.GrossaFridayResult result : info.results) {
            ig.add((int) result.drawLevel);
        }

        return ig;
    }

    public String lastDrawing() {
        return info.drawing;
    }

    public String primaryDrawId(){
        return info.primaryDrawId;
    }

    /**
     * Builds a flat list where each result with a refund number adds that number, then its series
     * number negated when the series is positive, so negative entries mark series. Example:
     * results ("7", series 3) and ("4", series 0) give [7, -3, 4]; a result with an empty refund
     * number adds nothing.
     */
    public List<Integer> numbersGrossaFriday() {
        if (info.results.length == 0)
            return new ArrayList<>();

        List<Integer> ig = new ArrayList<>();

        for (GrossaFridayDrawInfoDTO.GrossaFridayResult result : info.results) {
            if(result.drawResult.refundNumber == null || result.drawResult.refundNumber.isEmpty()){
                continue;
            }
            // parseInt throws NumberFormatException when the refund number is not a plain integer.
            ig.add(Integer.parseInt(result.drawResult.refundNumber));
            if(result.drawResult.seriesNumber > 0) {
                ig.add(-result.drawResult.seriesNumber);
            }
        }

        return ig;
    }

    /**
     * Builds one row per prize category, with the name translated, the share count, the formatted
     * share amount, the draw level and the bet level, then sorts the rows with sortInfo. A null
     * category array gives an empty list.
     */
    public List<PrizeInfo> info(ResourceGetter resourceGetter) {
        List<PrizeInfo> prizeInfo = new ArrayList<>();

        if (info.prizeCategories != null) {
            for (GrossaFridayDrawInfoDTO.GrossaFridayPrizeCategory prizeCategory : info.prizeCategories) {
                prizeInfo.add(new PrizeInfo(translatePrizeName(resourceGetter, prizeCategory.name), prizeCategory.shares, format(prizeCategory.sharePrizeAmount),
                        prizeCategory.drawLevel, prizeCategory.betLevel));
            }
        }

        return sortInfo(prizeInfo);
    }

    private List<PrizeInfo> sortInfo(List<PrizeInfo> prizeInfo){
        // Names starting with a digit come first, higher digits before lower ones
        Collections.sort(prizeInfo, (pi1, pi2) -> {
            // trim().charAt(0) throws on a blank name, so every name needs at least one non-space
            // character.
            char firstChar = pi1.name.trim().charAt(0);
            char secondChar = pi2.name.trim().charAt(0);

            // When the leading digits are equal, the suffix breaks the tie: a name with "C + Plus"
            // comes first, then one with "+ C" but no "Plus", then one with any other "Plus", then
            // the rest. Example: "5 + Plus", "6", "5 + C" sort as "6", "5 + C", "5 + Plus".
            if(Character.isDigit(firstChar) && Character.isDigit(secondChar)){
                if(firstChar != secondChar){
                    return secondChar - firstChar;
                }

                if(pi1.name.contains("C + Plus")){
                    return -1;
                } else if(pi2.name.contains("C + Plus")){
                    return 1;
                } else if(pi1.name.contains("+ C") && !pi1.name.contains("Plus")){
                    return -1;
                } else if(pi2.name.contains("+ C") && !pi2.name.contains("Plus")){
                    return 1;
                } else if(pi1.name.contains("Plus")){
                    return -1;
                } else if(pi2.name.contains("Plus")){
                    return 1;
                }

                return 0;
            } else if(Character.isDigit(firstChar) && !Character.isDigit(secondChar)){
                return -1;
            } else if(!Character.isDigit(firstChar) && Character.isDigit(secondChar)){
                return 1;
            } else {
                return 0;
            }
        });

        return prizeInfo;
    }

    /**
     * For names containing "correct", " correct" is removed and each "+" is replaced by the
     * localized with string. For names containing "Refund Number", that phrase is localized. Any
     * other name is returned unchanged. Example: "5 + C correct" becomes "5 ", then the with
     * string, then " C".
     */
    public String translatePrizeName(ResourceGetter resourceGetter, String initialPrizeName){
        if(initialPrizeName.contains("correct")){
            String prizeName = initialPrizeName.replace(" correct", "");

            if(prizeName.contains("+")){
                prizeName = prizeName.replace("+", resourceGetter.getString(com.jalsaza.enduser.R.string.with));
            }
            return prizeName;
        }
        if(initialPrizeName.contains("Refund Number")){
            return initialPrizeName.replace("Refund Number", resourceGetter.getString(com.jalsaza.enduser.R.string.refund_number));

        }
        return  initialPrizeName;
    }

    /**
     * Immutable row shown for one prize category; in infoLaGrossa, betLevel holds the parsed
     * mobile view id rather than the category's bet level.
     */
    public static final class PrizeInfo {
        public final String name;
        public final long shares;
        public final String sharePrizeAmount;
        public final long drawLevel;
        public final long betLevel;

        public PrizeInfo(String name, long shares, String sharePrizeAmount, long drawLevel, long betLevel) {
            this.name = name;
            this.shares = shares;
            this.sharePrizeAmount = sharePrizeAmount;
            this.drawLevel = drawLevel;
            this.betLevel = betLevel;
        }
    }

    /**
     * Unlike info, names are neither translated nor sorted, and categories with both share and
     * total amount zero are skipped. betLevel comes from prizeCategoryData.mobileViewId, which
     * must parse as an integer or parseInt throws.
     */
    public List<PrizeInfo> infoLaGrossa() {
        List<PrizeInfo> prizeInfo = new ArrayList<>();

        if (info.prizeCategories != null) {
            for (GrossaFridayDrawInfoDTO.GrossaFridayPrizeCategory prizeCategory : info.prizeCategories) {
                // there is data by API with zero prizes, filter it
                if (prizeCategory.sharePrizeAmount == 0 && prizeCategory.totalPrizeAmount == 0) {
                    continue;
                }

                prizeInfo.add(new PrizeInfo(prizeCategory.name, prizeCategory.shares, format(prizeCategory.sharePrizeAmount),
                        prizeCategory.drawLevel,
                        Integer.parseInt(prizeCategory.prizeCategoryData.mobileViewId)
                ));
            }
        }

        return prizeInfo;
    }

    /**
     * Every displayed amount goes through this one helper, so share amounts in both row forms are
     * formatted the same way.
     */
    public String format(double amount) {
        return LocaleUtil.getStringFormatForNumberWithZeroDecimals(amount);
    }
}

/*
 * Wraps a DrawInfoDTO for display and turns its raw results and prize categories into numbers,
 * strings and PrizeInfo lists. The constructor sorts the first result's numbers and derives the
 * joker string from the first addon draw; the accessors then read the DTO with fallbacks when
 * results is empty. The prize lists translate category names through a ResourceGetter, format
 * amounts through LocaleUtil, and order entries with sortInfo. Most accessors require info and
 * info.results to be non-null.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.text.TextUtils;

import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GameInfoDraw {

    private String joker;
    private DrawInfoDTO info;

    public GameInfoDraw(DrawInfoDTO info) {
        this.info = info;
        // The sort's return value is not used, so any effect is on the numbers array passed in,
        // which the later accessors read.
        if (info != null && info.results != null && info.results.length!=0 && info.results[0].drawResult!=null) {
            Utils.sortResults(info.results[0].drawResult.numbers, info.gameId);
        }

        // The joker string is set only when this whole chain is present; otherwise getJokerNumber
        // returns null.
        if (info.addonDraws != null && info.addonDraws.length > 0 && info.addonDraws[0] != null && info.addonDraws[0].results != null && info.addonDraws[0].results.length > 0 && info.addonDraws[0].results[0].drawResult != null) {
            this.setJokerNumber(Util.convertJokerArrayToInt(info.addonDraws[0].results[0].drawResult.numbers));
        }

    }

    @Override
    public String toString() {
        return "GameInfoDraw{" +
                ", info=" + info +
                '}';
    }

    /**
     * Gives one entry per result in DTO order, with each drawLevel narrowed to int.
     */
    public List<Integer> getLaGrossaDrawLevel(){
        if (info.results.length==0){
            return new ArrayList<>();
        }
        List<Integer> results = new ArrayList<>();
        for (DrawInfoDTO.Result result : info.results) {
            results.add((int) result.drawLevel);
        }

        return results;
    }
    public String lastDrawing() {
        return info.drawing;
    }
    public String drawId() {
        return info.drawId;
    }
    public String primaryDrawId() { return info.primaryDrawId; }
    public List<Integer> numbers() {
        if (info.results.length==0){
            return new ArrayList<>();
        }
        // Arrays.asList returns a fixed-size view backed by the DTO array: add throws, and set
        // writes through to the DTO.
        return Arrays.asList(info.results[0].drawResult.numbers);
    }

    public List<Integer> numbersGrossa() {
        if (info.results.length==0){
            return new ArrayList<>();
        }

        List<Integer> results1 = new ArrayList<>();
        for (DrawInfoDTO.Result result : info.results) {
            // Concatenates the digits of one result and parses them back as a number; numbers 1,
            // 2, -3, 4 give "12-34", which splits into 12 and -34.
            String results = "";
            Integer[] numbersMulti=result.drawResult.numbers;
            for (Integer digit : numbersMulti) {
                results+=digit;
            }
            if(results.contains("-")){
                String[]numbers = results.split("-");
                results1.add(Integer.valueOf(numbers[0]));
                results1.add(Integer.valueOf(numbers[1])*-1);
            }else {
                // An empty numbers array leaves results as "", which Integer.valueOf rejects with
                // NumberFormatException.
                results1.add(Integer.valueOf(results));
            }

        }
        return results1;
    }

    public List<Integer> extraBalls() {
        // A missing extraBalls array gives an empty list rather than null.
        if (info.results.length==0 || info.results[0].drawResult.extraBalls==null) {
            return new ArrayList<>();
        }
        return Arrays.asList(info.results[0].drawResult.extraBalls);
    }

    public List<PrizeInfo> info(ResourceGetter resourceGetter) {
        List<PrizeInfo> result = new ArrayList<>();
        for (DrawInfoDTO.PrizeCategory category : info.prizeCategories) {
            result.add(new PrizeInfo(translatePrizeName(resourceGetter, category.name), category.shares, format(category.sharePrizeAmount), category.drawLevel, category.betLevel));
        }
        // sortInfo sees translated names, so a "+" may already be replaced by the R.string.with
        // text when its "+ C" checks run.
        return sortInfo(result);
    }

    public String translatePrizeName(ResourceGetter resourceGetter, String name) {
        // Drops " correct" (with its leading space), then swaps "+" for the localized word: "5 + 1
        // correct" becomes "5 " + with + " 1"; "Refund Number" is localized in place; other names
        // pass through.
        if(name.contains("correct")){
            String check = name.replace(" correct", "");
            if(check.contains("+")){
                return check.replace("+", resourceGetter.getString(R.string.with));
            }else {
                return check;
            }
        }
        else if(name.contains("Refund Number")){
            return name.replace("Refund Number", resourceGetter.getString(R.string.refund_number));
        }
        else {
            return name;
        }
    }


    public String translateJoquerPrizeName(ResourceGetter resourceGetter, String name) {
        // Any name containing "6 correct" maps to "6"; otherwise all digits are kept, so "Last 3
        // correct" gives the localized "last" followed by " 3".
        if(name.contains("6 correct")){
            return "6";
        }
        String check = name.replaceAll("\\D+","");
        if(!TextUtils.isEmpty(check)){
            return resourceGetter.getString(R.string.last) +" " + check;
        }else {
            if(name.contains("Last correct")){
                return resourceGetter.getString(R.string.last);
            }else {
                return name;
            }
        }

    }

    public List<PrizeInfo> infoLaGrossa() {
        List<PrizeInfo> result = new ArrayList<>();
        // A null category array gives an empty list, and names here are neither translated nor
        // sorted.
        if (info.prizeCategories!=null) {
            for (DrawInfoDTO.PrizeCategory category : info.prizeCategories) {
                // Exclude the categories with 0 prize
                if (category.sharePrizeAmount != 0 || category.totalPrizeAmount != 0) {
                    result.add(new PrizeInfo(category.name, category.shares, format(category.sharePrizeAmount), category.drawLevel, category.betLevel));
                }
            }
        }
        return result;
    }

    public List<PrizeInfo> jokerInfo(ResourceGetter resourceGetter) {
        List<PrizeInfo> result = new ArrayList<>();
        // Requires addonDraws with a non-null first entry and prize category array.
        for (DrawInfoDTO.AddonDraw.PrizeCategory category : info.addonDraws[0].prizeCategories) {
            result.add(new PrizeInfo(translateJoquerPrizeName(resourceGetter, category.name), category.shares, format(category.sharePrizeAmount), category.drawLevel, category.betLevel));
        }

        return sortInfo(result);
    }

    /**
     * Put "Last Number" and "Last 2 Number" etc to the end of the list
     */
    private List<PrizeInfo> sortInfo(List<PrizeInfo> list) {
        // Names starting with a digit go before all others; among those, a higher first character
        // comes first, comparing one character only, so "9" precedes "10". A blank name makes
        // charAt(0) throw.
        Collections.sort(list, (o1, o2) -> {
            char l1 = o1.name.trim().charAt(0);
            char l2 = o2.name.trim().charAt(0);
            if (Character.isDigit(l1) && Character.isDigit(l2)){
                if (l1 != l2) {
                    return l2 - l1;
                }
                else {
                    // With the same leading digit, names order "C + Plus", then "+ C" without
                    // "Plus", then other "Plus" names, then the rest.
                    if (o1.name.contains("C + Plus"))
                        return -1;
                    if (o2.name.contains("C + Plus"))
                        return 1;
                    if (o1.name.contains("+ C") && !o1.name.contains("Plus"))
                        return -1;
                    if (o2.name.contains("+ C") && !o2.name.contains("Plus"))
                        return 1;
                    if (o1.name.contains("Plus"))
                        return -1;
                    if (o2.name.contains("Plus"))
                        return 1;
                }
            }
            else {
                if (Character.isDigit(l1) && !Character.isDigit(l2))
                    return -1;
                else if (!Character.isDigit(l1) && Character.isDigit(l2))
                    return 1;
            }
            // Collections.sort is stable, so entries that compare equal keep their input order.
            return 0;
        });

        // The list is sorted in place, and the same instance is returned.
        return list;
    }

    public int bonusNumber() {
        if (info.results.length==0){
            // Returns 0 when there are no results; otherwise the value is narrowed to int.
            return 0;
        }

        return (int) info.results[0].drawResult.bonusNumber;
    }

    public int refundNumber() {
        if (info.results.length==0){
            return 0;
        }

        return (int) info.results[0].drawResult.refundNumber;
    }

    public int plusNumber() {
        if (info.results.length==0){
            // Returns -1 both when there are no results and when the stored plus number is
            // negative.
            return -1;
        }
        if (info.results[0].drawResult.plusNumber < 0)
            return -1;
        return (int) info.results[0].drawResult.plusNumber;
    }

    public String getJokerNumber() {
        return joker;
    }

    public void setJokerNumber(String joker) {
        this.joker = joker;
    }

    public String format(double number) {
        return LocaleUtil.getStringFormatForNumberWithZeroDecimals(number);
    }

    /**
     * An immutable row for one prize category, with the share amount already formatted as text.
     */
    public static final class PrizeInfo {

        public final String name;
        public final long shares;
        public final String sharePrizeAmount;
        public final long betLevel;
        public final long drawLevel;

        /**
         * drawLevel comes before betLevel, and both are long, so swapped arguments still compile.
         */
        public PrizeInfo(String name, long shares, String sharePrizeAmount, long drawLevel , long betLevel ) {
            this.name = name;
            this.shares = shares;
            this.sharePrizeAmount = sharePrizeAmount;
            this.drawLevel = drawLevel;
            this.betLevel = betLevel;
        }

    }
}

/*
 * Holds a five-digit number entered one position at a time, kept in a caller-supplied list where
 * -1 marks an empty slot, and reports every change to a PickerToolView. nextDigitForEntering is a
 * 1-based cursor: addSelectedNumber writes at it and jumps to the first empty slot, removeDigit
 * clears the current or previous slot, and shuffleDigits fills all slots randomly and parks the
 * cursor past the end. The list must already hold five entries before addSelectedNumber or
 * removeDigit run, because they use get and set by index.
 */
package com.jalsaza.enduser.quickpick.grossa;

import java.util.List;
import java.util.Random;

public class GrossaPickerTool {
    public static final int MIN_DIGIT = 0;
    public static final int MAX_DIGIT = 9;
    /**
     * Static and not final, so setMaxFistDigit changes the first-digit cap for every instance, for
     * both validation and shuffling.
     */
    public static int MAX_FIST_DIGIT = 7;
    public static final int MAX_NUMBERS_OF_DIGITS = 5;

    /**
     * Ranges from 1 to 6, where 6 (MAX_NUMBERS_OF_DIGITS + 1) means every slot is filled.
     */
    int nextDigitForEntering = 1;

    private List<Integer> chosenDigits;
    Random rand = new Random();
    PickerToolView view;

    public GrossaPickerTool(PickerToolView view, List<Integer> chosenNumbers) {
        this.chosenDigits = chosenNumbers;
        this.view = view;
    }

    public void addSelectedNumber(int number) {
        if (nextDigitForEntering > MAX_NUMBERS_OF_DIGITS) {
            //when ticket reaches it's limit
            return;
        }
        if (!validateNumber(number)) {
            return;
        }

        // The cursor is 1-based, so position 1 is list index 0.
        chosenDigits.set(nextDigitForEntering - 1, number);
        view.showChosenDigit(chosenDigits.get(nextDigitForEntering - 1) + "", nextDigitForEntering);
        // This jumps to the first empty slot, not simply to the next one. For example,
        // [3,-1,5,-1,-1] with the cursor at 2 becomes [3,4,5,-1,-1], and the cursor moves to 4.
        nextDigitForEntering = findNextDigitForEntering();
        focusNextDigitForEntering();
    }

    private boolean validateNumber(int number) {
        if (nextDigitForEntering == 1 && number > MAX_FIST_DIGIT) {
            return false;
        }
        return true;
    }

    public int getMaxFistDigit() {
        return MAX_FIST_DIGIT;
    }

    public void setMaxFistDigit(int maxFistDigit) {
        MAX_FIST_DIGIT = maxFistDigit;
    }

    public void removeDigit() {
        // The cursor == 6 test comes first so that short-circuiting skips get(5), which would be
        // out of range on a five-entry list.
        if ( nextDigitForEntering == MAX_NUMBERS_OF_DIGITS + 1 || chosenDigits.get(nextDigitForEntering - 1) == -1 ) {
            // the current selector is empty or past the last digit, remove the number before
            if ( nextDigitForEntering == 1 ) {
                // nothing before the first digit to remove
                return;
            } else {
                // remove the previous digit
                chosenDigits.set(nextDigitForEntering - 1 - 1, -1);
                // clear used number
                view.showChosenDigit("", nextDigitForEntering - 1);
                // get previous digit focused
                nextDigitForEntering--;

            }

        } else {
            // the view is not empty just clear it

            // remove the digit
            chosenDigits.set(nextDigitForEntering - 1, -1);
            // clear the view
            view.showChosenDigit("", nextDigitForEntering);
        }
        focusNextDigitForEntering();

    }

    public void focusNextDigitForEntering() {
        view.focusSelectedNumber(nextDigitForEntering);
    }

    public void shuffleDigits() {
        // Clearing and then adding rebuilds the list at exactly five entries, whatever it held
        // before.
        chosenDigits.clear();
        for (int i = 0; i < MAX_NUMBERS_OF_DIGITS; i++) {
            int digit;
            if (i == 0) {
                digit = randInt(MIN_DIGIT, MAX_FIST_DIGIT);
            }else{
                digit = randInt(MIN_DIGIT, MAX_DIGIT);
            }
            chosenDigits.add(i, digit);
            view.showChosenDigit("" + digit, i + 1);
        }

        // Parking at 6 means a later removeDigit clears the fifth digit first.
        nextDigitForEntering = MAX_NUMBERS_OF_DIGITS + 1;
        focusNextDigitForEntering();
    }

    public int randInt(int min, int max) {

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    public void setNextDigitForEntering(int nextDigitForEntering) {
        this.nextDigitForEntering = nextDigitForEntering;
    }

    /**
     * Returns a 1-based position, or size + 1 when no slot is -1.
     */
    public int findNextDigitForEntering() {
        for (int i = 0; i < chosenDigits.size(); i++) {
            if (chosenDigits.get(i) == -1) {
                return i + 1;
            }
        }
        return chosenDigits.size() + 1;
    }
}

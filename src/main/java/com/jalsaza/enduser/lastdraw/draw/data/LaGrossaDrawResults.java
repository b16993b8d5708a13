/*
 * LaGrossa draw result that turns each drawn number into an array of digits and lines the draw
 * levels up with those arrays. Non-positive numbers are marked with -99 padding.
 * getIndexForSerieNumber finds the first padded entry, and getAllDrawLevels uses that index to
 * insert a -99 placeholder into drawLevels.
 */
package com.jalsaza.enduser.lastdraw.draw.data;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class LaGrossaDrawResults extends DrawResult {

    public static final Creator<LaGrossaDrawResults> CREATOR = new Creator<LaGrossaDrawResults>() {
        @Override
        public LaGrossaDrawResults createFromParcel(Parcel in) {
            return new LaGrossaDrawResults(in);
        }

        @Override
        public LaGrossaDrawResults[] newArray(int size) {
            return new LaGrossaDrawResults[size];
        }
    };


    public LaGrossaDrawResults(List<Integer> numbers,List<Integer> drawLevels) {
        super(numbers);
        this.drawLevels = drawLevels;

    }

    // Splits each number into five digits; non-positive numbers are left-padded with -99
    public List<Integer[]> getAllNumbers(){

        List<Integer[]> combinedList = new ArrayList<>();


        for(int number : numbers){
            // Example: -42 gives "42" with three padding slots, so the result is [-99, -99, -99,
            // 4, 2]; 0 gives [-99, -99, -99, -99, 0].
            if(number <= 0){
                String negative = String.valueOf(Math.abs(number));
                int averageCount = 5 - negative.toCharArray().length;
                // When the absolute value has more than five digits, no padding is added and the
                // array is longer than five.
                if(averageCount < 0){
                    averageCount = 0;
                }
                Integer[] angelsNumbers = new Integer[averageCount];
                for(int i = 0; i < averageCount; i++){
                    angelsNumbers[i] = -99;
                }
                Integer[] serieNumbers = new Integer[negative.toCharArray().length];
                for(int i = 0; i < negative.length(); i++){
                    serieNumbers[i] = (int) negative.charAt(i) - '0';
                }
                Integer[] shardResult = new Integer[angelsNumbers.length + serieNumbers.length];

                System.arraycopy(angelsNumbers, 0, shardResult, 0, angelsNumbers.length);
                System.arraycopy(serieNumbers, 0, shardResult, angelsNumbers.length, serieNumbers.length);

                combinedList.add(shardResult);

            }else {

                // Example: 123 becomes "00123", giving [0, 0, 1, 2, 3]. A number wider than five
                // digits keeps all its digits, so its array is longer.
                String strNum = String.format("%05d", number);
                Integer[] digits = new Integer[strNum.length()];

                for(int i = 0; i < strNum.length(); i++){
                    digits[i] = (int) strNum.charAt(i) - '0';
                }
                combinedList.add(digits);
            }
        }

        return combinedList;
    }

    /**
     * Mutates drawLevels in place. While its size differs from numbers, each call inserts another
     * -99. Needs drawLevels to be non-null.
     */
    public List<Integer> getAllDrawLevels(){

        // getAllNumbers produces one array per number, so this compares the count of numbers with
        // the count of levels.
        if(getAllNumbers().size() == drawLevels.size()){
            return drawLevels;
        }else if(getIndexForSerieNumber() < 0){
            return drawLevels;
        } else {

            // Example: numbers [12345, -7, 500] with drawLevels [1, 2] gives index 1, so
            // drawLevels becomes [1, -99, 2] and now matches the three numbers.
            drawLevels.add(getIndexForSerieNumber(),-99);

            return drawLevels;
        }
    }

    /**
     * Digits of positive numbers are never negative, so this finds the first non-positive number
     * with at most four digits, or returns -1. It rebuilds the digit arrays on each iteration.
     */
    public int getIndexForSerieNumber(){

        for (int i = 0; i < getAllNumbers().size(); i++) {
            for(int number: getAllNumbers().get(i)){
                if(number < 0){
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Restores numbers and then drawLevels.
     */
    protected LaGrossaDrawResults(Parcel in){
        super(in);
        drawLevels = new ArrayList<>();
        in.readList(drawLevels, Integer.class.getClassLoader());
    }

    /**
     * Writes the same values, in the same order, that the Parcel constructor reads; serieNumber is
     * not parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(numbers);
        dest.writeList(drawLevels);
    }


    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("DrawResult { ")
                .append(", numbers =").append(numbers.toString())
                .append("}")
        ;
        return sb.toString();
    }
}

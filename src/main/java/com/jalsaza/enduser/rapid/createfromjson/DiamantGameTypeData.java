/*
 * Plain data holder with prize locations and number/prize Board pairs for the first game, plus
 * winning number strings for the scratch area.
 */
package com.jalsaza.enduser.rapid.createfromjson;

public class DiamantGameTypeData {

    //game1
    public int[] prizeLocation;
    public Board[] boards;

    //scratch area date
    public String[] winningNumbers;

    public static class Board {
        public final String number;
        public final String prize;

        public Board(String number, String prize) {
            this.number = number;
            this.prize = prize;
        }
    }

}

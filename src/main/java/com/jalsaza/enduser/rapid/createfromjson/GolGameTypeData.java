/*
 * Holds boards that each carry a prize string, plus the int positions in prizeLocation.
 */
package com.jalsaza.enduser.rapid.createfromjson;

public class GolGameTypeData {
    public Board[] boards;
    public int[] prizeLocation;

    public static class Board {
        public final String prize;

        public Board(String prize) {
            this.prize = prize;
        }
    }
}

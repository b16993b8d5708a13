package com.jalsaza.enduser.rapid.createfromjson;

/**
 * The class contains information about scratch data specific to Poker game.
 *
 * The class is used by Instant Game Generator.
 *
 */

public class PokerGameTypeData {

	/**
	 * Inner class which holds information about single board(we call board a
	 * row with numbers). It contains information about user's cards and prize.
	 *
	 */
	public final static class Board {
		public final String card;
		public final String prize;

		/**
		 * Both values are kept as strings.
		 */
		public Board(String card, String prize) {
			this.card = card;
			this.prize = prize;
		}
	}

	public String luckyCard;
	public Board[] board;
	public int[] prizeLocation;

	/**
	 * Leaves every field null until it is set.
	 */
	public PokerGameTypeData() {
		// empty constructor
	}

	public PokerGameTypeData(String luckyCard, Board[] board, int[] prizeLocation) {
		this.luckyCard = luckyCard;
		this.board = board;
		this.prizeLocation = prizeLocation;
	}

}

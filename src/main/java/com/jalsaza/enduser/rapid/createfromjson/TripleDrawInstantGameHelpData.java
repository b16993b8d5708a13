/*
 * Draws a Triple outcome as a column of boards. Each board gets three icons side by side and a
 * prize, and boards listed in the outcome's boardsWithPrize are highlighted. Board n, counted from
 * 1, uses image and prize layout slot n-1. The icons and the prize are drawn in separate try
 * blocks, so a failure in one is logged without stopping the other.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.S;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.purchase.instant.TripleOutcome;
import com.jalsaza.enduser.purchase.instant.TripleOutcome.Board;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.ImageElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.PrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.TextElement;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TripleDrawInstantGameHelpData {

	private static final String TAG = "TripleDrawInstantGameHelp";
	public static final String NUMBER_FORMAT = "%d";
	public static final String MAGIC_SIGN = "J";
	
	/**
	 * Draws gameboard with prize for each entry for Triple game
	 * @param data object containing required data and objects 
	 */
	public static void drawWinningNumbersAndPrizesForTriple(DrawInstantGameHelpData data) {

		ArrayList<ScoreRegion> sr = data.sr;
		Canvas canvas = data.canvas;
		Context context = data.context;
		Resources resources = context.getResources();
		// Passing an outcome of any other type throws ClassCastException at this cast.
		TripleOutcome outcome = (TripleOutcome) data.outcome;
		ScratchArea scratchArea = data.scratchArea;
		float densityScale = data.densityScale;
		HashMap<String, Integer> scoreImagesHashMap = data.scoreImagesHashMap;
		HashMap<String, Paint> paintHashMap = data.paintHashMap;

		int[] boardsWithPrize = outcome.boardsWithPrize;
		// The int array is boxed into a List so that contains can test membership, and so the log
		// line prints the values.
		List<Integer> winningPositions = new ArrayList<Integer>();
		for (int boardWithPrize : boardsWithPrize) {
			winningPositions.add(boardWithPrize);
		}
		Logger.d(TAG, "These are winning positions: " + winningPositions);
		Board[] boards = outcome.boards;

		int positionCounter = 0;
		for(Board board : boards) {
			
			// The counter is increased before use, so boards are numbered from 1. boardsWithPrize
			// {2} highlights the second board, which is drawn from slot index 1.
			positionCounter += 1;
			// contains boxes positionCounter and compares by value, so matching does not depend on
			// Integer identity.
			Boolean isWinnigPosition = winningPositions.contains(positionCounter);
			
			// These lookups sit outside both try blocks, so an exception here ends the whole
			// method, not just this board.
			ImageElement iconElement  = getElementFromArrayByIndex(scratchArea.elements.imageElements, positionCounter-1);
			PrizeElement prizeElement = getElementFromArrayByIndex(scratchArea.elements.prizeElements, positionCounter-1);
			TextElement textElement = prizeElement.mark;
			TextElement amountElement = prizeElement.amount;
	
			int resID;
			// Draw images in row
			try {
				// The three icons share the slot's y, raised by 10, and take x offsets of 0, 68
				// and 138 from iconElement.x before S is applied. A board with fewer than three
				// symbols throws partway through, so any icons after the failing one are left
				// undrawn.
				resID = Utils.getIconForTripleGame( board.board[0]);
				float xRow1 = S(densityScale, iconElement.x );
				float yRow1 = S(densityScale, iconElement.y ) - S(densityScale, 10);
				UtilRapid.drawBitmapCreateRegion( isWinnigPosition, resources, canvas, resID, xRow1, yRow1, sr);
				
				resID = Utils.getIconForTripleGame( board.board[1]);
				float xRow2 = S(densityScale, iconElement.x + 68);
				float yRow2 = S(densityScale, iconElement.y ) - S(densityScale, 10);
				UtilRapid.drawBitmapCreateRegion( isWinnigPosition, resources, canvas, resID, xRow2, yRow2, sr);
				
				resID = Utils.getIconForTripleGame( board.board[2]);
				float xRow3 = S(densityScale, iconElement.x + 138);
				float yRow3 = S(densityScale, iconElement.y ) - S(densityScale, 10);
				UtilRapid.drawBitmapCreateRegion( isWinnigPosition, resources, canvas, resID, xRow3, yRow3, sr);

			} catch(Throwable error) {
				Logger.d(TAG,"During drawing Triple game icons error occurs " + error);
			}
			
			 // Draw prizes for each row
			try {
				// The prize name is converted to its amount string first. That string both picks
				// the text-size helper and is drawn by drawPrizeElement with the board's highlight
				// state.
				String prize = Utils.getStringAmountValueForName(board.prize , resources);
				ChangeableTextSizeInterface changeableTextSizeInterface = BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context, resources, prize);
				BasicDrawInstantGameMethodsUtil.drawPrizeElement(data, prize , prizeElement, isWinnigPosition, changeableTextSizeInterface );
			} catch (Throwable error) {
				Logger.d(TAG,"During drawing Triple game prizes error occurs " + error);
			}			
		}
	}	
}

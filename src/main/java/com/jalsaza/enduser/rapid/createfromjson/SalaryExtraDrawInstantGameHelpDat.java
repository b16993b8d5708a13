/*
 * Draws one Salary Extra outcome onto a Canvas. The lucky numbers go first, then one row for each
 * entry in the player's numbers, all at positions taken from the scratch-area layout and with
 * paints looked up by style name. Each user row is drawn one of three ways, based on its first
 * value: the REGAL marker, the SAC marker, or a plain number. Whether a row is highlighted comes
 * from the outcome's prize locations, checked by isWinningRow. Each entry is drawn inside its own
 * try block, so one bad entry is logged and the rest are still drawn.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.S;
import static com.jalsaza.enduser.rapid.createfromjson.BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.SEOutcome;
import com.jalsaza.enduser.purchase.instant.SEOutcome.SEUserNumbers;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.PrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.TextElement;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class SalaryExtraDrawInstantGameHelpDat {

	private static final String TAG = "SalaryExtraDrawInstantGameHelpDat";
	public static final String NUMBER_FORMAT = "%d";
	/**
	 * These markers are compared against the first value of a user row to choose how it is drawn,
	 * and they are also drawn as the row's visible label.
	 */
	public static final String REGAL_SIGN = "REGAL";
	public static final String SAC_SIGN = "SAC";
	
	/**
	 * Draws lucky numbers and user numbers for Salary Extra game
	 * @param data object containing required data for drawing winning numbers and prizes for Salary Extra game 
	 */
	public static void drawSEGame(DrawInstantGameHelpData data) {
		
		ArrayList<ScoreRegion> sr = data.sr;
		Canvas canvas = data.canvas;
		Context context = data.context;
		Resources resources = context.getResources();
		// The cast means an outcome of any other type throws ClassCastException here, before
		// anything is drawn.
		SEOutcome outcome = (SEOutcome) data.outcome;
		ScratchArea scratchArea = data.scratchArea;
		float densityScale = data.densityScale;
		HashMap<String, Integer> scoreImagesHashMap = data.scoreImagesHashMap;
		HashMap<String, Paint> paintHashMap = data.paintHashMap;
		
		int[] prizeLocations = outcome.prizeLocations;
		String[] luckyNumbers = outcome.luckyNumbers;
		SEUserNumbers[] userNumbers = outcome.yourNumbers;
		
		// Draw lucky numbers
		for(int i = 0; i < luckyNumbers.length; i++) {
			try {
				// Every lucky number is highlighted the same way: if the outcome has at least one
				// prize location, all of them are marked as winning, and with none, no lucky
				// number is.
				boolean isWinningPosition = prizeLocations.length > 0;
				// Lucky number i is placed at layout slot i of numberElements, so the layout must
				// supply at least as many number slots as there are lucky numbers.
				TextElement numberElement = getElementFromArrayByIndex(scratchArea.elements.numberElements, i).number;
				Paint paintLuckyNumbers = paintHashMap.get(numberElement.style);
				String luckyNumber = luckyNumbers[i];
				float x = S(densityScale, numberElement.x);
				float y = S(densityScale, numberElement.y);		
				UtilRapid.drawTextCreateRegion(canvas, luckyNumber, paintLuckyNumbers, x , y, 0f, sr, isWinningPosition);
			} catch (Throwable error) {
				// The error is only logged, and the loop moves on to the next lucky number.
				Logger.d(TAG,"During drawing SE game lucky numbers error occurs " + error);
			}
		}
		
		// Draw your numbers
		for(int i = 0; i < userNumbers.length; i++) {
			try {
				// Prize locations are compared with the 0-based row index; for example,
				// prizeLocations {0, 2} highlights the first and third rows.
				boolean isWinningPosition = isWinningRow(prizeLocations, i);
				PrizeElement prizeElement = getElementFromArrayByIndex(scratchArea.elements.prizeElements, i);
				// numbers[0] chooses the layout: REGAL gives an image, a label and a prize, SAC
				// gives an image and a label only, and anything else is drawn as the number
				// followed by its prize; numbers[1] holds the prize mark.
				if (userNumbers[i].numbers[0].equals(REGAL_SIGN))
				{
					// Draw sign image
					float x = S(densityScale, prizeElement.amount.x);
					// The image is drawn 12 units above the amount slot, while the SAC image below
					// uses 10.
					float y = S(densityScale, prizeElement.amount.y) - S(densityScale, 12);
					// The Integer from the map is unboxed to int, so a sign with no image entry
					// throws here, and the row's catch logs it.
					int resID = scoreImagesHashMap.get(userNumbers[i].numbers[0]);
					UtilRapid.drawBitmapCreateRegion(isWinningPosition, resources, canvas, resID, x, y, sr);
										
					// Draw text
					TextElement textElement = prizeElement.mark;
					// This label uses the fixed "paintDescription" paint, not the style named in
					// the layout element.
					Paint paGrey=paintHashMap.get("paintDescription");
					float xx1 = S(densityScale, textElement.x);
					float yy1 = S(densityScale, textElement.y) - S(densityScale, 5);
					UtilRapid.drawTextCreateRegion(canvas, REGAL_SIGN, paGrey, xx1, yy1, 0f, sr, isWinningPosition);
					
					// Water mark prize
					TextElement  waterMaekPrizeElement = prizeElement.mark;
					Paint PrizePaint = paintHashMap.get(waterMaekPrizeElement.style);
					String currencySign = resources.getString(R.string.currency_sign);
					// The prize text is the mark turned into a display value by
					// Utils.getPrizeByMark, followed by the localized currency sign.
					String prizeFormatedStr = Utils.getPrizeByMark(userNumbers[i].numbers[1],resources) + currencySign;
					
					String prize = userNumbers[i].numbers[1];
					ChangeableTextSizeInterface changeableTextSizeInterface = BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context, resources, prize);
					// A null helper, or a size of -1, leaves the paint's current size in place.
					// The size is set on the Paint object stored in paintHashMap, so it carries
					// over to later draws that fetch the same style.
					if(changeableTextSizeInterface != null) {
						float textSize = changeableTextSizeInterface.getTextSizeForNumber();
						if(textSize != -1) {
							PrizePaint.setTextSize(textSize);
						}
					}
					
					float xx = S(densityScale,  waterMaekPrizeElement.x);
					// Unlike the label, which is raised by 5, the prize is lowered by 10 from the
					// mark position, so the two do not overlap.
					float yy = S(densityScale,  waterMaekPrizeElement.y)+S(densityScale,10);
					
					UtilRapid.drawTextCreateRegion(canvas, prizeFormatedStr, PrizePaint, xx, yy, 0f, sr, isWinningPosition);
										

				} else {
					// SAC rows draw their label at the mark position and draw no prize amount.
					if (userNumbers[i].numbers[0].equals(SAC_SIGN))
					{
						// Draw sign image
						int resID = scoreImagesHashMap.get(userNumbers[i].numbers[0]);
						float x = S(densityScale, prizeElement.amount.x);
						float y = S(densityScale, prizeElement.amount.y) - S(densityScale, 10);
						UtilRapid.drawBitmapCreateRegion(isWinningPosition, resources, canvas, resID, x, y, sr);
						
						// Draw text
						TextElement textElement = prizeElement.mark;
						Paint amountPaint=paintHashMap.get(textElement.style);
						
						float xx = S(densityScale,textElement.x);
						float yy = S(densityScale,textElement.y);
						UtilRapid.drawTextCreateRegion(canvas, SAC_SIGN, amountPaint, xx, yy, 0f, sr, isWinningPosition);
					} else {
						// User Numbers
						TextElement amountTextElement = prizeElement.amount;
						Paint amountPaint = paintHashMap.get(amountTextElement.style);
						// In a plain row, the number goes at the amount slot and the prize at the
						// mark slot.
						String userNumberStr = userNumbers[i].numbers[0];
						
						float xx = S(densityScale, amountTextElement.x);
						float yy = S(densityScale, amountTextElement.y);	
						// Draw text
						UtilRapid.drawTextCreateRegion(canvas, userNumberStr, amountPaint, xx, yy, 0f, sr, isWinningPosition);
						//draw PRIZE
						// Water mark prize
						TextElement  waterMaekPrizeElement = prizeElement.mark;
						Paint PrizePaint = paintHashMap.get(waterMaekPrizeElement.style);
						String currencySign = resources.getString(R.string.currency_sign);
						String prizeFormatedStr = Utils.getPrizeByMark(userNumbers[i].numbers[1],resources) + currencySign;
						
						String prize = userNumbers[i].numbers[1];
						ChangeableTextSizeInterface changeableTextSizeInterface = BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context, resources, prize);
						if(changeableTextSizeInterface != null) {
							float textSize = changeableTextSizeInterface.getTextSizeForNumber();
							if(textSize != -1) {
								PrizePaint.setTextSize(textSize);
							}
						}

						float x = S(densityScale,  waterMaekPrizeElement.x);
						float y = S(densityScale,  waterMaekPrizeElement.y);
						
						UtilRapid.drawTextCreateRegion(canvas, prizeFormatedStr, PrizePaint, x, y, 0f, sr, isWinningPosition);
					}
				}
			} catch (Throwable error) {
				Logger.d(TAG,"During drawing SE game user numbers error occurs " + error);
			}
		}
	}
	
	/**
	 * Checks whether a certain row is winning
	 *  
	 * @param winningPositions indices of the winning rows
	 * @param positionNumber index of the row we check
	 * @return true if row is winning and false if row is losing
	 */
	private static boolean isWinningRow(int[] winningPositions, int positionNumber) {
		// This is a linear scan that stops at the first match. An empty array gives false, and
		// duplicate entries change nothing.
		boolean isWinningRow = false;
		for (int winningPosition : winningPositions) {
			if (winningPosition == positionNumber) {
				isWinningRow = true;
				break;
			}
		}
		return isWinningRow;
	}
}

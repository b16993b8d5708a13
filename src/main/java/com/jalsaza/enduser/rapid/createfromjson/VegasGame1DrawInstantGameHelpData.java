/*
 * Draws Vegas Game 1 from a VegasOutcome. The lucky symbols come first, then one row per user
 * symbol entry, with the symbol and its prize drawn together. Each row takes a paired number slot
 * and prize slot from numberPrizeElements. Rows found in prizeLocations, compared by 0-based
 * index, are highlighted. Every entry is drawn in its own try block, so a failure is logged and
 * the loop goes on.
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
import com.jalsaza.enduser.purchase.instant.VegasGame1;
import com.jalsaza.enduser.purchase.instant.VegasGame1.VegasGame1YourSymbols;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.NumberElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.NumberPrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.PrizeElement;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Elements.TextElement;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class VegasGame1DrawInstantGameHelpData {

	private static final String TAG = "VegasGame1DrawInstantGameHelpData";
	
	/**
	 * Draws lucky symbols and user symbols for Vegas Game 1
	 * @param data object containing required data for drawing winning numbers and prizes for Vegas Game 1
	 */
	public static void drawVegaseGame1(DrawInstantGameHelpData data) {
		
		ArrayList<ScoreRegion> sr = data.sr;
		Canvas canvas = data.canvas;
		Context context = data.context;
		Resources resources = context.getResources();
		// The outcome must be a VegasOutcome, or the cast throws before anything is drawn; only
		// its game1 part is read.
		VegasOutcome outcome = (VegasOutcome) data.outcome;
		ScratchArea scratchArea = data.scratchArea;
		float densityScale = data.densityScale;
		HashMap<String, Integer> scoreImagesHashMap = data.scoreImagesHashMap;
		HashMap<String, Paint> paintHashMap = data.paintHashMap;
		
		VegasGame1 vegasGame1 = outcome.game1;
		int[] prizeLocations = vegasGame1.prizeLocations;
		String[] luckySymbols = vegasGame1.luckySymbols;
		VegasGame1YourSymbols[] userSymbols = vegasGame1.yourSymbols;

		// Draw lucky symbols
		for(int i = 0; i < luckySymbols.length; i++) {
			try {
				// All lucky symbols share a single highlight state: they are marked as winning
				// only when game1 lists at least one prize location.
				boolean isWinningPosition = prizeLocations.length > 0;
				// Lucky symbol i uses number slot i, which is kept apart from the
				// numberPrizeElements slots used for the user rows.
				TextElement numberTextElement = getElementFromArrayByIndex(scratchArea.elements.numberElements, i).number;
				Paint paintLuckySymbols = paintHashMap.get(numberTextElement.style);
				String luckySymbol = luckySymbols[i];
				
				float x = S(densityScale, numberTextElement.x);
				float y = S(densityScale, numberTextElement.y);
				UtilRapid.drawTextCreateRegion( canvas, luckySymbol, paintLuckySymbols, x, y, 0f, sr, isWinningPosition);
			} catch (Throwable error) {
				Logger.d(TAG,"During drawing Vegas lucky symbol error occurs " + error);
			}
		}
		
		for(int i = 0; i < userSymbols.length; i++) {
			try {

				// The index is 0-based, so prizeLocations {1} highlights only the second user row.
				boolean isWinningPosition = isWinningRow(prizeLocations, i);
				// User Numbers
				NumberPrizeElement numberPrizeElement = getElementFromArrayByIndex(scratchArea.elements.numberPrizeElements, i);
				NumberElement numberElement = numberPrizeElement.numberElement;
				PrizeElement prizeElement = numberPrizeElement.prizeElement;
				TextElement numberTextElement = numberElement.number;
				Paint textPaint = paintHashMap.get(numberTextElement.style);
				// Within a row, yourSymbols[0] is the symbol to show and yourSymbols[1] is its
				// prize mark.
				String yourSymbolsStr = userSymbols[i].yourSymbols[0];

				float x = S(densityScale, numberTextElement.x);
				float y = S(densityScale, numberTextElement.y);
				UtilRapid.drawTextCreateRegion( canvas, yourSymbolsStr, textPaint, x, y, 0f, sr, isWinningPosition);

				// Draw prize
				TextElement amountTextElement = prizeElement.amount;
				Paint amountPaint = paintHashMap.get(amountTextElement.style);
				String currencySign = resources.getString(R.string.currency_sign);
				// The prize text is the mark turned into its display value, followed by the
				// localized currency sign; the raw mark is what picks the text-size helper.
				String prizeFormatedStr = Utils.getPrizeByMark(userSymbols[i].yourSymbols[1],resources) + currencySign;
				
				String prize = userSymbols[i].yourSymbols[1];
				ChangeableTextSizeInterface changeableTextSizeInterface = BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface(context, resources, prize);
				// A null helper, or a returned size of -1, keeps the current size. Any new size is
				// set on the Paint held in paintHashMap, so it stays in effect for later rows that
				// use the same style.
				if(changeableTextSizeInterface != null) {
					float textSize = changeableTextSizeInterface.getTextSizeForNumber();
					if(textSize != -1) {
						amountPaint.setTextSize(textSize);
					}
				}
				
				float xx = S(densityScale, amountTextElement.x);
				float yy = S(densityScale, amountTextElement.y);							  
				UtilRapid.drawTextCreateRegion(canvas, prizeFormatedStr, amountPaint, xx, yy, 0f, sr, isWinningPosition);
				
			} catch (Throwable error) {
				// The error is only logged, so any rows after this one are still drawn.
				Logger.d(TAG,"During drawing Vegas game user numbers error occurs " + error);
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
		// This is a linear scan that returns true on the first match. An empty prizeLocations
		// array makes every row non-winning.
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

/*
 * Draws the second Vegas instant game onto the shared canvas from the outcome's lucky dice and
 * per-row dice, and places each item by the scratch area's layout elements. drawVegaseGame2 first
 * draws the lucky dice and then, for each row of yourDices, two dice, a plus sign and a prize
 * amount. The layout element for each item is chosen by the same index as its data. Winning state
 * comes from prizeLocations, and each draw call receives the shared sr list along with that flag.
 * Each element is drawn inside its own try block, so a failure is logged and the loop goes on to
 * the next element.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.VegasGame2;
import com.jalsaza.enduser.purchase.instant.VegasGame2.VegasGame2YourDices;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.rapid.ChangeableTextSizeInterface;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class VegasGame2DrawInstantGameHelpData
{
	private static final String TAG = "VegasGame2DrawInstantGameHelpData";

	/**
	 * Expects outcome to be a VegasOutcome. The cast and the field reads come before any try
	 * block, so a wrong type or missing game ends the call before anything is drawn.
	 */
	public static void drawVegaseGame2( DrawInstantGameHelpData drawInstantGameHelpData )
	{
		ArrayList<ScoreRegion> sr = drawInstantGameHelpData.sr;
		Canvas canvas = drawInstantGameHelpData.canvas;
		Resources resources = drawInstantGameHelpData.context.getResources();
		
    	VegasGame2 vegasGame2 = ((VegasOutcome)drawInstantGameHelpData.outcome).game2;
    	
    	ScratchArea scratchArea = drawInstantGameHelpData.scratchArea;
    	
    	float densityScale = drawInstantGameHelpData.densityScale;
    	
    	HashMap<String, Integer> scoreImagesHashMap = drawInstantGameHelpData.scoreImagesHashMap;
    	
    	HashMap<String, Paint> paintHashMap = drawInstantGameHelpData.paintHashMap;
    	
    	int[] prizeLocations = vegasGame2.prizeLocations;
    	String[] luckyDices = vegasGame2.luckyDices;
    	VegasGame2YourDices[] yourDices = vegasGame2.yourDices;
		
		// Lucky die i is drawn at the description position of number element i. Its image is
		// chosen from its string by Utils.getDiceForVegasGame2.
		for ( int i = 0; i < luckyDices.length; i++ )
		{
			try
			{
				ScratchArea.Elements.NumberElement numberElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex( scratchArea.elements.numberElements, i );

				// Lucky dice have no row index of their own. All of them are highlighted as soon
				// as prizeLocations holds any entry, and none are when it is empty.
				boolean isWinningRow = prizeLocations.length > 0;
				
				ScratchArea.Elements.TextElement number = numberElement.number;
				ScratchArea.Elements.TextElement description = numberElement.description;
				
				UtilRapid.drawBitmapCreateRegion( 	isWinningRow,
													resources,
													canvas, 
													Utils.getDiceForVegasGame2( luckyDices[i] ),
												    BasicDrawInstantGameMethodsUtil.S( densityScale, description.x ),
												    BasicDrawInstantGameMethodsUtil.S( densityScale, description.y ) - BasicDrawInstantGameMethodsUtil.S( densityScale, 10f ),
												    sr );
												    
				// The plus sign is drawn only once, on the first pass, at the number position of
				// number element 0. Its size source is built from the sign text itself.
				if ( i == 0 )
				{
					String plusSign = "+";
					
					ChangeableTextSizeInterface c = BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface( 	drawInstantGameHelpData.context, 
																															resources,
																															plusSign );
					
					BasicDrawInstantGameMethodsUtil.drawPlusElement( 	drawInstantGameHelpData,
																		plusSign,
																		number,
																		isWinningRow,
																		c );
				}
					
			} catch( Throwable t )
			{
				// A failure on one die is logged and the loop continues, so anything already drawn
				// in that pass stays on the canvas.
				Logger.d( TAG, "During drawing Vegas game 2 lucky dices error occurs " + t );
			}
		}


        // Row i reads yourDices[i].yourDices as three strings. Entries 0 and 1 are dice drawn at
        // the number and description positions, and entry 2 is the prize value printed at the
        // amount position.
        for ( int i = 0; i < yourDices.length; i++ )
        {
            try
            {
            	// A row is highlighted only if its own index is listed. For example,
            	// prizeLocations {0, 2} highlights rows 0 and 2 but not row 1.
            	boolean isWinningRow = isWinningRow( prizeLocations, i );

            	ScratchArea.Elements.NumberPrizeElement numberPrizeElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex( scratchArea.elements.numberPrizeElements, i );

            	ScratchArea.Elements.NumberElement numberElement = numberPrizeElement.numberElement;
            	ScratchArea.Elements.TextElement number = numberElement.number;
            	ScratchArea.Elements.TextElement description = numberElement.description;

            	ScratchArea.Elements.PrizeElement prizeElement = numberPrizeElement.prizeElement;
            	ScratchArea.Elements.TextElement amount = prizeElement.amount;
            	ScratchArea.Elements.TextElement mark = prizeElement.mark;
            	        	
            	float first_x = BasicDrawInstantGameMethodsUtil.S( densityScale, number.x );
            	float first_y = BasicDrawInstantGameMethodsUtil.S( densityScale, number.y ) - BasicDrawInstantGameMethodsUtil.S( densityScale, 10f );
            	
            	UtilRapid.drawBitmapCreateRegion( 	isWinningRow,
            										resources,
            										canvas, 
            										Utils.getDiceForVegasGame2( yourDices[i].yourDices[0] ),
            										first_x,
            										first_y,
            										sr );
            	
            	String plusSign = "+";
            	
            	ChangeableTextSizeInterface c = BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface( drawInstantGameHelpData.context, resources, plusSign );
            	// Unlike the single lucky-dice plus, this plus goes through drawTextElement with
            	// the row's prize element and is drawn once per row.
            	BasicDrawInstantGameMethodsUtil.drawTextElement( 	drawInstantGameHelpData, 
            														plusSign, 
            														prizeElement, 
            														isWinningRow,
            														c );
            	
            	float second_x = BasicDrawInstantGameMethodsUtil.S( densityScale, description.x );
            	float second_y = BasicDrawInstantGameMethodsUtil.S( densityScale, description.y ) - BasicDrawInstantGameMethodsUtil.S( densityScale, 10f );
            	
            	UtilRapid.drawBitmapCreateRegion( 	isWinningRow,
            										resources,
            										canvas, 
            										Utils.getDiceForVegasGame2( yourDices[i].yourDices[1] ),
            										second_x,
            										second_y,
            										sr );
            	
            	// The Paint comes from the shared map keyed by the amount's style, so it is the
            	// same object that other elements with that style use.
            	Paint fillPaint = paintHashMap.get( amount.style );
            			
            	String currencySign = resources.getString( R.string.currency_sign );
            	
            	String tripleValue = yourDices[i].yourDices[2];
            	String markString = Utils.getPrizeByMark( tripleValue, resources );
            	
            	ChangeableTextSizeInterface changeableTextSizeInterface = BasicDrawInstantGameMethodsUtil.getPrizeChangeableTextSizeInterface( drawInstantGameHelpData.context, resources, yourDices[i].yourDices[2] );
            	// The text size changes only when a size source exists and reports something other
            	// than -1. The change stays on the shared Paint, so later draws with this style,
            	// including the next rows, keep it.
            	if ( ( changeableTextSizeInterface != null ) && ( changeableTextSizeInterface.getTextSizeForNumber() != -1f ) )
            	{
            		fillPaint.setTextSize( changeableTextSizeInterface.getTextSizeForNumber() );
            	}
            	
            	// The drawn string is the getPrizeByMark result for the prize value followed by
            	// the currency sign from resources.
            	UtilRapid.drawTextCreateRegion( canvas, markString + currencySign, fillPaint,
			                                    BasicDrawInstantGameMethodsUtil.S( densityScale, amount.x ),
			                                    BasicDrawInstantGameMethodsUtil.S( densityScale, amount.y ),
			                                    0f,
            									sr,
            									isWinningRow );
            	
            } catch( Throwable t )
            {
            	Logger.d( TAG, "During drawing RAPID 50 game user numbers error occurs " + t );
            }
        }
	}

	/**
	 * Linear scan that returns true on the first match. An empty array always gives false, and
	 * duplicate entries make no difference.
	 */
	private static boolean isWinningRow( int[] prizeLocations, int location )
	{
		for ( int i = 0; i < prizeLocations.length; i++ )
		{
			if ( prizeLocations[i] == location )
			{
				return true;
			}
		}
		
		return false;
	}
}

/*
 * Draws the fourth Vegas instant game, which shows one symbol taken from the first entry of
 * yourSymbol. A numeric symbol is printed as a prize amount with the currency sign at the first
 * number element's position. Any other symbol is drawn as a bonus icon at the first image element.
 * In both cases the item is highlighted when prizeLocation holds any entry, and each branch
 * catches and logs its own failure.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.VegasGame4;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class VegasGame4DrawInstantGameHelpData
{
	private static final String TAG = "VegasGame4DrawInstantGameHelpData";

	/**
	 * Expects outcome to be a VegasOutcome whose yourSymbol array is not empty. These reads sit
	 * outside the try blocks, so a failure here is not caught.
	 */
	public static void drawVegaseGame4( DrawInstantGameHelpData drawInstantGameHelpData )
	{
		ArrayList<ScoreRegion> sr = drawInstantGameHelpData.sr;
		Canvas canvas = drawInstantGameHelpData.canvas;
		Resources resources = drawInstantGameHelpData.context.getResources();
		
    	VegasGame4 vegasGame4 = ((VegasOutcome)drawInstantGameHelpData.outcome).game4;
    	
    	ScratchArea scratchArea = drawInstantGameHelpData.scratchArea;
    	
    	float densityScale = drawInstantGameHelpData.densityScale;
    	
    	HashMap<String, Integer> scoreImagesHashMap = drawInstantGameHelpData.scoreImagesHashMap;
    	
    	HashMap<String, Paint> paintHashMap = drawInstantGameHelpData.paintHashMap;
    	
    	int[] prizeLocation = vegasGame4.prizeLocation;
    	
    	String yourSymbol = vegasGame4.yourSymbol[0];
    	
    	// There is a single location, so any prize location at all marks it as winning, and an
    	// empty array leaves it plain.
    	boolean isWinningLocation = prizeLocation.length > 0;
    	
    	// The branch depends on Utils.isNumeric. A symbol it accepts is converted by
    	// getPrizeByMark as a prize, and any other symbol is looked up by getVegasGame4BonusIcon.
    	if ( Utils.isNumeric( yourSymbol ) == true )
    	{
            try
            {
                ScratchArea.Elements.TextElement number = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex( scratchArea.elements.numberElements, 0 ).number;
            	
            	String currencySign = resources.getString( R.string.currency_sign );
            	
            	String markString = Utils.getPrizeByMark( yourSymbol, resources );
            	
            	// The Paint is picked by the style of the number text element, because this game
            	// has no prize element for the amount.
            	Paint fillPaint = paintHashMap.get( number.style );
            			
            	UtilRapid.drawTextCreateRegion( canvas,
						                                markString + currencySign,
						                                fillPaint,
						                                BasicDrawInstantGameMethodsUtil.S( densityScale, number.x ),
						                                BasicDrawInstantGameMethodsUtil.S( densityScale, number.y ),
						                                0f,
            											sr,
            										    isWinningLocation );
            } catch( Throwable t )
            {
            	Logger.d( TAG, "During drawing Vegas bonus game numbers error occurs " + t );
            }
    	}
    	else
    	{
            try
            {
            	// The icon uses the position of the first image element, with y shifted by the
            	// same S-converted 10 that the other games use.
            	ScratchArea.Elements.ImageElement imageElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex( scratchArea.elements.imageElements, 0 );
            	
            	UtilRapid.drawBitmapCreateRegion( 	isWinningLocation,
            										resources,
			                                   		canvas,
			                                   		Utils.getVegasGame4BonusIcon( yourSymbol ),
			                                   		BasicDrawInstantGameMethodsUtil.S( densityScale, imageElement.x ),
			                                   		BasicDrawInstantGameMethodsUtil.S( densityScale, imageElement.y ) - BasicDrawInstantGameMethodsUtil.S( densityScale, 10f ),
			                                   		sr );
            } catch( Throwable t )
            {
            	Logger.d( TAG, "During drawing Vegas bonus game image error occurs " + t );
            }
    	}
	}
	
	private static boolean isWinningRow( int[] prizeLocation, int location )
	{
		for ( int i = 0; i < prizeLocation.length; i++ )
		{
			if ( prizeLocation[i] == location )
			{
				return true;
			}
		}
		
		return false;
	}
}

/*
 * Draws the third Vegas instant game. For each entry of the outcome's yourSymbols it places three
 * symbol images and a prize amount, using the image and prize layout elements at the same index.
 * Symbol strings are mapped to drawable ids by Utils.getImageForVegasGame3. The prize string is
 * converted by Utils.getPrizeByMark before the currency sign is appended. Whether a row is
 * highlighted depends on whether its index appears in prizeLocations, and all draw calls share the
 * sr list.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.VegasGame3;
import com.jalsaza.enduser.purchase.instant.VegasGame3.VegasGame3YourSymbols;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.rapid.ScoreRegion;
import com.jalsaza.enduser.rapid.UtilRapid;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class VegasGame3DrawInstantGameHelpData
{
	private static final String TAG = "VegasGame3DrawInstantGameHelpData";

	/**
	 * Expects outcome to be a VegasOutcome. The cast and field reads run before any try block, so
	 * a wrong type ends the call before anything is drawn.
	 */
	public static void drawVegaseGame3( DrawInstantGameHelpData drawInstantGameHelpData )
	{
		ArrayList<ScoreRegion> sr = drawInstantGameHelpData.sr;
		Canvas canvas = drawInstantGameHelpData.canvas;
		Resources resources = drawInstantGameHelpData.context.getResources();
		
    	VegasGame3 vegasGame3 = ((VegasOutcome)drawInstantGameHelpData.outcome).game3;
    	
    	ScratchArea scratchArea = drawInstantGameHelpData.scratchArea;
    	
    	float densityScale = drawInstantGameHelpData.densityScale;
    	
    	HashMap<String, Integer> scoreImagesHashMap = drawInstantGameHelpData.scoreImagesHashMap;
    	
    	HashMap<String, Paint> paintHashMap = drawInstantGameHelpData.paintHashMap;
    	
    	int[] prizeLocations = vegasGame3.prizeLocations;
    	
    	VegasGame3YourSymbols[] yourSymbols = vegasGame3.yourSymbols;
		
        for ( int i = 0; i < yourSymbols.length; i++ )
        {
        	// A row is highlighted only when its index i is listed in prizeLocations.
        	boolean isWinningRow = isWinningRow( prizeLocations, i );
        	
        	// These lookups sit outside both try blocks, so an exception from them is not caught
        	// here and stops the remaining rows from being drawn.
        	ScratchArea.Elements.ImageElement imageElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex( scratchArea.elements.imageElements, i );
        	ScratchArea.Elements.PrizeElement prizeElement = BasicDrawInstantGameMethodsUtil.getElementFromArrayByIndex( scratchArea.elements.prizeElements, i );
        	ScratchArea.Elements.TextElement amount = prizeElement.amount;

            // Icons and prize text use separate try blocks. A failed icon still lets that row's
            // prize text be drawn, and a failed prize still leaves the icons drawn.
            try
            {
            	float x = BasicDrawInstantGameMethodsUtil.S( densityScale, imageElement.x );
            	
            	float y = BasicDrawInstantGameMethodsUtil.S( densityScale, imageElement.y ) - BasicDrawInstantGameMethodsUtil.S( densityScale, 10f );
            	
            	int imageForVegasGame3 = Utils.getImageForVegasGame3( yourSymbols[i].yourSymbols[0] );
            	
            	UtilRapid.drawBitmapCreateRegion( 	isWinningRow,
            										resources,
            										canvas, 
            										imageForVegasGame3,
            										x,
            										y,
            										sr );

            	// second and third symbol are drawn at fixed offsets to the right of the first
            	imageForVegasGame3 = Utils.getImageForVegasGame3( yourSymbols[i].yourSymbols[1] );
            	
            	// With imageElement.x of 20, the three symbols start from layout x 20, 88 and 158
            	// before S converts them. All three use the same shifted y.
            	UtilRapid.drawBitmapCreateRegion( 	isWinningRow,
            										resources,
            										canvas, 
            										imageForVegasGame3,
            										BasicDrawInstantGameMethodsUtil.S( densityScale, imageElement.x + 68l ),
            										BasicDrawInstantGameMethodsUtil.S( densityScale, imageElement.y ) - BasicDrawInstantGameMethodsUtil.S( densityScale, 10f ),
            										sr );

            	imageForVegasGame3 = Utils.getImageForVegasGame3( yourSymbols[i].yourSymbols[2] );
            	
            	UtilRapid.drawBitmapCreateRegion( 	isWinningRow,
            										resources,
            										canvas, 
            										imageForVegasGame3,
            										BasicDrawInstantGameMethodsUtil.S( densityScale, imageElement.x + 138l ),
            										BasicDrawInstantGameMethodsUtil.S( densityScale, imageElement.y ) - BasicDrawInstantGameMethodsUtil.S( densityScale, 10f ),
            										sr );
            	
            } catch( Throwable t )
            {
            	Logger.d( TAG, "During drawing Triple game icons error occurs " + t );
            }

            try
            {
            	// Entry 3 of yourSymbols holds the prize value, after the three symbol entries at
            	// 0 to 2.
            	String prizeValue = yourSymbols[i].yourSymbols[3];
            	String markString = Utils.getPrizeByMark( prizeValue, resources );
            	
            	// The shared Paint for the amount's style is used as it is, with no text-size
            	// adjustment in this game.
            	Paint fillPaint = paintHashMap.get( amount.style );
            	
            	String currencySign = resources.getString( R.string.currency_sign );
            			
                UtilRapid.drawTextCreateRegion( canvas, markString + currencySign, fillPaint,
						                                  	BasicDrawInstantGameMethodsUtil.S( densityScale, amount.x ),
						                                  	BasicDrawInstantGameMethodsUtil.S( densityScale, amount.y ),
						                                  	0f,
            											 	sr,
                										  	isWinningRow );
            } catch( Throwable t )
            {
            	Logger.d( TAG, "During drawing Triple game prizes error occurs " + t );
            }
        }
	}
	
	/**
	 * Returns true as soon as location matches an entry. An empty prizeLocations means no row is
	 * highlighted.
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

package com.jalsaza.enduser.rapid.createfromjson;

import android.graphics.Bitmap;

import com.jalsaza.enduser.rapid.Scale;

import java.util.ArrayList;
import java.util.List;

/**
 * The class containing list of positions for scratches in generic view
 * depending on the game number and the array of bitmaps for a given game.
 *
 *
 */
public class InstantGameLayoutManger {
    /**
     * Returns coordinates and sizes for the Diana game.
     *
     * @param height Screen height.
     * @param bitmaps List of bitmaps.
     * @param width Screen width.
     *
     * @return List of coordinates and sizes for the Diana game.
     */
    public static List<ScratchPositionAndDimension> getDianaPositions(Integer height,
            ArrayList<Bitmap> bitmaps, ArrayList<Scale> scale, Integer width) {
        // Expects at least two bitmaps and four scale entries. Fewer throws
        // IndexOutOfBoundsException. The four returned entries take scale 0 to 3 in list order.
        List<ScratchPositionAndDimension> sp = new ArrayList<>();

        // Index 0 is the base bitmap and index 1 is the symbol bitmap shared by all three columns.
        // The base bitmap and the row beneath it are centred vertically as one block. The centring
        // divisions are integer divisions, so odd remainders are dropped: height 1001 with heights
        // 400 and 200 gives y = 200.
        Bitmap baseBitmap = bitmaps.get(0);
        Bitmap scratchBitmap = bitmaps.get(1);

        // base bitmap
        float y = (height - baseBitmap.getHeight() - scratchBitmap.getHeight()) / 2;
        float x = (width - baseBitmap.getWidth()) / 2;

        ScratchPositionAndDimension spad = new ScratchPositionAndDimension(x, y, baseBitmap.getWidth(), baseBitmap.getHeight(), scale.get(0));
        sp.add(spad);

        // The symbol row starts directly under the base bitmap, with no gap.
        y += baseBitmap.getHeight();
        // Three columns with two gaps of 3% of the symbol width, centred horizontally. With width
        // 1080 and symbol width 300, the row is 918 wide, so x = 81, x1 = 390 and x2 = 699. That
        // leaves 81 on each side.
        x = (float) (width - 3 * scratchBitmap.getWidth() - 0.06f * scratchBitmap.getWidth()) / 2;
        float x1 = x + scratchBitmap.getWidth() + 0.03f * scratchBitmap.getWidth();
        float x2 = x + 2 * scratchBitmap.getWidth() + 0.06f * scratchBitmap.getWidth();

        // first column of symbols
        spad = new ScratchPositionAndDimension(x, y, scratchBitmap.getWidth(), scratchBitmap.getHeight(), scale.get(1));
        sp.add(spad);

        // second column of symbols
        spad = new ScratchPositionAndDimension(x1, y, scratchBitmap.getWidth(), scratchBitmap.getHeight(), scale.get(2));
        sp.add(spad);

        // third column of symbols
        spad = new ScratchPositionAndDimension(x2, y, scratchBitmap.getWidth(), scratchBitmap.getHeight(), scale.get(3));
        sp.add(spad);

        return sp;
    }

    /**
     * Returns coordinates and sizes for the Creu game.
     *
     * @param height Screen height.
     * @param bitmaps List of bitmaps.
     * @param width Screen width.
     *
     * @return List of coordinates and sizes for the Creu game.
     */
    public static List<ScratchPositionAndDimension> getCreuScratchPositions(Integer height,
            ArrayList<Bitmap> bitmaps, ArrayList<Scale> scale, Integer width) {
        List<ScratchPositionAndDimension> sp = new ArrayList<>();

        // Index 0 is the base bitmap and index 1 is the small scratch. The base is centred
        // vertically. Both halves are integer divisions before the subtraction.
        Bitmap baseBitmap = bitmaps.get(0);
        Bitmap scratchBitmap = bitmaps.get(1);

        // base bitmap
        float y = height / 2 - baseBitmap.getHeight() / 2;
        // The base and the scratch sit side by side with a gap of a quarter of the scratch width,
        // and the pair is centred. With width 1080, base width 600 and scratch width 200: x = 115,
        // and the scratch starts at 765.
        float x = (width - baseBitmap.getWidth() - scratchBitmap.getWidth() * 1.25f) / 2;

        ScratchPositionAndDimension spad = new ScratchPositionAndDimension(x, y, baseBitmap.getWidth(), baseBitmap.getHeight(), scale.get(0));
        sp.add(spad);

        x += baseBitmap.getWidth() + scratchBitmap.getWidth() * 0.25f;
        // Bottom-aligns the small scratch with the base bitmap.
        y += baseBitmap.getHeight() - scratchBitmap.getHeight();

        // the small scratch
        spad = new ScratchPositionAndDimension(x, y, scratchBitmap.getWidth(), scratchBitmap.getHeight(), scale.get(1));
        sp.add(spad);

        return sp;
    }

    /**
     * Returns coordinates and sizes for the Gol game.
     *
     * @param height Screen height.
     * @param bitmaps List of bitmaps.
     * @param width Screen width.
     *
     * @return List of coordinates and sizes for the Gol game.
     */
    public static List<ScratchPositionAndDimension> getGolScratchPositions(Integer height,
            ArrayList<Bitmap> bitmaps, ArrayList<Scale> scale, Integer width) {
        List<ScratchPositionAndDimension> sp = new ArrayList<>();

        // Needs eight bitmaps and eight scale entries, in this order. The returned list keeps the
        // same order.
        Bitmap baseBitmapPrize = bitmaps.get(0);
        Bitmap baseBitmapHand = bitmaps.get(1);
        Bitmap baseBitmapHome = bitmaps.get(2);
        Bitmap scratchBitmap1 = bitmaps.get(3);
        Bitmap scratchBitmap2 = bitmaps.get(4);
        Bitmap scratchBitmap3 = bitmaps.get(5);
        Bitmap scratchBitmap4 = bitmaps.get(6);
        Bitmap scratchBitmap5 = bitmaps.get(7);

        // base bitmaps - first row
        float y1 = height / 2 - baseBitmapHome.getHeight() / 2 + 0.45f * baseBitmapPrize.getHeight();
        // The first row sits above y1, by the prize height plus a 10% gap.
        float y = y1 - (baseBitmapPrize.getHeight() + 0.1f * baseBitmapPrize.getHeight());
        // The left margin is 30% of the prize width. The right column uses the same margin from
        // the right edge.
        float x = 0.30f * baseBitmapPrize.getWidth();

        ScratchPositionAndDimension spad = new ScratchPositionAndDimension(x, y, baseBitmapPrize.getWidth(), baseBitmapPrize.getHeight(), scale.get(0));
        sp.add(spad);

        // hand
        x = width / 2 - baseBitmapHand.getWidth() / 2;
        spad = new ScratchPositionAndDimension(x, y, baseBitmapHand.getWidth(), baseBitmapHand.getHeight(), scale.get(1));
        sp.add(spad);

        // home
        x = width - (baseBitmapHome.getWidth() + 0.30f * baseBitmapPrize.getWidth());
        spad = new ScratchPositionAndDimension(x, y, baseBitmapHome.getWidth(), baseBitmapHome.getHeight(), scale.get(2));
        sp.add(spad);

        // second row
        x = 0.30f * baseBitmapPrize.getWidth();

        // Second-row x values repeat the first-row ones. The middle scratch is centred with the
        // hand bitmap's width, not scratchBitmap2's.
        ScratchPositionAndDimension spad1 = new ScratchPositionAndDimension(x, y1, scratchBitmap1.getWidth(), scratchBitmap1.getHeight(), scale.get(3));
        sp.add(spad1);

        // hand
        x = width / 2 - baseBitmapHand.getWidth() / 2;
        spad1 = new ScratchPositionAndDimension(x, y1, scratchBitmap2.getWidth(), scratchBitmap2.getHeight(), scale.get(4));
        sp.add(spad1);

        // home
        x = width - (baseBitmapHome.getWidth() + 0.30f * baseBitmapPrize.getWidth());
        spad1 = new ScratchPositionAndDimension(x, y1, scratchBitmap3.getWidth(), scratchBitmap3.getHeight(), scale.get(5));
        sp.add(spad1);

        // third row
        y1 += baseBitmapHome.getHeight() + 0.10f * scratchBitmap4.getHeight();
        // The third row starts below the home bitmap, plus 10% of the fourth scratch's height.
        x = 0.30f * baseBitmapPrize.getWidth();

        ScratchPositionAndDimension spad2 = new ScratchPositionAndDimension(x, y1, scratchBitmap4.getWidth(), scratchBitmap4.getHeight(), scale.get(6));
        sp.add(spad2);

        // Mirrors the left scratch so the right margin matches. The fourth scratch's width is used
        // for this.
        spad2 = new ScratchPositionAndDimension(width - x - scratchBitmap4.getWidth(), y1, scratchBitmap5.getWidth(), scratchBitmap5.getHeight(), scale.get(7));
        sp.add(spad2);

        return sp;
    }

    /**
     * Returns coordinates and sizes for the Blackjack game.
     *
     * @param height Screen height.
     * @param bitmaps List of bitmaps.
     * @param width Screen width.
     *
     * @return List of coordinates and sizes for the Blackjack game.
     */
    public static List<ScratchPositionAndDimension> getBlackjackScratchPositions(Integer height,
            ArrayList<Bitmap> bitmaps, ArrayList<Scale> scale, Integer width) {

        List<ScratchPositionAndDimension> sp = new ArrayList<>();

        // The bitmap order is player1, croupier, player2, player3, board. The scale indices and
        // the output order match it.
        Bitmap player1Bitmap = bitmaps.get(0);
        Bitmap croupierBitmap = bitmaps.get(1);
        Bitmap player2Bitmap = bitmaps.get(2);
        Bitmap player3Bitmap = bitmaps.get(3);
        Bitmap boardBitmap = bitmaps.get(4);

        // Centres three stacked rows vertically. Row heights come from player1, player2 and the
        // board.
        float y = (height - boardBitmap.getHeight() - player2Bitmap.getHeight() - player1Bitmap.getHeight()) / 2;
        // base bitmap - first row
        // layout of whole game
        ScratchPositionAndDimension spad = new ScratchPositionAndDimension(width / 8, y, player1Bitmap.getWidth(), player1Bitmap.getHeight(), scale.get(0));
        sp.add(spad);

        // The right column mirrors the left one with a margin of width / 8. That is an integer
        // division: 1080 gives 135.
        spad = new ScratchPositionAndDimension((width - croupierBitmap.getWidth() - (width / 8)), y, croupierBitmap.getWidth(), croupierBitmap.getHeight(), scale.get(1));
        sp.add(spad);

        // base bitmap - second row
        y += player1Bitmap.getHeight();

        ScratchPositionAndDimension spad1 = new ScratchPositionAndDimension(width / 8, y, player2Bitmap.getWidth(), player2Bitmap.getHeight(), scale.get(2));
        sp.add(spad1);

        spad1 = new ScratchPositionAndDimension((width - player3Bitmap.getWidth()) - (width / 8), y, player3Bitmap.getWidth(), player3Bitmap.getHeight(), scale.get(3));
        sp.add(spad1);

        // base bitmap - third row
        y += player2Bitmap.getHeight();

        ScratchPositionAndDimension spad6 = new ScratchPositionAndDimension((width - boardBitmap.getWidth()) / 2, y, boardBitmap.getWidth(), boardBitmap.getHeight(), scale.get(4));
        sp.add(spad6);

        return sp;
    }

    /**
     * Returns coordinates and sizes for the centered scratches game .
     *
     * @param height Screen height.
     * @param bitmaps List of bitmaps.
     * @param width Screen width.
     *
     * @return List of coordinates and sizes for the centered scratch game .
     */
    public static List<ScratchPositionAndDimension> getCenteredScratchPositions(Integer height,
            ArrayList<Bitmap> bitmaps, ArrayList<Scale> scale, Integer width) {
        List<ScratchPositionAndDimension> sp = new ArrayList<>();

        // Every bitmap is centred on the same point, so they overlap. All of them use scale entry
        // 0. An empty list returns empty without reading scale.
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap b = bitmaps.get(i);
            float x = (width - b.getWidth()) / 2;
            float y = height / 2 - b.getHeight() / 2;
            ScratchPositionAndDimension spad = new ScratchPositionAndDimension(x, y, b.getWidth(), b.getHeight(), scale.get(0));
            sp.add(spad);
        }

        return sp;
    }
}

/*
 * Computes how far scratch-card game artwork must be scaled, draws bitmaps and text centred on a
 * Canvas, and records a ScoreRegion for each drawn item in a list the caller owns. getScale
 * combines two factors and also returns their product. The density factor is a drawable's raw
 * pixel width over a fixed reference width. The fit factor is how much that image must shrink to
 * fit the available height less an offset from getY. The drawing helpers append regions in draw
 * order. The remaining methods pick per-game drawables and layouts and build the paint and path
 * objects used for scratching.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;

import java.util.ArrayList;

public class UtilRapid
{
    /**
     * Passed as the area argument of every ScoreRegion built in this class.
     */
    public final static float AREA = 0.4f;

    /**
     * The density factor is computed first because the fit step subtracts getY(dsf, area) from h.
     * Example: dsf 2 and area 0.4 remove 0.8 px, so h 1000 leaves 999.2; an image 1200 px high
     * then gives ss ≈ 0.833 and an overall scale ≈ 1.665.
     */
    public static Scale getScale(Context context, Games game, int index, int h, float area)
    {
        float dsf = densityScaleFactor(context, game, index);
        float ss = scaleToFitScratchSurface(context, game, index, h, area, dsf);
        return new Scale(dsf, ss, dsf * ss);
    }

    /**
     * Same two-step computation, but the caller supplies the reference width b and the drawable id
     * instead of the per-game tables.
     */
    public static Scale getScale(Context context, float b, int id, int h, float area)
    {
        float dsf = densityScaleFactor(context, b, id);
        float ss = scaleToFitScratchSurface(context, id, h, area, dsf);
        return new Scale(dsf, ss, dsf * ss);
    }

    /**
     * Picks the drawable whose height must fit, by game and index. This switch covers fewer games
     * than densityScaleFactor, so games such as RAPID_SE, PEIX_D_OR, RAPID_20, RAPID_50, MINA_D_OR
     * and CHICKEN_COOP reach the default case and throw here.
     */
    public static float scaleToFitScratchSurface(Context c, Games game, int ix, float h, float area, float dsf)
    {
        int id = 0;

        switch (game)
        {
            case RAPID_CREU_RATLA:

                if (ix == 0)
                {
                    id = R.drawable.rapid_creu_i_ratalla_gameboard;
                }
                else if (ix == 1)
                {
                    id = R.drawable.rapid_creu_i_ratalla_gameboard2;
                }
                break;

            case RAPID_BARCA:
                id = R.drawable.rapid_barca_ticket_area;
                break;

            case RAPID_FRUITES_AMB_PREMI:
                id = R.drawable.rapid_fruits_game_board;
                break;

            case RAPID_XIP_XAP:

                if (ix == 0)
                {
                    id = R.drawable.rapid_xipxap_umbrella1;
                }
                else if (ix == 1)
                {
                    id = R.drawable.rapid_xipxap_umbrella2;
                }
                else if (ix == 2)
                {
                    id = R.drawable.rapid_xipxap_umbrella3;
                }
                else if (ix == 3)
                {
                    id = R.drawable.rapid_xipxap_umbrella4;
                }
                else if (ix == 4)
                {
                    id = R.drawable.rapid_xipxap_ball2;
                }
                break;

            case RAPID_SORT:
                id = R.drawable.rapid_sort_gameboard;
                break;

            case RAPID_EL_GAT_AFORTUNAT:
                id = R.drawable.el_gat_gameboard;
                break;

            case RAPID_DOLCA_SORT:
                id = R.drawable.rapid_dolca_game_board;
                break;

            case RAPID_POKER:
                id = R.drawable.rapid_poker_gameboard;
                break;

            case RAPID_GOL:
                // Indexes 0 to 5 use the big ball; index 6 and above use the small ball.
                if (ix < 6)
                {
                    id = R.drawable.rapid_gol_big_ball;
                }
                else
                {
                    id = R.drawable.rapid_gol_small_ball;
                }
                break;

            case RAPID_BJ:
                // Indexes 0 to 3 use the player board; any higher index uses the croupier board.
                if (ix < 4)
                {
                    id = R.drawable.player_board_face;
                }
                else
                {
                    id = R.drawable.croupier_board_face;
                }
                break;

            case VEGAS:
                // Any index other than 0 to 3 falls back to the first face.
                switch (ix)
                {
                    case 0:
                        id = R.drawable.vegas_game_1_face;
                        break;

                    case 1:
                        id = R.drawable.vegas_game_2_face;
                        break;

                    case 2:
                        id = R.drawable.vegas_game_3_face;
                        break;

                    case 3:
                        id = R.drawable.vegas_game_4_face;
                        break;

                    default:
                        id = R.drawable.vegas_game_1_face;
                        break;
                }
                break;

            default:

                throw new RuntimeException("Did you forget to implement game???");
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();

        // Only the bounds are decoded, so no pixel memory is allocated. inScaled keeps its default
        // here, unlike in densityScaleFactor, so the reported height follows the library's density
        // scaling of the resource.
        opt.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(c.getResources(), id, opt);

        final float b = (float) opt.outHeight;

        // The usable height is h minus the density-scaled offset. For example, dsf 1.5 and area
        // 0.4 remove 0.6 px.
        final float sh = h - getY(dsf, area);

        // The image is only ever shrunk, never enlarged. Example: sh 800 over b 1000 returns 0.8,
        // and sh 1200 returns 1.0. When sh equals b, the else branch also yields 1.
        if (sh > b)
        {
            return 1.0f;
        }
        else
        {
            return sh / b;
        }
    }

    /**
     * Overload for a caller-chosen drawable. It uses the same bounds-only decode and the same cap
     * at 1.0.
     */
    public static float scaleToFitScratchSurface(Context c, int id, float h, float area, float dsf)
    {
        BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(c.getResources(), id, opt);

        final float b = (float) opt.outHeight;

        final float sh = h - getY(dsf, area);

        if (sh > b)
        {
            return 1.0f;
        }
        else
        {
            return sh / b;
        }
    }

    /**
     * Returns the drawable's unscaled pixel width over a fixed reference width sw for that game
     * and index. Example: a board 654 px wide with sw 327 gives 2.0. Several games measure an
     * "_area_white" variant here rather than the image used in the fit step. All VEGAS indexes
     * share sw 320.
     */
    public static float densityScaleFactor(Context c, Games game, int ix)
    {
        BitmapFactory.Options opt = new BitmapFactory.Options();

        // With inScaled off, outWidth is the raw pixel width of the resource file, not a size
        // adjusted for the screen density.
        opt.inScaled = false;

        opt.inJustDecodeBounds = true;

        int id = 0;

        float sw = 0f;

        switch (game)
        {
            case RAPID_CREU_RATLA:

                if (ix == 0)
                {
                    id = R.drawable.rapid_creu_i_ratalla_gameboard;
                    sw = 233f;
                }
                else if (ix == 1)
                {
                    id = R.drawable.rapid_creu_i_ratalla_gameboard2;
                    sw = 83f;
                }
                break;

            case RAPID_BJ:

                if (ix < 4)
                {
                    id = R.drawable.player_board_face;
                    sw = 105f;
                }
                else
                {
                    id = R.drawable.croupier_board_face;
                    sw = 95f;
                }
                break;

            case RAPID_DOLCA_SORT:
                id = R.drawable.rapid_dolca_game_board;
                sw = 327f;
                break;

            case RAPID_FRUITES_AMB_PREMI:
                id = R.drawable.rapid_fruites_area_white;
                sw = 306f;
                break;

            case RAPID_POKER:
                id = R.drawable.rapid_poker_gameboard;
                sw = 244;
                break;

            case RAPID_EL_GAT_AFORTUNAT:
                id = R.drawable.el_gat_gameboard;
                sw = 328f;
                break;

            case RAPID_BARCA:
                id = R.drawable.rapid_barca_ticket_area_white;
                sw = 324f;
                break;

            case RAPID_XIP_XAP:

                if (ix == 0)
                {
                    id = R.drawable.rapid_xipxap_umbrella1_area_white;
                    sw = 132f;
                }
                else if (ix == 1)
                {
                    id = R.drawable.rapid_xipxap_umbrella2_area_white;
                    sw = 130f;
                }
                else if (ix == 2)
                {
                    id = R.drawable.rapid_xipxap_umbrella3_area_white;
                    sw = 124f;
                }
                else if (ix == 3)
                {
                    id = R.drawable.rapid_xipxap_umbrella4_area_white;
                    sw = 119f;
                }
                else if (ix == 4)
                {
                    id = R.drawable.rapid_xipxap_ball_area_white;
                    sw = 73f;
                }
                break;

            case RAPID_SORT:
                id = R.drawable.rapid_sort_gameboard;
                sw = 282f;
                break;

            case RAPID_GOL:

                if (ix < 6)
                {
                    id = R.drawable.rapid_big_ball_white;
                    sw = 95f;
                }
                else
                {
                    id = R.drawable.rapid_gol_small_ball_white;
                    sw = 85f;
                }
                break;

            case RAPID_SE:
                id = R.drawable.se_scratch_face;
                sw = 320f;
                break;

            case PEIX_D_OR:
                id = R.drawable.peix_scratch;
                sw = 320f;
                break;

            case RAPID_20:
                id = R.drawable.rapid_20_scratch_area;
                sw = 320f;
                break;

            case RAPID_50:
                id = R.drawable.rapid_50_scratch_area;
                sw = 320f;
                break;

            case MINA_D_OR:
                id = R.drawable.mina_d_or_scratch_face;
                sw = 236f;
                break;

            case CHICKEN_COOP:
                id = R.drawable.rapid_50_scratch_area;
                sw = 250f;
                break;

            case VEGAS:
                switch (ix)
                {
                    case 0:
                        id = R.drawable.vegas_game_1_face;
                        break;

                    case 1:
                        id = R.drawable.vegas_game_2_face;
                        break;

                    case 2:
                        id = R.drawable.vegas_game_3_face;
                        break;

                    case 3:
                        id = R.drawable.vegas_game_4_face;
                        break;

                    default:
                        id = R.drawable.vegas_game_1_face;
                        break;
                }
                sw = 320f;
                break;

            default:
                throw new RuntimeException("Did you forget to implement game???");
        }

        // Bounds only. The decoded dimensions land in opt, and the returned bitmap is not used.
        BitmapFactory.decodeResource(c.getResources(), id, opt);

        final float b = (float) opt.outWidth;

        return b / sw;
    }

    /**
     * Same ratio as above, for a caller-supplied drawable and reference width.
     */
    public static float densityScaleFactor(Context c, float sw, int id)
    {
        BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inScaled = false;

        opt.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(c.getResources(), id, opt);

        final float b = (float) opt.outWidth;

        return b / sw;
    }

    /**
     * Draws the bitmap centred on (x, y), then appends a region with the same centre. The resource
     * is decoded twice: once with pixels for drawing and once for bounds only. The coordinates are
     * truncated to int for the region, so its box can sit up to a pixel off the drawn image.
     */
    public static void drawBitmapCreateRegion(boolean for_luck_game, Resources r, Canvas c, int id, float x, float y, ArrayList<ScoreRegion> ael)
    {
        drawBitmap(r, c, id, x, y);

        ael.add(region(for_luck_game, r, id, (int) x, (int) y));
    }

    /**
     * Places the bitmap at horizontal centre w/2, with its centre 10 density-scaled px above h/2.
     * The text baseline goes 20 density-scaled px below the bitmap's bottom edge. Example: h 800,
     * densityScale 2 and a bitmap 100 px high give y 380 and a text baseline at 380 + 50 + 40 =
     * 470. Two regions are appended: the bitmap first, then the text.
     */
    public static void drawBitmapTextAndCreateRegion(boolean for_luck_game, Resources r, Canvas c, int id, String str, Paint p,
                                                     ArrayList<ScoreRegion> ael, int w, int h, Scale scale)
    {
        float x = (float) (w / 2);
        float y = (float) (h / 2) - scale.densityScale * 10f;

        BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inScaled = false;

        Bitmap b = BitmapFactory.decodeResource(r, id, opt);

        // The half sizes use integer division, so an odd-sized bitmap is offset by half a pixel
        // left or up from the exact centre.
        c.drawBitmap(b, x - b.getWidth() / 2, y - b.getHeight() / 2, null);

        ael.add(region(for_luck_game, r, id, (int) x, (int) y));

        drawTextCreateRegion(c, str, p, x, (float) y + b.getHeight() / 2 + scale.densityScale * 20f, 0f, ael, for_luck_game);
    }

    /**
     * Builds a box of the drawable's raw pixel size centred on (x, y), using integer halving.
     * Example: width 101 centred at x 200 gives left 150. Bitmap regions carry a null text, while
     * text regions carry the string.
     */
    public static ScoreRegion region(boolean for_luck_game, Resources r, int id, int x, int y)
    {
        BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inScaled = false;

        opt.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(r, id, opt);

        int w = opt.outWidth;

        int h = opt.outHeight;

        int ltx = x - w / 2;

        int lty = y - h / 2;

        return new ScoreRegion(ltx, lty, w, h, for_luck_game, AREA, null);
    }

    /**
     * Draws at the resource's native pixel size, because inScaled is off, with its centre on (x,
     * y). The resource is decoded again on every call.
     */
    public static void drawBitmap(Resources r, Canvas c, int id, float x, float y)
    {
        BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inScaled = false;

        Bitmap b = BitmapFactory.decodeResource(r, id, opt);

        c.drawBitmap(b, x - b.getWidth() / 2, y - b.getHeight() / 2, null);
    }

    /**
     * The cast requires the text resource to resolve to a plain String.
     */
    public static void drawText(Canvas c, Resources r, int id, Paint p, float x, float y, float angle)
    {
        final String t = (String) r.getText(id);

        drawText(c, t, p, x, y, angle);
    }

    /**
     * Rotates about the anchor point (x, y). save and restore run only for a non-zero angle, so
     * the canvas matrix is unchanged after each call.
     */
    public static void drawText(Canvas c, String t, Paint p, float x, float y, float angle)
    {
        if (angle != 0)
        {
            c.save();
            c.rotate(angle, x, y);
        }

        c.drawText(t, x, y, p);

        if (angle != 0)
        {
            c.restore();
        }
    }

    /**
     * The text is drawn before its region is built. If region throws for a non-zero angle or an
     * alignment other than CENTER, the text is already on the canvas and nothing is added to ael.
     */
    public static void drawTextCreateRegion(Canvas c, String t, Paint p, float x, float y, float angle, ArrayList<ScoreRegion> ael, boolean for_luck_game)
    {
        drawText(c, t, p, x, y, angle);

        ael.add(region(t, p, x, y, angle, for_luck_game));
    }

    /**
     * Only centre-aligned text is supported. The box uses the measured text width and height and
     * is centred on (x, y), although drawText treats y as the baseline, so the box straddles the
     * baseline. Example: text 60 × 20 at (100, 50) gives left 70 and top 40.
     */
    public static ScoreRegion region(String t, Paint p, float x, float y, float angle, boolean for_luck_game)
    {
        switch (p.getTextAlign())
        {
            case CENTER:
                Rect bb = new Rect();
                p.getTextBounds(t, 0, t.length(), bb);

                RectF b = new RectF(bb);

                float rh = b.height();
                float rw = b.width();
                float rx = x - rw / 2;
                float ry = y - rh / 2;

                b.offsetTo(rx, ry);

                // The rotated bounds are computed and then discarded, because any non-zero angle
                // throws.
                if (angle != 0f)
                {
                    Matrix m = new Matrix();

                    m.setRotate(angle, b.centerX(), b.centerY());
                    m.mapRect(b);

                    throw new RuntimeException("You must check implement angle rotation logic  :" + angle);
                }

                // Coordinates and sizes are truncated to int.
                return new ScoreRegion((int) b.left, (int) b.top, (int) b.width(), (int) b.height(), for_luck_game, AREA, t);

            default:

                throw new RuntimeException("You must implement logic for :" + p.getTextAlign());
        }
    }

    public static void drawLine(Canvas c, Paint p, float ox, float oy, float tx, float ty)
    {
        c.drawLine(ox, oy, tx, ty, p);
    }

    /**
     * Target dimensions are truncated. Example: scale 0.5 on a bitmap 301 px wide gives 150. A
     * scale small enough to yield a zero dimension makes createScaledBitmap throw
     * IllegalArgumentException. Filtering is on.
     */
    public static Bitmap scaleBitmap(float scale, Bitmap bmp)
    {
        return Bitmap.createScaledBitmap(bmp, (int) ((float) bmp.getWidth() * scale), (int) ((float) bmp.getHeight() * scale), true);
    }

    /**
     * The bitmap is decoded mutable because a Canvas can only draw into a mutable bitmap. It is
     * decoded at native pixel size and flagged as having alpha, so transparent pixels are honoured
     * when it is composited.
     */
    public static Bitmap getFaceBitmap(Resources r, int id)
    {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        opt.inMutable = true;

        Bitmap faceBmp = BitmapFactory.decodeResource(r, id, opt);
        faceBmp.setHasAlpha(true);
        return faceBmp;
    }

    /**
     * Converts 20 dp to pixels using the application's display metrics rather than a passed
     * Context. Example: density 3 gives 60 px.
     */
    public static float getScratchWidth()
    {
        return 20f * App.get().getResources().getDisplayMetrics().density;
    }

    /**
     * Stroke style with round caps, and a width fixed at creation time from getScratchWidth. No
     * colour or transfer mode is set here.
     */
    public static Paint createDefaultScrachPaint()
    {
        Paint scratchPaint = new Paint();

        scratchPaint.setFilterBitmap(false);
        scratchPaint.setStyle(Paint.Style.STROKE);
        scratchPaint.setStrokeCap(Paint.Cap.ROUND);
        scratchPaint.setStrokeWidth(getScratchWidth());

        return scratchPaint;
    }

    /**
     * Starts a path at (x, y) with even-odd fill. This factory and createUpDownScrachPath differ
     * only in the ScratchPath type that wraps the path.
     */
    public static ScratchPath createDefaultScrachPath(float x, float y)
    {
        Path scratchPath;

        scratchPath = new Path();
        scratchPath.moveTo(x, y);
        scratchPath.setFillType(Path.FillType.EVEN_ODD);

        return new ScratchPathDefault(x, y, scratchPath);
    }

    public static ScratchPath createUpDownScrachPath(float x, float y)
    {
        Path scratchPath;

        scratchPath = new Path();
        scratchPath.moveTo(x, y);
        scratchPath.setFillType(Path.FillType.EVEN_ODD);

        return new ScratchPathUpDown(x, y, scratchPath);
    }

    /**
     * The product is the vertical offset subtracted from the available height in both
     * scaleToFitScratchSurface overloads.
     */
    public static float getY(float scale, float area)
    {
        return scale * area;
    }

    /**
     * Applies only the density factor, not the fit factor. Example: dimension 10 with densityScale
     * 2 gives 20.
     */
    public static float getScaledDimensioned(Scale scale, float dimension)
    {
        return scale.densityScale * dimension;
    }

    /**
     * Maps each game to its info-row separator layout. This switch covers more games than the
     * scaling switches, including RAPID_DIAMANT, RAPID_DIANA, RAPID_PLUJA and RAPID_TRIPLE7, and
     * any unlisted game throws.
     */
    public static int getRowSeparator(Games instantGames)
    {
        switch (instantGames)
        {
            case RAPID_BARCA:
                return R.layout.fragment_game_info_barca_separator;

            case RAPID_CREU_RATLA:
                return R.layout.fragment_game_info_creu_separator;

            case RAPID_FRUITES_AMB_PREMI:
                return R.layout.fragment_game_info_fruits_separator;

            case RAPID_SORT:
                return R.layout.fragment_game_info_sort_separator;

            case RAPID_XIP_XAP:
                return R.layout.fragment_game_info_xipxap_separator;

            case RAPID_EL_GAT_AFORTUNAT:
                return R.layout.fragment_game_info_elgat_separator;

            case RAPID_DOLCA_SORT:
                return R.layout.fragment_game_info_dolca_sort_separator;

            case RAPID_POKER:
                return R.layout.fragment_game_info_poker_separator;

            case RAPID_GOL:
                return R.layout.fragment_game_info_gol_separator;

            case RAPID_BJ:
                return R.layout.fragment_game_info_bj_separator;

            case VEGAS:
                return R.layout.fragment_game_info_vegas_separator;

            case PEIX_D_OR:
                return R.layout.fragment_game_info_peix_d_or_separator;

            case RAPID_SE:
                return R.layout.fragment_game_info_se_separator;

            case RAPID_20:
                return R.layout.fragment_game_info_fast_cash_1_separator;

            case RAPID_50:
                return R.layout.fragment_game_info_fast_cash_2_separator;

            case MINA_D_OR:
                return R.layout.fragment_game_info_mina_separator;

            case CHICKEN_COOP:
                return R.layout.fragment_game_info_chicken_coop_separator;

            case RAPID_DIAMANT:
                return R.layout.fragment_game_info_diamant_separator;

            case RAPID_DIANA:
                return R.layout.fragment_game_info_diana_separator;

            case RAPID_PLUJA:
                return R.layout.fragment_game_info_pluja_separator;

            case RAPID_TRIPLE7:
                return R.layout.fragment_game_info_triple_separator;

            default:
                throw new RuntimeException("There is no an info instant separator for this instant game:" + instantGames);
        }
    }

    /**
     * RAPID_FRUITES_AMB_PREMI and RAPID_SORT get the black prize row, every other listed game gets
     * the white one, and games outside these cases throw.
     */
    public static int getInstantGamePrizeRowLayout(Games instantGames)
    {
        switch (instantGames)
        {
            case RAPID_BARCA:
            case RAPID_CREU_RATLA:
            case RAPID_EL_GAT_AFORTUNAT:
            case RAPID_DOLCA_SORT:
            case RAPID_POKER:
            case RAPID_GOL:
            case RAPID_BJ:
            case VEGAS:
            case RAPID_XIP_XAP:
            case RAPID_SE:
            case RAPID_20:
            case RAPID_50:
            case MINA_D_OR:
            case PEIX_D_OR:
            case CHICKEN_COOP:
            case RAPID_DIAMANT:
            case RAPID_DIANA:
            case RAPID_PLUJA:
            case RAPID_TRIPLE7:
                return R.layout.prize_row_white;

            case RAPID_FRUITES_AMB_PREMI:
            case RAPID_SORT:
                return R.layout.prize_row_black;

            default:
                throw new RuntimeException("There is no text color for this instant game:" + instantGames);
        }
    }
}

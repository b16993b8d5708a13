/*
 * Renders the background of one scratch area from JSON-derived game data. create(id) decodes the
 * area's image as a mutable, unscaled bitmap. It then draws the area's configured lines and texts,
 * using paints built once in the constructor from the data's styles. Finally it calls the area's
 * named drawing routine, which receives the outcome. Every coordinate from the data passes through
 * S, which multiplies it by the device density scale. The score region list starts empty, is
 * handed to the drawing routine, and is returned with the bitmap.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.rapid.createfromjson.DrawInstantGameHelpData;
import com.jalsaza.enduser.rapid.createfromjson.DrawInstantGameHelpUtil;
import com.jalsaza.enduser.rapid.createfromjson.DrawResourcesUtil;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Line;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea.Text;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class BitmapBackgroundScore {

    private static final String TAG = "BitmapBackgroundScore";

    private final Context context;
    private final Resources res;
    // Density scale of the current device, applied to drawing coordinates
    private final float densityScale;
    private final Scale scale;
    // Represents data which instant game data draw uses
    private final InstantGameGeneratorData instantGameGenerateData;
    // Represents paints which are used to draw instant game data
    private HashMap<String, Paint> paintHashMap;
    /**
     * Game outcome, passed unchanged to the area's drawing routine through
     * DrawInstantGameHelpData.
     */
    private Object outcome;


    public BitmapBackgroundScore(Context context, Scale scale, Object outcome, InstantGameGeneratorData data) {
        this.context = context;
        this.res = context.getResources();
        this.outcome = outcome;
        this.densityScale = scale.densityScale;
        this.scale = scale;
        this.instantGameGenerateData = data;
        paintHashMap = DrawResourcesUtil.getPaintsHashMap(data.styles, context);
    }

    /**
     * Converts a data coordinate to pixels. Example: with a density scale of 2.0, an x of 15
     * becomes 30.
     */
    private float S (float size) {
        return densityScale * size;
    }


    public BackgroundScore create(int id) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inScaled false keeps the decoded bitmap at the resource's own pixel size instead of
        // scaling it to the device density. inMutable true is needed because a Canvas is created
        // on this bitmap and drawn into it.
        o.inScaled = false;
        o.inMutable = true;

        // id indexes scratchAreas directly, so it must be within that array's bounds.
        ScratchArea area = instantGameGenerateData.scratchAreas[id];

        Bitmap backgroundScore = BitmapFactory.decodeResource(context.getResources(),
                DrawResourcesUtil.getDrawableId(area.whiteAreaImage, context), o);
        ArrayList<ScoreRegion> scoreRegions = new ArrayList<>();

        Canvas cnv = new Canvas(backgroundScore);

        // Lines and texts are optional in the data, and a null array skips that step. Both are
        // drawn before the area's drawing routine runs, so that routine paints on top of them.
        if (area.lines != null) {
            drawLines(cnv, area.lines);
        }

        if (area.texts != null) {
            drawTexts(cnv, area.texts);
        }

        DrawInstantGameHelpData drawData = new DrawInstantGameHelpData(scoreRegions, area, cnv, context,
                outcome, paintHashMap, DrawResourcesUtil.getScoreImagesHashMap(area.scoreImages, context),
                densityScale, id);

        // The area's draw function is looked up by name on DrawInstantGameHelpUtil
        try {
            // getMethod finds only public methods by exact name and parameter type. invoke with a
            // null target needs the method to be static and to take exactly one
            // DrawInstantGameHelpData.
            Method method = DrawInstantGameHelpUtil.class.getMethod(area.drawFunction,
                    DrawInstantGameHelpData.class);
            method.invoke(null, drawData);
        } catch (Throwable e) {
            Logger.e(TAG, "DrawInstantGameHelpUtil method is not found: " + area.drawFunction, e, true);
        }

        return new BackgroundScore(backgroundScore, scoreRegions);
    }


    /**
     * A style name missing from paintHashMap gives a null Paint, which is passed on to UtilRapid
     * as is.
     */
    private void drawLines(Canvas cnv, Line[] lines) {
        for (Line line : lines) {
            UtilRapid.drawLine(cnv, paintHashMap.get(line.style), S(line.x1),
                    S(line.y1), S(line.x2), S(line.y2));
        }
    }

    /**
     * Each text's string resource is looked up by name and drawn with its style's paint at the
     * scaled x and y. The angle is passed through unscaled.
     */
    public void drawTexts(Canvas cnv, Text[] texts) {
        for (Text text : texts) {
            UtilRapid.drawText(cnv, res, DrawResourcesUtil.getStringIdFromResources(
                    text.stringResourceName, context), paintHashMap.get(text.style),
                    S(text.x), S(text.y), text.angle);
        }
    }
}

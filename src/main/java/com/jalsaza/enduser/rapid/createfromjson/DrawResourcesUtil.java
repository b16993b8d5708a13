/*
 * Builds drawing resources from layout data. getPaintsHashMap turns style definitions into Paint
 * objects keyed by style name. Other helpers resolve resource names to ids through
 * Resources.getIdentifier, or read a named constant from android.graphics.Color by reflection.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData.ScratchArea;
import com.jalsaza.enduser.utils.Utils;

import java.lang.reflect.Field;
import java.util.HashMap;

public class DrawResourcesUtil {

    public static final String DASH_LINE_STYLE = "DASH";

    /**
     * Makes one Paint per style and skips any attribute that is null or empty. If two styles share
     * a name, the later one replaces the earlier.
     */
    public static HashMap<String, Paint> getPaintsHashMap(InstantGameGeneratorData.Style[] styles, Context context) {
        HashMap<String, Paint> hash_map = new HashMap<>();

        for (InstantGameGeneratorData.Style style : styles) {
            Paint paint = new Paint();
            if (!TextUtils.isEmpty(style.fontStyle)) {
                CustomFonts custom_font = CustomFonts.fromString(style.fontStyle);
                Typeface tf = custom_font.asTypeface(context);
                paint.setTypeface(tf);
            }
            if (style.textSize != null) {
                // Any fractional part of the dp size is dropped by longValue before it is
                // converted to pixels, so 14.7 becomes 14 dp.
                paint.setTextSize(Utils.convertDpToPixel(style.textSize.longValue(), context));
            }
            if (style.textAlign != null) {
                // textAlign must match a Paint.Align constant name exactly, such as "CENTER". Any
                // other value makes valueOf throw IllegalArgumentException.
                paint.setTextAlign(Paint.Align.valueOf(style.textAlign));
            }
            if (!TextUtils.isEmpty(style.color)) {
                // An unknown color name resolves to id 0, and getColor(0) then throws
                // Resources.NotFoundException.
                int color_id = getColorIdFromResources(style.color , context);
                Resources resources = context.getResources();
                int color = resources.getColor(color_id);
                paint.setColor(color);
            }
            if (!TextUtils.isEmpty(style.lineStyle)) {
                // "DASH" is the only line style acted on. It gives a stroked outline with dashes
                // of 10 px separated by 20 px gaps.
                if(style.lineStyle.equals(DASH_LINE_STYLE)){
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setPathEffect(new DashPathEffect(new float[]{10f,20f}, 0));
                }
            }

            paint.setAntiAlias(style.antiALias);
            hash_map.put(style.name, paint);
        }

        return hash_map;
    }

    public static HashMap<String, Integer> getScoreImagesHashMap(ScratchArea.ScoreImage[] score_images, Context context) {
        HashMap<String, Integer> hash_map = new HashMap<>();
        if(score_images != null){
            for (ScratchArea.ScoreImage score_image : score_images) {
                // A drawable name that is not found is stored as id 0.
                hash_map.put(score_image.apiName, getDrawableId(score_image.drawableName , context));
            }
        }
        return hash_map;
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists. This also applies to
     * the color and string lookups below.
     */
    public static int getDrawableId(String resource_name, Context context){
        return context.getResources().getIdentifier(resource_name, "drawable", context.getPackageName());
    }

    public static int getColorIdFromResources(String colorName, Context context){
        return context.getResources().getIdentifier(colorName, "color", context.getPackageName());
    }

    public static int getStringIdFromResources(String resourceName, Context context){
        return context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
    }

    /**
     * Reads a public static int field such as "RED" from Color. Any failure prints the stack trace
     * and returns 0, the same value as a fully transparent color.
     */
    public static int getColorByNameFromColorClass(String colorName){
        try {
            Field field = Color.class.getField(colorName);
            return field.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}

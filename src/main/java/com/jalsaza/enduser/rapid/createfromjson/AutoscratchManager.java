/*
 * Builds auto-scratch generators for the scratch areas described in game data. createAutoScratch
 * walks the areas and their measured positions together and picks one generator description for
 * each area. It passes that description to getAutoscratchGenerator, which finds a public static
 * factory in this class by the name stored in the data. It then invokes that factory by reflection
 * with the area's total and density scales. The three factories build broken-glass, up-down and
 * circle generators from position and shape data, and the per-area results end up in one
 * AutoScratchGeneratorWrap.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import android.graphics.Rect;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.rapid.AutoScratchGeneratorWrap;
import com.jalsaza.enduser.rapid.AutoscratchGenerator;
import com.jalsaza.enduser.rapid.RapidPresenter;
import com.jalsaza.enduser.rapid.imp.AutoscratchGeneratorBrokenGlass;
import com.jalsaza.enduser.rapid.imp.AutoscratchGeneratorCircle;
import com.jalsaza.enduser.rapid.imp.AutoscratchGeneratorUpDown;
import com.jalsaza.enduser.rapid.imp.Circle;
import com.jalsaza.enduser.utils.Utils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * All members are static and the class keeps no state between calls, so the methods can be called
 * in any order.
 */
public class AutoscratchManager {

    private static final String TAG = "AutoscratchManager";

    /*
     * Uses the autoscratch generator specified in the scratch area to create a generator to return
     * The generator is picked at random if there is multiple options given
     */
    public static AutoscratchGenerator createAutoScratch(RapidPresenter rapid,
                                                         List<ScratchPositionAndDimension> scratchPositions,
                                                         InstantGameGeneratorData.ScratchArea[] scratchAreas) {

        // There is one slot for each scratch area. scratchPositions must hold at least as many
        // entries in the same order, or get(i) throws IndexOutOfBoundsException.
        AutoscratchGenerator[] list = new AutoscratchGenerator[scratchAreas.length];
        for (int i = 0; i < scratchAreas.length; i++) {
            // The choice is made separately for each area, so two areas can end up with different
            // generator kinds.
            InstantGameGeneratorData.ScratchArea.AutoScratchGenerator autoScratchGeneratorData = Utils.gerRandomElementFromArray(scratchAreas[i].autoScratchGenerators);
            final ScratchPositionAndDimension scratchPositionAndDimension = scratchPositions.get(i);

            // The fallback passed here is null. If an area's factory name can't be resolved, or
            // its factory throws, that area's slot in the array handed to the wrap is left null.
            AutoscratchGenerator autoscratchGenerator = getAutoscratchGenerator(rapid,
                                                                                scratchPositionAndDimension,
                                                                                null,
                                                                                autoScratchGeneratorData);
            list[i] = autoscratchGenerator;
        }
        return new AutoScratchGeneratorWrap(list);
    }

    /* Invokes by reflection the factory method named in the generator data;
     * returns the given fallback generator if that fails
     */
    public static AutoscratchGenerator getAutoscratchGenerator(RapidPresenter rapid,
                                                               ScratchPositionAndDimension scratchPositionAndDimension,
                                                               AutoscratchGenerator autoscratchGeneratorBrokenGlass,
                                                               InstantGameGeneratorData.ScratchArea.AutoScratchGenerator autoScratchGeneratorData) {
        // Both scales are read before the reflective call and passed as its last two arguments.
        // The primitive floats autobox to Float to match the factory signatures.
        final float finalScale =
            scratchPositionAndDimension.scale.totalScale;
        final float densityMultiplier = scratchPositionAndDimension.scale.densityScale;
        try {
            // getMethod finds only public methods, and the parameter types must match exactly. The
            // name in autoScratchGeneratorFunction has to be one of the three public static
            // factories below: getAutoscratchBrokenGlass, getAutoscratchGeneratorUpDown or
            // getCircleAutoscratchGeneratorUpDown. Each takes boxed Float parameters, so a factory
            // declared with primitive float would not be found.
            Method method = AutoscratchManager.class
                .getMethod(autoScratchGeneratorData.autoScratchGeneratorFunction,
                           RapidPresenter.class,
                           ScratchPositionAndDimension.class,
                           InstantGameGeneratorData.ScratchArea.AutoScratchGenerator.class,
                           Float.class,
                           Float.class);
            // For a static method, invoke ignores its first argument, so the class object only
            // fills that slot. The factory's result replaces the fallback parameter only when the
            // call succeeds.
            autoscratchGeneratorBrokenGlass =
                (AutoscratchGenerator) method.invoke(AutoscratchManager.class,
                                                     rapid,
                                                     scratchPositionAndDimension,
                                                     autoScratchGeneratorData,
                                                     finalScale,
                                                     densityMultiplier);
        }
        catch (Throwable ex) {
            // Any Throwable lands here, whether from a missing method, a wrapped exception thrown
            // inside the factory or a failed cast. The caller's fallback is then returned
            // unchanged.
            Logger.e(TAG, "AutoscratchManager method is not found", true);
        }
        return autoscratchGeneratorBrokenGlass;
    }

    /**
     * Builds a broken-glass generator. Its bounds span the whole area, from (0,0) to the area's
     * width and height, and it also receives the area's x and y and the particleSize from the
     * data.
     */
    public static AutoscratchGenerator getAutoscratchBrokenGlass(RapidPresenter rapid,
                                                                 ScratchPositionAndDimension scratchPositionAndDimension,
                                                                 InstantGameGeneratorData.ScratchArea.AutoScratchGenerator autoScratchGeneratorData,
                                                                 Float finalScale,
                                                                 Float densityMultiplier) {
        return new AutoscratchGeneratorBrokenGlass(rapid,
                                                   finalScale,
                                                   densityMultiplier,
                                                   scratchPositionAndDimension.x,
                                                   scratchPositionAndDimension.y,
                                                   new Rect(
                                                       0, 0,
                                                       scratchPositionAndDimension.width,
                                                       scratchPositionAndDimension.height),
                                                   autoScratchGeneratorData.particleSize);
    }

    public static AutoscratchGenerator getAutoscratchGeneratorUpDown(RapidPresenter rapid,
                                                                     ScratchPositionAndDimension scratchPositionAndDimension,
                                                                     InstantGameGeneratorData.ScratchArea.AutoScratchGenerator autoScratchGeneratorData,
                                                                     Float finalScale,
                                                                     Float densityMultiplier) {

        // Unlike broken glass, the up-down bounds come from the data's rectangle rather than the
        // area size. A missing rectangle throws here, and when reached through
        // getAutoscratchGenerator that exception is caught and only logged.
        InstantGameGeneratorData.ScratchArea.AutoScratchGenerator.Rectangle rect = autoScratchGeneratorData.rectangle;
        return new AutoscratchGeneratorUpDown(rapid,
                                              finalScale,
                                              densityMultiplier,
                                              scratchPositionAndDimension.x,
                                              scratchPositionAndDimension.y,
                                              new Rect(rect.left, rect.top, rect.right, rect.bottom),
                                              autoScratchGeneratorData.speed);
    }

    public static AutoscratchGenerator getCircleAutoscratchGeneratorUpDown(RapidPresenter rapid,
                                                                           ScratchPositionAndDimension scratchPositionAndDimension,
                                                                           InstantGameGeneratorData.ScratchArea.AutoScratchGenerator autoScratchGeneratorData,
                                                                           Float finalScale,
                                                                           Float densityMultiplier) {
        // The circle generator takes its center and radius from the data's circle, plus the area's
        // x and y and the data's speed. A missing circle throws just as the rectangle case does.
        InstantGameGeneratorData.ScratchArea.AutoScratchGenerator.Circle circle = autoScratchGeneratorData.circle;
        return new AutoscratchGeneratorCircle(rapid,
                                              finalScale,
                                              densityMultiplier,
                                              scratchPositionAndDimension.x,
                                              scratchPositionAndDimension.y,
                                              new Circle(circle.x, circle.y, circle.radius),
                                              autoScratchGeneratorData.speed);
    }
}

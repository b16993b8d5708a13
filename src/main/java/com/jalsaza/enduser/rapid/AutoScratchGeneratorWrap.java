/*
 * Composite AutoscratchGenerator that passes start and stop on to every wrapped generator.
 * Generators run in the order they were added, whether they came through the constructor or
 * through addAutoScratchGenerator later.
 */
package com.jalsaza.enduser.rapid;

import java.util.ArrayList;

public class AutoScratchGeneratorWrap implements AutoscratchGenerator {

    /**
     * Kept in insertion order. Duplicates are not filtered, so a generator added twice is started
     * and stopped twice.
     */
    private ArrayList<AutoscratchGenerator> autoScratchGenerators = new ArrayList<>();

    public AutoScratchGeneratorWrap(AutoscratchGenerator ...autoscratchGenerators) {
        for (int i = 0, len = autoscratchGenerators.length; i < len; i++) {
            this.autoScratchGenerators.add(autoscratchGenerators[i]);
        }
    }

    @Override
    public void start() {
        for (AutoscratchGenerator gen: autoScratchGenerators) {
            gen.start();
        }
    }

    @Override
    public void stop() {
        for (AutoscratchGenerator gen:autoScratchGenerators) {
            gen.stop();
        }
    }

    public void addAutoScratchGenerator(AutoscratchGenerator gen) {
        autoScratchGenerators.add(gen);
    }
}

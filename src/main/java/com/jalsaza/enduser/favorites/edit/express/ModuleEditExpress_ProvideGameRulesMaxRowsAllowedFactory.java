/*
 * Lets Dagger obtain the row-limit rules from a ModuleEditExpress. Both get() and the static
 * provideGameRulesMaxRowsAllowed call the module method and check that it did not return null.
 */
package com.jalsaza.enduser.favorites.edit.express;

import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditExpress_ProvideGameRulesMaxRowsAllowedFactory
        implements Factory<GameRulesMaxRowsAllowed> {
    private final ModuleEditExpress module;

    public ModuleEditExpress_ProvideGameRulesMaxRowsAllowedFactory(ModuleEditExpress module) {
        this.module = module;
    }

    @Override
    public GameRulesMaxRowsAllowed get() {
        return provideGameRulesMaxRowsAllowed(module);
    }

    public static ModuleEditExpress_ProvideGameRulesMaxRowsAllowedFactory create(ModuleEditExpress module) {
        return new ModuleEditExpress_ProvideGameRulesMaxRowsAllowedFactory(module);
    }

    /**
     * Per ModuleEditExpress, the module builds a new GameRulesMaxRowsAllowedImp on every call.
     * checkNotNull throws NullPointerException with this message if null comes back instead.
     */
    public static GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed(ModuleEditExpress module) {
        GameRulesMaxRowsAllowed result = module.provideGameRulesMaxRowsAllowed();
        return Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that yields the module's edit-row listener. get() delegates to the static
 * provideEditRowListener, which calls the module. The provide method is not marked nullable, so a
 * null result becomes a NullPointerException carrying the given message.
 */
package com.jalsaza.enduser.favorites.picker;

import com.jalsaza.enduser.favorites.edit.EditRowListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModulePicker_ProvideEditRowListenerFactory implements Factory<EditRowListener> {
  private final ModulePicker module;

  public ModulePicker_ProvideEditRowListenerFactory(ModulePicker module) {
    this.module = module;
  }

  @Override
  public EditRowListener get() {
    return provideEditRowListener(module);
  }

  public static ModulePicker_ProvideEditRowListenerFactory create(ModulePicker module) {
    return new ModulePicker_ProvideEditRowListenerFactory(module);
  }

  public static EditRowListener provideEditRowListener(ModulePicker instance) {
    return Preconditions.checkNotNull(instance.provideEditRowListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

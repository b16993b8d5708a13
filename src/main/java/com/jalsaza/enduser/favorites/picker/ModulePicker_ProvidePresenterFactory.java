/*
 * Dagger factory for the picker presenter, holding the module plus providers for the presenter's
 * two dependencies. It keeps providers rather than values, so each get() resolves the rules and
 * the edit-row listener at that moment. Only then does it ask the module for a presenter.
 */
package com.jalsaza.enduser.favorites.picker;

import com.jalsaza.enduser.favorites.edit.EditRowListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModulePicker_ProvidePresenterFactory implements Factory<PickerPresenter> {
  private final ModulePicker module;

  private final javax.inject.Provider<RowPickerRules> rulesProvider;

  private final javax.inject.Provider<EditRowListener> editRowListenerProvider;

  public ModulePicker_ProvidePresenterFactory(
      ModulePicker module,
      javax.inject.Provider<RowPickerRules> rulesProvider,
      javax.inject.Provider<EditRowListener> editRowListenerProvider) {
    this.module = module;
    this.rulesProvider = rulesProvider;
    this.editRowListenerProvider = editRowListenerProvider;
  }

  @Override
  public PickerPresenter get() {
    // The rules are fetched before the listener, matching providePresenter's parameter order. A
    // null presenter from the module becomes a NullPointerException in the static helper.
    return providePresenter(module, rulesProvider.get(), editRowListenerProvider.get());
  }

  public static ModulePicker_ProvidePresenterFactory create(
      ModulePicker module,
      javax.inject.Provider<RowPickerRules> rulesProvider,
      javax.inject.Provider<EditRowListener> editRowListenerProvider) {
    return new ModulePicker_ProvidePresenterFactory(module, rulesProvider, editRowListenerProvider);
  }

  public static PickerPresenter providePresenter(
      ModulePicker instance,
      RowPickerRules rules,
      EditRowListener editRowListener) {
    return Preconditions.checkNotNull(instance.providePresenter(rules, editRowListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}

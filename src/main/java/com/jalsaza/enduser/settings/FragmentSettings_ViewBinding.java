/*
 * Connects the fragment's eight settings rows to views in the inflated layout and later
 * disconnects them. The constructor looks up each row by id as a SettingsListElement, and unbind
 * sets every field to null.
 */
package com.jalsaza.enduser.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.settings.SettingsListElement;

public class FragmentSettings_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; after unbind, null marks the bindings as cleared.
	 */
	private FragmentSettings target;

	public FragmentSettings_ViewBinding(FragmentSettings target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or the view is not a
		// SettingsListElement, and the quoted field description appears in the error message.
		target.settings_item_winning_numbers = Utils.findRequiredViewAsType(source, R.id.settings_item_winning_numbers, "field 'settings_item_winning_numbers'", SettingsListElement.class);
		target.settings_item_lotto_6_49 = Utils.findRequiredViewAsType(source, R.id.settings_item_lotto_6_49, "field 'settings_item_lotto_6_49'", SettingsListElement.class);
		target.settings_item_lotto_super_10 = Utils.findRequiredViewAsType(source, R.id.settings_item_lotto_super_10, "field 'settings_item_lotto_super_10'", SettingsListElement.class);
		target.settings_item_lotto_express = Utils.findRequiredViewAsType(source, R.id.settings_item_lotto_express, "field 'settings_item_lotto_express'", SettingsListElement.class);
		target.settings_item_lotto_trio = Utils.findRequiredViewAsType(source, R.id.settings_item_lotto_trio, "field 'settings_item_lotto_trio'", SettingsListElement.class);
		target.settings_item_lotto_grossa = Utils.findRequiredViewAsType(source, R.id.settings_item_lotto_grossa, "field 'settings_item_lotto_grossa'", SettingsListElement.class);
		target.settings_item_other_information = Utils.findRequiredViewAsType(source, R.id.settings_item_other_information, "field 'settings_item_other_information'", SettingsListElement.class);
		target.settings_item_news = Utils.findRequiredViewAsType(source, R.id.settings_item_news, "field 'settings_item_news'", SettingsListElement.class);
	}

	@Override
	public void unbind() {
		// A local copy keeps the fragment reachable, so its fields can still be cleared after the
		// target field is set to null.
		FragmentSettings target = this.target;
		// A second unbind call throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Any use of these rows after this point sees null.
		target.settings_item_winning_numbers = null;
		target.settings_item_lotto_6_49 = null;
		target.settings_item_lotto_super_10 = null;
		target.settings_item_lotto_express = null;
		target.settings_item_lotto_trio = null;
		target.settings_item_lotto_grossa = null;
		target.settings_item_other_information = null;
		target.settings_item_news = null;
	}
}

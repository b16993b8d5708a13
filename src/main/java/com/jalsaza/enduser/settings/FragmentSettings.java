/*
 * Settings screen that shows eight toggle rows, one per settings item, and serves as the view for
 * the settings presenter. On creation it binds the rows, has the presenter injected, attaches each
 * row's click listener and then asks the presenter for the stored values. The setters update the
 * rows and the getters read them back. Every click asks the presenter to save, and a click on the
 * winning-numbers row first asks the presenter to toggle that row. The host activity must
 * implement FragmentController, which is used to set the title when the fragment comes back from
 * the back stack.
 */
package com.jalsaza.enduser.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.widgets.settings.SettingsListElement;

import javax.inject.Inject;

public class FragmentSettings extends Fragment implements SettingsView,
		FragmentBackStackResurrectionDelegate,
		SettingsListElement.OnSettingsElementClickedListener,
		TopLevelFragment {

	public static final String TAG = "FragmentSettings";

	/**
	 * The row fields are filled by the view binding inside onCreateView and are null before that
	 * point.
	 */
	@BindView(R.id.settings_item_winning_numbers)
	SettingsListElement settings_item_winning_numbers;

	@BindView(R.id.settings_item_lotto_6_49)
	SettingsListElement settings_item_lotto_6_49;

	@BindView(R.id.settings_item_lotto_super_10)
	SettingsListElement settings_item_lotto_super_10;

	@BindView(R.id.settings_item_lotto_express)
	SettingsListElement settings_item_lotto_express;

	@BindView(R.id.settings_item_lotto_trio)
	SettingsListElement settings_item_lotto_trio;

	@BindView(R.id.settings_item_lotto_grossa)
	SettingsListElement settings_item_lotto_grossa;

	@BindView(R.id.settings_item_other_information)
	SettingsListElement settings_item_other_information;

	@BindView(R.id.settings_item_news)
	SettingsListElement settings_item_news;

	/**
	 * Set by the injector during onCreateView, so it is still null in onAttach.
	 */
	@Inject
	SettingsPresenter presenter;

	private FragmentController fragmentController;

	/**
	 * Empty public constructor, which the framework needs in order to recreate the fragment.
	 */
	public FragmentSettings() {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Throws ClassCastException if the host does not implement FragmentController.
		fragmentController = (FragmentController) context;
	}

	@Override
	public boolean isTopLevelFragment() {
		return true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Passing false for attachToRoot leaves the framework to add the returned view to the
		// container.
		View v = inflater.inflate(R.layout.fragment_settings_layout, container, false);

		// Must run before the presenter is used, because the getters and setters touch the bound
		// rows.
		ButterKnife.bind(this, v);

		// Must run before getSettingsValues, which needs the injected presenter.
		InjectorHelper.inject(this);

		initItemsListeners();

		// Runs only after the rows are bound and their listeners are attached.
		presenter.getSettingsValues();

		return v;
	}

	/**
	 * Every row sends its clicks to onElementClicked on this fragment.
	 */
	private void initItemsListeners() {
		settings_item_winning_numbers.setListener(this);
		settings_item_lotto_6_49.setListener(this);
		settings_item_lotto_super_10.setListener(this);
		settings_item_lotto_express.setListener(this);
		settings_item_lotto_trio.setListener(this);
		settings_item_lotto_grossa.setListener(this);
		settings_item_other_information.setListener(this);
		settings_item_news.setListener(this);
	}

	@Override
	public void setWinningNumber(boolean isChecked) {
		// Each setter applies one flag to its row's checked state, and the matching getter below
		// reads it back.
		settings_item_winning_numbers.setChecked(isChecked);
	}

	@Override
	public void setLotto649(boolean isChecked) {
		settings_item_lotto_6_49.setChecked(isChecked);
	}

	@Override
	public void setSuper10(boolean isChecked) {
		settings_item_lotto_super_10.setChecked(isChecked);
	}

	@Override
	public void setLottoExpress(boolean isChecked) {
		settings_item_lotto_express.setChecked(isChecked);
	}

	@Override
	public void setTrio(boolean isChecked) {
		settings_item_lotto_trio.setChecked(isChecked);
	}

	@Override
	public void setGrossa(boolean isChecked) {
		settings_item_lotto_grossa.setChecked(isChecked);
	}

	@Override
	public void setOtherInformation(boolean isChecked) {
		settings_item_other_information.setChecked(isChecked);
	}

	@Override
	public void setNews(boolean isChecked) {
		settings_item_news.setChecked(isChecked);
	}

	/**
	 * Only the five game rows depend on this flag; other information and news stay visible. For
	 * example, false sets lotto 6/49, super 10, express, trio and grossa to GONE, so they take up
	 * no space.
	 */
	@Override
	public void toggleWinningNumbers(boolean isChecked) {
		settings_item_lotto_6_49.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		settings_item_lotto_super_10.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		settings_item_lotto_express.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		settings_item_lotto_trio.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		settings_item_lotto_grossa.setVisibility(isChecked ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean getWinningNumber() {
		// Each getter returns the row's current status, which may differ from the stored value
		// until a save happens.
		return settings_item_winning_numbers.getStatus();
	}

	@Override
	public boolean getLotto649() {
		return settings_item_lotto_6_49.getStatus();
	}

	@Override
	public boolean getSuper10() {
		return settings_item_lotto_super_10.getStatus();
	}

	@Override
	public boolean getLottoExpress() {
		return settings_item_lotto_express.getStatus();
	}

	@Override
	public boolean getTrio() {
		return settings_item_lotto_trio.getStatus();
	}

	@Override
	public boolean getGrossa() {
		return settings_item_lotto_grossa.getStatus();
	}

	@Override
	public boolean getOtherInformation() {
		return settings_item_other_information.getStatus();
	}

	@Override
	public boolean getNews() {
		return settings_item_news.getStatus();
	}

	@Override
	public void onElementClicked(boolean status, View view) {

		// Only the winning-numbers row gets an extra step; a click on any row ends in a save of
		// all values.
		int id = view.getId();

		if (id == R.id.settings_item_winning_numbers) {
			// Passes that row's current status, so the game rows show or hide to match it.
			presenter.toggleWinningNumbers(settings_item_winning_numbers.getStatus());
		}

		// Runs for every row, including after the winning-numbers toggle.
		presenter.saveSettingsValues();
	}

	@Override
	public void onFragmentResurrectedFromBackStack() {
		// Relies on fragmentController from onAttach; toUpperCase without arguments uses the
		// default locale.
		fragmentController.setNavigationTitle(getResources().getString(R.string.settings).toUpperCase());
	}

}

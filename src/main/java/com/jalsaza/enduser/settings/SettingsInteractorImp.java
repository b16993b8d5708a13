/*
 * Keeps the user's eight notification toggles in the app's default SharedPreferences, with one
 * boolean key per settings column label, and hands them back through listener callbacks. Reads go
 * through getDBSettings, which rebuilds a DBSettings record from the keys. Writes go through
 * storeDBSettings, which rewrites every key from a record. The two switch helpers map each column
 * enum constant to its getter or setter, so both loops cover the same columns. Every listener here
 * is called synchronously on the caller's thread, and only onSuccess is ever called.
 */
package com.jalsaza.enduser.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Logger;

import io.realm.Realm;

public class SettingsInteractorImp implements SettingsInteractor {

    private static final String TAG = "SettingsInteractorImp";
    private ErrorHandler errorHandler;
    private Realm realm;

    public SettingsInteractorImp(ErrorHandler errorHandler, Realm realm) {
        this.errorHandler = errorHandler;
        this.realm = realm;
    }

    @Override
    public void getAllSettingsValues(final SettingsValuesListener settingsValuesListener) {
        // A missing record is not reported as an error: the else branch writes a default record
        // and re-enters this method, which then takes this branch.
        if (getDBSettings() != null) {

            // Argument order is winning numbers, the five games, other information and news, the
            // same order SettingsPresenterImp.saveSettingsValues uses for this constructor.
            final SettingsInfo settingsInfo = new SettingsInfo(
                    getDBSettings().isWinningNumbers(),
                    getDBSettings().isLotto649(),
                    getDBSettings().isSuper10(),
                    getDBSettings().isLottoExpress(),
                    getDBSettings().isTrio(),
                    getDBSettings().isGrossa(),
                    getDBSettings().isOtherInformation(),
                    getDBSettings().isNews());

            settingsValuesListener.onSuccess(settingsInfo);

            Logger.d(TAG, "Settings values fetched from DB ===>> " + settingsInfo.toString());

        } else {
            createDBSettings(settingsValuesListener);
        }
    }

    @Override
    public void saveAllSettingsValues(SettingsInfo settingsInfo, final SettingsValuesListener settingsValuesListener) {
        // Builds a fresh record from all eight fields, so nothing from the stored record carries
        // over. The listener gets back the same SettingsInfo instance it passed in.
        DBSettings setting = new DBSettings();
        setting.setWinningNumbers(settingsInfo.winningNumbers);
        setting.setLotto649(settingsInfo.lotto649);
        setting.setSuper10(settingsInfo.super10);
        setting.setLottoExpress(settingsInfo.lottoExpress);
        setting.setTrio(settingsInfo.trio);
        setting.setGrossa(settingsInfo.grossa);
        setting.setOtherInformation(settingsInfo.otherInformation);
        setting.setNews(settingsInfo.news);
        storeDBSettings(setting);
        settingsValuesListener.onSuccess(settingsInfo);
    }

    @Override
    public void getSingleSettingsValue(DBSettings.SettingsColumnName columnName,
                                       final SettingsSingleValueListener settingsValuesListener) {
        // Reads every stored column into a record and then selects one of them through
        // getSingleValue.
        boolean actualValue = getSingleValue(columnName, getDBSettings());

        settingsValuesListener.onSuccess(actualValue);

        Logger.d(TAG, "Single settings value fetched from DB ===>> " + "columnName :: " + actualValue);
    }

    @Override
    public void saveSingleSettingsValue(boolean value, DBSettings.SettingsColumnName columnName,
                                        final SettingsSingleValueListener settingsValuesListener) {
        // Starts from the stored record when one exists, so only the chosen column changes. For
        // example, setting NEWS to false on a stored record rewrites all eight keys, seven with
        // their old values and news as false.
        DBSettings setting = getDBSettings() != null ? getDBSettings() : new DBSettings();
        setSingleValue(value, columnName, setting);
        storeDBSettings(setting);
        settingsValuesListener.onSuccess(value);
    }

    /**
     * The default branch throws a RuntimeException for any enum constant without a case. Because
     * getDBSettings and storeDBSettings loop over every constant, a new column without a case here
     * and in setSingleValue makes every read and write throw.
     */
    private boolean getSingleValue(DBSettings.SettingsColumnName columnName, DBSettings setting) {
        switch (columnName) {
            case WINNING_NUMBERS:
                return setting.isWinningNumbers();
            case LOTO_6_49:
                return setting.isLotto649();
            case SUPER_10:
                return setting.isSuper10();
            case LOTTO_EXPRESS:
                return setting.isLottoExpress();
            case TRIO:
                return setting.isTrio();
            case GROSSA:
                return setting.isGrossa();
            case OTHER_INFORMATION:
                return setting.isOtherInformation();
            case NEWS:
                return setting.isNews();
            default:
                throw new RuntimeException("==================>>> Have you forgot to implement game ?!! <<<==================");
        }
    }

    private void setSingleValue(boolean value, DBSettings.SettingsColumnName columnName, DBSettings setting) {
        switch (columnName) {
            case WINNING_NUMBERS:
                setting.setWinningNumbers(value);
                break;
            case LOTO_6_49:
                setting.setLotto649(value);
                break;
            case SUPER_10:
                setting.setSuper10(value);
                break;
            case LOTTO_EXPRESS:
                setting.setLottoExpress(value);
                break;
            case TRIO:
                setting.setTrio(value);
                break;
            case GROSSA:
                setting.setGrossa(value);
                break;
            case OTHER_INFORMATION:
                setting.setOtherInformation(value);
                break;
            case NEWS:
                setting.setNews(value);
                break;
            default:
                throw new RuntimeException("==================>>> Have you forgot to implement game ?!! <<<==================");
        }
    }

    /**
     * Stores a new record with every toggle on, then reports it.
     */
    private void createDBSettings(SettingsValuesListener settingsValuesListener) {
        // The record is readable right after storeDBSettings because apply() updates the in-memory
        // preferences at once. The re-entered getAllSettingsValues therefore finds the
        // WINNING_NUMBERS key and does not come back here.
        storeDBSettings(new DBSettings());
        getAllSettingsValues(settingsValuesListener);
    }

    /**
     * The record lives in the default preferences (NLSRealmMigration drops the old Realm table),
     * one boolean per column label; null until it is first stored.
     */
    private DBSettings getDBSettings() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.get());
        // Only the WINNING_NUMBERS key decides whether a record exists. Any other column missing
        // from the preferences reads as true through the getBoolean default.
        if (!preferences.contains(DBSettings.SettingsColumnName.WINNING_NUMBERS.getSettingsItemLabel())) {
            return null;
        }
        DBSettings setting = new DBSettings();
        for (DBSettings.SettingsColumnName column : DBSettings.SettingsColumnName.values()) {
            setSingleValue(preferences.getBoolean(column.getSettingsItemLabel(), true), column, setting);
        }
        return setting;
    }

    /**
     * Writes every column, not just the changed ones. apply() persists to disk in the background,
     * while later reads in this process already see the new values.
     */
    private void storeDBSettings(DBSettings setting) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.get()).edit();
        for (DBSettings.SettingsColumnName column : DBSettings.SettingsColumnName.values()) {
            editor.putBoolean(column.getSettingsItemLabel(), getSingleValue(column, setting));
        }
        editor.apply();
    }
}

/*
 * Screen contract for the settings toggles: each setter pushes one checked state and each getter
 * reads the current one back. toggleWinningNumbers switches the winning-numbers group as a whole.
 */
package com.jalsaza.enduser.settings;

public interface SettingsView {
    void setWinningNumber(boolean isChecked);

    void setLotto649(boolean isChecked);

    void setSuper10(boolean isChecked);

    void setLottoExpress(boolean isChecked);

    void setTrio(boolean isChecked);

    void setGrossa(boolean isChecked);

    void setOtherInformation(boolean isChecked);

    void setNews(boolean isChecked);

    boolean getWinningNumber();

    boolean getLotto649();

    boolean getSuper10();

    boolean getLottoExpress();

    boolean getTrio();

    boolean getGrossa();

    boolean getOtherInformation();

    boolean getNews();

    void toggleWinningNumbers(boolean isEnable);
}

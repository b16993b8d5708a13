/*
 * Moves settings between SettingsView and SettingsInteractor. getSettingsValues pushes stored
 * values onto the view, and saveSettingsValues reads the view back and stores it.
 * toggleWinningNumbers changes only the view until the next save. Both interactor callbacks leave
 * onError empty.
 */
package com.jalsaza.enduser.settings;

public class SettingsPresenterImp implements SettingsPresenter {

    private SettingsView view;
    private final SettingsInteractor interactor;

    public SettingsPresenterImp(SettingsView view, SettingsInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }


    @Override
    public void getSettingsValues() {
        interactor.getAllSettingsValues(new SettingsInteractor.SettingsValuesListener() {
            @Override
            public void onSuccess(SettingsInfo settingsInfo) {
                view.setWinningNumber(settingsInfo.winningNumbers);

                // With winning numbers off, the five game toggles keep whatever the view shows and
                // the view's group is switched off instead. Other information and news are set in
                // both cases.
                if (settingsInfo.winningNumbers) {
                    view.setLotto649(settingsInfo.lotto649);
                    view.setSuper10(settingsInfo.super10);
                    view.setLottoExpress(settingsInfo.lottoExpress);
                    view.setTrio(settingsInfo.trio);
                    view.setGrossa(settingsInfo.grossa);
                } else view.toggleWinningNumbers(settingsInfo.winningNumbers);

                view.setOtherInformation(settingsInfo.otherInformation);
                view.setNews(settingsInfo.news);
            }

            @Override
            public void onError(int realmError) {

            }
        });
    }

    @Override
    public void saveSettingsValues() {
        // Reads the eight view getters in the order the interactor also uses for this constructor.
        // The save callback does nothing, so the view is not refreshed afterwards.
        SettingsInfo settingsInfo = new SettingsInfo(
                view.getWinningNumber(),
                view.getLotto649(),
                view.getSuper10(),
                view.getLottoExpress(),
                view.getTrio(),
                view.getGrossa(),

                view.getOtherInformation(),
                view.getNews()
        );

        interactor.saveAllSettingsValues(settingsInfo, new SettingsInteractor.SettingsValuesListener() {
            @Override
            public void onError(int realmError) {

            }

            @Override
            public void onSuccess(SettingsInfo settingsInfo) {

            }
        });
    }

    @Override
    public void toggleWinningNumbers(boolean isEnable) {
        view.toggleWinningNumbers(isEnable);

        // Turning the group off clears the five game toggles in the view only. Turning it on
        // leaves them unchanged.
        if (!isEnable) {
            view.setLotto649(false);
            view.setSuper10(false);
            view.setLottoExpress(false);
            view.setTrio(false);
            view.setGrossa(false);
        }
    }
}

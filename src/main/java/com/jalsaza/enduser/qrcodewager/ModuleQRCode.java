/*
 * Provides the QR code screen's presenter and interactor, both scoped per subactivity. It keeps
 * the view and the Bundle of game data given at construction, so each module instance serves one
 * screen. The presenter receives the interactor built from ErrorHandler, Realm and NSchedulers.
 */
package com.jalsaza.enduser.qrcodewager;

import android.os.Bundle;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.PerSubactivity;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

@Module
public class ModuleQRCode {
    private final QRCodeView view;
    /**
     * Handed to the presenter, which reads either a ticket id or quick-pick info from it.
     */
    private final Bundle gameInfo;

    public ModuleQRCode(Bundle gameInfo, QRCodeView view) {
        this.view = view;
        this.gameInfo = gameInfo;
    }

    @PerSubactivity
    @Provides
    public QRCodePresenter providePresenter(QRCodeInteractor interactor) {
        return new QRCodePresenterImp(view, gameInfo, interactor);
    }

    @PerSubactivity
    @Provides
    public QRCodeInteractor provideInteractor(ErrorHandler errorHandler, Realm realm, NSchedulers schedulers) {
        return new QRCodeInteractorImp(errorHandler, realm, schedulers);
    }

}

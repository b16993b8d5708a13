/*
 * Screen that asks the user to install an update. The host activity, used as FragmentController,
 * sets the title and closes the fragment. ButterKnife binds the views and clicks, and Dagger then
 * injects the presenter. Pressing install hands the request to the presenter and closes the
 * screen. The settings image or text opens the system page for allowing unknown-source installs,
 * chosen by API level.
 */
package com.jalsaza.enduser.appmain.updater.installation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;

import javax.inject.Inject;

public class UpdateInstallationFragment extends Fragment implements UpdateInstallationView, FragmentBackStackResurrectionDelegate  {

    private FragmentController controller;
    private LayoutInflater inflater;
    View view;

    @Inject
    UpdateInstallationPresenter presenter;

    @BindView(R.id.installation_settings_image) ImageView installation_settings_image;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement FragmentController.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_update_installation, container, false);
        ButterKnife.bind(this, view);
        // Injection runs after binding, so presenter is null until onCreateView has run;
        // startInstall depends on it.
        InjectorHelper.inject(this);

        controller.setNavigationTitle(getString(R.string.installation_title).toUpperCase());

        //Update settings image when API >= Oreo
        if(Build.VERSION.SDK_INT >= 26){
            // The layout's default image is replaced only on API 26 and above.
            installation_settings_image.setImageResource(R.drawable.oreo_security_settings);
        }

        return view;
    }

    @OnClick(R.id.install_button)
    public void startInstall(){
        presenter.startInstallation();
        controller.closeFragment(this);
    }

    @OnClick({R.id.installation_settings_image, R.id.installation_settings_text})
    public void openSettings(){
        Intent settings = new Intent();
        //Android oreo and up
        if(Build.VERSION.SDK_INT >= 26) {
            // From API 26 unknown-source installs are granted per app, so the intent targets this
            // package through a package URI.
            settings.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            settings.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        }else { //Android earlier than oreo
            // Older versions only offer the global security settings screen.
            settings.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }

        this.startActivity(settings);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Resets the title when this fragment is shown again from the back stack.
        controller.setNavigationTitle(getString(R.string.installation_title));
    }
}

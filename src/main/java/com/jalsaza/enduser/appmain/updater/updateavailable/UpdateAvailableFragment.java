/*
 * Screen that announces a new version, shows HTML download notes from the Updater and sends the
 * user to Google Play. On attach it takes the host as FragmentController, sets the title and
 * measures free space in the update directory. onCreateView binds views and injects the presenter.
 * onResume asks the presenter to reload the notes, which return through showHTMLPage. As
 * UpdateAvailableView it also reports free space and shows an insufficient-storage dialog.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.appmain.updater.UpdaterUtils;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.widgets.CustomFontTextView;

import java.io.File;

import javax.inject.Inject;

public class UpdateAvailableFragment extends Fragment implements UpdateAvailableView {

    private FragmentController controller;
    private LayoutInflater inflater;
    View view;
    /**
     * Free bytes in the update directory, measured once in onAttach; it stays 0 when storage is
     * not mounted or no directory exists.
     */
    private long spaceAvailable;

    @Inject
    UpdateAvailablePresenter presenter;

    @BindView(R.id.download_info_text) CustomFontTextView infoText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        controller.setNavigationTitle(getString(R.string.new_version_title).toUpperCase());

        //Refresh available space
        String extStorageState = Environment.getExternalStorageState();
        File directory = UpdaterUtils.getDirectory(context);

        // StatFs is only built when external storage is mounted and a directory was found;
        // otherwise spaceAvailable keeps its current value, 0 on first attach.
        if (Environment.MEDIA_MOUNTED.equals(extStorageState) && directory != null) {
            StatFs fs = new StatFs(directory.getPath());
            // Block size times free blocks, e.g. 4096-byte blocks with 250,000 free gives
            // 1,024,000,000 bytes.
            spaceAvailable = fs.getBlockSizeLong() * fs.getAvailableBlocksLong();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_update_available, container, false);
        ButterKnife.bind(this, view);
        // Injection follows binding, so presenter is null before onCreateView; onResume and the
        // download click run later.
        InjectorHelper.inject(this);

        infoText.setClickable(true);
        // LinkMovementMethod lets links inside the HTML notes be tapped.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the notes on every resume, so they reflect the Updater's current HTML.
        presenter.updateHTMLPage();
    }

    @OnClick(R.id.download_button)
    public void startDownload(){
        presenter.getNewVersionFromGooglePlay();
        controller.closeFragment(this);

    }

    @Override
    public long getSpaceAvailable() {
        return spaceAvailable;
    }

    @Override
    public void showStorageSpaceInssuficientDialog(String downloadSizeText) {

        // The positive action opens the internal storage settings; the negative action is null.
        DialogActionListener dialogActionPositive = () -> {
            Intent internalStorageSettingsIntent =
                    new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
            getActivity().startActivity(internalStorageSettingsIntent);
        };
        controller.getDialogManager().insufficientStorage(downloadSizeText, dialogActionPositive, null);
    }

    @Override
    public void showHTMLPage(String downloadInfoText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            infoText.setText(Html.fromHtml(downloadInfoText, null, null));
        } else {
            infoText.setText(Html.fromHtml(downloadInfoText, null, null));
        }
    }

    @Override
    public void goToGooglePlay() {
        final String appPackageName = getActivity().getPackageName();
        try {
            // The market scheme opens the store app; if no activity handles it, the catch opens
            // the same listing on the web instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


}

/*
 * Shows the AR camera description as HTML inside a WebView. onCreateView inflates the layout,
 * binds the WebView, injects the presenter and asks it to render; with the presenter from
 * ModuleArCamera, setView returns the filled text through loadData. onDestroyView clears the
 * binding and then notifies the presenter. The nested ImageGetter turns image names into
 * drawables.
 */
package com.jalsaza.enduser.arcamera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.utils.Utils;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class FragmentArCamera extends Fragment implements ArCameraView, FragmentBackStackResurrectionDelegate, TopLevelFragment {

    public static final String TAG = "FragmentArCamera";

    @Inject
    ArCameraPresenter presenter;
    @BindView(R.id.web_view)
    WebView web_view;

    private LinearLayout view;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        view = (LinearLayout) inflater.inflate(R.layout.ar_camera_fragment_layout, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Binding comes before injection and rendering because setView leads to loadData, which
        // needs web_view set, and presenter stays null until injection.
        InjectorHelper.inject(this);

        presenter.setView();

        return view;
    }

    // Show on view
    @Override
    public void loadData(String data) {

        // The fragment is wrapped into a full HTML document and passed base64-encoded, so its '#'
        // and '%' stay text; UTF-8 is stated in the MIME type.
        String html = Utils.wrapInHTML(data);
        // NO_PADDING drops the trailing '=' characters of the encoding.
        web_view.loadData(Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8", "base64");

    }


    /**
     * Restores the navigation title when the fragment returns from the back stack; the host
     * activity must implement FragmentController or the cast throws.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {

        ((FragmentController) getActivity()).setNavigationTitle(getResources().getString(R.string.ar_camera_title).toUpperCase());
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // unbind clears web_view, and a second call throws IllegalStateException, so it must run
        // once per created view.
        unbinder.unbind();

        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoader(boolean loading) {


    }

    @Override
    public void showError(int stringIdRes) {

    }

    @Override
    public boolean isTopLevelFragment() {
        return true;
    }

    /**
     * Resolves an image source as a drawable resource name, looking first in the app's package and
     * then in the platform's "android" package.
     */
    private class ImageGetter implements Html.ImageGetter {

        private Context context;

        public ImageGetter(Context context) {
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String source) {

            int resourceId = getResources().getIdentifier(source, "drawable", context.getPackageName());

            // getIdentifier returns 0 when no resource has that name, which triggers the platform
            // lookup.
            if (resourceId == 0) {
                resourceId = getResources().getIdentifier(source, "drawable", "android");
            }

            if (resourceId == 0) {
                return null;
            } else {
                Drawable d = getResources().getDrawable(resourceId);
                // Bounds take the intrinsic size, so a 40x20 image gets bounds (0, 0, 40, 20) and
                // has a real size when laid out.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        }
    }

}

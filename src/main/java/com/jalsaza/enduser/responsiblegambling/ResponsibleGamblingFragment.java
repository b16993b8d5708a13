/*
 * Screen that shows the responsible-gambling text in a WebView. On view creation it binds the
 * WebView, gets its presenter injected, then asks the presenter to push the HTML text back through
 * loadData(). On view destruction it unbinds and notifies the presenter.
 */
package com.jalsaza.enduser.responsiblegambling;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import javax.inject.Inject;

public class ResponsibleGamblingFragment extends Fragment implements ResponsibleGamblingView, FragmentBackStackResurrectionDelegate, TopLevelFragment {

    @BindView(R.id.web_view)
    WebView web_view;
    @Inject
    public ResponsibleGamblingPresenter gamblingPresenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding and injection must both come before setView(). setView() ends in loadData()
        // writing to web_view, and gamblingPresenter is null until injected.
        View view = inflater.inflate(R.layout.fragment_responsible_gambling, container, false);
        unbinder = ButterKnife.bind(this, view);
        InjectorHelper.inject(this);
        gamblingPresenter.setView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets web_view back to null, so loadData() must not run after this.
        unbinder.unbind();
        gamblingPresenter.onDestroy();
    }

    @Override
    public void loadData(String responsibleGamblingText) {
        // The text is wrapped as an HTML page and loaded with no base URL or history URL.
        web_view.loadDataWithBaseURL(null, Utils.wrapInHTML(responsibleGamblingText), "text/html", "UTF-8", null);
    }

    /**
     * Restores the navigation title when the fragment returns from the back stack; the activity
     * must implement FragmentController or the cast throws.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity()).setNavigationTitle(getResources().getString(R.string.responsible_gaming).toUpperCase());
    }

    @Override
    public boolean isTopLevelFragment() {
        return true;
    }
}

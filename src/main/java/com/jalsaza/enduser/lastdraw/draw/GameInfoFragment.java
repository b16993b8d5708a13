/*
 * Shows draw information as HTML in a WebView. onCreateView binds the WebView through ButterKnife
 * and then registers this fragment with the presenter given to the constructor, so the presenter
 * can push text through setInfo. The binding is released in onDestroy.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Utils;

public class GameInfoFragment extends Fragment implements LastDrawInfoView {

    @BindView(R.id.web_view) WebView web_view;
    private final LastDrawPresenter presenter;

    private Unbinder unbinder;

    public GameInfoFragment(LastDrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration comes after binding so that a setInfo call from the presenter finds
        // web_view set.
        presenter.setLastDrawInfoView(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears web_view, so it is done in onDestroy, after the fragment is finished.
        unbinder.unbind();
    }

    @Override
    public void setInfo(String info) {
        // The text is wrapped by Utils.wrapInHTML and loaded with a null base URL and UTF-8
        // encoding.
        web_view.loadDataWithBaseURL(null, Utils.wrapInHTML(info), "text/html", "UTF-8", null);
    }

}

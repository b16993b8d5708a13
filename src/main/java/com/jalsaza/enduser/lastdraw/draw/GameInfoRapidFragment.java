/*
 * Shows rapid-game draw information as HTML in a WebView, using its own layout. It registers with
 * the presenter after ButterKnife binding, so the presenter can push text through setInfo; the
 * binding is released in onDestroy.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Utils;

public class GameInfoRapidFragment extends Fragment implements LastDrawInfoView {

    @BindView(R.id.web_view) WebView web_view;
    private final LastDrawPresenter presenter;

    private Unbinder unbinder;

    public GameInfoRapidFragment(LastDrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_info_rapid, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration follows binding so setInfo never runs before web_view is set.
        presenter.setLastDrawInfoView(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void setInfo(String info) {
        // Unlike GameInfoFragment, no base URL is given. The content is passed base64-encoded,
        // and its charset is declared in the MIME type.
        String html = Utils.wrapInHTML(info);
        // Encoding the UTF-8 bytes keeps non-ASCII characters intact through loadData, and
        // NO_PADDING leaves out the trailing '=' characters.
        web_view.loadData(Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8", "base64");
    }

}

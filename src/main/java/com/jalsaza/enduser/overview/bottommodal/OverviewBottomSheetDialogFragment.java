/*
 * Bottom sheet giving four ways to play a game: favorite ticket, new numbers and two quick-pick
 * choices. The game travels through the arguments bundle from newInstance to onCreateView, which
 * hides every button except new numbers for GROSSA and GROSSA_FRIDAY. Clicks go to the listener
 * set with setQuickPickDialogListener, which is not part of the arguments and so has to be set on
 * the instance separately.
 */
package com.jalsaza.enduser.overview.bottommodal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;

public class OverviewBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.button_play_favorite)
    Button button_play_favorite;
    @BindView(R.id.button_play_new_numbers)
    Button button_play_new_numbers;
    @BindView(R.id.button_quick_pick_2)
    Button button_quick_pick_2;
    @BindView(R.id.button_quick_pick_5)
    Button button_quick_pick_5;
    /**
     * Arguments key linking newInstance to onCreateView; both use it for the same Games value.
     */
    public static final String BOTTOM_SHEET_GAME_TYPE = "bottom_sheet_game_type";
    /**
     * Held only in memory, so a fragment recreated by the system starts with no listener and its
     * buttons then only dismiss the sheet.
     */
    private OverviewQuickPickDialogListener quickPickDialogListener;

    public void setQuickPickDialogListener(OverviewQuickPickDialogListener quickPickDialogListener) {
        this.quickPickDialogListener = quickPickDialogListener;
    }

    /**
     * Use this rather than the bare constructor, since onCreateView reads the game from the
     * arguments.
     */
    public static OverviewBottomSheetDialogFragment newInstance(Games type) {
        OverviewBottomSheetDialogFragment overviewBottomSheetDialogFragment = new OverviewBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BOTTOM_SHEET_GAME_TYPE,type);
        overviewBottomSheetDialogFragment.setArguments(bundle);
        return overviewBottomSheetDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.overview_bottom_sheet_dialog,container,false);
        ButterKnife.bind(this,fragmentView);
        // getArguments() is null if the fragment was not built by newInstance, which makes this
        // line throw; a missing key gives a null game instead, and then all four buttons stay
        // visible.
        Games game = (Games) getArguments().getSerializable(BOTTOM_SHEET_GAME_TYPE);
        if(game == Games.GROSSA || game == Games.GROSSA_FRIDAY) {
            button_quick_pick_2.setVisibility(View.GONE);
            button_quick_pick_5.setVisibility(View.GONE);
            button_play_favorite.setVisibility(View.GONE);
        }
        return fragmentView;
    }

    @OnClick(R.id.button_play_favorite)
    public void button_play_favorite() {
        // Dismissing before the null check means every click closes the sheet, whether or not a
        // listener is set.
        dismiss();
        if(quickPickDialogListener == null) {
            return;
        }
        quickPickDialogListener.onPlayFavoriteTicket();
    }

    @OnClick(R.id.button_play_new_numbers)
    public void button_play_new_numbers() {
        dismiss();
        if(quickPickDialogListener == null) {
            return;
        }
        quickPickDialogListener.onPlayNewNumbers();
    }

    @OnClick(R.id.button_quick_pick_2)
    public void button_quick_pick_2() {
        dismiss();
        if(quickPickDialogListener == null) {
            return;
        }
        quickPickDialogListener.onQuickPick2();
    }

    @OnClick(R.id.button_quick_pick_5)
    public void button_quick_pick_5() {
        dismiss();
        if(quickPickDialogListener == null) {
            return;
        }
        quickPickDialogListener.onQuickPick5();
    }
}

/*
 * Bottom sheet for a rapid game that shows either try-now and play-now buttons or a single replay
 * button. The mode is fixed in onCreateView by which overload of setRapidGamesDialogListener was
 * called beforehand. Each click dismisses the sheet and then calls its listener if one is set.
 * isDialogVisible lets callers check whether the sheet has been cancelled or destroyed.
 */
package com.jalsaza.enduser.overview.bottommodal;

import android.content.DialogInterface;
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

public class OverviewBottomSheetRapidGameDialog extends BottomSheetDialogFragment {

    @BindView(R.id.button_try_now)
    Button button_try_now;

    @BindView(R.id.button_play_now)
    Button button_play_now;


    @BindView(R.id.button_replay)
    Button button_replay;



    public static final String BOTTOM_SHEET_GAME_TYPE = "bottom_sheet_game_type";
    private OverviewRapidGameTryAndBuyDialogListener rapidGameTryAndBuyDialogListener;
    private OverviewRapidGameReplayListener overviewRapidGameReplayListener;
    /**
     * True from construction until onCancel or onDestroy, and nothing in this class sets it back
     * to true.
     */
    private boolean isVisible = true;

    public void setRapidGamesDialogListener(OverviewRapidGameTryAndBuyDialogListener rapidGameTryAndBuyDialogListener) {
        this.rapidGameTryAndBuyDialogListener = rapidGameTryAndBuyDialogListener;
    }

    /**
     * Overload taking the replay listener; if it is set before onCreateView, only the replay
     * button is shown, even when a try-and-buy listener is set too.
     */
    public void setRapidGamesDialogListener(OverviewRapidGameReplayListener overviewRapidGameReplayListener) {
        this.overviewRapidGameReplayListener = overviewRapidGameReplayListener;
    }

    public static OverviewBottomSheetRapidGameDialog newInstance(Games type) {
        OverviewBottomSheetRapidGameDialog overviewBottomSheetDialogFragment = new OverviewBottomSheetRapidGameDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BOTTOM_SHEET_GAME_TYPE,type);
        overviewBottomSheetDialogFragment.setArguments(bundle);
        return overviewBottomSheetDialogFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisible = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cleared here as well as in onDestroy, so visibility reads false as soon as the user
        // cancels the sheet.
        isVisible = false;

    }

    public boolean isDialogVisible() {
        return isVisible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.rapid_game_overview_bottom_sheet_dialog,container,false);
        ButterKnife.bind(this,fragmentView);
        // Checked once, at view creation, so setting the replay listener later does not change
        // which buttons are shown.
        if(overviewRapidGameReplayListener != null) {
            button_replay.setVisibility(View.VISIBLE);
            button_try_now.setVisibility(View.GONE);
            button_play_now.setVisibility(View.GONE);
        }
        return fragmentView;
    }

    @OnClick(R.id.button_try_now)
    public void button_try_now() {
        // Dismissing before the null check means every click closes the sheet.
        dismiss();
        if(rapidGameTryAndBuyDialogListener == null) {
            return;
        }
        rapidGameTryAndBuyDialogListener.onTryNow();
    }


    @OnClick(R.id.button_play_now)
    public void button_play_now() {
        dismiss();
        if(rapidGameTryAndBuyDialogListener == null) {
            return;
        }
        rapidGameTryAndBuyDialogListener.onPlayNow();
    }

    @OnClick(R.id.button_replay)
    public void button_replay() {
        dismiss();
        if (overviewRapidGameReplayListener == null) {
            return;
        }
        overviewRapidGameReplayListener.onReplay();
    }

}

/*
 * Shows an account-access dialog in which the player picks one of four auto-exclusion periods and
 * then confirms or cancels. ButterKnife binds the views in onCreateView, setupUI fills the texts,
 * and the bindings are released in onDestroyView. Each period button stores its index 1 to 4 in
 * selectedOptionIndex, highlights itself and reports the index to the listener. The right button
 * confirms only once an index is stored, and otherwise asks the listener to show an error. Every
 * click handler calls the listener without a null check, so setDialogAutoExcludePlayerListener
 * must be called before the dialog receives clicks.
 */
package com.jalsaza.enduser.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButton;

public class DialogAutoExcludePlayer extends DialogFragment {

    private final static String TAG = "DialogAutoExcludePlayer";

    /**
     * Assigned by ButterKnife.bind in onCreateView and set back to null by unbind in
     * onDestroyView, so these fields are only usable while the view exists.
     */
    @BindView(R.id.dialog_title) CustomFontTextView dialog_title;
    @BindView(R.id.dialog_description1) CustomFontTextView dialog_description1;
    @BindView(R.id.dialog_description2) CustomFontTextView dialog_description2;
    @BindView(R.id.dialog_options_text) CustomFontTextView dialog_options_text;
    @BindView(R.id.dialog_options_description) CustomFontTextView dialog_options_description;
    @BindView(R.id.btn_option1) LotteryButton btn_option1;
    @BindView(R.id.btn_option2) LotteryButton btn_option2;
    @BindView(R.id.btn_option3) LotteryButton btn_option3;
    @BindView(R.id.btn_option4) LotteryButton btn_option4;
    @BindView(R.id.dialog_button_left) LotteryButton dialog_button_left;
    @BindView(R.id.dialog_button_right) LotteryButton dialog_button_right;

    DialogAutoExcludePlayerListener listener;
    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can release the bindings; unbinding
     * it a second time throws IllegalStateException.
     */
    private Unbinder unbinder;
    /**
     * 0 means no period has been chosen yet; 1 to 4 match btn_option1 to btn_option4, whose labels
     * are one month, three months, six months and one year.
     */
    private int selectedOptionIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Removes the title bar from the dialog window; requestFeature has to run before the
        // window's content is set, so it is done here on the fresh dialog.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container because the DialogFragment puts the returned
        // view into the dialog itself.
        final ViewGroup v = (ViewGroup) inflater.inflate(R.layout.dialog_account_access_with_options, container, false);
        // Binding must come before setupUI, which writes to the bound text views and buttons.
        unbinder = ButterKnife.bind(this, v);
        setupUI();
        return v;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        unbinder.unbind();
    }

    void setupUI() {

        dialog_title.setText(R.string.account_access_dialog_title);
        dialog_title.setTextColor(getContext().getResources().getColor(R.color.COLOUR_33));
        dialog_description1.setText(getContext().getResources().getString(R.string.account_access_dialog_text));
        dialog_options_text.setText(getContext().getResources().getString(R.string.select_period_for_auto_exclude));
        dialog_options_description.setText(getContext().getResources().getString(R.string.auto_exclude_options_description));

        btn_option1.setText(getContext().getResources().getString(R.string.one_month));
        btn_option2.setText(getContext().getResources().getString(R.string.three_months));
        btn_option3.setText(getContext().getResources().getString(R.string.six_months));
        btn_option4.setText(getContext().getResources().getString(R.string.one_year));

        dialog_button_left.setText(R.string.cancel);
        dialog_button_right.setText(R.string.account_access_dialog_disable_button);
    }

    /**
     * All four option handlers follow the same steps: store the index, give the tapped button
     * SELECTOR_2 and the other three SELECTOR_5 so that only one looks selected, then pass the
     * index to the listener. Tapping the same button again reports the same index again.
     */
    @OnClick(R.id.btn_option1)
    public void btn_option1() {
        selectedOptionIndex = 1;

        btn_option1.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_2);
        btn_option2.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option3.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option4.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);

        listener.selectOption(selectedOptionIndex);
    }

    @OnClick(R.id.btn_option2)
    public void btn_option2() {
        selectedOptionIndex = 2;

        btn_option1.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option2.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_2);
        btn_option3.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option4.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);

        listener.selectOption(selectedOptionIndex);
    }

    @OnClick(R.id.btn_option3)
    public void btn_option3() {

        selectedOptionIndex = 3;

        btn_option1.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option2.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option3.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_2);
        btn_option4.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);

        listener.selectOption(selectedOptionIndex);
    }

    @OnClick(R.id.btn_option4)
    public void btn_option4() {

        selectedOptionIndex = 4;

        btn_option1.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option2.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option3.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_5);
        btn_option4.setButtonBackground(LotteryButton.ButtonColor.SELECTOR_2);

        listener.selectOption(selectedOptionIndex);
    }

    @OnClick(R.id.dialog_button_left)
    public void dialog_button_cancel() {

        // The listener is told about the cancel before the dialog is dismissed.
        listener.cancelDialogAction();

        dismiss();
    }

    @OnClick(R.id.dialog_button_right)
    public void dialog_button_right() {
        // Confirmation needs a chosen period. With no option tapped the index is still 0, so the
        // dialog stays open and the listener gets the no-selection message. After tapping the
        // third button the index is 3, so confirmDialogAction runs and the dialog closes. The
        // index is not passed here, so the listener learns the choice only from earlier
        // selectOption calls.
        if (selectedOptionIndex > 0) {
            listener.confirmDialogAction();
            dismiss();
        } else {
            listener.showErrorMessage(getContext().getResources().getString(R.string.auto_exclude_no_selection_message));
        }
    }

    public void setDialogAutoExcludePlayerListener(DialogAutoExcludePlayerListener listener) {

        this.listener = listener;
    }
}

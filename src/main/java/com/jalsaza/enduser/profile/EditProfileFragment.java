/*
 * Edit profile screen. After onCreate injects the presenter, onCreateView binds the views, maps
 * error labels and inputs by id, clears errors and asks the presenter to load the profile; the
 * setters below fill the form. The save button hands off to the presenter, and the view methods it
 * can call back show a progress spinner, error labels, a PIN confirmation dialog and a success
 * dialog. The birth date is held as a LocalDate field and only shown as text, so the picker, not
 * the text box, decides its value.
 */
package com.jalsaza.enduser.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinCallback;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class EditProfileFragment extends Fragment implements EditProfileView, FragmentBackStackResurrectionDelegate
{
    public final static String TAG = "EditProfileFragment";

    /**
     * Null until onCreate runs InjectorHelper.inject, so nothing may call the presenter before
     * then; onCreateView is its first use.
     */
    @Inject EditProfilePresenter presenter;

    /**
     * Host activity, cast in onAttach; the dialog manager, navigation and closing this fragment
     * all go through it.
     */
    private FragmentController controller;
    private Unbinder unbinder;
    /**
     * Captured when the fragment is created and read only to give the date picker a starting day
     * when no birth date is known.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Authoritative birth date: it is set by setDateOfBirth, returned by getDateOfBirth, and null
     * until the presenter or the picker sets it.
     */
    private LocalDate dateOfBirth;

    //region Views
    @BindView(R.id.input_container) ViewGroup input_container;
    @BindView(R.id.scroll) ScrollView scroll;

    @BindView(R.id.input_username) EditText input_username;
    @BindView(R.id.input_first_name) EditText input_first_name;
    @BindView(R.id.input_last_name) EditText input_last_name;
    @BindView(R.id.input_phone_number) EditText input_phone_number;
    @BindView(R.id.input_email) EditText input_email;
    @BindView(R.id.input_date_of_birth) EditText input_date_of_birth;
    @BindView(R.id.input_address) EditText input_address;
    @BindView(R.id.input_city) EditText input_city;
    @BindView(R.id.input_postal_code) EditText input_postal_code;
    @BindView(R.id.input_nif_nie) EditText input_nif_nie;
    @BindView(R.id.input_account) EditText input_account;

    @BindView(R.id.is_receive_commercial_cb) CheckBox is_receive_commercial_cb;
    //endregion

    //region Error fields
    private HashMap<Integer, TextView> errors = new HashMap<>();
    /**
     * Error labels and their input boxes, keyed by view id. Both maps are filled in onCreateView
     * and read by setErrorFieldVisible and clearErrorFields.
     */
    private HashMap<Integer, EditText> fields = new HashMap<>();
    //endregion

    @BindView(R.id.btn_save) LotteryButtonWithProgress btn_save;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement FragmentController.
        controller = (FragmentController) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        InjectorHelper.inject(this);
    }

    @Override
    public void editSuccessful()
    {
        KeyboardUtils.hideKeyboard(getActivity());
        // Pressing the dialog's close button removes this fragment, which ends the edit flow.
        DialogActionListener dialogActionListener = () -> controller.closeFragment(EditProfileFragment.this);
        controller.getDialogManager().oneButtonOneTextDialog(R.string.success,
                                                             -1,
                                                             R.string.successfully_request,
                                                             R.string.close,
                                                             dialogActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Binding must come first, because the listener setup below uses the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);

        //region Initialize error field hashmap
        errors.put(R.id.input_first_name_error, (TextView) rootView.findViewById(R.id.input_first_name_error));
        // Only these six labels are registered, so an errorId passed to setErrorFieldVisible must
        // be one of them, or the lookup returns null.
        errors.put(R.id.input_phone_number_error, (TextView) rootView.findViewById(R.id.input_phone_number_error));
        errors.put(R.id.input_address_error, (TextView) rootView.findViewById(R.id.input_address_error));
        errors.put(R.id.input_postal_code_error, (TextView) rootView.findViewById(R.id.input_postal_code_error));
        errors.put(R.id.input_city_error, (TextView) rootView.findViewById(R.id.input_city_error));
        errors.put(R.id.input_date_of_birth_error, (TextView) rootView.findViewById(R.id.input_date_of_birth_error));
        //endregion

        //region Initialize fields hashmap
        fields.put(R.id.input_first_name, (EditText) rootView.findViewById(R.id.input_first_name));
        // These are the same six inputs as the labels. Last name, email, user name and the other
        // boxes are outside the maps, so error styling and clearErrorFields never touch them.
        fields.put(R.id.input_phone_number, (EditText) rootView.findViewById(R.id.input_phone_number));
        fields.put(R.id.input_address, (EditText) rootView.findViewById(R.id.input_address));
        fields.put(R.id.input_postal_code, (EditText) rootView.findViewById(R.id.input_postal_code));
        fields.put(R.id.input_city, (EditText) rootView.findViewById(R.id.input_city));
        fields.put(R.id.input_date_of_birth, (EditText) rootView.findViewById(R.id.input_date_of_birth));
        //endregion

        // Initialize EditText onFocusChange behaviour
        input_username.setOnFocusChangeListener(editTextOnFocusChangeListener);
        // Each listed box hides the soft keyboard when it loses focus.
        input_first_name.setOnFocusChangeListener(editTextOnFocusChangeListener);
        input_phone_number.setOnFocusChangeListener(editTextOnFocusChangeListener);
        input_email.setOnFocusChangeListener(editTextOnFocusChangeListener);
        input_address.setOnFocusChangeListener(editTextOnFocusChangeListener);
        input_postal_code.setOnFocusChangeListener(editTextOnFocusChangeListener);
        input_city.setOnFocusChangeListener(editTextOnFocusChangeListener);
        input_date_of_birth.setOnFocusChangeListener(editTextOnFocusChangeListener);
        input_nif_nie.setOnFocusChangeListener(editTextOnFocusChangeListener);
        input_account.setOnFocusChangeListener(editTextOnFocusChangeListener);

        // Starts every registered label hidden and every registered box with its normal colour and
        // background.
        clearErrorFields();
        // Loading is requested only after all views and maps are ready, so the setters can fill
        // the form.
        presenter.loadProfile();
        return rootView;
    }

    @Override
    public void onResume()
    {
        KeyboardUtils.hideKeyboard(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        presenter.onDestroy();
        // ButterKnife unbinding clears the bound view fields, so setters and getters that touch
        // them must not run after this.
        unbinder.unbind();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @OnClick(R.id.btn_save)
    public void btn_save()
    {
        // Saving is delegated wholly to the presenter.
        presenter.saveProfile();
    }

    @Override
    public void showProgressAnimation(boolean activate)
    {
        // true shows the button's progress indicator, and false hides it.
        if (activate){btn_save.showProgress();}
        else{btn_save.hideProgress();}
    }

    @Override
    public void validatePin(ConfirmPinCallback confirmPinCallback)
    {
        // PIN confirmation runs in a separate dialog fragment, and its result reaches
        // confirmPinCallback through a Messenger.
        showPinFragment(confirmPinCallback);
    }

    @Override
    public LifecycleOwner getMyLifecycleOwner()
    {
        // Returns the activity, not this fragment, so observers tied to it live until the activity
        // ends rather than only as long as this view.
        return getActivity();
    }

    @OnClick(R.id.input_date_of_birth_container)
    public void input_date_of_birth_container()
    {
        showDatePickerDialog();
    }

    //region User Interaction
    @Override
    public void onFragmentResurrectedFromBackStack()
    {
        ((FragmentController)getActivity()).setNavigationTitle(getResources().getString(R.string.player_profile).toUpperCase());
    }

    //region View interface
    @Override
    public void setFirstName(String name)
    {
        input_first_name.setText(name);
    }

    @Override
    public void setLastName(String lastName)
    {
        input_last_name.setText(lastName);
    }

    @Override
    public void setPhone(String phone)
    {
        input_phone_number.setText(phone);
    }

    @Override
    public String getPhone()
    {
        return input_phone_number.getText().toString();
    }

    @Override
    public void setPostalCode(String postalCode)
    {
        input_postal_code.setText(postalCode);
    }

    @Override
    public String getPostalCode()
    {
        return input_postal_code.getText().toString();
    }

    @Override
    public void setCity(String city)
    {
        input_city.setText(city);
    }

    @Override
    public String getCity()
    {
        return input_city.getText().toString();
    }

    @Override
    public void setEmail(String email)
    {
        input_email.setText(email);
    }

    @Override
    public void setAddress(String address)
    {
        input_address.setText(address);
    }

    @Override
    public void setDateOfBirth(LocalDate dateOfBirth)
    {
        // The date is stored first, and the text box only shows the presenter's formatting of it;
        // the box's text is never parsed back into the stored value.
        this.dateOfBirth = dateOfBirth;
        input_date_of_birth.setText(presenter.toViewFormatBirth(dateOfBirth));
    }

    @Override
    public void setNifNie(String nifNie)
    {
        input_nif_nie.setText(nifNie);
    }

    @Override
    public void setAccount(String account)
    {
        input_account.setText(account);
    }

    @Override
    public String getUserName()
    {
        return input_username.getText().toString();
    }

    @Override
    public String getFirstName()
    {
        return input_first_name.getText().toString();
    }

    @Override
    public String getLastName()
    {
        return input_last_name.getText().toString();
    }

    @Override
    public String getEmail()
    {
        return input_email.getText().toString();
    }

    @Override
    public String getAddress()
    {
        return input_address.getText().toString();
    }

    @Override
    public LocalDate getDateOfBirth()
    {
        // Returns the stored LocalDate, not the box's text, or null if no date was ever set.
        return dateOfBirth;
    }

    @Override
    public String getNifNie()
    {
        return input_nif_nie.getText().toString();
    }

    @Override
    public String getAccount()
    {
        return input_account.getText().toString();
    }

    @Override
    public void setReceiveCommercial(boolean is_checked)
    {
        is_receive_commercial_cb.setChecked(is_checked);
    }

    @Override
    public boolean isReceiveCommercialChecked()
    {
        return is_receive_commercial_cb.isChecked();
    }

    @Override
    public void setUserName(String userName)
    {
        input_username.setText(userName);
    }
    //endregion

    //region Helper methods
    @Override
    public void setErrorFieldVisible(int errorId, int fieldId, int errorText)
    {
        // errorId must be a key of errors and fieldId a key of fields, or the lookups return null.
        TextView error = errors.get(errorId);
        error.setVisibility(View.VISIBLE);
        error.setText(errorText);

        EditText es_field = fields.get(fieldId);
        // Only the background changes here; clearErrorFields restores it along with the text
        // colour.
        es_field.setBackgroundResource(R.drawable.edit_text_profile_error);

        // The birth date box is filled by the picker, so it gets no focus, scroll or keyboard.
        if (fieldId != R.id.input_date_of_birth)
        {
            es_field.requestFocus();
            // Scrolls so the field's bottom sits 100dp below the top of the view. For example,
            // with a bottom of 800 px and 100dp converting to 300 px, the scroll goes to y = 500.
            scroll.scrollTo(0, es_field.getBottom() - (int) Utils.convertDpToPixel(100.0F, getContext()));
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the soft keyboard on the focused field even though the user did
            // not tap it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    @Override
    public void clearErrorFields()
    {
        // Resets every registered label and box, whether or not it was flagged, so calling this
        // twice is harmless.
        for (TextView errorField : errors.values())
        {
            errorField.setVisibility(View.GONE);
        }

        for (EditText editText : fields.values())
        {
            editText.setTextColor(getResources().getColor(R.color.COLOUR_3));
            editText.setBackgroundResource(R.drawable.edit_text_profile);
        }
    }

    private void showDatePickerDialog()
    {
        int year, month, dayOfMonth;

        // Opens the picker on the stored birth date if there is one, otherwise on the day the
        // fragment was created.
        if (dateOfBirth != null)
        {
            year = dateOfBirth.getYear();
            month = dateOfBirth.getMonthValue() - 1;   // LocalDate months are 1-based, Calendar months are 0-based
            dayOfMonth = dateOfBirth.getDayOfMonth();
        }
        else
        {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog.OnDateSetListener dateSetListener = (view, yearSelected, monthSelected, dayOfMonthSelected) -> {
            // The picker reports 0-based months, so 1 is added back: picking March gives
            // monthSelected 2 and a LocalDate in month 3.
            setDateOfBirth(LocalDate.of(yearSelected, monthSelected + 1, dayOfMonthSelected));
        };

        // Picking a date calls setDateOfBirth, which updates both the stored value and the shown
        // text.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, dateSetListener, year, month, dayOfMonth);
        datePickerDialog.show();
    }
    //endregion

    View.OnFocusChangeListener editTextOnFocusChangeListener = (v, hasFocus) -> { if (!hasFocus){ KeyboardUtils.hideKeyboard(getActivity(), v);}};
    //region Pin fragment dialog
    private void showPinFragment(ConfirmPinCallback confirmPinCallback)
    {
        Bundle arguments = new Bundle();
        // new Handler(callback) binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread. The PIN fragment's messages are then handled
        // there by confirmPinCallback, and that fragment must read these arguments under the same
        // key strings.
        arguments.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PIN", new Messenger(new Handler(confirmPinCallback)));
        arguments.putString("com.jalsaza.loteriadecatalunya.CONFIRM_PIN_DIALOG_TITLE", getActivity().getString(R.string.confirm_information_change));

        // The PIN fragment is named by its class name string, which also serves as its tag and
        // back-stack name.
        String pinFragment = "com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment";
        // Shown as a dialog and added to the back stack under the same name it pops back to.
        controller.navigateTo(new FragmentAction.FragmentNavigationBuilder().isDialog(true)
                                                             .fragment(pinFragment)
                                                             .arguments(arguments)
                                                             .tag(pinFragment)
                                                             .addToBackStack(pinFragment)
                                                             .setPopBackStackToTag(pinFragment).build());
    }
    //endregion
}

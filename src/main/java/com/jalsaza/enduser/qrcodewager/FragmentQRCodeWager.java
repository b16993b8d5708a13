/*
 * Shows a ticket's QR code, name and price. onCreateView inflates the layout, binds the views with
 * ButterKnife, injects the presenter and calls setView. The presenter then pushes data back
 * through the QRCodeView setters. Each setter checks its bound view for null, because the bitmap
 * arrives asynchronously and may land after onDestroyView has cleared the bindings. The host
 * activity must implement FragmentController, since both onAttach and the back-stack callback cast
 * it.
 */
package com.jalsaza.enduser.qrcodewager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;

import javax.inject.Inject;

public class FragmentQRCodeWager extends Fragment implements QRCodeView, FragmentBackStackResurrectionDelegate {
    public static final String TAG = "FragmentQRCodeWager";

    @BindView(R.id.image_button)
    ImageView image_button;
    @BindView(R.id.text_view_user_name)
    TextView text_view_user_name;
    @BindView(R.id.text_view_price_value)
    TextView text_view_price_value;

    @Inject
    QRCodePresenter presenter;

    private FragmentController controller;
    private LayoutInflater inflater;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host context does not implement
        // FragmentController.
        this.controller = (FragmentController) context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_code_wager, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come after binding and before setView: presenter is null until this
        // point, and setView immediately writes into the bound views.
        InjectorHelper.inject(this);
        presenter.setView();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets the three bound view fields back to null, which is what the null checks in the
        // setters guard against.
        unbinder.unbind();
    }

    @Override
    public void setTicketInfo(int titleId) {
        if(text_view_user_name != null) {
            text_view_user_name.setText(getResources().getString(titleId));
        }
    }

    @Override
    public void setTicketInfo(String name) {
        if(text_view_user_name != null) {
            text_view_user_name.setText(name);
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        if(image_button != null) {
            image_button.setImageBitmap(bitmap);
        }
    }

    @Override
    public void setPrice(double price) {
        if(text_view_price_value != null) {
            text_view_price_value.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(price));
        }
    }

    /**
     * Restores the upper-cased navigation title when this fragment returns to the top of the back
     * stack.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity()).setNavigationTitle(getResources().getString(R.string.your_ticket).toUpperCase());
    }

}

/*
 * Shows one wallet transaction's date, amount, type, source and destination in a fragment. On
 * attach it keeps the hosting activity as a FragmentController, and onCreate injects the
 * presenter. onCreateView inflates the layout, binds the five text fields and then asks the
 * presenter to fill them, which calls back into the setters here. Injection and binding must
 * therefore both finish before setTransactionDetails runs.
 */
package com.jalsaza.enduser.profile.transactions.details;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;

import javax.inject.Inject;

public class FragmentTransactionDetails extends Fragment implements TransactionDetailsView,
    FragmentBackStackResurrectionDelegate {

  public static final String TAG = "FragmentTransactionDetails";

  /**
   * Filled by the generated view binding from the inflated layout; null before onCreateView and
   * after the binding is unbound.
   */
  @BindView(R.id.transaction_value_date) CustomFontTextView transaction_value_date;
  @BindView(R.id.transaction_value_amount) CustomFontTextView transaction_value_amount;
  @BindView(R.id.transaction_value_type) CustomFontTextView transaction_value_type;
  @BindView(R.id.transaction_value_from) CustomFontTextView transaction_value_from;
  @BindView(R.id.transaction_value_to) CustomFontTextView transaction_value_to;

  @Inject TransactionDetailsPresenter presenter;

  private FragmentController controller;

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    // The cast assumes the host activity implements FragmentController; any other host throws
    // ClassCastException here.
    controller = (FragmentController) context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    InjectorHelper.inject(this);
  }

  @Override public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_transaction_details_layot,
        container,
        false);
    // Binding must come before the presenter call below, because the setters write to these fields
    // and would hit null otherwise.
    ButterKnife.bind(this, view);

    Logger.d(TAG, "onCreateView: " + this);

    presenter.setTransactionDetails();

    return view;
  }

  @Override public void setDate(final String date) {
    transaction_value_date.setText(date);
  }

  @Override public void setAmount(final String amount) {
    transaction_value_amount.setText(amount);
  }

  @Override public void setType(final String type) {
    transaction_value_type.setText(type);
  }

  @Override public void setFrom(final String from) {
    transaction_value_from.setText(from);
  }

  @Override public void setTo(final String to) {
    transaction_value_to.setText(to);
  }

  @Override public void setStatus(final String status, final int color) {

  }

  private void setTextColor(TextView view, int colorId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      view.setTextColor(getActivity().getColor(colorId));
    } else {
      view.setTextColor(getActivity().getResources().getColor(colorId));
    }
  }

  /**
   * Runs when this fragment is back on top of the stack and restores the navigation title; the
   * no-argument toUpperCase uses the default locale.
   */
  @Override public void onFragmentResurrectedFromBackStack() {
    controller.setNavigationTitle(getResources().getString(R.string.wallet_transactions)
        .toUpperCase());
  }
}

/*
 * ButterKnife binding for the wallet transactions fragment. The constructor finds three views by
 * id in the inflated layout and assigns them to the fragment's fields. unbind clears the same
 * fields and drops the fragment reference.
 */
package com.jalsaza.enduser.profile.transactions;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class FragmentWalletTransactions_ViewBinding implements Unbinder {
  private FragmentWalletTransactions target;

  public FragmentWalletTransactions_ViewBinding(FragmentWalletTransactions target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_transactions_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
    target.no_tickets_history_view = Utils.findRequiredViewAsType(source, R.id.no_wallet_transactions_view, "field 'no_tickets_history_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentWalletTransactions target = this.target;
    // Calling unbind a second time throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading_progress_bar = null;
    target.no_tickets_history_view = null;
  }
}

/*
 * ButterKnife binding for FragmentDeleteAccount. The constructor finds the required delete button,
 * casts it into the fragment's field and routes its debounced clicks to btn_delete_account. unbind
 * undoes both steps and can run only once.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

public class FragmentDeleteAccount_ViewBinding  implements Unbinder {

   private FragmentDeleteAccount target;
   private View deleteAccountBtnView;

   public FragmentDeleteAccount_ViewBinding(final FragmentDeleteAccount target, View source) {
       this.target=target;
       // findRequiredView fails when the layout lacks this id; the description string names the
       // field and method for that failure message.
       View view= Utils.findRequiredView(source, R.id.btn_delete_account,
               "field 'delete_account_btn' and method 'btn_delete_account'");
       target.delete_account_btn=Utils.castView(view,R.id.btn_delete_account,"field 'delete_account_btn'", LotteryButtonWithProgress.class);
       deleteAccountBtnView=view;
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View clickedView) {
               target.btn_delete_account();
           }
       });
   }

    @Override
    public void unbind() {
        FragmentDeleteAccount target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.delete_account_btn = null;

        deleteAccountBtnView.setOnClickListener(null);
        deleteAccountBtnView = null;
    }
}

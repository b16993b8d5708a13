/*
 * Shows the player's name and balance in a navigation drawer, along with a row of account buttons
 * that opens and closes when the name is tapped. Each constructor inflates the layout into the
 * view itself and binds the child views through ButterKnife, so the bound fields are set before
 * any other method runs. setAccount stores the preference object, subscribes a property listener
 * and paints the current name and login state. Later name or login changes come through that
 * listener and repaint the same views. Button taps go to an AccountDrawerComponentListener, while
 * balance text and visibility are set by the caller.
 */
package com.jalsaza.enduser.widgets.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.AccountPropertyListener;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.utils.animation.NlsAnimationListenerAdapter;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class AccountDrawerComponent extends LinearLayout {

    /**
     * Null until setAccount runs; setPlayerName, refreshContainerState and the name tap all
     * dereference it, so none of them may run earlier.
     */
    private NLSPreference account;

    /**
     * Shown while the account reports logged in and hidden otherwise; see logOut.
     */
    @BindView (R.id.my_account_container_internal)
    LinearLayout my_account_container;

    @BindView (R.id.button_navigation_my_account)
    RelativeLayout button_navigation_my_account;
    @BindView (R.id.button_navigation_log_out)
    RelativeLayout button_navigation_log_out;

    /**
     * The expandable button row; initViews starts it GONE, and its visibility is the only state
     * the name tap checks when choosing between collapse and expand.
     */
    @BindView (R.id.buttons_container)
    LinearLayout buttons_container;
    @BindView (R.id.navigation_text_user_name)
    CustomFontTextView navigation_text_user_name;

    @BindView (R.id.tv_balance_value)
    CustomFontTextView tv_balance_value;

    @BindView (R.id.tv_user_balance)
    CustomFontTextView tv_user_balance;
    @BindView (R.id.button_navigation_ticket_history)
    RelativeLayout button_navigation_ticket_history;

    /**
     * Shows the up arrow after expandMenu and the down arrow after collapseMenu.
     */
    @BindView (R.id.tv_arrow)
    CustomFontTextView tv_arrow;
    @BindView (R.id.navigation_image_ticket_history)
    ImageView navigation_image_ticket_history;

    /**
     * Receives the button taps; it must be set before any of the forwarding click methods runs,
     * because they call it without a null check.
     */
    private AccountDrawerComponentListener accountDrawerComponentListener;

    public AccountDrawerComponent(Context context) {
        super(context);
        initViews(context);
    }

    public AccountDrawerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AccountDrawerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setAccountDrawerComponentListener(AccountDrawerComponentListener accountDrawerComponentListener) {
        this.accountDrawerComponentListener = accountDrawerComponentListener;
    }

    /**
     * Implemented by the host; each method runs when its matching row is clicked.
     */
    public interface AccountDrawerComponentListener {

        void onMyAccountClicked();
        void onLogOutClicked();
        void onTicketHistoryClicked();
    }
    
    /**
     * Picks the repaint by property name: a first or last name change rebuilds the name text, the
     * login flag shows or hides the account container, and any other property is ignored. It is
     * held in a final field so the same instance can be removed in onDetachedFromWindow.
     */
    private final AccountPropertyListener accountPropertyListener = event -> {

        if ("PROPERTY_FIRST_NAME".equals(event.getPropertyName()) || "PROPERTY_LAST_NAME".equals(event.getPropertyName())) {
            setPlayerName();
        } else if ("LoggedIn".equals(event.getPropertyName())) {

            refreshContainerState();
        }
    };

    /**
     * Must be called before any tap on the name, because that handler reads account. A null
     * account throws here. The property listener is registered once and removed when the view
     * leaves its window.
     */
    public void setAccount(NLSPreference account) {
        this.account = account;

        account.addAccountPropertyListener(accountPropertyListener);

        // Paints the current name and login state right away instead of waiting for a property
        // event.
        setPlayerName();
        refreshContainerState();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The account outlives this view, which leaves its window with the activity.
        if (account != null) {
            account.removeAccountPropertyListener(accountPropertyListener);
        }
    }

    /**
     * Inflating with this view as root attaches the layout's children to the component, and
     * binding has to follow because ButterKnife looks the views up in that tree.
     */
    private void initViews(Context context) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View mainView = layoutInflater.inflate(R.layout.account_drawer_component_layout, this);

        ButterKnife.bind(this, mainView);

        // Starts collapsed, so the first name tap takes the expandMenu branch.
        buttons_container.setVisibility(GONE);

        // Label is the localized balance word followed by a colon.
        tv_user_balance.setText(getResources().getString(R.string.balance) + ":");
    }

    @OnClick (R.id.button_navigation_ticket_history)
    public void button_navigation_ticket_history() {

        accountDrawerComponentListener.onTicketHistoryClicked();
    }

    @OnClick (R.id.button_navigation_user_name)
    public void button_navigation_user_name() {

        // Taps are ignored while logged out, so the button row can only open for a logged-in
        // account.
        if (!account.isLoggedIn()) {
            return;
        }

        // Toggles on the row's current visibility rather than on a separate flag.
        if (buttons_container.getVisibility() == View.VISIBLE) {
            collapseMenu();
        } else {
            expandMenu();
        }
    }

    @OnClick (R.id.button_navigation_my_account)
    public void button_navigation_my_account() {

        accountDrawerComponentListener.onMyAccountClicked();
    }

    @OnClick (R.id.button_navigation_log_out)
    public void button_navigation_log_out() {

        accountDrawerComponentListener.onLogOutClicked();
    }

    private void collapseMenu() {

        // Fades the row out with a duration argument of 200 and sets it GONE only in the end
        // callback, so it stays laid out while the fade plays; the arrow changes at once.
        AnimationUtils.applyFadeOutAnim(buttons_container, 200, new NlsAnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                buttons_container.setVisibility(GONE);
            }
        });

        tv_arrow.setText(getResources().getString(R.string.arrow_down_unicode));
    }
    private void expandMenu() {

        // Made visible before the fade-in starts so the row is laid out and drawn while the
        // animation runs.
        buttons_container.setVisibility(VISIBLE);
        AnimationUtils.applyFadeInAnimation(buttons_container, 200, new NlsAnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                buttons_container.setVisibility(VISIBLE);
            }
        });

        tv_arrow.setText(getResources().getString(R.string.arrow_up_unicode));
    }

    private void refreshContainerState() {

        boolean isLoggedIn = account.isLoggedIn();
        // logOut handles both values: it shows or hides the account container.
        logOut(isLoggedIn);
    }

    private void logOut(boolean isLoggedIn) {

        // Logged in collapses the button row and shows the container; logged out hides the
        // container and leaves the row's visibility unchanged.
        if (isLoggedIn) {

            collapseMenu();

            my_account_container.setVisibility(View.VISIBLE);
        } else {

            my_account_container.setVisibility(View.GONE);
        }
    }

    public void setPlayerName() {

        // Joins first and last name with one space; string concatenation renders a null part as
        // the text null, e.g. first "A" and last null give "A null".
        navigation_text_user_name.setText(account.getFirstName() + " " + account.getLastName());
    }

    public void setBalance(double balance) {
        // Formats the amount with zero decimals through LocaleUtil and appends the currency sign
        // directly, with no space in between.
        tv_balance_value.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(balance) + getResources().getString(R.string.currency_sign));
    }

    public void clearBalance() {
        tv_balance_value.setText("");
    }

    /**
     * True only when the text is empty, as clearBalance leaves it; it ignores visibility, so a
     * hidden balance with text still counts as not cleared.
     */
    public boolean isBalanceCleared() {
        return TextUtils.isEmpty(tv_balance_value.getText().toString());
    }

    public void showBalance() {

        // Visibility is independent of content: showBalance and hideBalance keep whatever text
        // setBalance or clearBalance left.
        tv_balance_value.setVisibility(VISIBLE);
    }
    public void hideBalance() {

        tv_balance_value.setVisibility(GONE);
    }
}

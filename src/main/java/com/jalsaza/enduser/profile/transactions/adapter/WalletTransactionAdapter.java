/*
 * Shows an accumulating list of wallet transactions in a RecyclerView. Each bound row shows type,
 * signed amount, non-verified status and date, and fades in the first time its position appears.
 * Binding the last row asks the delegate for more data until the adapter is told nothing remains.
 * Touching a row drives one shared spring whose value scales that row between full and half size,
 * and clicking reports the row's transaction to the delegate.
 */
package com.jalsaza.enduser.profile.transactions.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.profile.transactions.TransactionStatusType;
import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.widgets.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter showing wallet transactions.
 * <p/>
 * touch listener starts a spring animation that itself animates layout scale
 */
public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.WalletTransactionViewHolder> implements View.OnClickListener, View.OnTouchListener {

    private WalletTransactionAdapterDelegate ticketHistoryAdapterDelegate;

    private ResourceGetter resourceGetter;

    /**
     * Rows appended by each feed; positions index directly into this list.
     */
    List<WalletTransactionInfo.WalletTransaction> ticketList = new ArrayList<>();

    /**
     * Once set, binding the last row no longer shows the spinner or requests more.
     */
    private boolean noMore = false;
    /**
     * Highest position already animated; it starts at -1 so position 0 fades in.
     */
    private int lastPosition = -1;
    /**
     * Captured when a row is created and used for colours and the fade-in animation during
     * binding.
     */
    private Context context;

    private final BaseSpringSystem springSystem = SpringSystem.create();
    /**
     * One spring is shared by all rows, so only the most recently touched row is scaled.
     */
    private Spring spring = springSystem.createSpring();
    /**
     * The row touched last; the spring listener scales this view.
     */
    private View reboundView;

    public WalletTransactionAdapter(ResourceGetter resourceGetter) {
        this.resourceGetter = resourceGetter;
        // Registering the listener here ties every spring update to reboundView.
        spring.addListener(new SpringListener());
    }

    /**
     * @param transactionHistoryList this list of transactions will be shown in this adapter
     */
    public void feedListWithData(List<WalletTransactionInfo.WalletTransaction> transactionHistoryList) {
        // Appends rather than replaces, then refreshes every row so the previous last row is
        // rebound without the spinner.
        this.ticketList.addAll(transactionHistoryList);
        notifyDataSetChanged();
    }

    public boolean isListEmpty() {
        return ticketList.size() == 0;
    }
    /**
     * Sets the delegate that handles load-more requests and item clicks
     * */
    public void setTicketHistoryAdapterDelegate(WalletTransactionAdapterDelegate ticketHistoryAdapterDelegate) {
        this.ticketHistoryAdapterDelegate = ticketHistoryAdapterDelegate;
    }

    /**
     * This is a method that is used by LayoutManager to bind every holder with data
     *
     * @param ticketHistoryViewHolder viewholder
     * @param i                       position in list
     */
    @Override
    public void onBindViewHolder(WalletTransactionViewHolder ticketHistoryViewHolder, int i) {
        WalletTransactionInfo.WalletTransaction transaction = ticketList.get(i);

        if (transaction != null) {
            // The transaction is stored as a tag on the row so onClick can hand it to the
            // delegate.
            ticketHistoryViewHolder.layout_holder.setTag(R.id.transaction_details, transaction);
        }
        if (transaction.type != null) {
            ticketHistoryViewHolder.tv_transaction_type.setText(transaction.type.getTypeDescription(resourceGetter));
        }
        if (!TextUtils.isEmpty(transaction.amount)) {
            // Example: amount "-5" shows as "-5", a space, then the currency sign.
            ticketHistoryViewHolder.tv_transaction_amount.setText(
                    transaction.amount+ " " + resourceGetter.getString(R.string.currency_sign));

            // The sign is read from the text: a leading minus picks one colour, anything else
            // picks the other.
            if (transaction.amount.startsWith("-")) {
                setTextColor(ticketHistoryViewHolder.tv_transaction_amount, R.color.COLOUR_181);
            } else {
                setTextColor(ticketHistoryViewHolder.tv_transaction_amount, R.color.COLOUR_13);
            }
        }
        if (transaction.status != null) {
            // Verified transactions hide the status; any other status shows its own description
            // and colour.
            if (transaction.status.equals(TransactionStatusType.VERIFIED)) {
                ticketHistoryViewHolder.tv_transaction_status.setVisibility(View.GONE);
            } else {
                ticketHistoryViewHolder.tv_transaction_status.setText(transaction.status.getStatusDescription());
                setTextColor(ticketHistoryViewHolder.tv_transaction_status, transaction.status.getStatusColor());
                ticketHistoryViewHolder.tv_transaction_status.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(transaction.date)) {
            ticketHistoryViewHolder.tv_transaction_date.setText(transaction.date);
        }

        // The spinner is hidden first, so only the last row can show it after checkForLoadMore.
        showLoadingAnim(false, ticketHistoryViewHolder);
        checkForLoadMore(i, ticketHistoryViewHolder);
        itemLoadAnimation(ticketHistoryViewHolder, i);

        // Both listeners are set on the same layout; onTouch returns false so the click still
        // fires.
        ticketHistoryViewHolder.layout_holder.setOnTouchListener(this);
        ticketHistoryViewHolder.layout_holder.setOnClickListener(this);
    }


    /**
     * Check if a bottom of viewholder list reached , that triggers transactions loading through the delegate
     *
     * @param rowPos position in list
     * @param holder ticket history viewholder
     */
    private void checkForLoadMore(int rowPos, WalletTransactionViewHolder holder) {
        // Example: with 20 items, binding position 19 shows the spinner and requests more. The
        // delegate is optional here.
        if (ticketList.size() - 1 == rowPos) {
            if (!noMore) {
                showLoadingAnim(true, holder);

                if (this.ticketHistoryAdapterDelegate != null) {
                    ticketHistoryAdapterDelegate.doLoadMore();
                }
            }
        }
    }

    /**
     * shows item loading animation
     *
     * @param show   show or hide
     * @param holder ticket history viewholder
     */
    private void showLoadingAnim(boolean show, WalletTransactionViewHolder holder) {
        holder.transactionProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            holder.transactionProgressBar.start();
        } else {
            holder.transactionProgressBar.stop();
        }
    }


    /**
     * no more transactions , no load available
     */
    public void setNothingToLoadMore() {
        noMore = true;
        // A full refresh rebinds the last row, so its spinner is hidden and no further request is
        // made.
        this.notifyDataSetChanged();
        Logger.d(getClass().getSimpleName(), ">>>>>>>>>> Nothing to load more, we have reached the last page !");
    }

    /**
     * inflates a transaction item
     *
     * @return a new viewholder
     */
    @Override
    public WalletTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_transaction_item, parent, false);
        // Stored for later bindings; every holder is created before it is bound, so context is set
        // by then.
        context = parent.getContext();
        return new WalletTransactionViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return ticketList != null ? ticketList.size() : 0;
    }


    @Override
    public void onClick(View v) {
        // Expects a delegate to be set by the time a row is clicked; the tag holds the transaction
        // stored during binding.
        this.ticketHistoryAdapterDelegate.onItemClick((WalletTransactionInfo.WalletTransaction) v.getTag(R.id.transaction_details));
    }


    @Override
    public void onViewDetachedFromWindow(WalletTransactionViewHolder holder) {
        // Stops a fade-in that is still running when the row leaves the window.
        holder.layout_holder.clearAnimation();
    }

    /**
     * Show rows when user loads them after scrolling down
     */
    private void itemLoadAnimation(WalletTransactionViewHolder holder, int position) {
        // Scrolling back up binds lower positions, which do not fade in again; only newly reached
        // positions animate.
        if (position > lastPosition) {
            lastPosition = position;
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            holder.layout_holder.startAnimation(animation);
        }
    }

    private void setTextColor(TextView textView, int color) {
        // Context.getColor exists from API 23; older versions go through Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextColor(context.getColor(color));
        } else {
            textView.setTextColor(context.getResources().getColor(color));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        /*
         * This feature is container layout gets scaled
         * whenever it is pushed or not pushed
         *
         * Works with spring param changes SpringListener
         * */

        this.reboundView = view;
        // A press sets the target to 1, which shrinks the row, and release or cancel sets it back
        // to 0. Other actions leave the spring as it is.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                spring.setEndValue(1.0);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                spring.setEndValue(0.0);
                break;
        }

        // Not consuming the event lets the click listener still receive it.
        return false;
    }


    /**
     * Applies each spring step to the row touched last, keeping X and Y scale equal.
     */
    private class SpringListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            // Maps spring value 0..1 linearly onto scale 1..0.5. For example, 0.5 gives 0.75, and
            // a value above 1 gives a scale below 0.5.
            float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1, 0.5);
            reboundView.setScaleX(mappedValue);
            reboundView.setScaleY(mappedValue);
        }
    }



    /**
     * Viewholder , has 4 text view fields and layout holder for touch and click listeners
     * */

    public class WalletTransactionViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout_holder;
        public CustomFontTextView tv_transaction_type;
        public CustomFontTextView tv_transaction_status;
        public CustomFontTextView tv_transaction_amount;
        public CustomFontTextView tv_transaction_date;
        public ProgressBar transactionProgressBar;

        public WalletTransactionViewHolder(View itemView) {
            super(itemView);
            // Item views are looked up once per holder and reused on every bind.
            layout_holder = itemView.findViewById(R.id.layout_holder);
            tv_transaction_type = itemView.findViewById(R.id.tv_transaction_type);
            tv_transaction_status = itemView.findViewById(R.id.tv_transaction_status);
            tv_transaction_amount = itemView.findViewById(R.id.tv_transaction_amount);
            tv_transaction_date = itemView.findViewById(R.id.tv_transaction_date);
            transactionProgressBar = itemView.findViewById(R.id.ticket_history_progress_bar);
        }
    }
}

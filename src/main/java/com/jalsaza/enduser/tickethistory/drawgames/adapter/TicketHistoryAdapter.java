/*
 * Adapts a growing list of ticket purchases to RecyclerView rows. Each bind fills in the logo,
 * dates, price and status badge, asks for the next page when the last row binds, fades in rows not
 * shown before, and tags the row with its ticket for click handling. Pages are added through
 * feedListWithData, and setNothingToLoadMore stops further page requests. One shared Rebound
 * spring scales whichever row was touched last, shrinking it while pressed and springing back on
 * release. Clicks and page requests reach the outside through TicketHistoryAdapterDelegate.
 */
package com.jalsaza.enduser.tickethistory.drawgames.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.tickethistory.drawgames.DrawStatus;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.TicketBuyingViewHolder> implements View.OnClickListener, View.OnTouchListener {

    private final BaseSpringSystem springSystem = SpringSystem.create();
    /**
     * The row touched last. The single spring drives only this view, so a new touch moves the
     * effect to the new row.
     */
    private View reboundView;
    private Spring spring;

    /**
     * Never replaced, only appended to, so positions stay valid across pages.
     */
    List<TicketBuyingHistoryInfo.TicketPurchaseInfo> ticketList = new ArrayList<>();

    private TicketHistoryAdapterDelegate ticketHistoryAdapterDelegate;
    /**
     * Once true it stays true for the life of this adapter, because nothing here sets it back.
     */
    private boolean noMore = false;
    /**
     * Highest position that has already faded in. It starts at -1 so that position 0 animates on
     * its first bind.
     */
    private int lastPosition = -1;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; setTextColor and itemLoadAnimation depend on it.
     */
    private Context context;
    private ResourceGetter resourceGetter;

    public TicketHistoryAdapter(ResourceGetter resourceGetter) {
        this.resourceGetter = resourceGetter;
        spring = springSystem.createSpring();
        this.spring.addListener(new SpringListener());
    }

    /**
     * Appends rather than replaces, then refreshes every row.
     */
    public void feedListWithData(List<TicketBuyingHistoryInfo.TicketPurchaseInfo> list) {
        ticketList.addAll(list);
        notifyDataSetChanged();
    }

    public boolean isListEmpty() {
        return ticketList.size() == 0;
    }

    public void setTicketHistoryAdapterDelegate(TicketHistoryAdapterDelegate ticketHistoryAdapterDelegate) {
        this.ticketHistoryAdapterDelegate = ticketHistoryAdapterDelegate;
    }

    @Override
    public void onBindViewHolder(final TicketBuyingViewHolder holder, int position) {
        final TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo = ticketList.get(position);

        //game logo
        setGameLogo(holder, ticketPurchaseInfo);
        //purchase date
        if (!TextUtils.isEmpty(ticketPurchaseInfo.boughtDate)) {
            holder.tvPurchaseDate.setVisibility(View.VISIBLE);
            // The leading space keeps the value apart from its label in the row.
            holder.tvPurchaseDate.setText(" " + ticketPurchaseInfo.boughtDate);
        } else {
            holder.tvPurchaseDate.setVisibility(View.GONE);
        }
        //draw date
        if (!TextUtils.isEmpty(ticketPurchaseInfo.drawingDate)) {
            holder.tvDrawingDate.setVisibility(View.VISIBLE);
            holder.tvDrawingDate.setText(" " + ticketPurchaseInfo.drawingDate);
        } else {
            holder.tvDrawingDate.setVisibility(View.GONE);
        }

        //price
        holder.tvPrice.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(ticketPurchaseInfo.price) + " " + resourceGetter.getString(R.string.currency_sign));

        //hide loading animation
        showLoadingAnim(false, holder);

        //set default
        holder.viewStatusColor.setVisibility(View.INVISIBLE);
        // Both status views are reset to hidden on every bind because holders are recycled;
        // handleStatus shows them again only for known states.
        holder.tvStatus.setVisibility(View.INVISIBLE);

        // Runs after the spinner was hidden above, so only the last row of an unfinished list
        // shows it.
        checkForLoadMore(position, holder);

        handleStatus(holder, ticketPurchaseInfo);

        itemLoadAnimation(holder, position);

        // The adapter listens on every row itself and reads the ticket back from the row tag when
        // a row is clicked.
        holder.layout_holder.setOnTouchListener(this);
        holder.layout_holder.setOnClickListener(this);

        //----- setting this method cause ticketPurchaseInfo object should be set at the time when onBindViewHolder is called. otherwise, previous values will be set.
        if (ticketPurchaseInfo != null) {
            if (holder.tvStatus.getVisibility() == View.VISIBLE) {
                // The visible badge text is copied into the ticket, so the status wording goes
                // along with the object handed over on click.
                ticketPurchaseInfo.uiStatus = holder.tvStatus.getText().toString();
            }
            holder.layout_holder.setTag(R.id.ticket_buy_details, ticketPurchaseInfo);
        }
    }

    private void setGameLogo(TicketBuyingViewHolder holder, TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo) {
        // Only GROSSA_EXTRA tickets get a remote logo chosen by draw; every other game uses a
        // bundled drawable.
        if (ticketPurchaseInfo.game == Games.GROSSA_EXTRA) {
            setGrossaExpressLogo(holder, ticketPurchaseInfo);
        } else {
            setRegularGameLogo(holder, ticketPurchaseInfo);
        }
    }

    private void setGrossaExpressLogo(TicketBuyingViewHolder holder, TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo) {
        try {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric drawId, and
            // the catch then shows the bundled logo. The same bundled logo is Picasso's
            // placeholder while the remote one loads.
            Picasso.get().load(Utils.getLogoUrl(ticketPurchaseInfo.game, Integer.parseInt(ticketPurchaseInfo.drawId))).placeholder(Utils.getGameLogoResourceId(ticketPurchaseInfo.game)).into(holder.ivGameLogo);
        } catch (Exception e) {
            holder.ivGameLogo.setImageResource(Utils.getGameLogoResourceId(ticketPurchaseInfo.game));
        }
    }

    private void setRegularGameLogo(TicketBuyingViewHolder holder, TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo) {
        holder.ivGameLogo.setImageResource(Utils.getGameLogoResourceId(ticketPurchaseInfo.game));
    }

    /**
     * Draw state wins: once winners are confirmed or prizes paid, a non-zero prize shows winner
     * and zero shows no prize. Otherwise the ticket status decides. A null drawStatus, or a status
     * not listed, leaves the status text hidden as set in onBindViewHolder.
     */
    private void handleStatus(TicketBuyingViewHolder holder, TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo) {
        if (ticketPurchaseInfo.drawStatus == null) {
            return;
        }

        if (ticketPurchaseInfo.drawStatus.equals(DrawStatus.WINNERS_CONFIRMED) || ticketPurchaseInfo.drawStatus.equals(DrawStatus.PRIZES_PAID)) {

            if (ticketPurchaseInfo.prize != 0) {
                holder.viewStatusColor.setBackgroundResource(R.color.COLOUR_180);
                holder.viewStatusColor.setVisibility(View.VISIBLE);
                setTextColor(holder.tvStatus, R.color.COLOUR_178);
                holder.tvStatus.setText(R.string.winner);
                holder.tvStatus.setVisibility(View.VISIBLE);

            } else {
                holder.viewStatusColor.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(R.string.wager_ticket_status_no_prize);
                this.setTextColor(holder.tvStatus, R.color.COLOUR_108);
            }
            return;
        }

        switch (ticketPurchaseInfo.status) {
            case PENDING:
            case LEGAL:
                holder.viewStatusColor.setVisibility(View.VISIBLE);
                holder.viewStatusColor.setBackgroundResource(R.color.COLOUR_179);
                setTextColor(holder.tvStatus, R.color.COLOUR_177);
                holder.tvStatus.setText(R.string.active);
                holder.tvStatus.setVisibility(View.VISIBLE);
                break;
            case REFUNDED:
            case REJECTED:
            case ROLLED_BACK:
            case CANCELED:
                holder.viewStatusColor.setVisibility(View.VISIBLE);
                holder.viewStatusColor.setBackgroundResource(R.color.COLOUR_181);
                setTextColor(holder.tvStatus, R.color.COLOUR_181);
                // Refunded, rejected, rolled-back and cancelled tickets show the status's own text
                // rather than a fixed string resource.
                holder.tvStatus.setText(ticketPurchaseInfo.status.getStatus());
                holder.tvStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void checkForLoadMore(int lastPosition, TicketBuyingViewHolder holder) {
        // For example, with 20 tickets, binding position 19 shows the row spinner and asks the
        // delegate for the next page. This happens each time that row is bound until
        // setNothingToLoadMore sets noMore.
        if ((ticketList.size() - 1 == lastPosition) && (!noMore)) {
            showLoadingAnim(true, holder);

            //perform load more logic
            if (ticketHistoryAdapterDelegate != null) {
                ticketHistoryAdapterDelegate.doLoadMore();
            }
        }
    }


    private void showLoadingAnim(boolean show, TicketBuyingViewHolder holder) {
        holder.ticketHistoryProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            holder.ticketHistoryProgressBar.start();
        } else {
            holder.ticketHistoryProgressBar.stop();
        }
    }

    public void setNothingToLoadMore() {
        this.noMore = true;
        // The full refresh rebinds the last row, so its spinner is hidden now that
        // checkForLoadMore no longer shows it.
        this.notifyDataSetChanged();
        Logger.d(getClass().getSimpleName(), ">>>>>>>>>> Nothing to load more, we have reached the last page !");
    }

    @Override
    public TicketBuyingViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_history_item, parent, false);
        this.context = parent.getContext();
        return new TicketBuyingViewHolder(v);
    }

    @Override
    public int getItemCount() {
        if (ticketList != null) {
            return ticketList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo = (TicketBuyingHistoryInfo.TicketPurchaseInfo) v.getTag(R.id.ticket_buy_details);
        ticketHistoryAdapterDelegate.onItemClick(ticketPurchaseInfo);
    }


    /**
     * Animates item fade in
     */
    private void itemLoadAnimation(TicketBuyingViewHolder holder, int position) {
        // Only rows further down than any seen so far fade in; scrolling back to a row that
        // already animated shows no fade.
        if (position > lastPosition) {
            lastPosition = position;
            Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);

            holder.layout_holder.startAnimation(anim);
        }
    }

    @Override
    public void onViewDetachedFromWindow(TicketBuyingViewHolder holder) {
        // Stops an unfinished fade when the row leaves the window, so a recycled holder does not
        // carry it.
        holder.layout_holder.clearAnimation();
    }

    private void setTextColor(TextView tv, int color) {
        // Context.getColor exists from API 23 (M); older versions fall back to Resources.getColor.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextColor(context.getColor(color));
        } else {
            tv.setTextColor(context.getResources().getColor(color));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        reboundView = v;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                spring.setEndValue(1);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                spring.setEndValue(0);
                break;
        }
        // Returning false leaves the event unconsumed, so the row's click listener still fires.
        return false;
    }

    private class SpringListener extends SimpleSpringListener {

        @Override
        public void onSpringUpdate(Spring spring) {
            // Maps the spring value 0..1 to scale 1..0.5. Pressed (1) gives half size, released
            // (0) gives full size, and a midway value of 0.5 gives 0.75.
            float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1, 0.5);
            reboundView.setScaleX(mappedValue);
            reboundView.setScaleY(mappedValue);
        }
    }

    /**
     * Looks up every row view once when the holder is created, so binds do not repeat
     * findViewById.
     */
    public class TicketBuyingViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout_holder;
        public CustomFontTextView tvPurchaseDate;
        public CustomFontTextView tvPurchaseLabel;
        public CustomFontTextView tvDrawingDate;
        public CustomFontTextView tvDrawingLabel;
        public CustomFontTextView tvStatus;
        public CustomFontTextView tvPrice;
        public ImageView ivGameLogo;
        public ProgressBar ticketHistoryProgressBar;
        public View viewStatusColor;

        public TicketBuyingViewHolder(View itemView) {
            super(itemView);
            layout_holder = itemView.findViewById(R.id.layout_holder);
            tvPurchaseLabel = itemView.findViewById(R.id.tv_purchase_date_label);
            tvPurchaseDate = itemView.findViewById(R.id.tv_ticket_history_purchased_date);
            tvDrawingLabel = itemView.findViewById(R.id.tv_draw_date_label);
            tvDrawingDate = itemView.findViewById(R.id.tv_ticket_history_draw_date);
            tvStatus = itemView.findViewById(R.id.tv_ticket_status);
            tvPrice = itemView.findViewById(R.id.tv_ticket_history_price);
            ivGameLogo = itemView.findViewById(R.id.iv_ticket_history_game_logo);
            ticketHistoryProgressBar = itemView.findViewById(R.id.ticket_history_progress_bar);
            viewStatusColor = itemView.findViewById(R.id.view_status_color);
        }
    }
}

/*
 * Backs a RecyclerView of instant-game purchases: pages are appended through feedListWithData, and
 * each row shows the game name, logo, purchase date, negated price and an active or winner status.
 * Binding the last row while noMore is false shows that row's spinner and calls the delegate's
 * doLoadMore, until setNothingToLoadMore stops this. This adapter is the touch and click listener
 * for every row. Touches drive one shared spring that scales the touched row, and clicks read the
 * purchase stored in the row's tag and pass it to onItemClick. Rows fade in only when bound at a
 * position beyond any earlier one.
 */
package com.jalsaza.enduser.tickethistory.instantgames.adapter;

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
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

public class InstantsHistoryAdapter extends RecyclerView.Adapter<InstantsHistoryAdapter.TicketBuyingViewHolder> implements View.OnClickListener, View.OnTouchListener{

    /**
     * One spring system and one spring serve all rows, and the row being touched is kept in
     * reboundView so the listener knows which view to scale.
     */
    private final BaseSpringSystem springSystem = SpringSystem.create();
    private Spring spring = springSystem.createSpring();
    private View reboundView;
    private class SpringListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            // Spring value 0 (released) maps to full scale 1 and value 1 (pressed) maps to 0.5, so
            // a midway value of 0.5 gives scale 0.75.
            float mappedValue = (float)SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1, 0.5);

            reboundView.setScaleX(mappedValue);
            reboundView.setScaleY(mappedValue);

        }
    }
    private InstantHistoryAdapterDelegate instantHistoryAdapterDelegate;
    private Context context;
    List<InstantBuyingHistoryInfo.InstantsPurchaseInfo> ticketList;
    /**
     * Set by setNothingToLoadMore once no further pages exist, after which checkForLoadMore stops
     * asking for more.
     */
    private boolean noMore;
    /**
     * Highest position already faded in; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    private ResourceGetter resourceGetter;
    public class TicketBuyingViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView tvGameName;
        public CustomFontTextView tvStatus;
        public CustomFontTextView tvPrice;
        public CustomFontTextView tvPurchaseLabel;
        public CustomFontTextView tvPurchaseDate;
        public CustomFontTextView tvDrawingLabel;
        public ImageView ivGameLogo;
        public ProgressBar ticketHistoryProgressBar;
        public RelativeLayout layout_holder;
        public View viewStatusColor;

        public TicketBuyingViewHolder(View view) {
            super(view);
            layout_holder = (RelativeLayout) view.findViewById(R.id.layout_holder);
            tvPurchaseLabel = (CustomFontTextView) view.findViewById(R.id.tv_purchase_date_label);
            tvPurchaseDate = (CustomFontTextView) view.findViewById(R.id.tv_ticket_history_purchased_date);
            tvDrawingLabel = (CustomFontTextView) view.findViewById(R.id.tv_draw_date_label);
            tvGameName = (CustomFontTextView) view.findViewById(R.id.tv_ticket_history_game_name);
            tvStatus = (CustomFontTextView) view.findViewById(R.id.tv_ticket_status);
            tvPrice = (CustomFontTextView) view.findViewById(R.id.tv_ticket_history_price);
            ivGameLogo = (ImageView) view.findViewById(R.id.iv_ticket_history_game_logo);
            ticketHistoryProgressBar = (ProgressBar) view.findViewById(R.id.ticket_history_progress_bar);
            viewStatusColor = view.findViewById(R.id.view_status_color);

        }
    }

    public InstantsHistoryAdapter(ResourceGetter resourceGetter) {
        ticketList = new ArrayList<>();
        this.resourceGetter = resourceGetter;
        noMore = false;
        // The listener is attached once here, so each later setEndValue rescales whichever view
        // reboundView holds at that moment.
        spring.addListener(new SpringListener());
    }

    public void feedListWithData(List<InstantBuyingHistoryInfo.InstantsPurchaseInfo> ticketList) {
        // Pages are appended, so earlier rows stay; clearList must run first to start over, and
        // every row is rebound afterwards.
        this.ticketList.addAll(ticketList);
        notifyDataSetChanged();
    }

    public boolean isListEmpty() {
        return ticketList.size() == 0;
    }

    /**
     * Only the rows are emptied; noMore and lastPosition keep their current values.
     */
    public void clearList() {
        ticketList.clear();
        notifyDataSetChanged();
    }

    public void setInstantHistoryAdapterDelegate(InstantHistoryAdapterDelegate instantHistoryAdapterDelegate) {
        this.instantHistoryAdapterDelegate = instantHistoryAdapterDelegate;
    }


    @Override
    public void onBindViewHolder(TicketBuyingViewHolder holder, int position) {
        InstantBuyingHistoryInfo.InstantsPurchaseInfo item = ticketList.get(position);
        // Unknown games show the name carried in the data, and known games get their display name
        // from Utils.
        if(item.game == Games.UNKNOWN) {
            holder.tvGameName.setText(item.gameName);
        }
        else {
            holder.tvGameName.setText(Utils.getRapidGameName(item.game));
        }
        holder.ivGameLogo.setImageResource(Utils.getInstantRoundLogoForResourceId(item.game));


        // Null or empty dates hide the date view; otherwise a leading space separates the date
        // from its label.
        if(!TextUtils.isEmpty(item.boughtDate)) {
            holder.tvPurchaseDate.setVisibility(View.VISIBLE);
            holder.tvPurchaseDate.setText(" " + item.boughtDate);
        } else {
            holder.tvPurchaseDate.setVisibility(View.GONE);
        }

        // The price is negated before formatting, so a price of 5 is formatted from -5, followed
        // by the currency sign.
        holder.tvPrice.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(-item.price) + " " + resourceGetter.getString(R.string.currency_sign));

        // A recycled holder may still show the spinner from an earlier last row, so it is hidden
        // here and shown again only by checkForLoadMore below.
        showLoadingAnim(false, holder);

        holder.viewStatusColor.setVisibility(View.INVISIBLE);


        checkForLoadMore(position, holder);
        handleStatus(holder, item);
        itemLoadAnimation(holder, position);
        // The same adapter instance listens on every row; the tag set below carries the purchase
        // that onClick reads back.
        holder.layout_holder.setOnTouchListener(this);
        holder.layout_holder.setOnClickListener(this);

        if(item != null) {
            holder.layout_holder.setTag(R.id.ticket_buy_details, item);
        }

    }

    private void handleStatus(TicketBuyingViewHolder holder, InstantBuyingHistoryInfo.InstantsPurchaseInfo item) {
        // status 1 is shown as an active ticket
        if (item.status == 1L){
            holder.viewStatusColor.setVisibility(View.VISIBLE);
            holder.viewStatusColor.setBackgroundResource(R.color.COLOUR_179);
            setTextColor(holder.tvStatus,R.color.COLOUR_177);
            holder.tvStatus.setText(R.string.wager_ticket_status_active);
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else if (item.winningAmount != 0.0 && item.hasPlayPrize) {
            holder.viewStatusColor.setBackgroundResource(R.color.COLOUR_180);
            holder.viewStatusColor.setVisibility(View.VISIBLE);
            setTextColor(holder.tvStatus,R.color.COLOUR_178);

            holder.tvStatus.setText(R.string.winner);
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.viewStatusColor.setVisibility(View.INVISIBLE);
            holder.tvStatus.setVisibility(View.INVISIBLE);
        }
    }


    private void checkForLoadMore(int position, TicketBuyingViewHolder holder) {
        // Fires only for the last row, for example position 19 of 20 items, and only while noMore
        // is false; every bind of that row calls doLoadMore again.
        if (ticketList.size() - 1 == position && !noMore) {
            showLoadingAnim(true, holder);

            if (instantHistoryAdapterDelegate != null) {
                instantHistoryAdapterDelegate.doLoadMore();
            }
        }
    }

    private void showLoadingAnim(boolean isVisible, TicketBuyingViewHolder holder) {
        holder.ticketHistoryProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            holder.ticketHistoryProgressBar.start();
        } else {
            holder.ticketHistoryProgressBar.stop();
        }
    }

    public void setNothingToLoadMore() {
        noMore = true;
        // Rebinding every row lets onBindViewHolder hide the last row's spinner now that
        // checkForLoadMore no longer shows it.
        notifyDataSetChanged();
        Logger.d(getClass().getSimpleName(), ">>>>>>>>>> Nothing to load more, we have reached the last page !");
    }

    @Override
    public TicketBuyingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instant_history_item, parent, false);
        // Stored for the fade animation and the colour lookups, which therefore depend on
        // onCreateViewHolder having run first.
        context = parent.getContext();
        return new TicketBuyingViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return ticketList != null ? ticketList.size() : 0;
    }

    @Override
    public void onClick(View view) {
        final InstantBuyingHistoryInfo.InstantsPurchaseInfo ticketBuyingHistoryInfo = (InstantBuyingHistoryInfo.InstantsPurchaseInfo) view.getTag(R.id.ticket_buy_details);
        instantHistoryAdapterDelegate.onItemClick(ticketBuyingHistoryInfo);
    }


    private void itemLoadAnimation(TicketBuyingViewHolder holder, int position) {
        // Only positions past the highest already animated fade in: after binding 0 to 5,
        // scrolling back to 3 shows no fade.
        if (position > lastPosition) {
            lastPosition = position;
            Animation un_Rotate = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            holder.layout_holder.startAnimation(un_Rotate);
        }
    }

    @Override
    public void onViewDetachedFromWindow(TicketBuyingViewHolder holder) {
        // Stops a running fade so the view does not carry it into a later reuse.
        holder.layout_holder.clearAnimation();
    }

    private void setTextColor(TextView textView,int resid) {
        // Context.getColor exists from API 23; older versions use the Resources call instead.
        if ( Build.VERSION.SDK_INT  >= 23 ) {
            textView.setTextColor(context.getColor(resid));
        }else {
            textView.setTextColor(context.getResources().getColor(resid));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The spring has a single target, so the most recently touched row takes over the scaling.
        reboundView = view;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing drives the spring toward 1, which shrinks the row toward half size.
                spring.setEndValue(1);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves leave the pressed state unchanged.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel sends the spring back to 0, which restores full size.
                spring.setEndValue(0);
                break;
        }
        // Returning false leaves the event unconsumed, so the row's click listener still fires.
        return false;
    }
}

/*
 * Backs a pinned-section list of draw history, where each entry is either a date header (view type
 * 1, pinned) or a draw detail row (view type 0). feedListWithData replaces the whole list and sets
 * whether it holds search results. Binding the last detail row shows a spinner and calls the
 * delegate's doLoadMore, unless setNothingToLoadMore was called or the data is a search result.
 * Detail rows take their time, id and prize categories from either the regular info or the Grossa
 * Friday info. They build game-specific draw results from the Games value fixed at construction.
 */
package com.jalsaza.enduser.lastdraw.history.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw.PrizeInfo;
import com.jalsaza.enduser.lastdraw.draw.data.DrawResult;
import com.jalsaza.enduser.lastdraw.draw.data.ExpressDrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.LaGrossaDrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.Lotto649DrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.Super10DrawResults;
import com.jalsaza.enduser.lastdraw.draw.data.TrioDrawResults;
import com.jalsaza.enduser.lastdraw.history.HistoryInfoDrawHeader.HistoryInfoDraw;
import com.jalsaza.enduser.lastdraw.history.dto.DTOHistory;
import com.jalsaza.enduser.lastdraw.history.dto.GrossaFridayDTOHistory;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.lastdraw.DrawInfoGridLayout;

import de.halfbit.pinnedsection.PinnedSectionListView.PinnedSectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchAdapter extends BaseAdapter implements PinnedSectionListAdapter {

    /**
     * May be null; then reaching the last row still shows the spinner but requests nothing.
     */
    private HistoryAdapterDelegate historyAdapterDelegate;
    private Games game;
    /**
     * Set only by setNothingToLoadMore and never reset, so later feedListWithData calls do not
     * turn paging back on.
     */
    private boolean noMore = false;
    /**
     * Search results are not paged, so while this is true the end-of-list load is suppressed.
     */
    private boolean searchResult = false;

    private LayoutInflater layoutInflater;

    /**
     * Replaced by reference in feedListWithData; the adapter reads the caller's list directly
     * rather than a copy.
     */
    private List<HistoryInfoDraw> currentDataList = new ArrayList<>();

    // 0 - for content, 1 for section header
    private static final int VIEW_TYPE_COUNT = 2;

    public HistorySearchAdapter(Games game, Activity activity) {
        this.game = game;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setHistoryAdapterDelegate(HistoryAdapterDelegate historyAdapterDelegate) {
        this.historyAdapterDelegate = historyAdapterDelegate;
    }

    /**
     * Replaces rather than appends: after loading another page the caller must pass the full
     * combined list. A null list is tolerated, and getCount then reports zero.
     */
    public void feedListWithData(List<HistoryInfoDraw> draws, boolean searchResult) {
        this.searchResult = searchResult;
        currentDataList = draws;
        notifyDataSetChanged();
    }

    public void setNothingToLoadMore() {
        this.noMore = true;
        notifyDataSetChanged();

        Logger.d(getClass().getSimpleName(), ">>>>>>>>>> Nothing to load more, we have reached the last page for game :: " + game);
    }

    @Override
    public int getCount() {
        return currentDataList != null ? currentDataList.size() : 0;
    }

    @Override
    public HistoryInfoDraw getItem(int position) {
        // Returns null for a null or empty list; with a non-empty list, an out-of-range position
        // throws from List.get.
        return currentDataList != null && !currentDataList.isEmpty() ? currentDataList.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Assumes a non-null item; a count of zero keeps the list from asking for positions in an
        // empty adapter.
        return getItem(position).getListViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryInfoDraw draw = getItem(position);
        if (getItem(position) == null){
            return convertView;
        }


        // Type 1 is the one isItemViewTypePinned accepts, so headers stick while scrolling; any
        // type other than 0 or 1 is rejected with a RuntimeException.
        if (getItemViewType(position) == 1) { // HEADER ITEM VIEW
            HeaderViewHolder headerViewHolder = getHeaderViewHolder(convertView, layoutInflater);
            populateHeaderItem(headerViewHolder, draw);

            return headerViewHolder.view;
        } else if (getItemViewType(position) == 0) { // ITEM DETAIL VIEW
            DetailItemViewHolder holder = getDetailItemViewHolder(convertView, layoutInflater);
            populateDetailItem(holder, draw);

            // Runs after populateDetailItem because that method always hides the spinner; the
            // reverse order would hide the spinner just shown for loading.
            checkForLoadMore(position, holder);

            return holder.view;
        } else {
            throw new RuntimeException("Unknown type of history list item !!!");
        }
    }

    private void populateDetailItem(DetailItemViewHolder holder, HistoryInfoDraw draw) {
        // An entry with no regular info is treated as a Grossa Friday entry, and its time, id and
        // prize categories all come from that side.
        final String drawTime = draw.getInfo() != null ? draw.drawingTime() : draw.drawingTimeGrossaFriday();
        final String drawId = draw.getInfo() != null ? draw.id() : draw.idGrossaFriday();

        holder.text_view_draw_time.setText(drawTime);
        holder.text_view_draw_id.setText(drawId);
        if(draw.getInfo()!=null) {
            holder.grid.initView(getDrawResults(draw), game, convertToPrizeInfoList(draw.getInfo().prizeCategories));
        }else {
            holder.grid.initView(getDrawResults(draw), game, convertToPrizeInfoList(draw.getGrossaFridayInfo().prizeCategories));
        }
        showLoadingAnim(false, holder);
    }

    /**
     * Only the draw level and bet level carry over; the other PrizeInfo fields get empty strings
     * and zero. A null array yields an empty list.
     */
    private List<PrizeInfo> convertToPrizeInfoList(DTOHistory.PageItem.PrizeCategory[] prizeCategories){
        List<PrizeInfo> list = new ArrayList<>();
        if(prizeCategories!=null)
            for (DTOHistory.PageItem.PrizeCategory pc : prizeCategories){
                list.add(new PrizeInfo("", 0l, "", pc.drawLevel, pc.betLevel));
            }
        return list;
    }
    private List<PrizeInfo> convertToPrizeInfoList(GrossaFridayDTOHistory.PageItem.GrossaFridayPrizeCategory[] prizeCategories){
        List<PrizeInfo> list = new ArrayList<>();
        if(prizeCategories!=null)
            for (GrossaFridayDTOHistory.PageItem.GrossaFridayPrizeCategory pc : prizeCategories){
                // The bet level is parsed from mobileViewId, so a non-numeric value throws
                // NumberFormatException while the row is bound.
                list.add(new PrizeInfo("", 0l, "", pc.drawLevel, Integer.parseInt(pc.prizeCategoryData.mobileViewId)));
            }
        return list;
    }

    private void checkForLoadMore(int position, DetailItemViewHolder holder) {
        // Example: with 20 entries, binding position 19 triggers the load. Positions count headers
        // too, so the load fires only when the last entry is a detail row.
        if (currentDataList.size() - 1 == position) { // the last item is going to be displayed, so let preload next page
            if (!noMore && !searchResult) {
                showLoadingAnim(true, holder);
                if (historyAdapterDelegate != null) {
                    historyAdapterDelegate.doLoadMore();
                }
            }
        }
    }

    /**
     * Visibility and animation are switched together, so a hidden bar is never left animating.
     */
    private void showLoadingAnim(boolean isVisible, DetailItemViewHolder holder) {
        holder.history_progress_bar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            holder.history_progress_bar.start();
        } else {
            holder.history_progress_bar.stop();
        }
    }

    private void populateHeaderItem(HeaderViewHolder holder, HistoryInfoDraw draw) {
        holder.text_view_date.setText(draw.getDate());
    }

    private DrawResult getDrawResults(HistoryInfoDraw draw) {
        DrawResult drawResult;
        // The game is fixed for the adapter's lifetime, so every row builds the same DrawResult
        // type. Any Games value outside these six throws when a detail row is bound.
        switch (game) {
            case LOTTO_6_49:
                drawResult = new Lotto649DrawResults(draw.bonusNumber(), draw.refundNumber(), draw.plusNumber(), draw.getJokerNumber(), draw.numbers());
                break;
            case SUPER_10:
                drawResult = new Super10DrawResults(draw.numbers(), draw.bonusNumber());
                break;
            case TRIO:
                drawResult = new TrioDrawResults(draw.numbers());
                break;
            case LOTO_EXPRESS:
                drawResult = new ExpressDrawResults(draw.bonusNumber(), draw.extraBalls(), draw.numbers());
                break;
            case GROSSA_FRIDAY:
                drawResult = new LaGrossaDrawResults(draw.numbersGrossaFriday(), draw.getGrossaFridayDrawLevel());
                break;
            case GROSSA:
                drawResult = new LaGrossaDrawResults(draw.numbersGrossa(), draw.getLaGrossaDrawLevel());
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
        return drawResult;
    }

    private DetailItemViewHolder getDetailItemViewHolder(View convertView, LayoutInflater layoutInflater) {
        // A recycled view is reused only if its tag holds a holder of the matching kind; otherwise
        // a new view is inflated.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof DetailItemViewHolder) {
            return (DetailItemViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the list does not apply the root layout params of
            // the layout.
            View view = layoutInflater.inflate(R.layout.history_item, null);
            DetailItemViewHolder holder = new DetailItemViewHolder();
            holder.text_view_draw_time = (CustomFontTextView) view.findViewById(R.id.text_view_draw_time);
            holder.text_view_draw_id = (CustomFontTextView) view.findViewById(R.id.text_view_draw_id);
            holder.grid = (DrawInfoGridLayout) view.findViewById(R.id.draw_info_grid_layout);
            holder.history_progress_bar = (ProgressBar) view.findViewById(R.id.ticket_history_progress_bar);
            // Set once at creation; reused holders keep this background.
            holder.history_progress_bar.setBackgroundResource(R.drawable.green_progress_bar_states);

            view.setTag(holder);
            holder.view = view;
            return holder;
        }
    }

    private class DetailItemViewHolder {

        public CustomFontTextView text_view_draw_time;
        public CustomFontTextView text_view_draw_id;
        public DrawInfoGridLayout grid;
        public ProgressBar history_progress_bar;
        View view;
    }

    /**
     * Mirrors getDetailItemViewHolder for headers; the tag check keeps a detail view from being
     * reused as a header.
     */
    private HeaderViewHolder getHeaderViewHolder(
            View convertView,
            LayoutInflater layoutInflater) {

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof HeaderViewHolder) {
            return (HeaderViewHolder) convertView.getTag();
        } else {
            View view = layoutInflater.inflate(R.layout.history_recycler_header_item, null);
            HeaderViewHolder holder = new HeaderViewHolder();
            holder.text_view_date = (CustomFontTextView) view.findViewById(R.id.date);

            view.setTag(holder);
            holder.view = view;
            return holder;
        }
    }

    private class HeaderViewHolder {

        public CustomFontTextView text_view_date;
        View view;
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so ids change whenever feedListWithData reorders or replaces
        // entries.
        return position;
    }

    /**
     * Must cover both values getItemViewType returns, 0 for detail rows and 1 for headers.
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only headers are pinned; detail rows scroll normally.
        return viewType == 1;
    }

}

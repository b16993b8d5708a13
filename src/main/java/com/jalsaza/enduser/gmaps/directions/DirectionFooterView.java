/*
 * Bottom-sheet footer that shows the selected store's name, address and distance, with a
 * scrollable list of route steps below them. ButterKnife binds the child views in onFinishInflate
 * before the view registers itself as its own bottom-sheet state delegate. setDirection either
 * fills the header and a new steps adapter or clears everything when given null. Taps on the
 * header or the toggle text show or collapse the sheet, and the expand and collapse callbacks swap
 * the toggle's label. initParams sets the peek height from the measured header views after the
 * first layout pass.
 */
package com.jalsaza.enduser.gmaps.directions;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.DisplayUtils;
import com.jalsaza.enduser.widgets.BottomSheetBaseView;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class DirectionFooterView extends BottomSheetBaseView implements BottomSheetBaseView.BottomSheetStateDelegate {

    @BindView(R.id.directions_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.text_view_store_name)
    CustomFontTextView storeName;

    @BindView(R.id.text_view_store_location)
    CustomFontTextView storeLocation;

    @BindView(R.id.text_view_store_distance)
    CustomFontTextView storeDistance;

    @BindView(R.id.text_view_expand_and_collapse)
    CustomFontTextView textViewExpandAndCollapse;

    @BindView(R.id.relative_layout_store)
    RelativeLayout relativeLayoutStore;

    /**
     * Makes sure the marquee setup in setDirection runs only for the first non-null direction.
     */
    boolean hasBeenEllipsizeAlreadyShown = false;

    public DirectionFooterView(Context context) {
        super(context);
    }

    public DirectionFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DirectionFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen before initBottomSheetBehavior, because initParams reads
        // relativeLayoutStore and the header text views.
        ButterKnife.bind(this, this);
        // The list's own size does not depend on its content, so RecyclerView can skip extra
        // layout passes when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // Passes itself as the delegate, which is how onExpanded and onCollapsed reach this view.
        initBottomSheetBehavior(this);
    }

    public void setDirection (Direction direction, String storeNameText, String storeLocationText) {
        if (direction != null) {
            // The first non-null direction turns on a single-line, single-pass marquee for the
            // name and location, and every later call clears the ellipsize setting. The texts are
            // set after this.
            if (!hasBeenEllipsizeAlreadyShown) {
                applyEllipsize(storeName);
                applyEllipsize(storeLocation);
                hasBeenEllipsizeAlreadyShown = true;
            } else {
                removeEllipsize(storeName);
                removeEllipsize(storeLocation);
            }

            storeLocation.setText(storeLocationText);
            storeName.setText(storeNameText);
            // A new adapter is built on each call rather than updating the old one, so the steps
            // list always matches the given direction.
            DirectionsAdapter directionsAdapter = new DirectionsAdapter(direction.getDirections());
            recyclerView.setAdapter(directionsAdapter);

            storeDistance.setText(direction.getDistance());
        } else {
            // A null direction, such as when route loading fails upstream, clears the list and all
            // three header texts.
            recyclerView.setAdapter(null);
            storeName.setText("");
            storeDistance.setText("");
            storeLocation.setText("");
        }

    }



    private void removeEllipsize(TextView textView) {
        textView.setEllipsize(null);
    }

    /**
     * The marquee scrolls only while the view is selected and single-line, so all four calls are
     * needed together. The repeat limit of 1 makes it scroll once.
     */
    private void applyEllipsize(TextView textView) {
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(1);
        textView.setSelected(true);
        textView.setSingleLine(true);
    }

    @OnClick({R.id.text_view_expand_and_collapse, R.id.relative_layout_store})
    public void onClickExpandAndCollapse() {
        // Collapsed or hidden opens the sheet, and expanded collapses it. Any other state, such as
        // dragging or settling, ignores the tap.
        if (getState() == BottomSheetBehavior.STATE_COLLAPSED || getState() == BottomSheetBehavior.STATE_HIDDEN)
            show();
        else if (getState() == BottomSheetBehavior.STATE_EXPANDED)
            collapse();
    }

    @Override
    protected void initParams() {
        // Heights are known only after layout, so the peek height is set on the first global
        // layout pass. The listener then removes itself so the sheet does not reset its peek
        // height on later layouts.
        relativeLayoutStore.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setPeekHeight(DisplayUtils.calculateViewsHeight(storeName, storeLocation, textViewExpandAndCollapse) );
                relativeLayoutStore.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onExpanded() {
        DisplayUtils.changeTextViewText(this, R.id.text_view_expand_and_collapse, R.string.click_to_collapse);
    }

    @Override
    public void onCollapsed() {
        DisplayUtils.changeTextViewText(this, R.id.text_view_expand_and_collapse, R.string.click_to_expand_directions);
    }
}

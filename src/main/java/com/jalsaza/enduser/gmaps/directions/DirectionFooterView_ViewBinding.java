/*
 * Connects a DirectionFooterView's fields to the child views found in its layout and routes clicks
 * on two of them to onClickExpandAndCollapse. ButterKnife.bind(this, this) in the footer creates
 * an instance using the two-argument constructor. unbind reverses every assignment and listener
 * and may run only once.
 */
package com.jalsaza.enduser.gmaps.directions;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.widgets.CustomFontTextView;

public class DirectionFooterView_ViewBinding implements Unbinder {

    private DirectionFooterView target;

    private View expandAndCollapseView;

    private View relativeLayoutStoreView;

    public DirectionFooterView_ViewBinding(DirectionFooterView target) {
        // For a view binding itself, the target is also the view searched for its children.
        this(target, target);
    }

    public DirectionFooterView_ViewBinding(final DirectionFooterView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, and the quoted text names
        // the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.directions_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.text_view_store_name, "field 'storeName'", CustomFontTextView.class);
        target.storeLocation = Utils.findRequiredViewAsType(source, R.id.text_view_store_location, "field 'storeLocation'", CustomFontTextView.class);
        target.storeDistance = Utils.findRequiredViewAsType(source, R.id.text_view_store_distance, "field 'storeDistance'", CustomFontTextView.class);

        View view;
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.text_view_expand_and_collapse, "field 'textViewExpandAndCollapse' and method 'onClickExpandAndCollapse'");
        target.textViewExpandAndCollapse = Utils.castView(view, R.id.text_view_expand_and_collapse, "field 'textViewExpandAndCollapse'", CustomFontTextView.class);

        expandAndCollapseView = view;
        // The debouncing listener ignores further clicks that arrive before the first one has been
        // handled, so a double tap does not toggle the sheet twice.
        expandAndCollapseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickExpandAndCollapse();
            }
        });

        // The whole store header is a second tap target for the same toggle.
        view = Utils.findRequiredView(source, R.id.relative_layout_store, "field 'relativeLayoutStore' and method 'onClickExpandAndCollapse'");
        target.relativeLayoutStore = Utils.castView(view, R.id.relative_layout_store, "field 'relativeLayoutStore'", RelativeLayout.class);

        relativeLayoutStoreView = view;
        relativeLayoutStoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickExpandAndCollapse();
            }
        });


    }

    @Override
    public void unbind() {
        DirectionFooterView target = this.target;
        // Clearing target first makes a second unbind fail right away instead of touching views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.storeName = null;
        target.storeLocation = null;
        target.storeDistance = null;
        target.textViewExpandAndCollapse = null;
        target.relativeLayoutStore = null;

        // Removing the click listeners drops their references to the target, so the footer is not
        // kept alive through its children.
        expandAndCollapseView.setOnClickListener(null);
        expandAndCollapseView = null;

        relativeLayoutStoreView.setOnClickListener(null);
        relativeLayoutStoreView = null;
    }
}

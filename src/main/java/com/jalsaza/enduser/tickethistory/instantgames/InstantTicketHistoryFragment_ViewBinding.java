/*
 * Binds the fragment's view fields to views found under a given root view and wires the play-now
 * button to the fragment's button_play_now method. unbind undoes all of this and can run only once
 * per binding, because a second call finds target already cleared and throws.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class InstantTicketHistoryFragment_ViewBinding implements Unbinder {
    private InstantTicketHistoryFragment target;

    /**
     * Kept so that unbind can detach the click listener from the play-now button.
     */
    private View view7f0900c6;

    public InstantTicketHistoryFragment_ViewBinding(final InstantTicketHistoryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the quoted text names the
        // field in that error.
        view = Utils.findRequiredView(source, R.id.instant_history_recycler_view, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.instant_history_recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.loading_progress_bar, "field 'loading_progress_bar'");
        target.loading_progress_bar = Utils.castView(view, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.touch_block_panel, "field 'touch_block_panel'");
        // touch_block_panel is declared as a plain View, so it needs no cast.
        target.touch_block_panel = view;
        view = Utils.findRequiredView(source, R.id.no_instants_history_view, "field 'no_tickets_history_view'");
        target.no_tickets_history_view = Utils.castView(view, R.id.no_instants_history_view, "field 'no_tickets_history_view'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_play_now, "method 'button_play_now'");
        view7f0900c6 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not run button_play_now twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button_play_now();
            }
        });
    }

    @Override
    public void unbind() {
        InstantTicketHistoryFragment target = this.target;
        // Reading target and then nulling it makes a repeated unbind throw here rather than touch
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loading_progress_bar = null;
        target.touch_block_panel = null;
        target.no_tickets_history_view = null;

        view7f0900c6.setOnClickListener(null);
        view7f0900c6 = null;
    }
}

/*
 * Connects the fragment's layout to its fields and its click handler. The constructor looks up
 * three required views by id, stores them in the fragment, and wires the play-now button to
 * button_play_now through a debouncing listener. unbind undoes all of this and may run only once.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class TicketTicketHistoryFragment_ViewBinding implements Unbinder {
    private TicketTicketHistoryFragment target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View buttonPlayNowView;

    public TicketTicketHistoryFragment_ViewBinding(final TicketTicketHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type, and names the
        // field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ticket_history_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loading_progress_bar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loading_progress_bar'", ProgressBar.class);
        target.no_tickets_history_view = Utils.findRequiredViewAsType(source, R.id.no_tickets_history_view, "field 'no_tickets_history_view'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_play_now, "method 'button_play_now'");
        buttonPlayNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.button_play_now();
            }
        });
    }

    @Override
    public void unbind() {
        TicketTicketHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind reaches the exception above.
        this.target = null;

        target.recyclerView = null;
        target.loading_progress_bar = null;
        target.no_tickets_history_view = null;

        buttonPlayNowView.setOnClickListener(null);
        buttonPlayNowView = null;
    }
}

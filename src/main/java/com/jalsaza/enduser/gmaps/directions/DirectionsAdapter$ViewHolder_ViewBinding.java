/*
 * Assigns a steps-list row's instruction and distance text views from its item layout, and clears
 * them on unbind. The name follows the nested ViewHolder's binary name, so ButterKnife.bind in the
 * ViewHolder constructor can find this class.
 */
package com.jalsaza.enduser.gmaps.directions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;

public class DirectionsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private DirectionsAdapter.ViewHolder target;

    public DirectionsAdapter$ViewHolder_ViewBinding(DirectionsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.instructions = Utils.findRequiredViewAsType(source, R.id.text_view_instructions, "field 'instructions'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'distance'", TextView.class);
    }

    @Override
    public void unbind() {
        DirectionsAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.instructions = null;
        target.distance = null;
    }
}

/*
 * RecyclerView adapter that shows one row per route step, with the rendered instruction HTML and
 * the step distance. The list it is given is not copied, and no change notifications are sent, so
 * the rows reflect the list as it was when the adapter was set.
 */
package com.jalsaza.enduser.gmaps.directions;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.enduser.R;

import java.util.List;

public class DirectionsAdapter extends RecyclerView.Adapter<DirectionsAdapter.ViewHolder> {

    private List<DirectionsItem> directions;

    /**
     * A null list would make getItemCount throw. DirectionFooterView passes null to setAdapter
     * instead of passing a null list.
     */
    public DirectionsAdapter(List<DirectionsItem> direction) {
        this.directions = direction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.direction_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DirectionsItem direction = directions.get(position);
        // Step instructions arrive as HTML markup, so they are rendered as styled text rather than
        // shown raw.
        holder.instructions.setText(Html.fromHtml(direction.getHtmlInstructions()));
        holder.distance.setText(direction.getDistance());

    }

    @Override
    public int getItemCount() {
        return directions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_instructions)
        TextView instructions;

        @BindView(R.id.tv_distance)
        TextView distance;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder means onBindViewHolder only sets text on views that have
            // already been looked up.
            ButterKnife.bind(this, itemView);

        }

    }
}

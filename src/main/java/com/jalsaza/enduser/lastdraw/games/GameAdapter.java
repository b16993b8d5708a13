/*
 * Shows a list of GamesItem rows in a RecyclerView and reports taps through
 * FavoriteTicketItemClickListener. getItemViewType turns each row's GamesItem.ViewType into an
 * int, and onCreateViewHolder maps that int back to one of three holder classes. onBindViewHolder
 * then casts the holder to the class for that same type before filling its logo. VIEW_IMAGE_URL
 * rows load their logo from a URL with Picasso; the others use a drawable resource.
 */
package com.jalsaza.enduser.lastdraw.games;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; the adapter reads it on every count, type and bind call.
     */
    private List<GamesItem> directions;
    private FavoriteTicketItemClickListener listener;
    // Provide a suitable constructor (depends on the kind of dataset)
    public GameAdapter(FavoriteTicketItemClickListener listener, List<GamesItem> directions) {
        this.directions = directions;
        this.listener = listener;
    }

    public interface FavoriteTicketItemClickListener {
        void gameSelected(Games game);
    }

    /**
     * Common base so onCreateViewHolder can return any of the three row holders; the adapter's
     * generic type is this class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    public static class ViewHolderTypeGrossa extends ViewHolder {
        @BindView(R.id.image_view_game_logo)
        ImageView image_view_game_logo;

        public ViewHolderTypeGrossa(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ViewHolderTypeRegular extends ViewHolder {
        @BindView(R.id.image_view_game_logo)
        ImageView image_view_game_logo;

        public ViewHolderTypeRegular(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Uses the same result_item layout as ViewHolderTypeRegular; only its bind path differs,
     * loading the logo from a URL.
     */
    public static class ViewHolderTypeGrossaExtra extends ViewHolder {
        @BindView(R.id.image_view_game_logo)
        ImageView image_view_game_logo;


        public ViewHolderTypeGrossaExtra(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }



    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are enum ordinals, matching getItemViewType; reordering ViewType keeps
        // working only because both sides use ordinal().
        if (viewType == GamesItem.ViewType.VIEW_REGULAR.ordinal()) {
            return new ViewHolderTypeRegular(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_item, parent, false));
        } else if( viewType == GamesItem.ViewType.VIEW_GROSSA.ordinal()) {
            return new ViewHolderTypeGrossa(LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_tickets_item_grossa, parent, false));
        } else if (viewType == GamesItem.ViewType.VIEW_IMAGE_URL.ordinal()) {
            return new ViewHolderTypeGrossaExtra(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_item, parent, false));
        } else {
            return null;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GamesItem item = directions.get(position);
        switch (item.viewType) {
            case VIEW_REGULAR: {

                // This cast holds because the holder was created for this row's view type, and
                // VIEW_REGULAR always maps to ViewHolderTypeRegular.
                ViewHolderTypeRegular viewHolder = (ViewHolderTypeRegular) holder;
                viewHolder.image_view_game_logo.setImageResource(item.image);
                // Recycled holders are rebound to other rows, so the click listener is set on
                // every bind to capture the current item's game.
                viewHolder.itemView.setOnClickListener(view -> listener.gameSelected(item.game));
                break;
            }
            case VIEW_GROSSA: {

                ViewHolderTypeGrossa viewHolder = (ViewHolderTypeGrossa) holder;
                viewHolder.image_view_game_logo.setImageResource(item.image);
                viewHolder.itemView.setOnClickListener(view -> listener.gameSelected(item.game));
                break;
            }
            case VIEW_IMAGE_URL: {
                ViewHolderTypeGrossaExtra viewHolder = (ViewHolderTypeGrossaExtra) holder;
                try {
                    // Loads the remote logo for this game and draw id, showing the game's local
                    // logo resource while it loads. If building the request throws, the catch
                    // falls back to the item's own drawable.
                    Picasso.get().load(Utils.getLogoUrl(item.game, item.drawId)).placeholder(Utils.getGameLogoResourceId(item.game)).into(viewHolder.image_view_game_logo);
                } catch (Exception e) {
                    viewHolder.image_view_game_logo.setImageResource(item.image);
                }

                viewHolder.itemView.setOnClickListener(view -> listener.gameSelected(item.game));
                break;
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return directions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a VIEW_GROSSA row returns 1, which onCreateViewHolder turns into a
        // ViewHolderTypeGrossa.
        return directions.get(position).viewType.ordinal();
    }
}

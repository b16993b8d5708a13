/*
 * Binds a FragmentGames instance's RecyclerView and ProgressBar fields to views found by id in the
 * given root view, and clears them again on unbind.
 */
package com.jalsaza.enduser.lastdraw.games;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class FragmentGames_ViewBinding implements Unbinder {
  private FragmentGames target;

  @UiThread
  public FragmentGames_ViewBinding(FragmentGames target, View source) {
    this.target = target;

    // The lookup is required: if the view is missing or has another type, Butter Knife throws and
    // names the field in the message.
    target.recycler_view_favorite_tickets = Utils.findRequiredViewAsType(source, R.id.recycler_view_favorite_tickets, "field 'recycler_view_favorite_tickets'", RecyclerView.class);
    target.pb_fragment_games = Utils.findRequiredViewAsType(source, R.id.pb_fragment_games, "field 'pb_fragment_games'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentGames target = this.target;
    // The stored target doubles as a bound flag: once the first call has nulled it, a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_favorite_tickets = null;
    target.pb_fragment_games = null;
  }
}

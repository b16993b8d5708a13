/*
 * Shows a search label and an icon that toggles between a search glyph and a close glyph,
 * reporting taps to a SearchViewDelegate. The state field and the icon image are kept in step by
 * setState, and every state change goes through it. A tap on the label always asks for a search. A
 * tap on the icon starts or cancels a search depending on the current state. setSearchText and
 * dispose change the state from outside, and dispose also drops the delegate.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalsaza.enduser.R;

public class SearchView
        extends LinearLayout {

   private Drawable searchImg;
   private Drawable closeImg;
   public enum SearchState {
      SEARCH,
      CLOSE
   }

   public interface SearchViewDelegate {

      void onSearch();

      void onSearchCancel();
   }

   private View container;
   private CustomFontTextView searchTextLabel;
   private ImageView searchImageView;
   private SearchState state = SearchState.SEARCH;
   private SearchViewDelegate searchDelegate;
   private Context context;

   public SearchView(Context context) {

      super(context);
      // context is stored before initView runs because initImgs reads its theme to load the
      // drawables.
      this.context = context;
      initView(context);
   }

   public SearchView(Context context,
                     AttributeSet attrs) {

      super(context, attrs);
      this.context = context;
      initView(context);
   }

   public SearchView(Context context,
                     AttributeSet attrs,
                     int defStyle) {

      super(context, attrs, defStyle);
      this.context = context;
      initView(context);
   }

   public void initView(Context context) {

      LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      container = li.inflate(R.layout.search_view_layout, this);
      searchTextLabel = container.findViewById(R.id.search_text);
      searchImageView = container.findViewById(R.id.search_close_icon);

      // The label only requests a search and never changes state.
      searchTextLabel.setOnClickListener(view -> {
         if (searchDelegate != null) {
            searchDelegate.onSearch();
         }
      });

      // With no delegate set, a tap on the icon does nothing, not even a state change.
      searchImageView.setOnClickListener(view -> {
         if (searchDelegate != null) {
            switch (state) {
               case SEARCH:
                  // The state switches before the delegate call, so a delegate that calls getState
                  // already sees the new value.
                  setState(SearchState.CLOSE);
                  searchDelegate.onSearch();
                  break;
               case CLOSE:
                  setState(SearchState.SEARCH);
                  searchDelegate.onSearchCancel();
                  break;
            }
         }
      });
      // The drawables are loaded here but not shown; the icon keeps the layout's image until the
      // first setState call.
      initImgs();
   }

   private void initImgs() {
      searchImg = getResources().getDrawable(R.drawable.search_icon,context.getTheme());
      closeImg =  getResources().getDrawable(R.drawable.close_icon_dark,context.getTheme());
   }

   public void setSearchDelegate(SearchViewDelegate searchDelegate) {

      this.searchDelegate = searchDelegate;
   }

   public void setState(SearchState state) {

      this.state = state;
      switch (state) {
         case SEARCH:
            searchImageView.setImageDrawable(searchImg);
            searchImageView.setVisibility(VISIBLE);
            break;
         case CLOSE:
            searchImageView.setImageDrawable(closeImg);
            searchImageView.setVisibility(VISIBLE);
            break;
      }
   }

   public SearchState getState() {

      return state;
   }

   public void setSearchText(String text) {

      // Null or empty text is ignored, so the label keeps its old text and the state is unchanged;
      // otherwise the icon switches to close.
      if (!TextUtils.isEmpty(text)) {
         searchTextLabel.setText(text);
         setState(SearchState.CLOSE);
      }
   }

   /**
    * Resets the icon to search and clears the delegate, so taps after dispose reach no listener
    * until setSearchDelegate is called again.
    */
   public void dispose() {

      setVisibility(GONE);
      setState(SearchState.SEARCH);
      searchDelegate = null;
   }


}

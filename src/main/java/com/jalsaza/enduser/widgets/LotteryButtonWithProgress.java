/*
 * Wraps a LotteryButton and a progress animation in one layout, so the button's label can be
 * swapped for a spinner while work runs. initButton reads the attributes, hides the spinner and
 * styles the inner button. showProgress and hideProgress then toggle between the two looks, and
 * hideProgress undoes exactly what showProgress does. The text read at construction is kept in the
 * text field, and that is what hideProgress puts back. The enabled state is mirrored onto the
 * inner button.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

public class LotteryButtonWithProgress extends RelativeLayout implements
        View.OnClickListener {
   private LotteryButton button;
   private com.jalsaza.enduser.progressbar.ProgressBar progressAnim;
   private ProgressColor progressColor = ProgressColor.PROGRESS_COLOR_1;
   private LotteryButton.ButtonColor buttonColor = LotteryButton.ButtonColor.SELECTOR_1;
   private String text;
   private int textSize;
   private int textColor;
   private boolean hasTextColor;
   private int fontId;

   public LotteryButtonWithProgress(Context context) {

      super(context);
      initButton(context, null);
   }

   public LotteryButtonWithProgress(Context context,
                                    AttributeSet attrs) {

      super(context, attrs);
      initButton(context, attrs);
   }

   public LotteryButtonWithProgress(Context context,
                                    AttributeSet attrs,
                                    int defStyle) {

      super(context, attrs, defStyle);
      initButton(context, attrs);
   }

   private void initButton(Context context,
                           AttributeSet attrs) {

      LayoutInflater.from(context).inflate(R.layout.lottery_button_with_rogress_layout, this);
      if (attrs != null) {
         final TypedArray a
                 = context.obtainStyledAttributes(attrs, R.styleable.LotteryButtonWithProgress);
         try {
            buttonColor
                    = LotteryButton.ButtonColor.fromId(a.getInt(0, 0));
            text = a.getString(3);
            // hasValue is needed because -1 cannot mark an absent colour: read as ARGB it is
            // 0xFFFFFFFF, opaque white, which a layout may really set.
            hasTextColor = a.hasValue(4);
            textColor = a.getColor(4, -1);
            textSize = a.getDimensionPixelSize(5, -1);
            fontId = a.getInt(2, -1);
            // Index 1 selects the spinner colour; ProgressColor.fromId throws
            // IllegalArgumentException for any value other than 0 or 1.
            progressColor
                    = ProgressColor.fromId(a.getInt(1, 0));
         } finally {
            a.recycle();
         }
      }
      progressAnim = (ProgressBar) findViewById(R.id.progress_anim);
      setProgressColor(progressColor);
      // The spinner starts hidden, so the button shows its label until showProgress is called.
      progressAnim.setVisibility(View.GONE);
      button = (LotteryButton) findViewById(R.id.button_progress);
      button.setButtonBackground(buttonColor);
      button.setText(text);
      // The colour is applied only when the attribute was set.
      if (hasTextColor) {
         button.setTextColor(textColor);
      }
      if (textSize != -1) {
         // The size is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps it
         // from being scaled again.
         button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }
      if (fontId != -1) {
         button.setFontId(fontId);
      }

   }


   private void setProgressColor(ProgressColor color) {

      switch (color) {
         case PROGRESS_COLOR_1:
            progressAnim.setBackgroundResource(R.drawable.green_progress_bar_states);
            break;
         case PROGRESS_COLOR_2:
            progressAnim.setBackgroundResource(R.drawable.white_progress_bar_states);
            break;
      }
   }

   public void showProgress() {

      // The label is blanked rather than the button hidden, so the button stays in place with its
      // background while the spinner runs.
      button.setText("");
      progressAnim.setVisibility(View.VISIBLE);
      progressAnim.start();
   }

   public void hideProgress() {

      // Restores the text read from the attributes; any text set on the inner button in between is
      // replaced.
      button.setText(text);
      progressAnim.setVisibility(View.GONE);
      progressAnim.stop();
   }


   public void setGreenProgressColor() {

      setProgressColor(ProgressColor.PROGRESS_COLOR_1);
   }

   public void setWhiteProgressColor() {

      setProgressColor(ProgressColor.PROGRESS_COLOR_2);
   }

   @Override
   public void onClick(View view) {

      // Forwards the click to the inner button through performClick, so its own click handling
      // runs.
      button.performClick();
   }

   @Override
   public void setEnabled(boolean enabled) {

      super.setEnabled(enabled);
      // The inner button keeps its own enabled flag, so it is set here too; otherwise its state
      // would not follow this layout's.
      button.setEnabled(enabled);
   }

   /**
    * Ids match the integer stored in attribute index 1: 0 selects the green states drawable, 1 the
    * white one.
    */
   enum ProgressColor {
      PROGRESS_COLOR_1(0),
      PROGRESS_COLOR_2(1);
      int id;

      ProgressColor(int id) {

         this.id = id;
      }

      /**
       * Linear search over values(); for example, 1 returns PROGRESS_COLOR_2, while 2 matches
       * nothing and throws.
       */
      static ProgressColor fromId(int type) {

         for (ProgressColor color : values()) {
            if (color
                    .id
                    == type) {
               return color;
            }
         }
         throw new IllegalArgumentException();
      }

   }
}

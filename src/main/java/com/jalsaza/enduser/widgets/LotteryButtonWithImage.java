/*
 * Builds a compound button by inflating a layout with a text view and an image view into this
 * RelativeLayout, then styling it once at construction from XML attributes (background selector,
 * text, colour, size, font, image). All three constructors funnel into initButton, so this styling
 * is fixed after inflation. The only later change is a background swap through
 * setButtonBackground, which picks one of ten selector drawables by its ButtonColor value.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalsaza.enduser.R;

public class LotteryButtonWithImage extends RelativeLayout implements
        View.OnClickListener {
   /**
    * Default background; a value read from attribute index 0 replaces it, and initButton always
    * applies whatever this holds.
    */
   private LotteryButton.ButtonColor buttonColor = LotteryButton.ButtonColor.SELECTOR_1;
   private int textColor;
   private int textSize;
   /**
    * Drawable resource id read from the attributes; -1 marks the attribute as absent, and then the
    * layout's own image is kept.
    */
   int image;
   private String text;
   private int fontId;
   private CustomFontTextView textView;
   private
   ImageView imageView;


   public LotteryButtonWithImage(Context context) {

      super(context);
      initButton(context, null);
   }

   public LotteryButtonWithImage(Context context,
                                 AttributeSet attrs) {

      super(context, attrs);
      initButton(context, attrs);
   }

   public LotteryButtonWithImage(Context context,
                                 AttributeSet attrs,
                                 int defStyle) {

      super(context, attrs, defStyle);
      initButton(context, attrs);
   }

   private void initButton(Context context,
                           AttributeSet attrs) {

      // Inflation must come first, because the findViewById calls below look up children that
      // exist only once the layout is attached to this view.
      LayoutInflater.from(context).inflate(R.layout.lottery_button_with_img_layout, this);
      if (attrs != null) {
         final TypedArray a
                 = context.obtainStyledAttributes(attrs, R.styleable.LotteryButtonWithImage);
         try {
            // Attributes are read by index into the styleable array: 0 background, 1 image, 2
            // font, 3 text, 4 colour, 5 size. The -1 defaults act as absence markers that the
            // checks below test.
            buttonColor
                    = LotteryButton.ButtonColor.fromId(a.getInt(0, 0));
            text = a.getString(3);
            textColor = a.getColor(4,
                                   Color.BLACK);
            textSize = a.getDimensionPixelSize(5, -1);
            fontId = a.getInt(2, -1);
            image = a.getResourceId(1, -1);
         } finally {
            // recycle sits in finally, so the TypedArray is returned even when fromId or a getter
            // throws.
            a.recycle();
         }
      }
      setButtonBackground(buttonColor);
      textView = findViewById(R.id.button_text);
      textView.setText(text);
      imageView = findViewById(R.id.button_img);
      if (image != -1) {
         imageView.setImageResource(image);
      }
      textView.setTextColor(textColor);
      if (textSize != -1) {
         // getDimensionPixelSize already yields pixels, so the size is applied in COMPLEX_UNIT_PX
         // to avoid scaling it twice; for example, 16sp read as 48px on a 3x display stays 48px.
         textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }
      if (fontId != -1) {
         textView.setFont(fontId);
      }
   }

   /**
    * Maps each ButtonColor to its selector drawable; a value matching none of the ten cases leaves
    * the current background unchanged.
    */
   public void setButtonBackground(LotteryButton.ButtonColor backgroundColor) {

      switch (backgroundColor) {
         case SELECTOR_1:
            setBackground(getResources().getDrawable(R.drawable.button_selector_1));
            break;
         case SELECTOR_2:
            setBackground(getResources().getDrawable(R.drawable.button_selector_2));
            break;
         case SELECTOR_3:
            setBackground(getResources().getDrawable(R.drawable.button_selector_3));
            break;
         case SELECTOR_4:
            setBackground(getResources().getDrawable(R.drawable.button_selector_4));
            break;
         case SELECTOR_5:
            setBackground(getResources().getDrawable(R.drawable.button_selector_5));
            break;
         case SELECTOR_6:
            setBackground(getResources().getDrawable(R.drawable.button_selector_6));
            break;
         case SELECTOR_7:
            setBackground(getResources().getDrawable(R.drawable.button_selector_7));
            break;
         case SELECTOR_8:
            setBackground(getResources().getDrawable(R.drawable.button_selector_8));
            break;
         case SELECTOR_9:
            setBackground(getResources().getDrawable(R.drawable.button_selector_9));
            break;
         case SELECTOR_10:
            setBackground(getResources().getDrawable(R.drawable.button_selector_10));
            break;
      }
   }


   @Override
   public void onClick(View view) {

   }

}

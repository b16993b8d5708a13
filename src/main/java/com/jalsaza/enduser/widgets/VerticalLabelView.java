/*
 * Draws one line of text turned a quarter turn counter-clockwise, so it reads bottom to top.
 * onMeasure measures the text into text_bounds and swaps its width and height to size the view.
 * onDraw then uses those bounds, plus the ascent saved during measuring, to place and rotate the
 * canvas, so drawing depends on measuring having run first. Text, colour and size come from XML
 * attributes or the setters.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.jalsaza.enduser.R;

public class VerticalLabelView
        extends View {

   /**
    * Filled by onMeasure and read again by onDraw; holds the tight pixel bounds of mText at the
    * current paint size.
    */
   private Rect text_bounds = new Rect();
   private TextPaint mTextPaint;
   /**
    * Font ascent of the paint, negative because it lies above the baseline; measureHeight stores
    * it for onDraw.
    */
   private int mAscent;
   private String mText;

   public VerticalLabelView(Context context) {

      super(context);
      initLabelView();
   }

   public VerticalLabelView(Context context,
                            AttributeSet attrs) {


      super(context, attrs);
      initLabelView();


      // Index 0 is the text, 1 the colour (opaque black by default), 2 the size in pixels.
      TypedArray a = context.obtainStyledAttributes(attrs,
                                                    R.styleable.VerticalLabelView);


      CharSequence s = a.getString(0);
      if (s != null) {
         setText(s.toString());
      }
      setTextColor(a.getColor(1, 0XFF000000));


      int textSize = a.getDimensionPixelOffset(2, 0);
      // A size of 0 or less, including the default when the attribute is absent, keeps
      // DEFAULT_TEXT_SIZE.
      if (textSize > 0) {
         setTextSize(textSize);
      }
      a.recycle();
   }

   /**
    * TextPaint.setTextSize takes this as raw pixels, with no density scaling.
    */
   static final int DEFAULT_TEXT_SIZE = 15;

   private final void initLabelView() {

      mTextPaint = new TextPaint();
      mTextPaint.setAntiAlias(true);
      mTextPaint.setTextSize(DEFAULT_TEXT_SIZE);
      mTextPaint.setColor(0xFF000000);
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      // Fixed pixel padding: 30 + 70 = 100 is added to the measured width and 40 + 30 = 70 to the
      // height.
      setPadding(30, 40, 70, 30);
   }

   public void setText(String text) {

      mText = text;
      // The text changes the measured size, so a new layout pass is requested; setTextColor below
      // only redraws, since colour does not affect size.
      requestLayout();
      invalidate();
   }

   public void setTextSize(int size) {

      mTextPaint.setTextSize(size);
      requestLayout();
      invalidate();
   }

   public void setTextColor(int color) {

      mTextPaint.setColor(color);
      invalidate();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec,
                            int heightMeasureSpec) {

      // The bounds are taken first because both helpers below read text_bounds.
      mTextPaint.getTextBounds(mText, 0, mText.length(), text_bounds);

      int textWidth = measureWidth(widthMeasureSpec);
      int textHeight = measureHeight(heightMeasureSpec);

      setMeasuredDimension(textWidth, textHeight);
   }

   // The text is drawn rotated, so the view's width comes from the text's height
   private int measureWidth(int measureSpec) {

      int result;
      int specMode = View.MeasureSpec.getMode(measureSpec);
      int specSize = View.MeasureSpec.getSize(measureSpec);

      if (specMode == View.MeasureSpec.EXACTLY) {
         result = specSize;
      } else {
         // For bounds of 100x20 with the default padding, UNSPECIFIED gives 20 + 30 + 70 = 120,
         // and AT_MOST 100 caps that at 100.
         result = text_bounds.height() + getPaddingLeft() + getPaddingRight();

         if (specMode == View.MeasureSpec.AT_MOST) {

            result = Math.min(result, specSize);
         }
      }

      return result;
   }

   // The text is drawn rotated, so the view's height comes from the text's width
   private int measureHeight(int measureSpec) {

      int result;
      int specMode = View.MeasureSpec.getMode(measureSpec);
      int specSize = View.MeasureSpec.getSize(measureSpec);

      mAscent = (int) mTextPaint.ascent();
      if (specMode == View.MeasureSpec.EXACTLY) {
         result = specSize;
      } else {
         // The same 100x20 bounds give 100 + 40 + 30 = 170.
         result = text_bounds.width() + getPaddingTop() + getPaddingBottom();

         if (specMode == View.MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
         }
      }
      return result;
   }

   @Override
   protected void onDraw(Canvas canvas) {

      super.onDraw(canvas);
      // translate receives y as the horizontal offset and x as the vertical one. For example,
      // padding 30/40, text width 100 and ascent -12 give translate(52, 80); rotate(-90) with
      // centre alignment then draws the text centred on that point, running upward.
      float x = getPaddingLeft() + text_bounds.width() / 2f;
      float y = getPaddingTop() - mAscent;

      canvas.translate(y, x);
      canvas.rotate(-90f);
      canvas.drawText(mText, 0, 0, mTextPaint);
   }


}

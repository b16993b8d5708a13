/*
 * Row view made of an optional icon and an optional label. It inflates its child layout into
 * itself, reads the image resource and text from styled attributes, and hides whichever child has
 * no value, so a row can show only an icon, only text, both or neither.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsaza.enduser.R;

public class ListElementItem extends LinearLayout {
    private int image;
    private String text;
    private ImageView imageView;
    private TextView text_label;
    /**
     * Set through setListener and protected so subclasses can reach it.
     */
    protected OnListElementClickedListener listener;

    public interface OnListElementClickedListener {
        void onElementClicked(View v);
    }

    public void setListener(OnListElementClickedListener listener) {
        this.listener = listener;
    }

    public ListElementItem(Context context) {
        this(context, null);
    }

    public ListElementItem(Context context, AttributeSet attrs) {
        // When inflated from XML, the theme attribute defaultListElementStyle supplies the default
        // style.
        this(context, attrs, R.attr.defaultListElementStyle);
    }

    public ListElementItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values are resolved from the XML attributes first, then the style named by defStyleAttr,
        // then R.style.ListElementItem as the fallback style.
        TypedArray styledAttrs = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ListElementItem, defStyleAttr,
                        R.style.ListElementItem);

        try {
            // Indexes 0 and 1 follow the styleable's attribute order. -1 marks a missing image and
            // is the value setImage checks for.
            image = styledAttrs.getResourceId(0, -1);
            text = styledAttrs.getString(1);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            styledAttrs.recycle();
        }

        // Inflating with this as root attaches the children directly to this layout. This must
        // happen before findViewById and the setters below.
        LayoutInflater.from(context).inflate(R.layout.list_element_item_layout, this);
        imageView = findViewById(R.id.image_view_item);
        text_label = findViewById(R.id.text_view_item);

        setImage(image);
        setText(text);
    }

    public void setImage(int image) {
        // -1 hides the icon with GONE, so it takes no space and the label moves to the start.
        if (image != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(image);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public void setText(String text) {
        // Null or empty text hides the label entirely instead of leaving an empty row of height.
        if (!TextUtils.isEmpty(text)) {
            text_label.setVisibility(View.VISIBLE);
            text_label.setText(text);
        } else {
            text_label.setVisibility(View.GONE);
        }
    }
}

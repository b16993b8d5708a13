/*
 * Shows a frame-by-frame loading animation as the view's background. Every constructor sets the
 * same drawable resource. start fetches that background as an AnimationDrawable and runs it, and
 * stop halts it.
 */
package com.jalsaza.enduser.progressbar;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalsaza.enduser.R;

/**
 * Manages activity indicator - small loading animation.
 */
public class ProgressBar extends ImageView
{
	/**
	 * Null until start runs, so calling stop first does nothing.
	 */
	AnimationDrawable frameAnimation;

	public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes); initDefaultBackground();
	}

	public ProgressBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle); initDefaultBackground();
	}

	public ProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs); initDefaultBackground();
	}

	public ProgressBar(Context context)
	{
		super(context);
        initDefaultBackground();
    }

	/**
	 * The background must be an AnimationDrawable or this cast fails, so a new resource in
	 * initDefaultBackground has to be an animation.
	 */
	public void start() {
		frameAnimation = (AnimationDrawable)this.getBackground();
		frameAnimation.start();
	}
	
	public void stop() {
		if (null != frameAnimation)
		{
			frameAnimation.stop();
		}
	}

    void initDefaultBackground()
    {
        setBackgroundResource(R.drawable.green_progress_bar_states);
    }
}

// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view drawn as is, as a circle or as a rounded rectangle. */
public class EaseImageView extends AppCompatImageView {
    /** Shapes; the ordinal is the int that {@link #setShapeType(int)} takes. */
    public enum ShapeType {
        NONE, ROUND, RECTANGLE
    }

    private int shapeType;
    private int radius;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0 none, 1 circle, 2 rounded rectangle (see {@link #setRadius}). */
    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    /** Corner radius in pixels of the rounded rectangle. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeType == ShapeType.ROUND.ordinal() || shapeType == ShapeType.RECTANGLE.ordinal()) {
            bounds.set(0, 0, getWidth(), getHeight());
            clip.reset();
            if (shapeType == ShapeType.ROUND.ordinal()) {
                clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            } else {
                clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            }
            int save = canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}

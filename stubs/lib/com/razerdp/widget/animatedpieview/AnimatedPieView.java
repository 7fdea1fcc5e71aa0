// Stand-in for the AnimatedPieView library: draws the config's shares as Canvas arcs (a ring of
// strokeWidth, or filled slices when it is 0); start() sweeps them in over the config's duration.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

public class AnimatedPieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    private float progress;

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        if (config.interpolator != null) {
            animator.setInterpolator(config.interpolator);
        }
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double total = 0;
        for (SimplePieInfo info : config.data) {
            total += info.getValue();
        }
        if (total <= 0 || progress <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = config.autoSize
                ? Math.min(getWidth(), getHeight()) / 2f * config.pieRadiusRatio
                : config.pieRadius;
        float stroke = Math.min(config.strokeWidth, radius);
        float r = stroke > 0 ? radius - stroke / 2f : radius;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(stroke > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(stroke);

        float angle = config.startAngle;
        float left = 360f * progress;
        for (SimplePieInfo info : config.data) {
            float sweep = Math.min((float) (info.getValue() / total * 360f), left);
            if (sweep <= 0) {
                continue;
            }
            paint.setColor(info.getColor());
            canvas.drawArc(oval, angle, sweep, stroke <= 0, paint);
            if (config.drawText && info.getDesc() != null) {
                drawLabel(canvas, info.getDesc(), cx, cy, stroke > 0 ? r : r / 2f, angle + sweep / 2f);
            }
            angle += sweep;
            left -= sweep;
        }
    }

    /**
     * Each label is drawn in white at the middle of its arc, with no guide line, whereas the
     * library's AnimatedPieView draws descriptions outside the pie, joined to their slice by a
     * line.
     */
    private void drawLabel(Canvas canvas, String text, float cx, float cy, float r, float angle) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(config.textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        double rad = Math.toRadians(angle);
        canvas.drawText(text, cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), textPaint);
    }
}

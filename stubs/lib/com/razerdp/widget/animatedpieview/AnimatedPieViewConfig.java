// Stand-in for the AnimatedPieView library: the builder-style settings AnimatedPieView draws from.
// focusAlphaType and textGravity are accepted and ignored (no touch focus, labels sit on the arc).
package com.razerdp.widget.animatedpieview;

import android.view.animation.Interpolator;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {

    final List<SimplePieInfo> data = new ArrayList<>();
    float startAngle = -90f;
    boolean drawText;
    float textSize = 14f;
    long duration = 1000;
    float pieRadiusRatio = 1f;
    float pieRadius;
    boolean autoSize = true;
    int strokeWidth;
    Interpolator interpolator;

    public AnimatedPieViewConfig startAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    /** autoDesc is accepted; the description given in the info is the one drawn. */
    public AnimatedPieViewConfig addData(SimplePieInfo info, boolean autoDesc) {
        data.add(info);
        return this;
    }

    public AnimatedPieViewConfig drawText(boolean drawText) {
        this.drawText = drawText;
        return this;
    }

    public AnimatedPieViewConfig duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatedPieViewConfig pieRadiusRatio(float ratio) {
        this.pieRadiusRatio = ratio;
        return this;
    }

    public AnimatedPieViewConfig textSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public AnimatedPieViewConfig pieRadius(float radius) {
        this.pieRadius = radius;
        return this;
    }

    public AnimatedPieViewConfig autoSize(boolean autoSize) {
        this.autoSize = autoSize;
        return this;
    }

    public AnimatedPieViewConfig strokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public AnimatedPieViewConfig focusAlphaType(int type) {
        return this;
    }

    public AnimatedPieViewConfig textGravity(int gravity) {
        return this;
    }

    public AnimatedPieViewConfig interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }
}

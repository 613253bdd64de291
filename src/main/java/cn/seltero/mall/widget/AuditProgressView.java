/*
 * Draws one step of the track from flags the caller sets for each step; each setter repaints, and
 * setStepCount also re-measures because it sets the width. The left line takes this step's colour
 * and the right line the next step's. Two neighbouring views meet in one colour only when the
 * caller sets isNextComplete to match the next view's isCurrentComplete.
 */
package cn.seltero.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import cn.seltero.mall.R;

/**
 * One step of a horizontal progress track: a dot with its label under it and a line on each side
 * joining it to the steps before and after. A completed step and a completed link are red, the
 * rest grey. Steps share the screen width evenly (stepCount of them in a row).
 */
public class AuditProgressView extends View {
    /**
     * Never below 1 because of setStepCount, so the width division in onMeasure cannot divide by
     * zero.
     */
    private int stepCount = 1;
    private boolean isCurrentComplete;
    private boolean isNextComplete;
    private boolean isFirstStep;
    private boolean isLastStep;
    private String text = "";

    /**
     * One paint serves the lines, the dot and the label, so onDraw sets its colour again before
     * each shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int doneColor;
    private final int todoColor;
    private final float density;

    public AuditProgressView(Context context) {
        super(context);
        doneColor = context.getResources().getColor(R.color.color_red_text);
        todoColor = context.getResources().getColor(R.color.color_gray_text);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 dp labels, centred on the x given to drawText.
        paint.setTextSize(12 * density);
    }

    public void setStepCount(int stepCount) {
        this.stepCount = Math.max(1, stepCount);
        requestLayout();
    }

    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        invalidate();
    }

    public void setIsNextComplete(boolean isNextComplete) {
        this.isNextComplete = isNextComplete;
        invalidate();
    }

    public void setIsFirstStep(boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
        invalidate();
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs from the parent are ignored: on a 1080 px screen with 4 steps each view is 270
        // px wide and 48 dp tall.
        int width = getResources().getDisplayMetrics().widthPixels / stepCount;
        int height = (int) (48 * density);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        // The dot's centre is 14 dp from the top with a 5 dp radius. The label baseline is 16 dp
        // below the dot's bottom, at 35 dp, which keeps it inside the 48 dp height.
        float cy = 14 * density;
        float radius = 5 * density;
        paint.setStrokeWidth(2 * density);
        if (!isFirstStep) {
            paint.setColor(isCurrentComplete ? doneColor : todoColor);
            // The line stops at the dot's left edge instead of running under it.
            canvas.drawLine(0, cy, cx - radius, cy, paint);
        }
        if (!isLastStep) {
            paint.setColor(isNextComplete ? doneColor : todoColor);
            canvas.drawLine(cx + radius, cy, getWidth(), cy, paint);
        }
        // The colour is set again after the lines, so the dot and label show this step's state and
        // not the right line's.
        paint.setColor(isCurrentComplete ? doneColor : todoColor);
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.drawText(text, cx, cy + radius + 16 * density, paint);
    }
}

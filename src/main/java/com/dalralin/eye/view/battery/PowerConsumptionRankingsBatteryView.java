/*
 * Draws a vertical battery icon: a terminal cap, a body outline, a fill rising from the bottom in
 * proportion to the charge, and the percentage as text. setLevelHeight clamps the charge, records
 * it as the content description and redraws. setLowerPower reads that stored charge to pick the
 * fill colour, so it has to be called after setLevelHeight to reflect the new value.
 */
package com.dalralin.eye.view.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 电池图标：外框加按电量百分比填充的电芯，中间写出百分比；电量 20% 及以下时用低电量颜色
 */
public class PowerConsumptionRankingsBatteryView extends View {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level = 0;

    public PowerConsumptionRankingsBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.parseColor("#222222"));
        levelPaint.setColor(Color.parseColor("#4CAF50"));
        textPaint.setColor(Color.parseColor("#222222"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Level in percent (0-100); it is also the view's content description, e.g. "80%". */
    public void setLevelHeight(int level) {
        // Clamps out-of-range input, so 130 is drawn as 100 and -5 as 0, and the fill can never
        // grow past the body.
        this.level = Math.max(0, Math.min(100, level));
        setContentDescription(this.level + "%");
        invalidate();
    }

    /** Colours the level: red at 20% or below, green above. */
    public void setLowerPower() {
        // Uses the level last set, so calling this before setLevelHeight colours by the old value.
        levelPaint.setColor(Color.parseColor(level <= 20 ? "#F44336" : "#4CAF50"));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), head = h / 8, stroke = framePaint.getStrokeWidth();
        // 竖放：顶部是正极头，电芯从底部向上按电量填充
        canvas.drawRect(w / 3, 0, w * 2 / 3, head, framePaint);
        canvas.drawRect(stroke, head, w - stroke, h - stroke, framePaint);
        // Inner height is what is left inside the outline. With h = 80 and a stroke of 4: head =
        // 10, so inner = 80 - 12 - 10 = 58.
        float inner = h - stroke * 3 - head;
        // The fill's bottom stays at h - 2·stroke and its top rises with the level. At 50% with
        // the numbers above, the top is 72 - 29 = 43; at 100% it reaches 14, just under the cap.
        canvas.drawRect(stroke * 2, h - stroke * 2 - inner * level / 100, w - stroke * 2, h - stroke * 2, levelPaint);
        // Centres the text in the body below the cap. Adding a third of the text size moves the
        // baseline down, so the digits sit roughly in the middle rather than above it.
        canvas.drawText(level + "%", w / 2, (head + h) / 2 + textPaint.getTextSize() / 3, textPaint);
    }
}

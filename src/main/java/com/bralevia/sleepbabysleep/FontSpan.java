package com.bralevia.sleepbabysleep;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Sets the text it spans in a font read from the assets' fonts folder, such as the action bar's
// title, which takes no typeface of its own.
public class FontSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public FontSpan(Context context, String fontName) {
        // createFromAsset throws if assets/fonts lacks the file, so a wrong name fails when the
        // span is built.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
    }

    /**
     * Both states take the font, so the text is measured as it is drawn.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}

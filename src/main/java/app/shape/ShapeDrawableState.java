/*
 * Holds the drawing settings shared by drawables created from it: fill, stroke and tint colours,
 * tint mode, alpha, scale, translation, shadow values, paint style, padding, the m_2 model and the
 * elevation overlay. The first constructor applies defaults around a given model. The second
 * copies another state. newDrawable builds an i_2 around this state and sets that drawable's f
 * flag to true. All fields are public and mutable, so changes affect later drawables built from
 * this state.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import Q9.i_2;
import Q9.m_2;

import elevation.ElevationOverlay;

public class ShapeDrawableState extends Drawable.ConstantState {
    public int alpha;
    public ElevationOverlay elevationOverlay;
    public ColorStateList fillColor;
    public float interpolationFactor;
    public Paint.Style paintStyle;
    public Rect padding;
    public float scaleX;
    public float scaleY;
    public m_2 shapeAppearanceModel;
    public int shadowColor;
    public ColorStateList strokeColor;
    public int shadowLevel;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public float translationX;
    public float translationY;

    public ShapeDrawableState(m_2 shapeAppearanceModel) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        // Defaults are SRC_IN tinting, full opacity (alpha 255), unit scale, no translation, no
        // shadow and FILL_AND_STROKE painting; interpolationFactor stays at the float default 0.
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.shadowColor = 0;
        this.shadowLevel = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.elevationOverlay = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports that this state depends on no configuration changes.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        i_2 drawable = new i_2(this);
        drawable.f = true;
        return drawable;
    }

    /**
     * Resets every field to the defaults first and then overwrites each one from other, so no
     * field is left unset.
     */
    public ShapeDrawableState(ShapeDrawableState other) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.shadowColor = 0;
        this.shadowLevel = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearanceModel = other.shapeAppearanceModel;
        this.elevationOverlay = other.elevationOverlay;
        this.interpolationFactor = other.interpolationFactor;
        // Colour lists, tint mode, model and overlay are shared by reference with other, not
        // duplicated.
        this.fillColor = other.fillColor;
        this.strokeColor = other.strokeColor;
        this.tintMode = other.tintMode;
        this.tintList = other.tintList;
        this.alpha = other.alpha;
        this.scaleX = other.scaleX;
        this.shadowLevel = other.shadowLevel;
        this.scaleY = other.scaleY;
        this.translationX = other.translationX;
        this.translationY = other.translationY;
        this.shadowColor = other.shadowColor;
        this.paintStyle = other.paintStyle;
        // Padding gets a new Rect so that later edits to one state's padding do not affect the
        // other; a null padding stays null.
        if (other.padding != null) {
            this.padding = new Rect(other.padding);
        }
    }
}

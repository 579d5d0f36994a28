/*
 * Holds a zoom ratio and its min and max bounds as final floats with value-based equality; the
 * mutable tneisnart field is left out of equals, hashCode and toString.
 */
package androidx.camera.camera2.adapter;

public final class ZoomValue {
    public Float tneisnart;

    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(final float zoomRatio, final float minZoomRatio, final float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoomValue)) {
            return false;
        }
        final ZoomValue that = (ZoomValue) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as unlike -0.0, matching Float.hashCode
        // so that equal values hash alike.
        if (Float.compare(this.zoomRatio, that.zoomRatio) != 0) {
            return false;
        }
        if (Float.compare(this.minZoomRatio, that.minZoomRatio) != 0) {
            return false;
        }
        return Float.compare(this.maxZoomRatio, that.maxZoomRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based fold, combined as (h1*31 + h2)*31 + h3, where each h is the float's bit
        // pattern as an int.
        var tmp1 = Float.hashCode(this.zoomRatio) * 31;
        tmp1 = (tmp1 + Float.hashCode(this.minZoomRatio)) * 31;
        return tmp1 + Float.hashCode(this.maxZoomRatio);
    }

    @Override
    public final String toString() {
        return "ZoomValue(zoomRatio="
                + this.zoomRatio
                + ", minZoomRatio="
                + this.minZoomRatio
                + ", maxZoomRatio="
                + this.maxZoomRatio
                + ")";
    }
}

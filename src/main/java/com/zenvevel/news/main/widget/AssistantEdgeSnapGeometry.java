/*
 * Float helpers that clamp values into a range, snap them to the nearer end, map stored 0..1
 * fractions to positions and back, and place a view partly off screen.
 */
package com.zenvevel.news.main.widget;

/**
 * Pure edge-snap geometry helpers.
 */
public final class AssistantEdgeSnapGeometry {
    private AssistantEdgeSnapGeometry() {}

    public static float finite(float value, float fallback) {
        return Float.isNaN(value) || Float.isInfinite(value) ? fallback : value;
    }

    public static float clamp(float value, float low, float high) {
        float safeHigh = Math.max(low, high);
        // A NaN or infinite value becomes low, and a high below low collapses the range to low.
        return Math.max(low, Math.min(safeHigh, finite(value, low)));
    }

    public static float edge(float value, float low, float high) {
        float clamped = clamp(value, low, high);
        // The exact midpoint goes to high, so for 0..100 the value 49.9 snaps to 0 and 50 snaps to
        // 100.
        return clamped < (low + high) / 2f ? low : high;
    }

    public static float restoreX(float fraction, float fallbackX, float low, float high) {
        // A negative or non-finite fraction means no position was stored, so the fallback is used
        // instead.
        float normalized = finite(fraction, -1f);
        float desired = normalized < 0f ? fallbackX
                : low + clamp(normalized, 0f, 1f) * (high - low);
        return edge(desired, low, high);
    }

    public static float restoreY(float fraction, float fallbackY, float low, float high) {
        float normalized = finite(fraction, -1f);
        float desired = normalized < 0f ? fallbackY
                : low + clamp(normalized, 0f, 1f) * (high - low);
        return clamp(desired, low, high);
    }

    public static float fractionY(float y, float low, float high) {
        return high > low ? clamp((y - low) / (high - low), 0f, 1f) : 0f;
    }

    public static float tuckedX(float parentWidth, float width, float leftEdge, float rightInset,
                                float visibleFraction) {
        // Below one half, 70% of the width sits past leftEdge; otherwise 70% sits past the right
        // inset line, which leaves 30% in view on either side.
        return visibleFraction < 0.5f ? leftEdge - width * 0.70f : parentWidth - rightInset - width * 0.30f;
    }

    public static boolean visibleOnTab(int tab, boolean hidden) {
        return !hidden && (tab == 1 || tab == 2 || tab == 4);
    }
}

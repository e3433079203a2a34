// Stand-in for MPAndroidChart (JitPack only, not served); the chart renderer is not rebuilt here: it keeps
// the data and draws the line plainly.
package com.github.mikephil.charting.animation;

public enum Easing {
    Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
}

package unnamed;

import android.view.animation.Interpolator;

/**
 * A quintic ease-out interpolation between values. This easing goes
 * from fast to slow.
 */
public final class EaseOutQuintInterpolator implements Interpolator {

    /**
     * Maps {@code t} to (t - 1)^5 + 1.
     */
    @Override
    public final float getInterpolation(float t) {
        t -= 1.0F;
        // t = 0 gives 0 and t = 1 gives 1. t = 0.5 gives 1 - 0.5^5 = 0.96875, so most of the
        // motion happens early.
        return t * (t * t * t * t) + 1.0F;
    }
}

// Replacement for ucrop's DensityUtil (PictureSelector's ucrop module is not served here): dp to pixels.
// Java, so that Kotlin callers may pass a nullable Context as they do.
package com.yalantis.ucrop.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** The dp value in pixels at the display's density, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): an image to
// share, from a drawable resource or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    /**
     * Both constructors drop their arguments here, while Umeng's UMImage keeps the image it is
     * given.
     */
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}

// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): what a
// share reports to. Java, so that Kotlin listeners may take nullable or non-null arguments.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}

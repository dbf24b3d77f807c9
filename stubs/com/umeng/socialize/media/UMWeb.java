// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): a web link
// to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    /**
     * The url is dropped here, while Umeng's UMWeb keeps it.
     */
    public UMWeb(String url) {
    }
}

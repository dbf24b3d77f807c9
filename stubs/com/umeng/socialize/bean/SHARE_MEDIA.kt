// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): the
// platforms a share can go to.
package com.umeng.socialize.bean

enum class SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
}

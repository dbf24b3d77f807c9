/*
 * Groups the business constants into nested objects: tag keys for H5 and js messages, P2P port
 * numbers, URL building, date patterns and video limits. getBoxUrl joins the HTTP scheme, the
 * loopback address and a PortMapping's local port, so requests go to the locally mapped P2P port
 * rather than straight to the remote host.
 */
package com.garvirix.framework.model.conf

/**
 * 业务的常量类
 */
object Constant {
    /**
     * H5与js交互的标识
     */
    object Tag {
        const val flag = "flag"
        const val data = "data"
        const val extra = "extra"
    }

    /**
     * The next-cloud local and remote ports here seed PortMapping.NEXT_CLOUD, whose portId starts
     * at PORT_ID_NONE.
     */
    object P2PPort {
        /**
         * 端口在sever被使用了
         */
        const val PORT_ID_NONE = -1

        /**
         * P2P映射本地的网盾暴露的端口，用于连接与访问一云两端视频文件
         */
        private const val PORT_LOCAL_CLOUD_DISK_VIDEO = 10800

        /**
         * P2P映射本地的网盾私有云-端口
         */
        const val PORT_LOCAL_NEXT_CLOUD = 11181

        /**
         * P2P映射远程的网盾私有云-端口
         */
        const val PORT_REMOTE_NEXT_CLOUD = 8089
    }

    object Url {
        private const val HTTP_PROTOCOL = "http://"
        private const val P2P_LOCAL_IP = "127.0.0.1"

        /**
         * 访问上盒子的域名
         *
         * @param port 映射端口，默认映射的为相关模块地盒子的地址
         */
        fun getBoxUrl(port: PortMapping = PortMapping.NEXT_CLOUD): String {
            return HTTP_PROTOCOL + P2P_LOCAL_IP + ":" + port.localPort
        }
    }

    object DateFormat {
        /**
         * 日期拼接时的日期格式
         */
        const val VIDEO_DAY = "yyyyMMdd"

        /**
         * 时间格式
         */
        const val VIDEO_HOUR = "yyyy-MM-dd-HH"

        /**
         * 包含时间的格式
         */
        const val FULL = "yyyy-MM-dd HH:mm:ss"

        /**
         * 带 - 的时间格式
         */
        const val DATE_WITH_LINE = "yyyy-MM-dd"
    }

    /**
     * 视频分割后的后缀
     */
    const val VIDEO_SUFFIX = "m3u8"

    /**
     * 日历中最小的选择间隔,单位 秒
     */
    const val TIME_RANGE_MIN_DIFFER = 3 * 60 * 60

    /**
     * 最少传入单位长度
     */
    const val MIN_MINUTES = 3

}

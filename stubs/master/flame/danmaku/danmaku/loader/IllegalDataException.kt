// Replacement for DanmakuFlameMaster (not served here): what a loader throws on data it can't read.
package master.flame.danmaku.danmaku.loader

class IllegalDataException(message: String? = null) : Exception(message)

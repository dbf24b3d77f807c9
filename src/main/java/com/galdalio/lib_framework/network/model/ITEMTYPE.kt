/*
 * Enum of ten fixed item kinds; declaration order sets each ordinal.
 */
package com.galdalio.lib_framework.network.model

enum class ITEMTYPE {
    NEWFUNCTION,
    SERVICE,
    PRIVACY,
    USERTERM,
    VERSIONNUMBER,
    USERNAME,
    USERPHONE,
    MENSTRUALPERIOD,
    AUDIO,
    SYSTEMMESSAGESETTING,
}

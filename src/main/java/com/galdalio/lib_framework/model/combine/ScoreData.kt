/*
 * Mutable holder pairing an icon resource id with label and score text.
 */
package com.galdalio.lib_framework.model.combine

class ScoreData(
    var iconResId: Int,
    var label: String,
    var score: String
)

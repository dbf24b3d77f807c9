package com.galdalio.heroinestrategymanual.entity

// Progress of a task
data class GrowTaskProgressEntity(
    val name: String,
    val progressText: String,
    val progress: Int,
    val max: Int,
    val showButton: Boolean
)

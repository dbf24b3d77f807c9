/*
 * Describes a growth target with its images, id, story and title; endConditions is the only field
 * that cannot be null.
 */
package com.galdalio.lib_framework.network.model

data class GrowTargetResp(
    val avatar: String?,
    val avatars: List<Avatar>?,
    val halfLengthPhoto: String?,
    val id: String?,
    val loadingPic: String?,
    val endConditions: List<EndConditionsDto>,
    val story: String?,
    val title: String?
)

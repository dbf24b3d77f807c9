/*
 * Single-field request body whose lifeID, unlike BoxRecordsBody's lifeId, cannot be null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class BoxesReqBody(val lifeID: String): Serializable

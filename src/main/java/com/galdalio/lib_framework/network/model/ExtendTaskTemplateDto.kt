/*
 * Serializable type with no members, so instances carry no data.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ExtendTaskTemplateDto : Serializable

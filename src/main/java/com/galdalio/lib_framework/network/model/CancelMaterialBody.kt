/*
 * Plain class, not a data class, holding one nullable id, so equality is by reference.
 */
package com.galdalio.lib_framework.network.model

class CancelMaterialBody(val id: String?)

/*
 * Mutable holder for a single package id, which stays null until it is assigned.
 */
package com.galdalio.lib_framework.network.model

class CreateOrderBody {
    var packageID: String? = null
}

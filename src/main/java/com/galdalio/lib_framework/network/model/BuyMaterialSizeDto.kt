/*
 * Serializable class that declares no properties, so its instances carry no fields.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class BuyMaterialSizeDto :Serializable{
}

/*
 * Pairs a required task id with a required Int value.
 */
package com.galdalio.lib_framework.network.model

class TaskWithValue(
    val id:String,
    //更新时值表示value值为原始值+value，不加
    val value:Int,
)

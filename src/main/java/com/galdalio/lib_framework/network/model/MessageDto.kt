/*
 * Serializable page of MessageEntity items plus total, page and page_size counts, all nullable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class MessageDto : Serializable{
    var items : List<MessageEntity>? = null  //	留言列表
    var total : Int?=null   //	留言总数量
    var page : Int? =null		 //当前页数
    var page_size : Int? =null   //	每页数量
}

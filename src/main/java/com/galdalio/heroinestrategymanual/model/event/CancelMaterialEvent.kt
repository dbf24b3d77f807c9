package com.galdalio.heroinestrategymanual.model.event

/**
 * 移除素材事件
 */
class CancelMaterialEvent(val title:String?){
}

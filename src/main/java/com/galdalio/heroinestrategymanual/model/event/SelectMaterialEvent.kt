package com.galdalio.heroinestrategymanual.model.event

import com.galdalio.lib_framework.network.model.MaterialEntity

/**
 * 选择素材事件
 */
class SelectMaterialEvent(val materialEntity:MaterialEntity?){
}

package com.galdalio.heroinestrategymanual.model.event

/**
 * 显示签到弹窗
 */
class OpenSignWelfDialog{
}

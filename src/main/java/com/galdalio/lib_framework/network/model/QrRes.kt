/*
 * Holds app configuration sent by the server: QR code images, the Android download link and verify
 * switch, hourglass, attention and power prices, other extended settings, and the operation ad
 * config. Each field is nullable and starts as null, so a key missing from the response stays null
 * and readers must check for it.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * Serializable, so the whole configuration can be stored or passed on in Java-serialized form.
 */
class QrRes: Serializable {

    //客服二维码
    var customerServiceQrCode: String? = null
    //APP下载二维码
    var appDownloadQrCode: String? = null

    //AI 随机文案
    var aiRandTxt: List<String?>? = null
    //安卓APP下载链接
    var androidAPKUrl: String? = null
    //安卓验证开关
    var androidVerifySwitch: Int? = null
    //关注价格
    var attentionPrice: Int? = null
    //扩展收藏设置
    var extendCollectionSetting : BuyPriceRes? = null
    //扩展奖励设置
    var extendRewardSetting : BuyPriceRes? = null
    //扩展任务模板设置
    var extendTaskTemplateSetting : BuyPriceRes? = null
    //有新版本
    var hasNewVersion: Boolean? = null
    //沙漏数量
    var hourglassNumber: Int? = null
    //沙漏价格
    var hourglassPrice: String? = null
    //新用户赠送沙漏数量
    var newsGiftHourglass: Int? = null
    //运营广告配置
    var operationAdConfig: AdConfigEntity? = null
    //体力购买价格配置
    var powerPriceSetting : BuyPriceRes? = null
    //领取系统任务价格
    var receiveSystemTaskPrice: Int? = null
    //重新选答案次数
    var recheckOpportunity: Int? = null
    //保存周期
    var savePeriod: Int? = null
    //分享知识字数限制
    var shareKnowledgeTxtLimit: Int? = null
    //开锁次数
    var unlockOpportunity: Int? = null
}

package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 重新选择与回答 返回数据类
 */
class ReChooseOptionDto : Serializable

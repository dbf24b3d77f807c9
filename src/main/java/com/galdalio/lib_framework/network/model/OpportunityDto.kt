/*
 * Both names are typealiases, so they are the very same types as the nested Temp classes.
 */
package com.galdalio.lib_framework.network.model

/** 机遇及其选项：即 Temp 中 DayTask 镜像的 finishOpportunity 结构 */
typealias OpportunityDto = Temp.DataDTO.FinishOpportunityDTO
typealias OptionsDto = Temp.DataDTO.FinishOpportunityDTO.OptionsDTO

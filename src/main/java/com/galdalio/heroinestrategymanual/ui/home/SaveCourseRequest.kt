/*
 * Sends the given SaveCourseBody through the shared ApiManager client and suspends until its Reply
 * comes back, returned unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.SaveCourseDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun saveCourse(body: SaveCourseBody): Reply<SaveCourseDto> = ApiManager.api.saveCourse(body)

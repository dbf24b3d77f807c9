/*
 * Immutable pairing of an integer index with the RoleMission it refers to.
 */
package com.galdalio.lib_framework.model.event

import com.galdalio.lib_framework.network.model.RoleMission

class TaskModifyEvent (val index:Int,val item: RoleMission )

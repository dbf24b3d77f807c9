package com.galdalio.heroinestrategymanual.model.event

/**
 * 联系角色
 */
class RoleContactEvent(val roleName:String,val plotRoleId:String){
}

/*
 * Plain class holding one nullable nickname, with no data-class equality or copy.
 */
package com.galdalio.lib_framework.network.model

class ChangeNickNameBody(val nickname: String?)

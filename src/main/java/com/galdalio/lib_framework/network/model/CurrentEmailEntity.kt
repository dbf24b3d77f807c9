package com.galdalio.lib_framework.network.model

import java.io.Serializable

class CurrentEmailEntity : Serializable

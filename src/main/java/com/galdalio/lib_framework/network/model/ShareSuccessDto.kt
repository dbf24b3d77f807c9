/*
 * One page of ShareSuccessEntity items with page, page_size and total counters, all nullable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ShareSuccessDto : Serializable {
    var items: List<ShareSuccessEntity>? = null
    var page: Int? = null
    var page_size: Int? = null
    var total: Int? = null
}

/*
 * Request body whose images list is mutable and can change after construction.
 */
package com.galdalio.lib_framework.network.model

class SaveTaskKnowledgeBody constructor(val id: String?,val knowledge: String, val images: MutableList<String>) {
}

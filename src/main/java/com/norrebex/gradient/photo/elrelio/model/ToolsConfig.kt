/*
 * Lists tool groups, tool names and remote tool entries, read from JSON.
 */
package com.norrebex.gradient.photo.elrelio.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Only remoteTools is renamed, read from the "remote_tools" key; every field is required.
 */
@JsonClass(generateAdapter = true)
data class ToolsConfig(
    val groups: List<String>,
    val tools: List<String>,
    @Json(name = "remote_tools")
    val remoteTools: List<RemoteTool>
) : Serializable

/*
 * Records a trim as a total length, optional Long start and end positions, and optional Float trim
 * positions.
 */
package com.norrebex.gradient.photo.projects.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class VideoProjectTrim(
  val totalLength: Long,
  val startPos: Long?,
  val endPos: Long?,
  val trimStartPos: Float?,
  val trimEndPos: Float?
)

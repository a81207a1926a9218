package com.norrebex.gradient.photo.model

import java.io.Serializable
import unnamed.kv5
import unnamed.xv5

/**
 * numberOfImages defaults to 1; sectionIndex and categoryId are var and carry no kv5 name.
 */
@xv5(generateAdapter = true)
data class ViralItem(
  @kv5(name = "id") val id: String,
  @kv5(name = "presentation") val presentation: ViralPresentation,
  @kv5(name = "urls") val urls: List<ViralUrl> = emptyList(),
  @kv5(name = "number_of_images") val numberOfImages: Int = 1,
  var sectionIndex: Int = 0,
  var categoryId: String = ""
) : Serializable

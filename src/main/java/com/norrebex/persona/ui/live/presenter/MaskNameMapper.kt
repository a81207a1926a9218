/*
 * Converts a downloadable mask model to a string by returning the model's own toString result.
 */
package com.norrebex.persona.ui.live.presenter

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel

/**
 * Implementing the function type lets this object be passed directly wherever a model-to-string
 * lambda is expected.
 */
internal object MaskNameMapper : (DownloadableMaskModel) -> String {

    override fun invoke(model: DownloadableMaskModel): String {
        return model.toString()
    }

}

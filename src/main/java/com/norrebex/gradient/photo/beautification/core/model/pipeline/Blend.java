package com.norrebex.gradient.photo.beautification.core.model.pipeline;

/** How a mask's model output is blended back onto the photo. */
public enum Blend {
    SIMPLE,
    ALIGNED,
    BBOX,
    DUO,
    DUO_V,
    SEGMENTATION,
    NO_BLEND;
}

package com.norrebex.gradient.photo.beautification.core.model.pipeline;

/**
 * How a mask's model output is blended into the photo. MaskType.toBlend gives it for the remote
 * masks; the aligned, full-image and segmentation masks set theirs directly.
 */
public enum Blend {
   SIMPLE,
   DUO,
   DUO_V2,
   DUO_V2_ALIGN,
   BBOX,
   ALIGNED,
   SEGMENTATION,
   NO_BLEND
}

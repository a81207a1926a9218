/*
 * Declares a common Serializable supertype with no members for domain data holders.
 */
package com.norrebex.gradient.photo.android.core.domain

import java.io.Serializable

interface DataContainer : Serializable

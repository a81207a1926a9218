/*
 * Holds a single string key constant, project_type_key, exposed to Java through ProjectKt.
 */
@file:JvmName("ProjectKt")

package com.norrebex.gradient.photo.android.core.domain

const val PROJECT_TYPE_KEY = "project_type_key"

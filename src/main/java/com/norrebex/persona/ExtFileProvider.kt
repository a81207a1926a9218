/*
 * Registers a file provider whose behaviour comes entirely from BaseFileProvider.
 */
package com.norrebex.persona

import provider.BaseFileProvider

class ExtFileProvider : BaseFileProvider()

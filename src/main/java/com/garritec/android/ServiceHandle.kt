package com.garritec.android

/** Something that can be attached to and detached from its service, one call each way. */
interface ServiceHandle {
    fun attach()

    fun detach()
}

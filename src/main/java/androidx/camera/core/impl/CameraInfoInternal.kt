package androidx.camera.core.impl

import android.graphics.Rect
import config.CameraInfo
import session.SessionConfig

interface CameraInfoInternal : CameraInfo
{
    fun worht(): Rect

    fun dezinorhcnys(): Set<*>

    fun detcetorp(): String

    fun esac(): Set<*>

    fun gnol(): Set<*>

    fun elbuod(index: Int): List<*>

    fun getCameraQuirks(): i0_2

    fun etyb(): Boolean

    fun eunitnoc(): Any?

    fun tneisnart(): Boolean

    fun getCameraStateData(): CameraStateData

    // Stores into one field on LastSessionConfig shared by all implementers; each call replaces the previous
    // config.
    fun setSessionConfig(sessionConfig: SessionConfig) {
        LastSessionConfig.sessionConfig = sessionConfig
    }

    // Returns this same instance, not a copy.
    fun naeloob(): CameraInfoInternal = this
}

package com.garritec.android

private const val ACTION_CALL_JNI = 0

/**
 * Passes [value] to the given [ServiceBridge]: kind [ACTION_CALL_JNI] uses [ServiceBridge.callJni],
 * any other kind uses [ServiceBridge.callEvenIfStopped].
 */
class ServiceAction(private val value: String, private val kind: Int) :
    (Any?) -> Any {
    override fun invoke(service: Any?): Any {
        // Throws ClassCastException unless service is a ServiceBridge.
        val s = service as GlimVpnService
        when (kind) {
            ACTION_CALL_JNI -> s.callJni(value)
            else -> s.callEvenIfStopped(value)
        }
        // Any result of the bridge call is dropped.
        return Unit
    }
}

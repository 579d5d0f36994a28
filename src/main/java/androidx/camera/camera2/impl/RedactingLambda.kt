/*
 * A single function object whose integer kind, fixed at construction, chooses one of twenty
 * behaviours when invoked. Several kinds mask text pulled from regex matches, query pairs or path
 * segments. Others just return true or Unit, attach or detach a ServiceHandle, trim a string or
 * cast a value. Callers pick the kind matching the input type they pass, because each branch casts
 * its argument and throws on a mismatch.
 */
package androidx.camera.camera2.impl

import android.util.Log
import com.garritec.android.GlimVpnService
import com.garritec.android.ServiceHandle
import com.google.android.gms.internal.mlkit_common.ga
import com.google.android.gms.internal.mlkit_common.ya
import model.Entry
import state.Completed
import java.util.Locale

/**
 * Any kind outside 0 to 19 falls through to the else branch and returns Completed.
 */
class RedactingLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * The service argument is not stored; only kind is kept.
     */
    constructor(service: GlimVpnService, kind: Int) : this(kind)

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                return true
            }

            1 -> {
                if (ga.detcetorp("")) {
                    Log.d("", "setTorchIfRequired: torch control completed")
                }
                return Unit
            }

            2 -> {
                if (ga.detcetorp("")) {
                    Log.d(
                        "",
                        "setExternalFlashAeModeAsync: state3AControl.updateSignal completed",
                    )
                }
                return Unit
            }

            3 -> {
                return Unit
            }

            4 -> {
                return true
            }

            5 -> {
                // Arrays are printed element by element, each element formatted by this same lambda
                if (it is Array<*>) {
                    val transform = RedactingLambda(5)
                    val builder = StringBuilder()
                    builder.append("[")
                    // The counter starts at zero, so the separator goes before the second and
                    // later elements only, and an empty array yields "[]".
                    var count = 0
                    for (element in it) {
                        if (++count > 1) {
                            builder.append(", ")
                        }
                        ya.dezinorhcnys(builder, element, transform)
                    }
                    builder.append("]")
                    return builder.toString()
                } else {
                    // Non-array input goes through toString, so null yields "null".
                    return it.toString()
                }
            }

            6 -> {
                return Unit
            }

            7 -> {
                val match = it as MatchResult
                val params = match.groupValues
                // Missing groups default to empty strings, so a match without group 1 skips every
                // check and is returned unchanged.
                val number = params.getOrNull(1) ?: ""
                val suffix = params.getOrNull(2) ?: ""
                if (number.isNotEmpty()) {
                    val trimmed = number.trim()
                    if (trimmed.isNotEmpty()) {
                        val parts = trimmed.split(*charArrayOf())
                        // Masking happens only when there are at least two parts, every part
                        // passes the regex, and the last part has two or more characters including
                        // a letter; otherwise the full match text is returned.
                        if (parts.size >= 2) {
                            val allPartsMatch = parts.all {
                                it.isNotEmpty() && Regex("").matches(it)
                            }
                            if (allPartsMatch) {
                                val ext = parts.last()
                                val looksLikeText = ext.length >= 2 && ext.any {
                                    Character.isLetter(it)
                                }
                                if (looksLikeText) {
                                    return GlimVpnService.maskNumber(number) + suffix
                                }
                            }
                        }
                    }
                }
                return match.value
            }

            8 -> {
                fun redactDottedMatch(match: MatchResult): String {
                    val groups = match.groupValues
                    val number = groups.getOrNull(1) ?: ""
                    val suffix = groups.getOrNull(2) ?: ""
                    // With no captured value there is nothing to mask, so the whole match text is
                    // kept.
                    if (number.isEmpty()) return match.value

                    fun maskParts(numberPart: String): String {
                        if (numberPart.isEmpty() || numberPart.isBlank()) return numberPart
                        val parts = numberPart.split(*charArrayOf())
                        // Only values made of exactly four parts are masked part by part
                        if (parts.size == 4) {
                            // Worked example: parts "12", "345", "6", "78" become "1*", "***",
                            // "*", "7*", joined as "1*.***.*.7*". Each part keeps its length.
                            return parts.mapIndexed { index, octet ->
                                if (octet.isEmpty()) return@mapIndexed octet

                                when (index) {
                                    // First and last parts: show first character and mask the rest
                                    0, parts.size - 1 -> {
                                        // A one-character first or last part is hidden completely
                                        // rather than showing its only character.
                                        if (octet.length == 1) {
                                            "*"
                                        } else {
                                            octet.substring(0, 1) + "*".repeat(octet.length - 1)
                                        }
                                    }
                                    // Middle parts: completely redact
                                    else -> "*".repeat(octet.length)
                                }
                            }.joinToString(".")
                        }

                        // Any other number of parts leaves the value unmasked.
                        return numberPart
                    }

                    val processedNumber = maskParts(number)
                    // The suffix from group 2 is appended unmasked after the processed value.
                    return processedNumber + suffix
                }

                return redactDottedMatch(it as MatchResult)
            }

            9 -> {
                val line = it as String
                // The fixed 1000 is passed through to redactLine together with the line.
                return GlimVpnService.redactLine(1000, line)
            }

            10 -> {
                val match = it as MatchResult
                val groups = match.groupValues
                // Group 1 is kept verbatim and only group 2 is masked, so a label stays readable
                // while its value is hidden.
                return (groups.getOrNull(1) ?: "") +
                    GlimVpnService.maskValue(groups.getOrNull(2) ?: "")
            }

            11 -> {
                val match = it as MatchResult
                return GlimVpnService.maskValue(match.groupValues.getOrNull(1) ?: "")
            }

            12 -> {
                var query = it as String
                val eqIndex = query.indexOf('=')
                // Requiring eqIndex above zero means the key is non-empty; input with no '=' or a
                // leading '=' comes back unchanged.
                if (eqIndex > 0) {
                    val key = query.substring(0, eqIndex)
                    // Keys are lowercased with Locale.ROOT only for comparison, so "Token" also
                    // matches, while the original key casing is kept in the output.
                    when (val lowerKey = key.lowercase(Locale.ROOT)) {
                        "token",
                        "access_token",
                        "refresh_token",
                        "password",
                        "passwd",
                        "authorization",
                        "x-user-token",
                        "authz",
                        "secret",
                        -> {
                            // The value is everything after the first '=', including any further
                            // '=' characters.
                            val v = query.substring(eqIndex + 1)
                            // Mask the value of sensitive keys
                            query = key + "=" + GlimVpnService.maskValue(v)
                        }

                        else -> {
                            // query remains unchanged
                        }
                    }
                }
                return query
            }

            13 -> {
                val seg = it as String
                if (seg.isEmpty()) {
                    return seg
                }

                return when {
                    seg.isEmpty() || seg.isBlank() -> seg
                    // Examples: "a" becomes "a*" and "ab" becomes "a*", so a one-character segment
                    // grows by one; "abcd" becomes "ab**".
                    seg.length <= 2 -> seg.substring(0, 1) + "*"
                    else -> seg.substring(0, 2) + "*".repeat(seg.length - 2)
                }
            }

            14 -> {
                // Kind 14 detaches the handle and kind 15 attaches it; both return Unit.
                val cursor = it as ServiceHandle
                cursor.detach()
                return Unit
            }

            15 -> {
                val cursor = it as ServiceHandle
                cursor.attach()
                return Unit
            }

            16 -> {
                val this_ = it as String
                return this_.trim()
            }

            17 -> {
                // The safe cast returns null for any input that is not a CoroutineDispatcher
                // instead of throwing.
                return it as? kotlinx.coroutines.CoroutineDispatcher
            }

            18 -> {
                // Input other than a Byte throws ClassCastException here.
                val b = it as Byte
                return String.format("", b)
            }

            19 -> {
                val task = it as Entry
                // Only the entry's key is returned.
                return task.key
            }

            else -> {
                return Completed
            }
        }
    }

}

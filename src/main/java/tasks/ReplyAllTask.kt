package tasks

import io.flutter.plugin.common.MethodChannel

/** Answers every result left pending with false; kind 11 is the only one built. */
class ReplyAllTask(val kind: Int, private val results: List<MethodChannel.Result>) : Runnable {
    override fun run() {
        for (result in results) result.success(false)
    }
}

// Stand-in for a bundled library's "completed" marker value (shrunk away from the build).
package state

object Completed

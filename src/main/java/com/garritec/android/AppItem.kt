/*
 * Holds one recent app entry for the widget. WidgetState.parseRecent builds it with a two-letter
 * region code or an empty one, and a null artwork when none is given.
 */
package com.garritec.android

data class AppItem(
    val name: String,
    val region: String,
    val enabled: Boolean,
    val usesInitialIcon: Boolean,
    val artwork: String?,
) {
  override fun toString(): String =
      "App(name=$name, region=$region, enabled=$enabled, usesInitialIcon=$usesInitialIcon, artwork=$artwork)"
}

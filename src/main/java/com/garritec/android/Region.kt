/*
 * Holds one region entry for the widget. WidgetState.parseRegions creates at most four, with a
 * null flag when the JSON gives none.
 */
package com.garritec.android

data class Region(val code: String, val name: String, val flag: String?, val selected: Boolean) {
  override fun toString(): String = "Region(code=$code, name=$name, selected=$selected, flag=$flag)"

  /**
   * Fields are combined as code, name, selected, flag, and equals is still generated over those
   * same four fields, so equal regions hash equally.
   */
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + selected.hashCode()
    return 31 * result + (flag?.hashCode() ?: 0)
  }
}

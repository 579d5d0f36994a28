/*
 * Builds the home-screen widget's display model from a JSON snapshot and an optional live
 * TunnelState. A live status written at or after the snapshot time replaces the snapshot's own
 * status. From that it derives an account state, and from the state the label, icon, action and
 * button keys. Routing flags in the JSON select which region list to read and whether the location
 * is shown. Properties are initialized top to bottom, and later ones read earlier ones: state
 * reads connectedNow, regions reads foreign, and widgetLabel reads state.
 */
package com.garritec.android

import org.json.JSONArray
import org.json.JSONObject

class WidgetState(
    obj: JSONObject?,
    connection: TunnelState?,
    snapshotAtMs: Long,
    nowMs: Long,
    minConnectedMs: Long,
) {
  /**
   * A null snapshot is replaced by an empty object, so every opt read below falls back to its
   * default and hasData is the only sign that no snapshot was given.
   */
  val hasData: Boolean = obj != null
  val json: JSONObject = obj ?: JSONObject()
  val texts: JSONObject = json.optJSONObject("texts") ?: JSONObject()
  val signedIn: Boolean = json.optBoolean("signedIn", false)

  /** Uses the live connection status when it is at least as recent as [snapshotAtMs],
   * otherwise the status stored in the JSON. */
  private val connectedNow: Boolean =
      if (connection?.writtenAtMs != null && connection.writtenAtMs >= snapshotAtMs)
          /**
           * A live status counts as connected only if its writtenAtMs is also at least minConnectedMs.
           */
          connection.connected &&
              connection.writtenAtMs >= minConnectedMs
      else
          json.optString("status") == "connected" && snapshotAtMs >= minConnectedMs

  /**
   * The source is chosen by the same test as connectedNow, so the start time comes from the same
   * place as the status. A start time of zero or less becomes null; for example, a live sinceMs of
   * 0 gives null.
   */
  val connectTime: Long? =
      if (connectedNow) {
        val since =
            if (connection?.writtenAtMs != null && connection.writtenAtMs >= snapshotAtMs)
                connection.sinceMs
            else
                json.optLong("connectTime", 0L)
        since.takeIf { it > 0L }
      } else
          null
  private val premiumUntil: Double = json.optDouble("premiumUntil", 0.0)
  /**
   * premiumUntil is read in seconds. For example, 12.5 becomes 12500 ms; a missing or zero value
   * gives null.
   */
  val premiumUntilMs: Long? = (premiumUntil * 1000).toLong().takeIf { it > 0L }

  /**
   * The first matching branch wins. A "connecting" snapshot maps to DISCONNECTED before the
   * sign-in and plan checks, so it never shows as SIGNED_OUT or EXPIRED.
   */
  val state: AccountState =
      when {
        connectedNow -> AccountState.CONNECTED

        json.optString("status") == "connecting" ->
            AccountState.DISCONNECTED
        !signedIn -> AccountState.SIGNED_OUT
        // Compared in milliseconds against nowMs. With no free allowance and no free plan,
        // any earlier premium means EXPIRED, and otherwise NO_PLAN.
        premiumUntil * 1000 <= nowMs &&
            !json.optBoolean("freeRemaining", false) &&
            !json.optBoolean(
                "hasFreePlan",
                false
            ) -> if (premiumUntil > 0) AccountState.EXPIRED else
          AccountState.NO_PLAN

        // This branch is reached only when hasFreePlan is true, because the branch above has the
        // same first two conditions. Example: premium expired, freeRemaining false and hasFreePlan
        // true gives QUOTA.
        premiumUntil * 1000 <= nowMs &&
            !json.optBoolean("freeRemaining", false) ->
            AccountState.QUOTA
        else -> AccountState.DISCONNECTED
      }
  private val routing: JSONObject =
      json.optJSONObject("routingFeatures") ?: JSONObject()
  /**
   * A missing routingFeatures object or key counts as enabled.
   */
  private val fast: Boolean = routing.optBoolean("fast", true)
  private val safe: Boolean = routing.optBoolean("safe", true)
  private val international: Boolean =
      routing.optBoolean("international", true)
  private val apps: Boolean = routing.optBoolean("apps", true)
  val fastAndSafe: Boolean = safe && fast

  /**
   * A missing mode defaults to "advance", which counts as not global.
   */
  private val isGlobal: Boolean = json.optString("mode", "advance") == "global"
  val notGlobal: Boolean = !isGlobal
  private val foreign: Boolean = notGlobal && fast && international
  /**
   * In global mode routing counts as protected when safe is on or fast is off. For example, global
   * with fast true and safe false gives false.
   */
  val protectedRouting: Boolean =
      if (notGlobal) fast && international else safe || !fast
  val appsOnly: Boolean = notGlobal && fast && apps && !international
  val location: String = json.optString("location", "")
  val hasLocation: Boolean = protectedRouting && location.isNotEmpty()
  /**
   * The foreign list is read only in non-global mode with fast and international on; every other
   * case, global mode included, reads globalRegions.
   */
  val regions: List<Region> = parseRegions(json.optJSONArray(if (foreign) "foreignRegions" else "globalRegions"))
  /**
   * When signed out, the recent apps are not parsed at all.
   */
  val recentApps: List<AppItem> = if (signedIn) parseRecent(json.optJSONArray("recentApps")) else emptyList()
  /**
   * The INTELLIGENT entry never supplies the flag. The result is null if no other region is
   * selected or the selected one has no flag.
   */
  val selectedFlag: String? =
      regions.firstOrNull { it.selected && it.code != "INTELLIGENT" }?.flag
  /**
   * Connected splits by mode into routed or protected, and disconnected in global mode becomes
   * unprotected. Every other case falls through to the per-state key.
   */
  val widgetLabel: String =
      when {
        state == AccountState.CONNECTED -> if (notGlobal) "widget_routed" else
          "widget_protected"
        state == AccountState.DISCONNECTED && isGlobal ->
            "widget_unprotected"
        else -> when (state) {
          AccountState.CONNECTED -> "widget_connected"
          AccountState.DISCONNECTED -> "widget_disconnected"
          AccountState.SIGNED_OUT -> "widget_signed_out"
          AccountState.NO_PLAN -> "widget_no_plan"
          AccountState.EXPIRED -> "widget_expired"
          AccountState.QUOTA -> "widget_quota"
        }
      }
  /**
   * Non-global mode uses the bolt icons and global mode the shield icons. NO_PLAN, EXPIRED and
   * QUOTA all share the alert icon.
   */
  val iconRes: Int =
      when {
        notGlobal && state == AccountState.CONNECTED -> R.drawable.glim_widget_ic_bolt
        notGlobal && state == AccountState.DISCONNECTED ->
            R.drawable.glim_widget_ic_bolt_slash
        state == AccountState.CONNECTED -> R.drawable.glim_widget_ic_shield_check
        state == AccountState.DISCONNECTED -> R.drawable.glim_widget_ic_shield_x
        state == AccountState.SIGNED_OUT -> R.drawable.glim_widget_ic_person
        else -> R.drawable.glim_widget_ic_shield_alert
      }
  /**
   * Every state other than connected or disconnected sends the user to the account screen.
   */
  val action: String =
      when (state) {
        AccountState.DISCONNECTED -> "connect"
        AccountState.CONNECTED    -> "disconnect"
        else                      -> "account"
      }
  val label: String =
      when (state) {
        AccountState.DISCONNECTED -> "widget_connect"
        AccountState.SIGNED_OUT   -> "widget_sign_in"
        AccountState.CONNECTED    -> "widget_disconnect"
        else                      -> "widget_plans"
      }

  /**
   * A missing key returns an empty string rather than null.
   */
  fun getText(key: String): String {
    return texts.optString(key, "")
  }

  /**
   * Entries are skipped when they are not objects, have an invalid code, an empty name or an
   * already-seen code, and parsing stops at four. For example, "us" is rejected, "US" is kept, and
   * a second "US" is dropped. INTELLIGENT is accepted only when it is selected.
   */
  private fun parseRegions(array: JSONArray?): List<Region> {
    if (array == null) return emptyList()
    val out = ArrayList<Region>()
    val seen = HashSet<String>()
    for (i in 0 until array.length()) {
      val o = array.optJSONObject(i) ?: continue
      val code = o.optString("code")
      val selected = o.optBoolean("selected", false)
      val valid =
          (code == "INTELLIGENT" && selected) ||
              (code.length == 2 && code.all { it in 'A'..'Z' })
      if (!valid || o.optString("name").isEmpty() || !seen.add(code)) continue
      out.add(Region(code, o.optString("name"), o.optString("flag", "").ifEmpty { null }, selected))
      if (out.size == 4) break
    }
    return out
  }

  private fun parseRecent(array: JSONArray?): List<AppItem> {
    if (array == null) return emptyList()
    val out = ArrayList<AppItem>()
    val seen = HashSet<String>()
    for (i in 0 until array.length()) {
      val o = array.optJSONObject(i) ?: continue
      val name = o.optString("name")
      if (name.isEmpty() || !seen.add(name)) continue

      // A missing code defaults to "ready", which marks the app as disabled below.
      val code = o.optString("code", "ready").lowercase()
      // For intelligent or fastest, the region comes from resolvedCode, which is not lowercased
      // here but is matched case-insensitively below.
      val resolvedCode =
          if (code == "intelligent" || code == "fastest")
              o.optString(
                  "resolvedCode",
                  ""
              )
          else
              code
      // The regex takes two leading letters followed by the end of the string, a digit, "_" or
      // "-". For example, "de-2" gives "DE", "jp_1" gives "JP" and "usa" gives "".
      val visible =
          Regex(
                  "^[a-zA-Z]{2}(?=$|[0-9_-])"
              ).find(resolvedCode)
              ?.value
              ?.uppercase() ?: ""
      // An app is enabled unless its code is "", "ready" or "direct". An empty code happens only
      // when the JSON gives one explicitly.
      out.add(AppItem(name, visible, !listOf("", "ready", "direct").contains(code), o.optString("iconStyle") == "initial", o.optString("artwork", "").ifEmpty { null }))
      if (out.size == 4) break
    }
    return out
  }
}

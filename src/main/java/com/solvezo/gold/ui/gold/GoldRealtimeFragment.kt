/*
 * Host page whose only behaviour is reporting the REALTIME page type.
 */
package com.solvezo.gold.ui.gold

class GoldRealtimeFragment : GoldMetalHostFragment() {

    override fun getPageType(): GoldMetalPageType = GoldMetalPageType.REALTIME
}

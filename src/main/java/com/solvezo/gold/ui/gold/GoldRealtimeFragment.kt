package com.solvezo.gold.ui.gold

class GoldRealtimeFragment : GoldMetalHostFragment() {

    private val pageType = GoldMetalPageType.REALTIME

    /**
     * Fixes this host to the REALTIME page type.
     */
    override fun getPageType(): GoldMetalPageType = pageType
}

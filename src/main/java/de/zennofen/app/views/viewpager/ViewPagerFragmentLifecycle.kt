package de.zennofen.app.views.viewpager

import de.zennofen.app.ui.BaseFragment

/**
 * A page of a ViewPager: the pager's owner tells it when it becomes the shown page
 * ([onResumeFragment]) and when another page replaces it ([onPauseFragment]), since the pager
 * keeps neighbouring pages resumed.
 */
abstract class ViewPagerFragmentLifecycle : BaseFragment() {

    abstract fun onPauseFragment()

    abstract fun onResumeFragment()
}

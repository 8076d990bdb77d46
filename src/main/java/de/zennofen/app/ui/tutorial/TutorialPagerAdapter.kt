/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager through FragmentStatePagerAdapter.
 */
package de.zennofen.app.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TutorialPagerAdapter(
    fragmentManager: FragmentManager,
    val fragmentList: List<Fragment>

) :
    FragmentStatePagerAdapter(
        fragmentManager
    ) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // The pager asks only for positions from 0 up to, but not including, getCount; any other
        // index throws.
        return fragmentList[position]
    }
}

/*
 * Moves the prize pager forward one page each time a Timer runs this task, and wraps from the last
 * page back to the first.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import de.zennofen.app.databinding.LandingpagePagesBinding

import java.util.TimerTask

internal class PrizeCarouselTimerTask(
    private val binding: LandingpagePagesBinding,
    private val list: List<LandingPageInstructionPages>,
) : TimerTask() {
    override fun run() {
        // The Timer runs this on a background thread, so the page change is posted to the view's
        // UI thread.
        binding.vpPrizes.post {
            // With 3 pages, index 2 becomes (2+1)%3 = 0. The list must not be empty, because a
            // size of 0 makes the modulo throw.
            binding.vpPrizes.currentItem = (binding.vpPrizes.currentItem + 1) % list.size
        }
    }
}

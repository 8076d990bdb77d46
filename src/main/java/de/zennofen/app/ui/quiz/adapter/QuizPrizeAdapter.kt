/*
 * Gives a ViewPager one data-bound view_quiz_prize_item page per QuizPrize. instantiateItem binds
 * the page, adds it and returns its root view as the page's key. destroyItem removes that same
 * view, and isViewFromObject matches the two by identity.
 */
package de.zennofen.app.ui.quiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewQuizPrizeItemBinding
import de.zennofen.app.repositories.quiz.models.QuizPrize

/**
 * One page of view_quiz_prize_item per prize; the image is the prize's bitmap once it is loaded.
 */
class QuizPrizeAdapter(private val context: Context, private val prizes: List<QuizPrize>) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding: ViewQuizPrizeItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_quiz_prize_item, collection, false)
        val prize = prizes[position]
        binding.quizPrize = prize
        // A prize whose bitmap is still null keeps the layout's image. The bitmap is set only
        // here, so one that loads later appears only when the page is instantiated again.
        prize.bitmap?.let { binding.ivPrize.setImageBitmap(it) }
        // Applies the bound prize before the page is added and measured.
        binding.executePendingBindings()
        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = prizes.size

    /**
     * Identity check, because instantiateItem returns the page's root view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}

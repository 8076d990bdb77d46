/*
 * Inflates the app's data-binding layouts, builds their binding classes directly and drives the
 * custom views inside them as the fragments do. It then checks sizes, drawn pixels, listener calls
 * and animation results. Small helpers lay a view out at an exact size, send single-pointer
 * touches, render a view into a bitmap, build an adapter of 50 px rows and advance the main
 * looper. Tests that need a window attach their views to a plain Activity. Native graphics mode
 * makes drawing produce real pixels that getPixel can read.
 */
package de.zennofen.app.views

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetGuestModeBindingImpl
import de.zennofen.app.databinding.FragmentEditAccountBindingImpl
import de.zennofen.app.databinding.FragmentQuizQuestionBindingImpl
import de.zennofen.app.databinding.FragmentBingoScratchBindingImpl
import de.zennofen.app.databinding.FragmentWinCodeOverviewBindingImpl
import de.zennofen.app.databinding.LotteryBingoTicketItemBindingImpl
import de.zennofen.app.databinding.ViewAdvertisementBannerBindingImpl
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.views.couponbutton.CouponButton
import de.zennofen.app.views.quiz.AnimateCounter
import de.zennofen.app.views.viewutils.ItemOffsetDecoration
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration
import de.zennofen.app.views.viewutils.RecyclerViewFastScroller
import de.zennofen.app.views.viewutils.RecyclerViewGridSpaceItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/** The app's custom views as its data-binding layouts build them and its fragments drive them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomViewsTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    /**
     * Views built outside a window get no layout pass. This measures with EXACTLY specs and places
     * the view at the origin, so width and height are set before drawing or touching.
     */
    private fun layOut(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
    }

    /**
     * Sends one single-pointer event whose down time equals its event time, then recycles it into
     * the MotionEvent pool. The view sees only the action and coordinates.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Renders the view at its current size, so the view must be laid out first:
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private fun draw(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun scratchLayerWipesAwayWhereTheFingerMovesAndReportsTheRevealedShare() {
        // as BingoScratchFragment sets up its scratch card
        val binding = FragmentBingoScratchBindingImpl(null, inflater.inflate(R.layout.fragment_bingo_scratch, null, false))
        val scratchView = binding.scratchView
        scratchView.setImageDrawable(ColorDrawable(Color.BLUE))
        layOut(scratchView, 400, 200)
        scratchView.eraseStrokeWidth = 40f
        val reported = mutableListOf<Float>()
        // Each reported value is a revealed fraction between 0 and 1.
        scratchView.setRevealedObserver { reported.add(it) }

        // Stroke along y = 100 from x = 20 to 380 in 20 px steps, closed by one up.
        touch(scratchView, MotionEvent.ACTION_DOWN, 20f, 100f)
        for (x in 40..380 step 20) touch(scratchView, MotionEvent.ACTION_MOVE, x.toFloat(), 100f)
        touch(scratchView, MotionEvent.ACTION_UP, 380f, 100f)

        val drawn = draw(scratchView)
        // The middle of the stroke is fully transparent. y = 20, 80 px away, still shows the blue
        // cover.
        assertEquals(0, Color.alpha(drawn.getPixel(200, 100)))
        assertEquals(Color.BLUE, drawn.getPixel(200, 20))
        // One value arrives for the whole gesture. The stripe covers roughly 360 × 40 = 14400 of
        // 400 × 200 = 80000 px, about 0.18, inside the asserted range.
        assertEquals(1, reported.size)
        // a 40 px wide stripe across a 200 px high card: about a fifth is revealed
        assertTrue(reported[0].toString(), reported[0] in 0.15f..0.3f)

        // wiping the rest reveals (almost) everything
        scratchView.eraseStrokeWidth = 120f
        // With a 120 px stroke, the pass at y = 30 covers up to y 90 and the pass at y = 170
        // covers from y 110. The earlier stripe spans y 80 to 120, so the three together reach
        // across the card.
        touch(scratchView, MotionEvent.ACTION_DOWN, 0f, 30f)
        for (x in 0..400 step 20) touch(scratchView, MotionEvent.ACTION_MOVE, x.toFloat(), 30f)
        for (x in 400 downTo 0 step 20) touch(scratchView, MotionEvent.ACTION_MOVE, x.toFloat(), 170f)
        touch(scratchView, MotionEvent.ACTION_UP, 0f, 170f)
        assertTrue(reported[1].toString(), reported[1] > 0.95f)
    }

    @Test
    fun ticketFieldsAreSquareAndImagesHaveRoundedCorners() {
        val ticket = LotteryBingoTicketItemBindingImpl(null, inflater.inflate(R.layout.lottery_bingo_ticket_item, null, false))
        // A width of 240 with an unspecified height: the box must take its height from its width.
        ticket.srlBox.measure(
            View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        assertEquals(240, ticket.srlBox.measuredHeight)

        val guestMode = BottomSheetGuestModeBindingImpl(null, inflater.inflate(R.layout.bottom_sheet_guest_mode, null, false))
        val image = guestMode.ivMood
        image.setImageDrawable(ColorDrawable(Color.RED))
        image.scaleType = android.widget.ImageView.ScaleType.FIT_XY
        layOut(image, 200, 100)
        val drawn = draw(image)
        // FIT_XY fills the whole 200 × 100 view with red. Transparent corners and a fully red
        // centre are what show the rounding.
        assertEquals(0, Color.alpha(drawn.getPixel(0, 0)))
        assertEquals(0, Color.alpha(drawn.getPixel(199, 99)))
        assertEquals(Color.RED, drawn.getPixel(100, 50))
    }

    @Test
    fun emptiedFieldDrawsNoLabelOnceItsErrorIsRemoved() {
        // as the personal data form checks an emptied mobile number (optional, so valid)
        val binding = FragmentEditAccountBindingImpl(null, inflater.inflate(R.layout.fragment_edit_account, null, false))
        val field = binding.etMobilePhone
        layOut(field, 400, 200)
        // Text is set, then cleared, and a second of looper time lets posted work finish. The
        // error state is then turned on and off. After that, nothing may be drawn as visible text.
        field.setText("+491701234567")
        field.setText("")
        idleFor(1000)
        field.setErrorState()
        field.removeErrorState()

        val words = mutableListOf<String>()
        // This Canvas subclass records every drawText call whose paint has non-zero alpha, so the
        // check needs no pixel reading.
        field.draw(object : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) { if (paint.alpha > 0) words += text }
        })
        assertEquals(emptyList<String>(), words)
    }

    @Test
    fun spinnerNarrowerThanItsLabel_growsSoTheLabelAndItsPaddingFit() {
        // the personal data form's salutation, given half its label's width
        val binding = FragmentEditAccountBindingImpl(null, inflater.inflate(R.layout.fragment_edit_account, null, false))
        val spinner = binding.spSalutation
        // The label width is measured the way the spinner draws it: input_hint_size as text size,
        // applied to the salutation string.
        val labelWidth = Paint().apply { textSize = spinner.resources.getDimension(R.dimen.input_hint_size) }
            .measureText(spinner.resources.getString(R.string.fragment_edit_account_sp_salutation))
        // The spec is EXACTLY at half the label width, yet the spinner must measure itself at
        // least as wide as the label plus input_padding_left.
        layOut(spinner, (labelWidth / 2).toInt(), 200)
        assertTrue(spinner.measuredWidth >= labelWidth + spinner.resources.getDimension(R.dimen.input_padding_left))
    }

    @Test
    fun codeFieldTellsItsListenerAboutEveryChange() {
        val binding = FragmentWinCodeOverviewBindingImpl(null, inflater.inflate(R.layout.fragment_win_code_overview, null, false))
        val codes = mutableListOf<String>()
        // as the code fragments listen
        binding.etCodeLeft.setOnCodeChangedListener { codes.add(binding.etCodeLeft.text.toString()) }
        binding.etCodeLeft.setText("AB12")
        binding.etCodeLeft.text?.append("C")
        binding.etCodeLeft.setText("")
        // Setting, appending one character and clearing each notify the listener once, in order.
        // The listener reads the field text at call time.
        assertEquals(listOf("AB12", "AB12C", ""), codes)
    }

    @Test
    fun bannerPagerIsAsHighAsItsHighestPageAndScrollsSlowerWithAFactor() {
        val binding = ViewAdvertisementBannerBindingImpl(null, inflater.inflate(R.layout.view_advertisement_banner, null, false))
        // a pager makes its pages only while it is in a window
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        val pager = binding.infiniteViewPager
        val heights = listOf(80, 150, 120)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = heights.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                TextView(container.context).apply {
                    minHeight = heights[position]
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heights[position])
                    container.addView(this)
                }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Page heights are 80, 150 and 120 px. An offscreen limit of 3 keeps all pages created, so
        // the AT_MOST measure can size the pager to the tallest, 150.
        pager.offscreenPageLimit = heights.size
        pager.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        )
        assertEquals(150, pager.measuredHeight)
        pager.layout(0, 0, 300, 150)

        // as MyAccountProfileFragment slows its banner carousel down
        val scroller = androidx.viewpager.widget.ViewPager::class.java.getDeclaredField("mScroller")
            .apply { isAccessible = true }.get(pager) as android.widget.Scroller
        pager.setCurrentItem(1, true)
        val normal = scroller.duration
        // Aborting and jumping back to page 0 without animation resets the pager, so the second
        // scroll covers the same distance as the first.
        scroller.abortAnimation()
        pager.setCurrentItem(0, false)
        pager.setScrollDurationFactor(2.0)
        pager.setCurrentItem(1, true)
        // With factor 2.0 the duration must be double the first, ±1 ms for rounding. normal > 0
        // proves the first scroll really animated.
        assertTrue("$normal -> ${scroller.duration}", normal > 0 && scroller.duration in 2 * normal - 1..2 * normal + 1)
    }

    /**
     * count is read on every getItemCount, so a caller can change the size later. Rows are 50 px
     * high and match the parent's width. The bubble text comes from text, which defaults to empty.
     */
    private fun rows(count: () -> Int, text: (Int) -> String = { "" }) =
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewFastScroller.BubbleTextGetter {
            override fun getItemCount() = count()
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getTextToShowInBubble(pos: Int) = text(pos)
        }

    /**
     * Advances the main looper clock by millis, running whatever becomes due on the way.
     */
    private fun idleFor(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    @Test
    fun decorationsSpaceGridCellsAndAnswersAndDrawDividersBetweenRows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each list becomes the activity's content view, replacing the previous one, and is laid
        // out at 300 × 1000.
        fun list(manager: RecyclerView.LayoutManager, decoration: RecyclerView.ItemDecoration, count: Int) =
            RecyclerView(activity).apply {
                layoutManager = manager
                addItemDecoration(decoration)
                adapter = rows({ count })
                activity.setContentView(this)
                layOut(this, 300, 1000)
            }

        // as the shop category sheet: three columns, 30 px between cells and between rows
        val grid = list(GridLayoutManager(activity, 3), RecyclerViewGridSpaceItemDecoration(30, 3), 6)
        // Three 100 px columns with 30 px gaps give (300 − 2 × 30) / 3 = 80 px cells starting at
        // 0, 110 and 220. The second row starts at 50 + 30 = 80.
        val cells = (0 until 6).map { grid.getChildAt(it) }
        assertEquals(listOf(80), cells.map { it.width }.distinct())
        assertEquals(listOf(0, 110, 220), cells.take(3).map { it.left })
        assertEquals(80, cells[3].top)

        // as the quiz answers: two columns, half a padding on every side of every answer
        val p = activity.resources.getDimensionPixelSize(R.dimen.padding_half)
        val answers = list(GridLayoutManager(activity, 2), ItemOffsetDecoration(activity, R.dimen.padding_half), 4)
        val (first, second, third) = (0 until 3).map { answers.getChildAt(it)!! }
        // Two 150 px columns with p on every side. The first answer sits at (p, p) and the second
        // at 150 + p. The third is one row down at p + 50 + p + p = 50 + 3p.
        assertEquals(listOf(p, p, 150 + p, p, p, 50 + 3 * p), listOf(first.left, first.top, second.left, second.top, third.left, third.top))

        // as the store list: the divider under every row but the last
        val divider = ContextCompat.getDrawable(activity, R.drawable.divider_default_vertical)!!
        val rows = list(LinearLayoutManager(activity), RecyclerViewDividerItemDecoration(divider), 2)
        // The divider sits between rows 0 and 1, so row 1 starts at 50 + height. The middle of
        // that gap shows the divider's colour, while the same spot below row 1, the last row,
        // stays transparent.
        val height = divider.intrinsicHeight
        assertEquals(50 + height, rows.getChildAt(1).top)
        val drawn = draw(rows)
        assertEquals(Color.parseColor("#BD4DCB"), drawn.getPixel(150, 50 + height / 2))
        assertEquals(0, Color.alpha(drawn.getPixel(150, 100 + height + height / 2)))
    }

    @Test
    fun fastScrollerFollowsAndDragsTheList_smoothScrollPutsTheItemOnTop_inboxListFadesNewRowsIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A var, so the later removal can shrink what the adapter reports.
        var count = 100
        val adapter = rows({ count }) { "#$it" }
        val scroller = RecyclerViewFastScroller(activity)
        val list = RecyclerView(activity)
        // as the online shops list sets up its list and scroller
        list.layoutManager = LinearLayoutManagerWithSmoothScroller(activity, scroller, adapter)
        list.adapter = adapter
        scroller.setRecyclerView(list)
        scroller.setViewsToUse(R.layout.view_recycler_view_fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle)
        // The handle gets a fixed 40 px height, which the position checks below depend on.
        val handle = scroller.findViewById<View>(R.id.fastscroller_handle)!!.apply { minimumWidth = 20; minimumHeight = 40 }
        val bubble = scroller.findViewById<TextView>(R.id.fastscroller_bubble)!!
        activity.setContentView(FrameLayout(activity).apply {
            addView(list)
            addView(scroller, FrameLayout.LayoutParams(40, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        }, ViewGroup.LayoutParams(300, 1000))
        idleFor(100)
        val manager = list.layoutManager as LinearLayoutManager

        // 100 rows of 50 px in 1000 px: row 30 on top is 1500 of 4000 px scrolled, the handle (40 px) 3/8 down
        list.smoothScrollToPosition(30)
        idleFor(3000)
        assertEquals(listOf(30, 0), listOf(manager.findFirstVisibleItemPosition(), list.getChildAt(0).top))
        // Handle travel is 1000 − 40 = 960 px, and 3/8 of it puts the handle at y = 360.
        assertEquals(360f, handle.y, 0.5f)

        // dragging to three quarters of the height shows row 74 and its bubble text
        touch(scroller, MotionEvent.ACTION_DOWN, 30f, 750f)
        idleFor(100)
        assertTrue(74 in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition())
        // y 750 is 0.75 of the scroller's height. 0.75 × 960 gives the handle y of 720, and the
        // bubble must be visible.
        assertEquals(listOf(720f, "#74", View.VISIBLE), listOf(handle.y, bubble.text.toString(), bubble.visibility))
        touch(scroller, MotionEvent.ACTION_UP, 30f, 750f)
        // Lifting the finger hides the bubble again.
        assertEquals(View.INVISIBLE, bubble.visibility)

        // as the inbox: a removed row lets the next one in at the bottom with a fade, without a
        // predictive pre-layout of positions that the replaced data no longer has
        val animations = mutableListOf<String>()
        // Records each add animation the animator is asked to run, while still running it.
        list.itemAnimator = object : DefaultItemAnimator() {
            override fun animateAdd(holder: RecyclerView.ViewHolder) = super.animateAdd(holder).also { animations.add("add") }
        }
        list.layoutManager = LinearLayoutManagerWrapper(activity, RecyclerView.VERTICAL, false)
        idleFor(100)
        // count drops from 100 to 99 before notifyItemRemoved, so the adapter's size matches the
        // notification.
        count--
        adapter.notifyItemRemoved(0)
        idleFor(20)
        // Exactly one add animation runs, for the row that enters at the bottom.
        assertEquals(listOf("add"), animations)
    }

    @Test
    fun bounceCurveStartsAtZeroOvershootsAndSettlesAtOne() {
        // as the tutorials pop their pictures in
        val curve = (0..100).map { DCBounceInterpolator(0.1, 20.0).getInterpolation(it / 100f) }
        assertEquals(0f, curve.first(), 0.001f)
        assertEquals(1f, curve.last(), 0.01f)
        // A peak above 1.15 is what proves the overshoot.
        assertTrue(curve.max().toString(), curve.max() > 1.15f)
    }

    @Test
    fun counterCountsUpToTheScoreThenTellsItsListener() {
        val score = TextView(RuntimeEnvironment.getApplication())
        val shown = mutableListOf<Int>()
        score.doAfterTextChanged { shown.add(it.toString().toInt()) }
        var ended = 0
        // as QuizResultFragment counts the score up
        AnimateCounter.Builder(score).setCount(0, 42).setDuration(1500).setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimateCounter.AnimateCounterListener {
                override fun onAnimateCounterEnd() { ended++ }
            }).build().execute()
        // 2000 ms of looper time covers the 1500 ms animation.
        idleFor(2000)
        // The shown values never decrease and include more than ten distinct steps. They end at
        // 42, and the listener has run exactly once.
        assertEquals(shown.sorted(), shown)
        assertTrue(shown.toString(), shown.distinct().size > 10)
        assertEquals(42 to 1, shown.last() to ended)
    }

    @Test
    fun couponButtonFillsItsWidthAndShrinksToTheSpinnerForACouponBeingActivated() {
        // as a coupon row binds its button before the row is laid out
        fun bound(loading: Boolean) = CouponButton(inflater.context).apply {
            // The dates span Date(0) to Date(Long.MAX_VALUE). Only isLoading differs between the
            // two buttons, and layout happens after initCoupon, as in a row bound before layout.
            initCoupon(Coupon("4711", "1000000010", Date(0), Date(Long.MAX_VALUE), Date(0), Date(Long.MAX_VALUE), CouponStatus.NRG)
                .apply { isLoading = loading }, {})
            layOut(this, 300, 100)
        }.viewBinding!!
        // Not loading, the orange background spans the full 300 px. Loading, it narrows to the
        // spinner's width, which must be positive and below 300.
        assertEquals(300, bound(false).vBackgroundOrange.width)
        val loading = bound(true)
        assertTrue(loading.pbLoading.width.toString(), loading.pbLoading.width in 1 until 300)
        assertEquals(loading.pbLoading.width, loading.vBackgroundOrange.width)
    }

    @Test
    fun quizTimerDrawsItsRingAroundTheCentreOfAWideTimer() {
        // as a quiz question shows its timer across the screen
        val timer = FragmentQuizQuestionBindingImpl(null, inflater.inflate(R.layout.fragment_quiz_question, null, false)).quizTimer
        timer.initTimer(30)
        layOut(timer, 400, 200)
        val rings = mutableListOf<RectF>()
        // Collects the oval of every drawArc call, whatever its size or sweep.
        timer.draw(object : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) { rings.add(RectF(oval)) }
        })
        // Distinct X centres followed by distinct Y centres must be exactly [200, 100], so every
        // ring is centred on (200, 100) in the 400 × 200 view.
        assertEquals(listOf(200f, 100f), rings.map { it.centerX() }.distinct() + rings.map { it.centerY() }.distinct())
    }

    @Test
    fun anchorSheetRestsWithItsTopAtTheAnchorOffset() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sheet = FrameLayout(activity)
        activity.setContentView(CoordinatorLayout(activity).apply {
            addView(sheet, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }, ViewGroup.LayoutParams(300, 1000))
        val states = mutableListOf<Int>()
        // as the brochure detail sets up its product sheet
        val behavior = AnchorSheetBehavior.from(sheet).apply {
            anchorOffset = 0.66f
            setAnchorSheetCallback(object : AnchorSheetBehavior.AnchorSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) { states.add(newState) }
            })
        }
        // Lets the coordinator lay the sheet out before any state change.
        idleFor(100)
        // With anchorOffset 0.66 in a 1000 px parent, state 6 must rest the top at 0.66 × 1000 =
        // 660, and state 3 must bring it to 0. Each change gets a second to settle, and the
        // callback's last state must match it.
        behavior.state = 6
        idleFor(1000)
        assertEquals(listOf(660, 6), listOf(sheet.top, states.last()))
        behavior.state = 3
        idleFor(1000)
        assertEquals(listOf(0, 3), listOf(sheet.top, states.last()))
    }

    @Test
    fun wrapContentImageTakesTheLoadedImagesAspectRatio() {
        val app = RuntimeEnvironment.getApplication()
        Fresco.shutDown() // no native memory for the pipeline in a JVM
        // BUFFER_MEMORY makes the pipeline use Java heap buffers for its memory chunks.
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build())
        val file = File(app.cacheDir, "prize.png")
        // A 200 × 100 PNG: twice as wide as high.
        file.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val image = WrapContentDraweeView(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(image, FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // as the digital card coupon shows its action image
        image.setImageURI(Uri.fromFile(file).toString())
        // Fresco decodes off the main thread, so this polls up to 200 times, sleeping and idling
        // 20 ms each, until the height reaches 300 / 2 = 150.
        for (i in 0 until 200) if (image.height != 150) { Thread.sleep(20); idleFor(20) }
        assertEquals(150, image.height)
    }
}

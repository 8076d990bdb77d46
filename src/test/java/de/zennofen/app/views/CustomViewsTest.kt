package de.zennofen.app.views

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetGuestModeBindingImpl
import de.zennofen.app.databinding.FragmentBingoScratchBindingImpl
import de.zennofen.app.databinding.FragmentWinCodeOverviewBindingImpl
import de.zennofen.app.databinding.LotteryBingoTicketItemBindingImpl
import de.zennofen.app.databinding.ViewAdvertisementBannerBindingImpl
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration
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

/** The app's custom views as its data-binding layouts build them and its fragments drive them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomViewsTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    private fun layOut(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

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
        scratchView.setRevealedObserver { reported.add(it) }

        touch(scratchView, MotionEvent.ACTION_DOWN, 20f, 100f)
        for (x in 40..380 step 20) touch(scratchView, MotionEvent.ACTION_MOVE, x.toFloat(), 100f)
        touch(scratchView, MotionEvent.ACTION_UP, 380f, 100f)

        val drawn = draw(scratchView)
        assertEquals(0, Color.alpha(drawn.getPixel(200, 100)))
        assertEquals(Color.BLUE, drawn.getPixel(200, 20))
        assertEquals(1, reported.size)
        // a 40 px wide stripe across a 200 px high card: about a fifth is revealed
        assertTrue(reported[0].toString(), reported[0] in 0.15f..0.3f)

        // wiping the rest reveals (almost) everything
        scratchView.eraseStrokeWidth = 120f
        touch(scratchView, MotionEvent.ACTION_DOWN, 0f, 30f)
        for (x in 0..400 step 20) touch(scratchView, MotionEvent.ACTION_MOVE, x.toFloat(), 30f)
        for (x in 400 downTo 0 step 20) touch(scratchView, MotionEvent.ACTION_MOVE, x.toFloat(), 170f)
        touch(scratchView, MotionEvent.ACTION_UP, 0f, 170f)
        assertTrue(reported[1].toString(), reported[1] > 0.95f)
    }

    @Test
    fun ticketFieldsAreSquareAndImagesHaveRoundedCorners() {
        val ticket = LotteryBingoTicketItemBindingImpl(null, inflater.inflate(R.layout.lottery_bingo_ticket_item, null, false))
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
        assertEquals(0, Color.alpha(drawn.getPixel(0, 0)))
        assertEquals(0, Color.alpha(drawn.getPixel(199, 99)))
        assertEquals(Color.RED, drawn.getPixel(100, 50))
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
        scroller.abortAnimation()
        pager.setCurrentItem(0, false)
        pager.setScrollDurationFactor(2.0)
        pager.setCurrentItem(1, true)
        assertTrue("$normal -> ${scroller.duration}", normal > 0 && scroller.duration in 2 * normal - 1..2 * normal + 1)
    }

    @Test
    fun gridSpacingKeepsCellsEqualAndDividersSitBetweenRows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun list(manager: RecyclerView.LayoutManager, decoration: RecyclerView.ItemDecoration, count: Int) =
            RecyclerView(activity).apply {
                layoutManager = manager
                addItemDecoration(decoration)
                adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun getItemCount() = count
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                        View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50) }) {}
                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                }
                activity.setContentView(this)
                layOut(this, 300, 1000)
            }

        // as the shop category sheet: three columns, 30 px between cells and between rows
        val grid = list(GridLayoutManager(activity, 3), RecyclerViewGridSpaceItemDecoration(30, 3), 6)
        val cells = (0 until 6).map { grid.getChildAt(it) }
        assertEquals(listOf(80), cells.map { it.width }.distinct())
        assertEquals(listOf(0, 110, 220), cells.take(3).map { it.left })
        assertEquals(80, cells[3].top)

        // as the store list: the divider under every row but the last
        val divider = ContextCompat.getDrawable(activity, R.drawable.divider_default_vertical)!!
        val rows = list(LinearLayoutManager(activity), RecyclerViewDividerItemDecoration(divider), 2)
        val height = divider.intrinsicHeight
        assertEquals(50 + height, rows.getChildAt(1).top)
        val drawn = draw(rows)
        assertEquals(Color.parseColor("#BD4DCB"), drawn.getPixel(150, 50 + height / 2))
        assertEquals(0, Color.alpha(drawn.getPixel(150, 100 + height + height / 2)))
    }
}

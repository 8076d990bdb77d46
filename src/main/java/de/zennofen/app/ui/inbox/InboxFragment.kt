/*
 * Shows the inbox list and opens a message either when the user taps it or automatically from a
 * message id passed in the arguments. Each emission of the activity-scoped view model's observable
 * is stored as the view model's list and pushed to the adapter; swipe-to-delete and the
 * multiple-message count read that stored list. Opening a message marks it read in the repository
 * and, when it has an accengageId, through AirshipManager. It then either pushes MessageFragment
 * or, for "webview" messages, asks MessageCenter to show it through a listener that pushes
 * MessageCenterFragment. That listener is cleared in onDestroy.
 */
package de.zennofen.app.ui.inbox

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.messagecenter.MessageCenter.OnShowMessageCenterListener

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentInboxBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.views.LinearLayoutManagerWrapper

import kotlinx.coroutines.runBlocking

class InboxFragment : BaseFragment(), InboxAdapter.InboxAdapterListener {

    companion object {
        val TAG: String? = InboxFragment::class.java.canonicalName

        private const val KEY_MESSAGE_ID: String = "KEY_MESSAGE_ID"

        /**
         * The id is read once in onViewCreated and then removed from the arguments.
         */
        fun newInstance(messageId: String): InboxFragment {
            val args = Bundle()
            args.putString(KEY_MESSAGE_ID, messageId)
            val fragment = InboxFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var viewModel: InboxFragmentViewModel
    /**
     * Created with an empty list when the fragment is constructed, so it outlives view recreation;
     * updateItemList fills it from each list emission.
     */
    private val inboxAdapter = InboxAdapter(this, arrayListOf())
    private var viewBinding: FragmentInboxBinding? = null
    /**
     * An empty value means no message is waiting to be opened automatically.
     */
    private var messageId = ""

    override var trackingViewName: String = ""

    /**
     * Page tracking is done by hand in onResume and onHiddenChanged instead.
     */
    override val disabledAutomaticTracking: Boolean = true

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpInbox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get a reference to the ViewModel scoped to the hosting activity
        viewModel = ViewModelProvider(baseActivity as FragmentActivity, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds an InboxFragmentViewModel, so the
            // unchecked cast holds only because get asks for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = InboxFragmentViewModel() as T
        }).get(InboxFragmentViewModel::class.java)
    }

    override fun onCreateView (
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's binding expressions read from this view model.
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        viewBinding?.rvInboxMessages?.layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding?.rvInboxMessages?.adapter = inboxAdapter

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        // Enables the left-swipe delete defined in simpleItemTouchCallback.
        itemTouchHelper.attachToRecyclerView(viewBinding?.rvInboxMessages)

        // The id was stored with putString; a String is Serializable, so both branches can read it
        // back. On older APIs, as? turns any non-String value into "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val msgData = arguments?.getSerializable(KEY_MESSAGE_ID, String::class.java)
            messageId = msgData ?: ""
        } else {
            @Suppress("DEPRECATION")
            val msgData = arguments?.getSerializable(KEY_MESSAGE_ID)
            messageId = msgData as? String ?: ""
        }

        // Removing the id means a later onViewCreated on the same fragment will not open the
        // message again.
        arguments?.remove(KEY_MESSAGE_ID)

        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.inboxObservable.observe(viewLifecycleOwner) { resource ->
            resource?.data?.let { inboxMessageList ->
                viewModel.inboxMessageList = inboxMessageList
                inboxAdapter.updateItemList(viewModel.inboxMessageList)

                if (inboxMessageList.isNotEmpty() && messageId.isNotEmpty()) {
                    for (inboxMessage in inboxMessageList) {
                        val accengageId = inboxMessage.accengageId ?: ""
                        // This is a case-insensitive prefix match. For example, messageId "ab12"
                        // matches accengageId "AB12-x". The first match in list order wins, and a
                        // null accengageId becomes "", which never matches a non-empty id.
                        if (accengageId.startsWith(messageId, ignoreCase = true) && messageId.isNotEmpty()) {
                            messageId = ""
                            // Clearing messageId stops later list emissions from opening the
                            // same message again.
                            showInboxMessage(inboxMessage, false)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun showInboxMessage(inboxMessage: InboxMessage, hasMultipleMessages: Boolean){
        // showMessage is not a suspend function, so it runs to completion on the calling thread
        // before this returns.
        runBlocking {
            showMessage(inboxMessage, hasMultipleMessages)
        }
    }

    private fun showMessage(inboxMessage: InboxMessage, hasMultipleMessages: Boolean){
        // Mark as Read
        inboxMessage.isRead = true
        // The read flag is saved before the message is opened, so the list reflects it even if
        // opening fails below.
        AppRepositories.inboxRepository.updateInboxMessage(inboxMessage)
        if (inboxMessage.accengageId != null) {
            AirshipManager.updateMessage(inboxMessage)
        }

        // Open Message
        if (inboxMessage.displayType == "webview") {
            // This replaces any listener set before on the shared MessageCenter and captures this
            // inboxMessage for tracking. Returning true reports that this app handled the display
            // of the id.
            MessageCenter.shared().setOnShowMessageCenterListener(OnShowMessageCenterListener { messageId: String? ->
                    if (messageId == null) return@OnShowMessageCenterListener false

                    var ptpInbox = DCTrackingManager.ptpInboxDetail
                    ptpInbox.pageName = String.format(ptpInbox.pageName, inboxMessage.title)
                    DCTrackingManager.trackPage(ptpInbox)

                    // Mark the message as read
                    MessageCenter.shared().inbox.markMessagesRead(setOf(messageId))

                    // Show a custom Message Center Fragment
                    val transaction = activity?.supportFragmentManager?.beginTransaction()
                    transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                    transaction?.hide(this@InboxFragment)
                    transaction?.add(R.id.fl_container, MessageCenterFragment.newInstance(messageId), MessageCenterFragment.TAG)
                    transaction?.addToBackStack(MessageCenterFragment.TAG)
                    transaction?.commit()

                    true
                })

            // The no-message panel is shown if MessageCenter's inbox lacks the message, there is
            // no network, or a MessageCenterFragment is already added. Reload hides the panel and
            // reruns the whole open path, including marking the message read again.
            if (MessageCenter.shared().inbox.getMessage(inboxMessage.accengageId) == null || !requireContext().isNetworkConnected() || activity?.supportFragmentManager?.findFragmentByTag(MessageCenterFragment.TAG) != null) {
                viewBinding?.llNoMessage?.visibility = View.VISIBLE
                viewBinding?.btnReload?.setOnClickListener {
                    viewBinding?.llNoMessage?.visibility = View.GONE
                    showInboxMessage(inboxMessage, hasMultipleMessages)
                }
            } else {
                viewBinding?.llNoMessage?.visibility = View.GONE
                // This call ends up in the listener above, which receives the message id.
                MessageCenter.shared().showMessageCenter(inboxMessage.accengageId)
            }
        } else {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            // The inbox is hidden rather than replaced, so its view and list stay alive and return
            // when the back stack pops.
            transaction?.hide(this)
            transaction?.add(R.id.fl_container, MessageFragment.newInstance(inboxMessage, hasMultipleMessages), MessageFragment.TAG)
            transaction?.addToBackStack(MessageFragment.TAG)
            transaction?.commit()
        }
    }

    /*
        =============================================================================================
        Delete Message
        =============================================================================================
     */

    private val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        // The callback is built with drag directions 0 and swipe LEFT only, so reordering never
        // happens.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        // The message is looked up by bindingAdapterPosition, which assumes the stored list is in
        // adapter order. Deletion only sets flags: the message is marked deleted and read, then
        // saved through the repository and AirshipManager. It is not removed from the list here.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            if (viewModel.inboxMessageList.isNotEmpty()) {
                try {
                    // set message as delete
                    val inboxMessage = viewModel.inboxMessageList[viewHolder.bindingAdapterPosition]
                    var parameters = HashMap<String, String>()
                    parameters["messageTitle"] = inboxMessage.title
                    // The swipe is tracked as a "linkClick" action on the inbox page, carrying the
                    // message title.
                    DCTrackingManager.trackParamsAction(DCTrackingManager.ptpInbox, "linkClick", parameters)
                    inboxMessage.isDeleted = true
                    inboxMessage.isRead = true
                    AppRepositories.inboxRepository.updateInboxMessage(inboxMessage)
                    if (inboxMessage.accengageId != null) {
                        AirshipManager.updateMessage(inboxMessage)
                    }
                    requireContext().vibrate()
                } catch (e: Exception) {}
            }
        }

        // A red rounded background at alpha 20 of 255 covers the whole item, and the label sits
        // right-aligned; both are drawn before super moves the item by dX. Example: with width
        // 1080, label 200 and margin 32, x is 848. With top 0 and height 180, y is 0 + 90 + 16 =
        // 106, the text baseline.
        override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            val p = Paint()
            p.color = ContextCompat.getColor(requireContext(), R.color.white)
            p.textSize = requireContext().resources.getDimension(R.dimen.text_size_default)
            val margin: Int = requireContext().resources.getDimensionPixelSize(R.dimen.margin)

            val deleteTextWidth = p.measureText(requireContext().getString(R.string.inbox_swipe_to_delete))
            val x = (viewHolder.itemView.width - deleteTextWidth - margin).toInt()
            val y = (viewHolder.itemView.top.toFloat() + viewHolder.itemView.height / 2 + margin / 2).toInt()

            val bgPaint = Paint()
            bgPaint.style = Paint.Style.FILL
            bgPaint.color = ContextCompat.getColor(requireContext(), R.color.red)
            // 20 of 255 gives a faint tint, so the label stays readable over it.
            bgPaint.alpha = 20
            val rectF = RectF(viewHolder.itemView.left.toFloat(), viewHolder.itemView.top.toFloat(), viewHolder.itemView.right.toFloat(), viewHolder.itemView.bottom.toFloat())
            val radius = requireContext().resources.getDimensionPixelSize(R.dimen.default_corner_radius).toFloat()
            canvas.drawRoundRect(rectF, radius, radius, bgPaint)

            canvas.drawText(requireContext().getString(R.string.inbox_swipe_to_delete), x.toFloat(), y.toFloat(), p)

            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun selectedInboxMessage(inboxMessage: InboxMessage) {
        var count = 0
        for (inboxMessageList in viewModel.inboxMessageList) {
            // Messages whose externalId starts with "0001", ignoring case, are counted. For
            // example, three such messages make hasMultipleMessages true, and one makes it false.
            if(inboxMessageList.externalId.startsWith("0001", ignoreCase = true)){
                count += 1
            }
        }
        val hasMultipleMessages = count > 1
        showInboxMessage(inboxMessage, hasMultipleMessages)
    }

    override fun onResume() {
        super.onResume()
        // Detail fragments are added on top while the inbox is only hidden, so onHiddenChanged
        // also tracks the page when the inbox shows again.
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun onDestroy() {
        // The listener captures this fragment, so it is cleared before the fragment goes away.
        MessageCenter.shared().setOnShowMessageCenterListener(null)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change back to visible is tracked; hiding the inbox sends nothing.
        if (!hidden) {
            DCTrackingManager.trackPage(pageTrackingParameter)
        }
    }

}

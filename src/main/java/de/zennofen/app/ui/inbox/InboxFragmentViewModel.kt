/*
 * Gives data binding the current user's inbox: inboxObservable is the repository LiveData for the
 * session card number read when the model was built, and the fragment assigns the list.
 */
package de.zennofen.app.ui.inbox

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager

class InboxFragmentViewModel : BaseViewModel() {

    val inboxObservable: LiveData<DataResource<List<InboxMessage>>> = AppRepositories.inboxRepository.getInboxMessages(SessionManager.userCardNumber)

    var inboxMessageList = listOf<InboxMessage>()
        set(value) {
            field = value
            notifyPropertyChanged(136)
        }

    /**
     * Worked out on each read from inboxMessageList, so it stays current after each assignment.
     */
    @get:Bindable
    val inboxMessageListEmpty: Boolean
        get() = inboxMessageList.isEmpty()


}

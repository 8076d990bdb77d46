package de.zennofen.app.repositories.dc.repositories.inbox

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalResourceMediator
import de.zennofen.app.repositories.dc.database.AppDatabase
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InboxRepository(private val appDatabase: AppDatabase){

    private val inboxMessageDao = appDatabase.inboxMessageDao()


    /**
     * Delete expired messages from database
     */
    fun deleteExpiredMessages(){

        try {
            // The current time is the cutoff. Any exception is caught and dropped, so this never
            // throws, and a failed delete leaves the expired rows in place with nothing reported.
            inboxMessageDao.deleteExpiredMessages(Date())

        }catch (ex : Exception){}

    }


    /**
     * Get a reference to database
     */
    fun getAppDatabase() : AppDatabase{
        return this.appDatabase
    }

    /**
     * Get Dao to access inbox database table.
     */
    fun getInboxMessageDao() : InboxMessageDao{
        return this.inboxMessageDao
    }

    /**
     * Add an inbox message in database.
     */
    fun addInboxMessage(inboxMessage: InboxMessage){

        // Each call starts a new coroutine and returns before the write has run, so a read made
        // straight after may not see this message yet.
        CoroutineScope(Dispatchers.Main).launch {

            appDatabase.makeTransaction {
                inboxMessageDao.insert(inboxMessage)
            }

        }

    }

    /**
     * Delete an inbox message in database.
     */
    fun deleteInboxMessage(inboxMessage: InboxMessage){

        // Like the insert, this returns before the delete runs.
        CoroutineScope(Dispatchers.Main).launch {

            appDatabase.makeTransaction {
                inboxMessageDao.delete(inboxMessage)
            }

        }

    }

    /**
     * Update an inbox message in database.
     */
    fun updateInboxMessage(inboxMessage: InboxMessage){

        CoroutineScope(Dispatchers.Main).launch {

            appDatabase.makeTransaction {
                inboxMessageDao.update(inboxMessage)
            }

        }

    }


    /**
     * Returns the inbox messages of a card from database.
     */
    fun getInboxMessages(cardNumber : String) : LiveData<DataResource<List<InboxMessage>>>{

        return object : LocalResourceMediator<List<InboxMessage>>(){

            override fun loadFromDb(): LiveData<List<InboxMessage>> {
                return inboxMessageDao.getInboxMessages(cardNumber,false)
            }

        }

    }


    /**
     * Check if inbox message is added in the database
     */
    fun getInboxMessageCountById(cardNumber : String, messageId : String) : Int{
        // Unlike the writes, this query runs on the calling thread and blocks until the count is
        // returned.
        return inboxMessageDao.getInboxMessageCountById(cardNumber, messageId)
    }

    /**
     * Returns an inbox message based on id
     */
    fun getInboxMessageById(cardNumber : String, messageId : String) : InboxMessage{
        return inboxMessageDao.getInboxMessageById(cardNumber, messageId)
    }

}

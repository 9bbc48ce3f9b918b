/*
 * Handles ticket gifting, the user's ticket list and ticket alerts by forwarding calls to one
 * TicketRepository created in init. The gift, ticket-list and alert fields are replaced with the
 * repository's SingleLiveData objects, so the UI observes those shared instances.
 */
package com.zalrevia.hooley.view.viewmodel.dashboard.profile

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalrevia.hooley.data.model.responsemodel.GetMyTicketsResponseModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.persistence.repository.dashboard.profile.TicketRepository
import com.opensooq.supernova.gligar.utils.SingleLiveData

class TicketViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built in init; all three public methods delegate to it.
     */
    private var repository: TicketRepository

    /**
     * Fields rebound in init are only live after construction; replacing one afterwards would cut
     * it off from the repository.
     */
    var ticketGifted = SingleLiveData<Boolean>()
    var ticketGiftedFailure = SingleLiveData<String>()

    var myTicketsResponse = SingleLiveData<GetMyTicketsResponseModel>()
    var myTicketsFailure = SingleLiveData<String>()

    var ticketAlertOn = SingleLiveData<Boolean>()
    var ticketAlertOff = SingleLiveData<Boolean>()
    var ticketAlertFailure = SingleLiveData<String>()

    var ticketDetailsResponse = SingleLiveData<TicketDetailsResponseModel>()
    var ticketDetailsFailure = SingleLiveData<String>()

    init {
        repository = TicketRepository()
        ticketGifted = repository.ticketGifted
        ticketGiftedFailure = repository.ticketGiftedFailure

        myTicketsResponse = repository.myTicketsResponse
        myTicketsFailure = repository.myTicketsFailure

        ticketAlertFailure = repository.ticketAlertFailure
        ticketAlertOn = repository.ticketAlertOn
        ticketAlertOff = repository.ticketAlertOff
    }

    /**
     * Unlike the String ids in the media and message view models, the ids here are Int.
     */
    fun giftTicket(friendId: Int, ticketId: Int) {
        repository.giftTicket(friendId, ticketId)
    }

    /**
     * skip and take reach the repository unchanged.
     */
    fun getMyTickets(skip: Int, take: Int) {
        repository.getMyTickets(skip, take)
    }

    /**
     * alertDate is passed as raw text, and this method does not check its format.
     */
    fun setTicketAlert(eventId: Int, alertDate: String, isAlert: Boolean) {
        repository.setTicketAlert(eventId, alertDate, isAlert)
    }

}

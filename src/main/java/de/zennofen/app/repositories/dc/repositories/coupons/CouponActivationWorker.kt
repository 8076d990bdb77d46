package de.zennofen.app.repositories.dc.repositories.coupons

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet

class CouponActivationWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    companion object {
        val TAG: String = CouponActivationWorker::class.java.name

        const val KEY_PUBLIC_PROMOTION_ID = "KEY_PUBLIC_PROMOTION_ID"
        const val KEY_CARDNUMBER = "KEY_CARDNUMBER"
    }

    /**
     * If either input key is missing, nothing runs. The result is always success, because
     * activation is posted and finishes after doWork returns.
     */
    override fun doWork(): ListenableWorker.Result {
        safeLet(
                inputData.getString(KEY_PUBLIC_PROMOTION_ID),
                inputData.getString(KEY_CARDNUMBER)
        ) { publicPromotionId, cardnumber ->
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post {
                AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(cardnumber, publicPromotionId)?.apply {
                    // Coupons already in REG status are skipped, so repeated runs do not activate
                    // them again.
                    if (status != CouponStatus.REG) {
                        // The lookup uses the card number from input data, but activation uses the
                        // session's card number.
                        AppRepositories.couponRepository.activateCoupon(SessionManager.userCardNumber, this)
                    }
                }
            }
        }

        return ListenableWorker.Result.success()
    }
}

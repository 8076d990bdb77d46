/*
 * Wraps the banner DAO from AppDatabase, offering one write that replaces every stored banner and
 * many reads, each returning one category of banners from the local table. The partner teaser,
 * digital card and mystery code reads also drop any banner whose position was already seen. A
 * private helper clears Fresco's cached banner images at most once a day. It keeps the time of its
 * last run in SessionManager.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import android.net.Uri
import android.util.Patterns
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.utils.SessionManager
import java.util.Calendar

class BannerRepository(
    val appService: AppService,
    val appDatabase: AppDatabase
) {

    /**
     * The DAO is fetched once, when the repository is built, and every read and write below goes
     * through it.
     */
    private val bannerDao = appDatabase.bannerDao()

    // evicts the cached banner images at most once per day (86400000 ms)
    private fun refreshBannerInCache(bannerList: List<Banner>) {
        val advertisementUpdatedAt = SessionManager.advertisementUpdatedAt
        // Both conditions must hold. For example, if the last run was 23 hours ago, nothing is
        // evicted and the stored time stays the same.
        if (Calendar.getInstance().timeInMillis - advertisementUpdatedAt >= 86400000 && bannerList.isNotEmpty()) {
            val imagePipeline: ImagePipeline = Fresco.getImagePipeline()
            for (banner in bannerList) {
                // Blank URLs and strings that don't match Android's WEB_URL pattern are skipped,
                // so only web-like URLs reach Uri.parse and eviction.
                if (banner.imageUrl.isNotBlank() && banner.imageUrl.matches(Regex(Patterns.WEB_URL.pattern()))) {
                    val uri = Uri.parse(banner.imageUrl)
                    imagePipeline.evictFromCache(uri)
                }
            }
            // The time is stored after the loop even if no URL qualified, so the next eviction
            // waits another full day.
            SessionManager.advertisementUpdatedAt = Calendar.getInstance().timeInMillis
        }
    }
    
    fun updateBannerDatabase(bannerList: List<Banner>) {
        // The table is cleared before the insert, so afterwards it holds exactly the given list;
        // an empty list leaves it empty.
        bannerDao.clearTable()
        bannerDao.insert(bannerList.toMutableList())
    }

    fun getAllBannerLocal(): List<Banner> {
        return bannerDao.getAllBannerLocal()
    }
    
    fun getPartnerBannerLocal(sorted: Boolean = false): List<Banner> {
        // The flag only picks which DAO query runs; the DAO defines the order.
        return if (sorted) 
            bannerDao.getPartnerBannerLocalSorted() 
        else
            bannerDao.getPartnerBannerLocal()
    }
    
    fun getCouponBannerLocal(): List<Banner> {
        return bannerDao.getCouponBannerLocal()
    }
    
    fun getCouponListBannerLocal(): List<Banner> {
        return bannerDao.getCouponListBannerLocal()
    }
    
    fun getPartnerTeaserLocal(): List<Banner> {
        val bannerList = bannerDao.getPartnerTeaserLocal()

        // removing duplicate entries per position
        val filterSet = HashSet<Int>()
        val finalList = ArrayList<Banner>()
        // HashSet.add returns false for a position already seen, so only the first banner per
        // position, in DAO order, is kept; positions 1, 1, 2 yield the first 1 and the 2.
        for (b: Banner in bannerList) if (filterSet.add(b.position)) finalList.add(b)

        return finalList
    }
    
    fun getPointsBannerLocal(): List<Banner> {
        return bannerDao.getPointsBannerLocal()
    }
    
    fun getDigitalCardBannerLocal(): List<Banner> {
        val bannerList = bannerDao.getDigitalCardBannerLocal()

        // removing duplicate entries per position
        val filterSet = HashSet<Int>()
        val finalList = ArrayList<Banner>()
        // Same first-per-position filter as the partner teaser read.
        for (b: Banner in bannerList) if (filterSet.add(b.position)) finalList.add(b)

        return finalList
    }
    
    fun getReceiptScannerScansBannerLocal(): List<Banner> {
        return bannerDao.getReceiptScannerScansBannerLocal()
    }
    
    fun getReceiptScannerOverviewBannerLocal(): List<Banner> {
        return bannerDao.getReceiptScannerOverviewBannerLocal()
    }
    
    fun getReceiptScannerBottomSheetBannerLocal(): List<Banner> {
        return bannerDao.getReceiptScannerBottomSheetBannerLocal()
    }

    fun getOfferistaBannerLocal(): List<Banner> {
        return bannerDao.getOfferistaBannerLocal()
    }

    fun getBannerLocal(): List<Banner> {

        return bannerDao.getBannerLocal()
    }

    fun getMysteryCodeBannerLocal(): List<Banner> {

        val bannerList = bannerDao.getMysteryCodeBannerLocal()

        // removing duplicate entries per position
        val filterSet = HashSet<Int>()
        val finalList = ArrayList<Banner>()
        // Same first-per-position filter as the partner teaser read.
        for (b: Banner in bannerList) if (filterSet.add(b.position)) finalList.add(b)
        return finalList
    }
}

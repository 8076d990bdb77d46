package de.zennofen.app.ui.shopping

import com.urbanairship.UAirship
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.JobTestSupport
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.ui.shopping.repository.GraphQLRepository
import de.zennofen.app.ui.shopping.repository.GraphQLSearch
import de.zennofen.app.ui.shopping.repository.SearchFilterSorting
import de.zennofen.app.ui.shopping.repository.ShoppingPriceAlertPut
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.ui.shopping.repository.ShoppingSearchFilter
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/**
 * Price comparison through ShoppingRepository / GraphQLRepository against the stand-in server's
 * products: categories and teasers, search with hits and without, filters and sort, suggestions,
 * details with shops and variants, product favourites with price alarm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShoppingJobsTest {

    private fun <T> LiveData<DataResource<T>>.await() = JobTestSupport.await(this)

    @Before
    fun login() {
        StubServer.startForApp()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        UAirship.takeOff(app, null) // as DCApplication starts it; Utils reads its context
        SessionManager.init(app)
        AppRepositories.delegate = DcRepositories(app)
        val login = runBlocking { AppRepositories.tokenRepository.loginUserCall("1000000028", "passwort456") }
        SessionManager.cardNumber = "1000000028"
        SessionManager.isLoggedIn = true
        SessionManager.xAuthToken = login.xAuthToken
        SessionManager.refreshToken = login.refreshToken
        SessionManager.shoppingAttributeFilters = HashMap()
        ShoppingRepository.init()
        GraphQLRepository.init()
    }

    @Test
    fun categoriesAndTeasers() {
        val categories = ShoppingRepository.getCategories().await().data!!
        val electronics = categories.first { it.id == "elektronik" }
        assertEquals(listOf("tv", "kopfhoerer"), electronics.subCategories!!.map { it.id })

        val teasers = ShoppingRepository.getProductTeasers("elektronik", 2).await().data!!
        assertEquals(3, teasers.productCount) // both sub-categories count
        assertEquals(2, teasers.products!!.size)
        assertEquals("Kopfhörer Ruhe Pro", teasers.products!!.first().product.name) // cheapest first
    }

    @Test
    fun searchWithHitsFiltersAndSort() {
        val filter = ShoppingSearchFilter().apply {
            term = "fernseher"
            sort = SearchFilterSorting.PRICE_HIGH_TO_LOW.toString()
        }
        val result = ShoppingRepository.getProductSearch(filter).await().data!!
        assertEquals(2, result.productCount)
        assertEquals(listOf("Fernseher Vision 65", "Fernseher Vision 55"), result.products.map { it.product.name })
        assertEquals(47900, result.productFilter.priceFilter.minPriceInCent)
        assertEquals(47900, result.products.last().product.bestOfferInCent) // the cheaper of two shops
        // the filter offered for this search is kept in the session for the filter sheets
        assertEquals(47900, SessionManager.shoppingProductFilter!!.priceFilter.minPriceInCent)

        filter.maxPrice = 500 // whole euros
        val cheap = ShoppingRepository.getProductSearch(filter).await().data!!
        assertEquals(listOf("4012345000554"), cheap.products.map { it.product.gtin })

        SessionManager.shoppingAttributeFilters = hashMapOf("color" to listOf("weiß"))
        val white = ShoppingRepository.getProductSearch(ShoppingSearchFilter().apply { categoryIds = listOf("fashion") }).await().data!!
        assertEquals(listOf("Sneaker Runner 42"), white.products.map { it.product.name })
    }

    @Test
    fun searchWithoutHits() {
        val result = ShoppingRepository.getProductSearch(ShoppingSearchFilter().apply { term = "Raumschiff" }).await()
        assertEquals(DataResource.Status.SUCCESS, result.status)
        assertEquals(0, result.data!!.productCount)
        assertTrue(result.data!!.products.isEmpty())
    }

    @Test
    fun suggestionsAndShopSearch() {
        assertEquals(listOf("Kopfhörer Ruhe Pro"), ShoppingRepository.getProductSuggestions("kopf").await().data!!.suggestions)

        // the shop search document in res/raw, as ShoppingFragment fills it
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val document = de.zennofen.app.utils.Utils.readRawTextFile(app, de.zennofen.app.R.raw.graphql_suggest)!!
        val found = GraphQLRepository.search(GraphQLSearch(document.replace("\$QUERY\$", "Blitz"))).await().data!!
        val original = found.getAsJsonObject("data").getAsJsonObject("search").getAsJsonObject("originalResult").getAsJsonObject("onlinePartner")
        assertEquals(1, original.getAsJsonObject("pageInfo").get("totalNumberOfResults").asInt)
        val typo = GraphQLRepository.search(GraphQLSearch(document.replace("\$QUERY\$", "blitt"))).await().data!!
        assertEquals("Elektro Blitz", typo.getAsJsonObject("data").getAsJsonObject("search").get("suggestionText").asString)
    }

    @Test
    fun productDetailsWithShopsAndVariants() {
        val detail = ShoppingRepository.getProductDetails("4012345000554").await().data!!
        assertEquals(2, detail.product.numberOfShops)
        assertEquals(listOf("1-2-3 Technik", "Elektro Blitz"), detail.product.shops.map { it.shop.partner.name })
        assertTrue(detail.product.shops.first().shop.isBestDeal)
        assertEquals(listOf("4012345000653"), detail.product.variants.map { it.gtin })
        assertEquals("Bild", detail.product.propertyGroups.single().displayName)
        assertFalse(detail.user.isFavourite)

        assertEquals(DataResource.Status.ERROR, ShoppingRepository.getProductDetails("0000000000000").await().status)
    }

    @Test
    fun favouriteAndPriceAlarm() {
        assertEquals(DataResource.Status.SUCCESS, ShoppingRepository.putFavorites("4012345000707", "Kopfhörer Ruhe Pro").await().status)
        val favourite = ShoppingRepository.getFavorites().await().data!!.single()
        assertEquals("4012345000707", favourite.product.gtin)
        assertEquals(12999, favourite.product.bestOfferInCent)
        assertNull(favourite.user.priceAlert)

        val alert = ShoppingPriceAlertPut(targetPriceInCent = 11000, emailEnabled = false, email = null)
        assertEquals(DataResource.Status.SUCCESS, ShoppingRepository.putPriceAlert("4012345000707", alert).await().status)
        assertEquals(11000, ShoppingRepository.getProductDetails("4012345000707").await().data!!.user.priceAlert!!.targetPriceInCent)

        ShoppingRepository.deletePriceAlert("4012345000707").await()
        ShoppingRepository.deleteFavorite("4012345000707").await()
        assertTrue(ShoppingRepository.getFavorites().await().data!!.isEmpty())
    }
}

/*
 * Gson type token that keeps the generic list type of CMS initial info layers so Gson can
 * deserialize it despite erasure.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import de.zennofen.app.lotteries.network.LotteryRepository
import java.util.ArrayList

internal class CMSInitialInfoLayerDataTypeToken : TypeToken<ArrayList<LotteryRepository.CMSInitialInfoLayer>?>()

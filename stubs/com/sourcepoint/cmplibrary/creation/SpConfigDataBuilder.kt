// Stand-in for the not-served Sourcepoint consent library (com.sourcepoint.cmplibrary): builds the SpConfig.
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigDataBuilder {
    private var accountId = 0
    private var propertyId = 0
    private var propertyName = ""
    private var language = MessageLanguage.ENGLISH
    private var timeout = 10_000L
    private val campaigns = mutableListOf<CampaignType>()
    private var env = CampaignsEnv.PUBLIC

    fun addAccountId(accountId: Int) = apply { this.accountId = accountId }
    fun addPropertyId(propertyId: Int) = apply { this.propertyId = propertyId }
    fun addPropertyName(propertyName: String) = apply { this.propertyName = propertyName }
    fun addMessageLanguage(language: MessageLanguage) = apply { this.language = language }
    fun addMessageTimeout(timeout: Long) = apply { this.timeout = timeout }
    fun addCampaign(campaignType: CampaignType) = apply { campaigns.add(campaignType) }
    fun addCampaignsEnv(env: CampaignsEnv) = apply { this.env = env }
    fun build() = SpConfig(accountId, propertyId, propertyName, language, timeout, campaigns.toList(), env)
}

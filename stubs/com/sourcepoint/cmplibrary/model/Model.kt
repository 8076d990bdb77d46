// Stand-in for the not-served Sourcepoint consent library (com.sourcepoint.cmplibrary): message
// language, privacy-manager tabs and the consent action a user takes in the consent view.
package com.sourcepoint.cmplibrary.model

import com.sourcepoint.cmplibrary.exception.CampaignType

enum class MessageLanguage(val value: String) { GERMAN("de"), ENGLISH("en") }

enum class PMTab { DEFAULT, PURPOSES, VENDORS }

enum class ActionType { ACCEPT_ALL, REJECT_ALL, SAVE_AND_EXIT }

class ConsentAction(val actionType: ActionType, val campaignType: CampaignType, val choices: Map<String, Boolean>)

// Stand-in for the not-served Sourcepoint consent library (com.sourcepoint.cmplibrary): campaign types.
package com.sourcepoint.cmplibrary.exception

enum class CampaignType { GDPR, CCPA }

// Stand-in for the ad SDK's missing tracking parameters: the global values sent with tag and tracking requests.
package com.velrolia.sdk_core.api.entities.request

class TrackingGlobalParameters : BaseGlobalParameters()

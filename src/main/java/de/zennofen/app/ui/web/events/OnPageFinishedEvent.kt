package de.zennofen.app.ui.web.events

/**
 * Posted on the default EventBus when a WebViewFragment has finished loading url.
 */
class OnPageFinishedEvent(val url: String)

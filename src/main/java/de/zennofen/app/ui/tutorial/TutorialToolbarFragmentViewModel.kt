package de.zennofen.app.ui.tutorial

/**
 * Viewmodel for Toolbar in Tutorial Fragment.
 */
class TutorialToolbarFragmentViewModel

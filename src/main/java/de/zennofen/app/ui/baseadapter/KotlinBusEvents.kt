package de.zennofen.app.ui.baseadapter

/**
 * Custom events sent over the event bus
 */
enum class KotlinBusEvents {
    ACTIVATE,
    RESULT,
    INSERT,
    UPDATE,
    ADD,
    DELETE
}

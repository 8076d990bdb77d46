package de.zennofen.app.utils

import androidx.compose.runtime.Composable

/**
 * Runs block with the values when none of them is null and returns its result, else null.
 */
inline fun <T1 : Any, R : Any> safeLet(p1: T1?, block: (T1) -> R?): R? {
    return if (p1 != null) block(p1) else null
}

inline fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, p6: T6?, block: (T1, T2, T3, T4, T5, T6) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null && p6 != null) block(p1, p2, p3, p4, p5, p6) else null
}

/**
 * Receiver form: `value.safeLet { }`.
 */
@JvmName("safeLetReceiver")
inline fun <T : Any, R : Any> T?.safeLet(block: (T) -> R?): R? {
    return if (this != null) block(this) else null
}

/**
 * Composable content that is emitted only when none of the values is null.
 */
@Composable
inline fun <T1 : Any> safeLetCompose(p1: T1?, content: @Composable (T1) -> Unit) {
    if (p1 != null) content(p1)
}

@Composable
inline fun <T1 : Any, T2 : Any> safeLetCompose(p1: T1?, p2: T2?, content: @Composable (T1, T2) -> Unit) {
    if (p1 != null && p2 != null) content(p1, p2)
}

/**
 * Runs block with the value when it is not null.
 */
@JvmName("notNullReceiver")
inline fun <T : Any> T?.notNull(block: (T) -> Unit) {
    if (this != null) block(this)
}

inline fun <T : Any> notNull(value: T?, block: (T) -> Unit) {
    if (value != null) block(value)
}

/*
 * A Throwable whose text sits in description, not in message. As a data class, instances with
 * equal descriptions compare equal.
 */
package com.velrolia.sdk_core

data class TimingIssue(val description: String = "Time stamps for durationUpTo calculation are null.") : Throwable()

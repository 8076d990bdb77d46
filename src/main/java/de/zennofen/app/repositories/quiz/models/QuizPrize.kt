/*
 * Holds a prize's image reference and description.
 */
package de.zennofen.app.repositories.quiz.models

import android.graphics.Bitmap
import androidx.annotation.Keep
import androidx.room.Ignore
import java.io.Serializable
import kotlin.jvm.Transient

@Keep
class QuizPrize : Serializable {
    var image: String? = null
    var description: String? = null

    /**
     * Left out of Room columns and of Java serialization, so a decoded bitmap never travels with
     * the object.
     */
    @Ignore
    @Transient
    var bitmap: Bitmap? = null
}

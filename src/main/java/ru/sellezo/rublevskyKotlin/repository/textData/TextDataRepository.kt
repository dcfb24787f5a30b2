/*
 * Declares a suspend contract that loads the about information as a Result.
 */
package ru.sellezo.rublevskyKotlin.repository.textData

import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes
import ru.sellezo.rublevskyKotlin.utils.Result

interface TextDataRepository {
    suspend fun getInfo(): Result<AboutInfoRes>
}

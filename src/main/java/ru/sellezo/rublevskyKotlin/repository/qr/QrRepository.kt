/*
 * Declares how a user's card is fetched by user id and card id, returned as a Result.
 */
package ru.sellezo.rublevskyKotlin.repository.qr

import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes
import ru.sellezo.rublevskyKotlin.utils.Result

interface QrRepository {
    suspend fun getCardInfo(userId: String, cardId: String) : Result<GetUserCardRes>
}

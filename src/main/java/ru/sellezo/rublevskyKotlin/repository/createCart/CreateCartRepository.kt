/*
 * Declares suspending repository calls that fetch a user by id and register a card, each returning
 * its outcome wrapped in Result.
 */
package ru.sellezo.rublevskyKotlin.repository.createCart

import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.createCard.CreateCardReq
import ru.sellezo.rublevsky.models.createCard.CreateCardRes
import ru.sellezo.rublevskyKotlin.utils.Result

interface CreateCartRepository {

    suspend fun getUser(userId: String): Result<User>

    suspend fun regCart(req: CreateCardReq): Result<CreateCardRes>

}

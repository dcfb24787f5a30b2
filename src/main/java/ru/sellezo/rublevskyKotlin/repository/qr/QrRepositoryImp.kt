/*
 * Fetches a user's card from the server. getCardInfo wraps both ids in a GetUserCardReq and sends
 * it through apiService inside networkUtils.getResponse, then returns the outcome as a Result.
 */
package ru.sellezo.rublevskyKotlin.repository.qr

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardReq
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

@Singleton
class QrRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi
) : QrRepository {
    override suspend fun getCardInfo(
        userId: String,
        cardId: String
    ): Result<GetUserCardRes> {
        // getResponse gets the expected response class and a lambda that makes the call. The when
        // then rebuilds the same Result case, passing the exception or data through unchanged.
        // Because it has no else branch, it compiles only while these three cases cover all of
        // Result.
        return when (val result = networkUtils.getResponse(GetUserCardRes::class.java){
            apiService.getUserCard(GetUserCardReq(userId, cardId))
        }){
            is ru.sellezo.rublevskyKotlin.utils.Result.Error -> ru.sellezo.rublevskyKotlin.utils.Result.Error(result.exception)
            ru.sellezo.rublevskyKotlin.utils.Result.Loading -> ru.sellezo.rublevskyKotlin.utils.Result.Loading
            is ru.sellezo.rublevskyKotlin.utils.Result.Success -> ru.sellezo.rublevskyKotlin.utils.Result.Success(result.data)
        }
    }

}

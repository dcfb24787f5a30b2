/*
 * Implements CreateCartRepository by wrapping each KotlinServerApi call in a lambda and passing
 * it, with the expected response class, to NetworkUtils.getResponse. getUser builds a User
 * carrying only the given id and sends it with AppConfig.TOKEN to getProfile, while regCart
 * forwards the request unchanged to createCard. Both then map the returned Result case by case
 * onto a new Result of the same kind.
 */
package ru.sellezo.rublevskyKotlin.repository.createCart

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.createCard.CreateCardReq
import ru.sellezo.rublevsky.models.createCard.CreateCardRes
import ru.sellezo.rublevsky.util.AppConfig
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

@Singleton
class CreateCartRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi,
) : CreateCartRepository{

    /**
     * Only id is set here; every other User field keeps whatever User() gives it by default.
     */
    private fun initUser(userId: String): User {
        return User().apply {
            id = userId
        }
    }
    override suspend fun getUser(userId: String): Result<User> {
        val response: Result<User> = networkUtils.getResponse(
            mClass = User::class.java,
            call = {
                apiService.getProfile(
                    initUser(userId),
                    AppConfig.TOKEN
                )
            },
        )
        // Re-wrap the network result into a fresh Result of the same kind
        return when (response) {
            is Result.Error -> Result.Error(response.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> Result.Success(response.data)
        }
    }
    override suspend fun regCart(req: CreateCardReq): Result<CreateCardRes> {
        val response: Result<CreateCardRes> = networkUtils.getResponse(
            mClass = CreateCardRes::class.java,
            call = { apiService.createCard(req) },
        )
        // Same case-by-case mapping as getUser: Error keeps its exception, Success keeps its data,
        // and Loading passes through as is.
        return when (response) {
            is Result.Error -> Result.Error(response.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> Result.Success(response.data)
        }
    }
}

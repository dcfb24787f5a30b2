/*
 * Fetches the store list by handing the API call to NetworkUtils.getResponse, then returns a new
 * Result of the same variant it got back. A single instance is shared because the class is bound
 * as a singleton.
 */
package ru.sellezo.rublevskyKotlin.repository.test

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.models.shop.ShopsRes
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

@Singleton
class TestRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi
) : TestRepository {
    override suspend fun getStoreList(): Result<ShopsRes> {
        // ShopsRes::class.java is passed so getResponse knows the expected model type.
        val result: Result<ShopsRes> = networkUtils.getResponse(ShopsRes::class.java) {
            apiService.getStoreList()
        }
        // Each branch rebuilds the matching variant, so callers see Error, Loading or Success as
        // getResponse reported it.
        return when (result) {
            is Result.Error -> {
                Result.Error(result.exception)
            }

            Result.Loading -> {
                Result.Loading
            }

            is Result.Success -> {
                Result.Success(result.data)
            }
        }
    }
}

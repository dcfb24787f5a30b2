/*
 * Loads the about information by running the API call through NetworkUtils.getResponse with
 * AboutInfoRes as the model type. It then returns an equivalent Result. It is bound as a
 * singleton, so it is shared wherever TextDataRepository is injected.
 */
package ru.sellezo.rublevskyKotlin.repository.textData

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

@Singleton
class TextDataRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi
) : TextDataRepository {
    override suspend fun getInfo(): Result<AboutInfoRes> {
        val result: Result<AboutInfoRes> =
            networkUtils.getResponse(AboutInfoRes::class.java) {
                apiService.getInfo()
            }
        // Loading is matched without is, so here it is a single object, while Error and Success
        // carry data that is copied into new instances.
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

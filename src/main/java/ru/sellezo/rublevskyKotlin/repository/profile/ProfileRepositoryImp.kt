/*
 * Serves profile requests by passing each API call as a lambda to networkUtils.getResponse,
 * together with the class the reply should become. It then rebuilds the returned Result variant
 * for the caller's type. The singleton keeps no state beyond its two injected collaborators.
 */
package ru.sellezo.rublevskyKotlin.repository.profile

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.UserUpdate
import ru.sellezo.rublevsky.models.user.UserDeleteReq
import ru.sellezo.rublevsky.util.AppConfig
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

@Singleton
class ProfileRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi
) : ProfileRepository {

    override suspend fun getUser(userId: String): Result<User> {
        // The request runs only when getResponse invokes the lambda, and mClass tells it which
        // type the reply should be read as.
        return when (val response = networkUtils.getResponse(
            call = {
                apiService.getProfile(initUserForGet(userId), AppConfig.TOKEN)
            },
            mClass = User::class.java
        )) {
            is Result.Success -> {
                // Success is rebuilt rather than returned directly, so the value comes out typed
                // as Result<User>.
                Result.Success(response.data)
            }

            is Result.Error -> {
                Result.Error(response.exception)
            }

            // Loading is an object variant, so it is matched by equality instead of with is, and
            // it passes through unchanged.
            Result.Loading -> {
                Result.Loading
            }
        }
    }

    override suspend fun userUpdate(userUpdate: UserUpdate): Result<UserUpdate> {
        // The caller's UserUpdate is itself the request body, and the reply is read back as a
        // UserUpdate.
        return when (val response = networkUtils.getResponse(
            call = {
                apiService.updateProfile(userUpdate, AppConfig.TOKEN)
            },
            mClass = UserUpdate::class.java
        )) {
            is Result.Success -> {
                Result.Success(response.data)
            }

            is Result.Error -> {
                Result.Error(response.exception)
            }

            Result.Loading -> {
                Result.Loading
            }
        }
    }

    override suspend fun deleteUser(id: String): Result<Any> {
        return when (val response = networkUtils.getResponse(
            call = { apiService.deleteUser(UserDeleteReq(id)) },
            mClass = Any::class.java
        )) {
            is Result.Success<*> -> {
                Result.Success(response.data)
            }

            is Result.Error -> {
                Result.Error(response.exception)
            }

            Result.Loading -> {
                Result.Loading
            }
        }
    }

    /**
     * The body for getProfile is a fresh User with only id set; every other field keeps the User()
     * default.
     */
    private fun initUserForGet(id: String) = User().apply {
        this.id = id
    }

}

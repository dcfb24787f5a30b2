/*
 * Sends phone-based requests to the server. Each public method builds a request object, runs the
 * call through networkUtils.getResponse with the expected response class, and copies the resulting
 * Result case back out. checkCode and checkUser use the same apiService.checkUser call. They
 * differ only in whether the sent User carries an id, set by one of the two private builders.
 */
package ru.sellezo.rublevskyKotlin.repository.reg

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.reg.SendCodeReq
import ru.sellezo.rublevsky.models.reg.SendCodeRes
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

@Singleton
class RegRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi
) : RegRepository {
    override suspend fun sendCode(phone: String): Result<SendCodeRes> {
        // Only the phone is sent. An Error keeps its exception and a Success keeps its SendCodeRes
        // data, while Loading is returned as the same object.
        return when (val result = networkUtils.getResponse(SendCodeRes::class.java) {
            apiService.sendCode(SendCodeReq(phone))
        }) {
            is ru.sellezo.rublevskyKotlin.utils.Result.Error -> ru.sellezo.rublevskyKotlin.utils.Result.Error(result.exception)
            ru.sellezo.rublevskyKotlin.utils.Result.Loading -> ru.sellezo.rublevskyKotlin.utils.Result.Loading
            is ru.sellezo.rublevskyKotlin.utils.Result.Success -> ru.sellezo.rublevskyKotlin.utils.Result.Success(result.data)
        }
    }


    override suspend fun checkCode(phone: String, code: String): Result<User> {
        // The User is built inside the lambda, so it is created only when getResponse runs that
        // lambda; its id is not set here.
        return when (val result = networkUtils.getResponse(User::class.java) {
            val user = initUserForCheck(phone, code)
            apiService.checkUser(user)
        }) {
            is ru.sellezo.rublevskyKotlin.utils.Result.Error -> ru.sellezo.rublevskyKotlin.utils.Result.Error(result.exception)
            ru.sellezo.rublevskyKotlin.utils.Result.Loading -> ru.sellezo.rublevskyKotlin.utils.Result.Loading
            is ru.sellezo.rublevskyKotlin.utils.Result.Success -> ru.sellezo.rublevskyKotlin.utils.Result.Success(result.data)
        }
    }

    override suspend fun checkUser(phone: String, code:String, id: String): Result<User> {
        // Uses the same endpoint as checkCode, but the User also carries the given id; the Result
        // mapping is identical.
        return when (val result = networkUtils.getResponse(User::class.java) {
            val user = initUserForReg(phone, code, id)
            apiService.checkUser(user)
        }) {
            is ru.sellezo.rublevskyKotlin.utils.Result.Error -> ru.sellezo.rublevskyKotlin.utils.Result.Error(result.exception)
            ru.sellezo.rublevskyKotlin.utils.Result.Loading -> ru.sellezo.rublevskyKotlin.utils.Result.Loading
            is ru.sellezo.rublevskyKotlin.utils.Result.Success -> ru.sellezo.rublevskyKotlin.utils.Result.Success(result.data)
        }
    }

    /**
     * Builds a fresh User holding only code and phone. The id stays unset, which is what separates
     * checkCode's request from checkUser's.
     */
    private fun initUserForCheck(phone: String, code: String): User {
        val user = User()
        user.setCode(code)
        user.setPhone(phone)
        return user
    }

    /**
     * Same as initUserForCheck plus setId, so the server receives phone, code and id together.
     */
    private fun initUserForReg(phone: String, code: String, id: String): User {
        val user = User()
        user.setCode(code)
        user.setPhone(phone)
        user.setId(id)
        return user
    }
}

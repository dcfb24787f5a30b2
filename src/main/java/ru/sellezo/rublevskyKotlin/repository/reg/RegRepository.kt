/*
 * Declares three server calls keyed by phone: sendCode returns a SendCodeRes, while checkCode and
 * checkUser each return a User.
 */
package ru.sellezo.rublevskyKotlin.repository.reg

import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.reg.SendCodeRes
import ru.sellezo.rublevskyKotlin.utils.Result

interface RegRepository {
    suspend fun sendCode(phone: String): Result<SendCodeRes>
    suspend fun checkCode(phone: String, code: String): Result<User>
    suspend fun checkUser(phone: String, code: String, id: String): Result<User>
}

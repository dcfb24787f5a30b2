/*
 * Declares suspending profile operations (fetch a user by id, send an update, delete by id), each
 * answering with a Result.
 */
package ru.sellezo.rublevskyKotlin.repository.profile

import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.UserUpdate
import ru.sellezo.rublevskyKotlin.utils.Result

interface ProfileRepository {

    suspend fun getUser(userId: String): Result<User>

    suspend fun userUpdate(userUpdate: UserUpdate): Result<UserUpdate>

    suspend fun deleteUser(id: String): Result<Any>


}

/*
 * Declares a suspend contract that fetches the store list as a Result.
 */
package ru.sellezo.rublevskyKotlin.repository.test

import ru.sellezo.rublevsky.models.shop.ShopsRes
import ru.sellezo.rublevskyKotlin.utils.Result

interface TestRepository {
    suspend fun getStoreList(): Result<ShopsRes>
}

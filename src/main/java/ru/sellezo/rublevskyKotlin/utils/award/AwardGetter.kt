/*
 * Builds a fixed list of Reward objects, each pairing a numeric type code with a description read
 * from the given Context's string resources. initAwardsList calls the private helper getReward
 * once per entry. getReward creates a fresh Reward and sets its type and desc properties. The
 * result keeps the order written in the listOf call.
 */
package ru.sellezo.rublevskyKotlin.utils.award

import android.content.Context
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.models.Reward

/**
 * The Context is used only to resolve string resources, so descriptions follow the current
 * resource configuration. Every call builds a new list and new Reward objects.
 */
fun initAwardsList(context: Context): List<Reward> {
    // Entries are returned in the order written here, not sorted by year. The type codes in use
    // are 0, 1 and 2, and 0 appears only once.
    return listOf(
        getReward(2, context.getString(R.string.award_2018)),
        getReward(2, context.getString(R.string.award_2017)),
        getReward(1, context.getString(R.string.award_2017_1)),
        getReward(2, context.getString(R.string.award_mayn)),
        getReward(0, context.getString(R.string.award_volkh)),
        getReward(1, context.getString(R.string.award_imer)),
        getReward(1, context.getString(R.string.award_ajar)),
        getReward(1, context.getString(R.string.award_tel)),
        getReward(2, context.getString(R.string.award_mosk)),
        getReward(1, context.getString(R.string.award_2016)),
        getReward(1, context.getString(R.string.award_peterfood_2016)),
        getReward(2, context.getString(R.string.award_2016_1)),
        getReward(2, context.getString(R.string.award_gurm)),
        getReward(2, context.getString(R.string.award_svin)),
        getReward(2, context.getString(R.string.award_ser)),
        getReward(1, context.getString(R.string.award_tel_1)),
        getReward(2, context.getString(R.string.award_rus)),
        getReward(2, context.getString(R.string.award_krak)),
        getReward(2, context.getString(R.string.award_yag)),
        getReward(2, context.getString(R.string.award_2013)),
        getReward(2, context.getString(R.string.award_2012)),
        getReward(2, context.getString(R.string.award_2012_01)),
        getReward(1, context.getString(R.string.award_2011)),
        getReward(1, context.getString(R.string.award_prod)),
        getReward(2, context.getString(R.string.award_prod_1)),
        getReward(2, context.getString(R.string.award_2008)),
        getReward(2, context.getString(R.string.award_2007)),
        getReward(2, context.getString(R.string.award_2006)),
        getReward(2, context.getString(R.string.award_2005)),
        getReward(2, context.getString(R.string.award_2005_1)),
        getReward(1, context.getString(R.string.award_2003)),
        getReward(1, context.getString(R.string.award_2003_1)),
        getReward(1, context.getString(R.string.award_2002)),
        getReward(2, context.getString(R.string.award_prof)),
        getReward(1, context.getString(R.string.award_2001)),
        getReward(2, context.getString(R.string.award_2001_1))
    )
}

/**
 * Relies on Reward having a no-argument constructor and mutable type and desc properties. Any
 * other Reward fields keep the defaults Reward gives them.
 */
private fun getReward(type: Int, desc: String): Reward {
    val reward = Reward()
    reward.type = type
    reward.desc = desc
    return reward
}

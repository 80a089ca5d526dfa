package app.dispatch

import vellara.feature.nepse.ui.model.Nepse
import vellara.feature.weather.ui.model.Weather

/**
 * Shared comparator whose ordering is chosen by [comparisonKind].
 */
class SortComparator(val comparisonKind: Int) : Comparator<Any> {
    /**
     * The cast in each branch throws ClassCastException when the arguments don't match the type
     * expected for comparisonKind; any value not listed falls to the else branch and compares
     * Nepse.
     */
    override fun compare(p0: Any, p1: Any): Int {
        return when (comparisonKind) {
            1 -> {
                val weather1 = p0 as Weather
                val weather2 = p1 as Weather
                weather1.rainFall.compareTo(weather2.rainFall)
            }
            2 -> {
                val weather1 = p0 as Weather
                val weather2 = p1 as Weather
                // Station names are compared ignoring case.
                weather1.station.compareTo(weather2.station, true)
            }
            3 -> {
                val d1 = p0 as Double
                val d2 = p1 as Double
                d1.compareTo(d2)
            }
            13 -> {
                val nepse1 = p0 as Nepse
                val nepse2 = p1 as Nepse
                // Nepse numeric orders in this and the following branches swap arguments to sort
                // descending; only company sorts ascending.
                nepse2.amount.compareTo(nepse1.amount)
            }
            14 -> {
                val nepse1 = p0 as Nepse
                val nepse2 = p1 as Nepse
                nepse2.difference.compareTo(nepse1.difference)
            }
            15 -> {
                val nepse1 = p0 as Nepse
                val nepse2 = p1 as Nepse
                nepse2.no_transactions.compareTo(nepse1.no_transactions)
            }
            16 -> {
                val nepse1 = p0 as Nepse
                val nepse2 = p1 as Nepse
                // Ignores case, so "abc" and "ABC" compare as equal.
                nepse1.company.compareTo(nepse2.company, true)
            }
            17 -> {
                val nepse1 = p0 as Nepse
                val nepse2 = p1 as Nepse
                nepse2.max_price.compareTo(nepse1.max_price)
            }
            18 -> {
                val nepse1 = p0 as Nepse
                val nepse2 = p1 as Nepse
                nepse2.closing_price.compareTo(nepse1.closing_price)
            }
            19 -> {
                val nepse1 = p0 as Nepse
                val nepse2 = p1 as Nepse
                nepse2.previous_closing.compareTo(nepse1.previous_closing)
            }
            else -> {
                val nepse1 = p0 as Nepse
                val nepse2 = p1 as Nepse
                nepse2.traded_shares.compareTo(nepse1.traded_shares)
            }

        }
    }

}

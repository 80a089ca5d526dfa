package app.dispatch

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import items.SortItem
import java.io.File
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
            0 -> {
                val left = p0 as ByteArray
                val right = p1 as ByteArray
                // Byte arrays are ordered by length first, so a shorter array sorts before a
                // longer one whatever its contents, e.g. [9] before [0, 0].
                if (left.size != right.size) {
                    left.size - right.size
                } else {
                    for (i in left.indices) {
                        if (left[i]!=right[i]) {
                            // Bytes are compared as signed values, so 0x80 (-128) sorts before
                            // 0x01.
                            return (left[i] - right[i]).toInt()
                        }
                    }
                    0
                }
            }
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
            4 -> {
                val sort1 = p0 as SortItem
                val sort2 = p1 as SortItem
                // Items of this kind are always treated as equal
                0.compareTo(0)
            }
            5 -> {
                val data1 = p0 as InstrumentData
                val data2 = p1 as InstrumentData
                var result = 0
                // When ANRHandler is already marked as crashing, every pair compares as 0 and the
                // sort leaves the input order unchanged.
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    try {
                        result = data1.compareTo(data2)
                    } catch (e: Throwable) {
                        // A throw during comparison is reported and this pair is treated as equal
                        // instead of aborting the sort.
                        CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                    }
                }
                result
            }
            6 -> {
                val data1 = p0 as InstrumentData
                val data2 = p1 as InstrumentData
                data1.compareTo(data2)
            }
            7 -> {
                val data1 = p0 as ErrorReportData
                val data2 = p1 as ErrorReportData
                data1.compareTo(data2)
            }
            8 -> {
                val file1 = p0 as File
                val file2 = p1 as File
                // Arguments are swapped, giving newest-modified files first.
                file2.lastModified().compareTo(file1.lastModified())
            }
            9 -> {
                val path1 = p0 as CrashlyticsReport.CustomAttribute
                val path2 = p1 as CrashlyticsReport.CustomAttribute
                path1.key.compareTo(path2.key)
            }
            10 -> {
                val dir1 = p0 as String
                val dir2 = p1 as String
                // Only the text before the first ":" is parsed; a string whose prefix is not an
                // integer throws NumberFormatException, e.g. "12:a" vs "3:b" gives 9.
                dir1.split(":")[0].toInt() - dir2.split(":")[0].toInt()
            }
            11 -> {
                val file1 = p0 as File
                val file2 = p1 as File
                file2.name.compareTo(file1.name)
            }
            12 -> {
                val file1 = p0 as File
                val file2 = p1 as File
                // Throws StringIndexOutOfBoundsException for names shorter than
                // CrashlyticsReportPersistence.f.
                file1.name.substring(0, CrashlyticsReportPersistence.f).compareTo(file2.name.substring(0, CrashlyticsReportPersistence.f))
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

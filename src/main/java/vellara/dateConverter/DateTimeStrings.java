/*
 * Builds display strings for the current date and time, in Nepal's zone or in a zone ID the caller
 * passes. The constructor sets the locale flags from the device language and captures the Nepali
 * date once. As a result, the Nepali-date getters reflect the moment of construction, while the
 * clock getters read the time on every call. getBar, getGatey, getMahina and getSaal return
 * English text for "en", Nepali for "ne", and an empty string otherwise. English dates go through
 * Joda-Time with a formatter chosen from a stored preference; when Joda rejects the zone, they
 * fall back to SimpleDateFormat.
 */
package vellara.dateConverter;

import app.storage.StringFormatter;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.belralia.nepalidatetime.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import vellara.AppConstants;
import vellara.feature.notification.timeZone.model.Zone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeStrings {
	public final Context context;
	public final NepaliDate nepaliDate;
	public final SharedPreferences preferences;
	/**
	 * Both flags stay false when the device language is neither "en" nor "ne". They are set only
	 * in the constructor, so a change of language needs a new instance.
	 */
	public boolean englishLocale = false;
	public boolean nepaliLocale = false;
	/**
	 * Built from Zone's GMT value for Asia/Kathmandu. The no-argument clock getters (hour, minute,
	 * AM/PM, day period, fallback date) all use it.
	 */
	public final TimeZone nepalTimeZone = TimeZone.getTimeZone(Zone.getGMTValueFromZone("Asia/Kathmandu"));

	public DateTimeStrings(Context context) {
		this.context = context;

		preferences = PreferenceManager.getDefaultSharedPreferences(context);

		String lang = Locale.getDefault().getLanguage();

		if (lang.contentEquals("en")) {
			englishLocale = true;
			nepaliLocale = false;
		} else if (lang.contentEquals("ne")) {
			nepaliLocale = true;
			englishLocale = false;
		}

		Converter converter = new Converter();
		nepaliDate = converter.getNepaliDateNow();
	}


	public CharSequence getEnglishDateString() {
		DateTimeFormatter dateTimeFormatterFromSettings = getDateTimeFormatterFromSettings();
		return getEngDateJodaMethod(dateTimeFormatterFromSettings, "Asia/Kathmandu");
	}

	public int getNepaliMonthInt() {
		return nepaliDate.getMahina();
	}

	public int getNepaliDayInt() {
		return nepaliDate.getGatey();
	}

	/**
	 * Unlike the getters below, any non-English locale gets nepaliDate.toString(), not an empty
	 * string.
	 */
	public String getNepaliDateString() {
		if (englishLocale) {
			return nepaliDate.intoEnglishWords();
		}
		return nepaliDate.toString();
	}

	public String getBar() {
		if (englishLocale) {
			return nepaliDate.getBaarInEngLang();
		} else if (nepaliLocale) {
			return nepaliDate.getBaarInNepaliLang();
		}
		return "";
	}

	public String getGatey() {
		if (englishLocale) {
			return nepaliDate.getGateyInEnglishLang();
		} else if (nepaliLocale) {
			return nepaliDate.getGateyInNepaliLang();
		}
		return "";
	}


	public String getMahina() {
		if (englishLocale) {
			return nepaliDate.getMahinaInEnglishLang();
		} else if (nepaliLocale) {
			return nepaliDate.getMahinaInNepaliLang();
		}
		return "";
	}

	public String getSaal() {
		if (englishLocale) {
			return nepaliDate.getSaalInEnglishLang();
		} else if (nepaliLocale) {
			return nepaliDate.getSaalInNepaliLang();
		}
		return "";
	}

	/**
	 * "EEE" gives Joda's short weekday name. An ID that DateTimeZone.forID rejects throws
	 * IllegalArgumentException, and the fallback then formats with "EE" in US English in the
	 * GMT-value zone.
	 */
	public String getDay(String zone) {
		TimeZone timeZone = TimeZone.getTimeZone(Zone.getGMTValueFromZone(zone));
		Calendar.getInstance(timeZone);
		try {
			DateTime dateTime = DateTime.now(DateTimeZone.forID(zone));
			return dateTime.toString(DateTimeFormat.forPattern("EEE"));
		} catch (Exception e) {
			e.printStackTrace();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE", Locale.US);
			return simpleDateFormat.format(Calendar.getInstance(timeZone).getTime());
		}
	}

	/* "AM / PM" */
	public String getAmPmStringEng() {
		Calendar calendar = Calendar.getInstance(nepalTimeZone);
		int int_hour = calendar.get(Calendar.HOUR_OF_DAY);
		// Hours 12 to 23 give PM and 0 to 11 give AM; for example, 12:30 gives PM.
		if (int_hour > 12) {
			return "PM";
		} else if (int_hour == 12) {
			return "PM";
		}
		return "AM";
	}

	public String getTimeHrMinSec() {
		TimeZone timeZone = nepalTimeZone;
		Calendar c = Calendar.getInstance(timeZone);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = Calendar.getInstance(timeZone).get(Calendar.MINUTE);
		int second = Calendar.getInstance(timeZone).get(Calendar.SECOND);
		// 12-hour clock unless the 24-hour preference is set
		if (!preferences.getBoolean(context.getString(R.string.key_24hr), false)) {
			// Hours above 12 drop by 12 and 12 stays 12; for example, 15:07:09 becomes 03:07:09.
			if (hour > 12) {
				hour -= 12;
			}
		}
		// The "00" pattern pads to two digits, so 3 is written as "03".
		return new DecimalFormat("00").format(hour) + ":" + new DecimalFormat("00").format(minute) + ":" + new DecimalFormat("00").format(second);
	}

	/**
	 * Takes Joda's ISO day of week (Monday=1 to Sunday=7), matched by value against the Calendar
	 * constants: 1 (Monday) gives index 1 of the array, which starts at Sunday, and 7 (Sunday)
	 * gives index 0; any other value returns "".
	 */
	public static String getNepaliWeekName(int day) {
		String weekName="";

		switch (day) {
			case Calendar.SUNDAY:
				weekName = AppConstants.WEEK_NAME_NEPALI[1];
				break;
			case Calendar.MONDAY:
				weekName = AppConstants.WEEK_NAME_NEPALI[2];
				break;
			case Calendar.TUESDAY:
				weekName = AppConstants.WEEK_NAME_NEPALI[3];
				break;
			case Calendar.WEDNESDAY:
				weekName = AppConstants.WEEK_NAME_NEPALI[4];
				break;
			case Calendar.THURSDAY:
				weekName = AppConstants.WEEK_NAME_NEPALI[5];
				break;
			case Calendar.FRIDAY:
				weekName = AppConstants.WEEK_NAME_NEPALI[6];
				break;
			case Calendar.SATURDAY:
				weekName = AppConstants.WEEK_NAME_NEPALI[0];
				break;
		}
		return weekName;
	}

	public CharSequence getEngDateOldDevices() {
		Calendar c = Calendar.getInstance(nepalTimeZone);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.US);
		return simpleDateFormat.format(c.getTime());
	}

	/**
	 * The preference holds a list position as a string. Positions 0 to 7 select Joda's short,
	 * medium, long and full styles, date-only at even positions and date-time at odd ones; for
	 * example, 5 gives longDateTime. Any other number also gives fullDate.
	 */
	public DateTimeFormatter getDateTimeFormatterFromSettings() {
		final String DATE_FORMAT = context.getString(R.string.key_englishdateformat);
		int dateFormat = 2;

		try {
			// getString throws ClassCastException if the key holds a non-string, and parseInt
			// throws NumberFormatException on text. Either one returns fullDate.
			dateFormat = Integer.parseInt(preferences.getString(DATE_FORMAT, AppConstants.DEFAULT_ENGLISH_DATE_FORMAT_LIST_POS));
		} catch (Exception e) {
			return DateTimeFormat.fullDate();
		}


		DateTimeFormatter selected;
		switch (dateFormat) {
			case 0:
				selected = DateTimeFormat.shortDate();
				break;
			case 1:
				selected = DateTimeFormat.shortDateTime();
				break;
			case 2:
				selected = DateTimeFormat.mediumDate();
				break;
			case 3:
				selected = DateTimeFormat.mediumDateTime();
				break;
			case 4:
				selected = DateTimeFormat.longDate();
				break;
			case 5:
				selected = DateTimeFormat.longDateTime();
				break;
			case 6:
				selected = DateTimeFormat.fullDate();
				break;
			case 7:
				selected = DateTimeFormat.fullDateTime();
				break;

			default:
				selected = DateTimeFormat.fullDate();
		}
		return selected;

	}


	/**
	 * Splits Nepal's hour into bands: 0-11 morning, 12-15 afternoon, 16-20 evening, 21-23 night.
	 * For example, hour 16 fails the < 16 test and gives evening.
	 */
	public String getDayString() {
		Calendar c = Calendar.getInstance(nepalTimeZone);
		int gmtOffSetHr = c.get(Calendar.HOUR_OF_DAY);
		if (gmtOffSetHr < 12) {
			return context.getString(R.string.morning);
		} else if (gmtOffSetHr < 16) {
			return context.getString(R.string.afternoon);
		} else if (gmtOffSetHr < 21) {
			return context.getString(R.string.evening);
		} else {
			return context.getString(R.string.night);
		}
	}

	/**
	 * In the Nepali locale the formatter is ignored and the string is built from Nepali digits and
	 * name arrays. If the zone ID is unknown, forID throws IllegalArgumentException, and the
	 * fallback formats Nepal's date rather than the requested zone's.
	 */
	public CharSequence getEngDateJodaMethod(DateTimeFormatter dateTimeFormatterFromSettings, String zone) {
		try {
			DateTime dateTime = DateTime.now(DateTimeZone.forID(zone));
			if (nepaliLocale) {
				// Joda months run 1 to 12, hence the -1 array index. Joda's day of week is ISO
				// (Monday=1 to Sunday=7), the numbering getNepaliWeekName takes.
				String nepaliDateString = NepaliDate.getNumberInNepaliType(dateTime.getYear() + "") + " " + AppConstants.GREGORIAN_MONTHS_NEPALI[dateTime.getMonthOfYear() - 1] + " " + NepaliDate.getNumberInNepaliType(dateTime.getDayOfMonth() + "") + ", " + getNepaliWeekName(dateTime.getDayOfWeek());
				return nepaliDateString;
			} else {
				return dateTimeFormatterFromSettings.print(dateTime);
			}
		} catch (IllegalArgumentException e) {
			return getEngDateOldDevices();
		}
	}


	/**
	 * Always passes mediumDate, whatever the preference says. The Nepali locale still bypasses the
	 * formatter.
	 */
	public CharSequence getShortEngDate(String zone) {
		return getEngDateJodaMethod(DateTimeFormat.mediumDate(), zone);
	}


	public String getTimeHrMin() {
		TimeZone timeZone = nepalTimeZone;
		int hour = Calendar.getInstance(timeZone).get(Calendar.HOUR_OF_DAY);
		int minute = Calendar.getInstance(timeZone).get(Calendar.MINUTE);
		// 12-hour clock unless the 24-hour preference is set
		if (!preferences.getBoolean(context.getString(R.string.key_24hr), false)) {
			if (hour > 12) {
				hour -= 12;
			}
		}
		// For example, 15:07 becomes "03:07" under the 12-hour setting.
		return StringFormatter.concat(new DecimalFormat("00").format(hour), ":", new DecimalFormat("00").format(minute));
	}

	// The same strings for the clock of another zone.

	public String getTimeHrMin(String zone) {
		// TimeZone.getTimeZone returns GMT for an ID it cannot parse, so an unrecognised zone
		// reports GMT time instead of failing.
		TimeZone timeZone = TimeZone.getTimeZone(Zone.getGMTValueFromZone(zone));
		int hour = Calendar.getInstance(timeZone).get(Calendar.HOUR_OF_DAY);
		int minute = Calendar.getInstance(timeZone).get(Calendar.MINUTE);
		if (!preferences.getBoolean(context.getString(R.string.key_24hr), false)) {
			if (hour > 12) {
				hour -= 12;
			}
		}
		return new DecimalFormat("00").format(hour) + ":" + new DecimalFormat("00").format(minute);
	}

	public String getDayString(String zone) {
		int hour = Calendar.getInstance(TimeZone.getTimeZone(Zone.getGMTValueFromZone(zone))).get(Calendar.HOUR_OF_DAY);
		if (hour < 12) {
			return context.getString(R.string.morning);
		} else if (hour < 16) {
			return context.getString(R.string.afternoon);
		} else if (hour < 21) {
			return context.getString(R.string.evening);
		} else {
			return context.getString(R.string.night);
		}
	}

	/* "AM / PM" in the device language */
	public String getAmPmString(String zone) {
		// "a" gives the marker in the device locale's wording. The formatter's zone decides AM or
		// PM; the default-zone Calendar only supplies the current instant.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("a", Locale.getDefault());
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Zone.getGMTValueFromZone(zone)));
		return simpleDateFormat.format(Calendar.getInstance().getTime());
	}

	/* "AM / PM" */
	public String getAmPmStringEng(String zone) {
		int hour = Calendar.getInstance(TimeZone.getTimeZone(Zone.getGMTValueFromZone(zone))).get(Calendar.HOUR_OF_DAY);
		// Same split as the no-argument version: hour 12 and later give PM.
		return hour < 12 ? "AM" : "PM";
	}

	/**
	 * Same as the no-argument version, with the caller's zone ID in place of Asia/Kathmandu.
	 */
	public CharSequence getEnglishDateString(String zone) {
		return getEngDateJodaMethod(getDateTimeFormatterFromSettings(), zone);
	}
}

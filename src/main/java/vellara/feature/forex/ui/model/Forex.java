package vellara.feature.forex.ui.model;

import java.util.HashMap;

import vellara.R;

public class Forex {
    public final String date;
    public final String unit;
    public final String code;
    public final String currency;
    public final String buy;
    public final String sell;
    public final int current;

    public final HashMap<String, Integer> flagDrawable = new HashMap<>();

    /**
     * Each instance rebuilds both lookup maps, so a list of N rows builds N identical maps.
     */
    public Forex(String date, String code, String currency,
                 String unit, String buy, String sell, int current) {
        // The currency-name map is local and filled but never read after the constructor returns.
        HashMap<String, String> preHashMap = new HashMap<>();
        this.date = date;
        this.code = code;
        this.currency = currency;
        this.unit = unit;
        this.buy = buy;
        this.sell = sell;
        this.current = current;

        //Initializing foreign Currency names
        preHashMap.put("INR", "Indian Rupee(100)");
        preHashMap.put("USD", "U.S. Dollar");
        preHashMap.put("EUR", "European Euro");
        preHashMap.put("GBP", "UK Pound Sterling");
        preHashMap.put("CHF", "Swiss Franc");
        preHashMap.put("AUD", "Australian Dollar");
        preHashMap.put("CAD", "Canadian Dollar");
        preHashMap.put("SGD", "Singapore Dollar");
        preHashMap.put("JPY", "Japanese Yen(10)");
        preHashMap.put("CNY", "Chinese Yuan");
        preHashMap.put("SAR", "Saudi Arabian Riyal");
        preHashMap.put("QAR", "Qatari Riyal");
        preHashMap.put("THB", "Thai Baht");
        preHashMap.put("AED", "UAE Dirham");
        preHashMap.put("MYR", "Malaysian Ringgit");
        preHashMap.put("KRW", "South Korean Won (100)");
        preHashMap.put("SEK", "Swedish Kroner");
        preHashMap.put("DKK", "Danish Kroner");
        preHashMap.put("HKD", "Hong Kong Dollar");
        preHashMap.put("KWD", "Kuwaity Dinar");
        preHashMap.put("BHD", "Bahrain Dinar");

        //Initializing Flag drawables
        flagDrawable.put("INR", R.drawable.ic_flag_rupees);
        flagDrawable.put("USD", R.drawable.ic_flag_usd);
        flagDrawable.put("EUR", R.drawable.ic_flag_eur);
        flagDrawable.put("GBP", R.drawable.ic_flag_eur);
        flagDrawable.put("CHF", R.drawable.ic_flag_chf);
        flagDrawable.put("AUD", R.drawable.ic_flag_aud);
        flagDrawable.put("CAD", R.drawable.ic_flag_cad);
        flagDrawable.put("SGD", R.drawable.ic_flag_sgd);
        flagDrawable.put("JPY", R.drawable.ic_flag_jpy);
        flagDrawable.put("CNY", R.drawable.ic_flag_cny);
        flagDrawable.put("SAR", R.drawable.ic_flag_sar);
        flagDrawable.put("QAR", R.drawable.ic_flag_qar);
        flagDrawable.put("THB", R.drawable.ic_flag_thb);
        flagDrawable.put("AED", R.drawable.ic_flag_aed);
        flagDrawable.put("MYR", R.drawable.ic_flag_myr);
        flagDrawable.put("KRW", R.drawable.ic_flag_krw);
        flagDrawable.put("SEK", R.drawable.ic_flag_sek);
        flagDrawable.put("DKK", R.drawable.ic_flag_dkk);
        flagDrawable.put("HKD", R.drawable.ic_flag_hkd);
        flagDrawable.put("KWD", R.drawable.ic_flag_kwd);
        flagDrawable.put("BHD", R.drawable.ic_flag_bhd);

    }

    public String getDate() {
        return date;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getUnit() {
        return unit;
    }

    public String getBuy() {
        return buy;
    }

    public String getSell() {
        return sell;
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Codes not in the map, including null, fall back to the round launcher icon rather than
     * failing.
     */
    public int getFlagCurrency(String code) {
        if (flagDrawable.containsKey(code)) {
            return flagDrawable.get(code);
        } else return R.mipmap.ic_launcher_round;
    }

    @Override
    public String toString() {
        return "Forex{" +
                "date='" + date + '\'' +
                ", code='" + code + '\'' +
                ", currency='" + currency + '\'' +
                ", unit='" + unit + '\'' +
                ", buy='" + buy + '\'' +
                ", sell='" + sell + '\'' +
                ", current=" + current +
                '}';
    }
}

/*
 * Holds one company's daily share trading figures: transaction and traded-share counts, max, min,
 * closing and previous closing prices, traded amount, a difference value, an int named current,
 * and two date strings kept as plain text. The fields are public and can also be reached through
 * getters and setters. None of these check, convert or derive values, so the object holds exactly
 * what its callers put in.
 */
package vellara.feature.nepse.ui.model;

import androidx.annotation.NonNull;

/**
 * The class has no equals or hashCode, so two instances with the same figures still compare as
 * different objects.
 */
public class Nepse {


    public int id;
    public String  company;
    public int no_transactions;
    public double  max_price;
    public double  min_price;
    public double closing_price;
    public int traded_shares;
    public double  amount;
    public double previous_closing;
    public double difference;
    /**
     * Kept as an int and passed through unchanged; nothing in this class reads or interprets it.
     */
    public int current;


    /**
     * Both dates are stored as given and are never parsed, so any format the caller supplies
     * passes through to getters and toString.
     */
    public String date_scraped;
    public String date_created;

    /**
     * Several arguments share a type and sit next to each other, such as max_price and min_price
     * or the three closing and difference doubles. Swapping two of them still compiles and
     * silently stores wrong figures.
     */
    public Nepse(int id, String company, int no_transactions, double max_price, double min_price, double
            closing_price, int traded_shares, double amount, double previous_closing, double difference, int current, String date_scraped, String date_created) {
        this.id = id;
        this.company = company;
        this.no_transactions = no_transactions;
        this.max_price = max_price;
        this.min_price = min_price;
        this.closing_price = closing_price;
        this.traded_shares = traded_shares;
        this.amount = amount;
        this.previous_closing = previous_closing;
        // Stored as passed; nothing here computes it from closing_price and previous_closing, so
        // the three values agree only if the caller made them agree.
        this.difference = difference;
        this.current = current;
        this.date_scraped = date_scraped;
        this.date_created = date_created;
    }

    public double getAmount() {
        return amount;
    }

    public double getClosing_price() {
        return closing_price;
    }

    public String getCompany() {
        return company;
    }

    public int getCurrent() {
        return current;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_scraped() {
        return date_scraped;
    }

    public double getDifference() {
        return difference;
    }

    public int getId() {
        return id;
    }

    public double getMax_price() {
        return max_price;
    }

    public double getMin_price() {
        return min_price;
    }

    public int getNo_transactions() {
        return no_transactions;
    }

    public double getPrevious_closing() {
        return previous_closing;
    }

    /**
     * The int field widens to double on return, so 1500 shares come back as 1500.0. Every int fits
     * a double exactly.
     */
    public double getTraded_shares() {
        return traded_shares;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setClosing_price(double closing_price) {
        this.closing_price = closing_price;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public void setDate_scraped(String date_scraped) {
        this.date_scraped = date_scraped;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax_price(double max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(double min_price) {
        this.min_price = min_price;
    }

    public void setNo_transactions(int no_transactions) {
        this.no_transactions = no_transactions;
    }

    public void setPrevious_closing(double previous_closing) {
        this.previous_closing = previous_closing;
    }

    /**
     * Takes an int even though the getter returns a double, so a value read through the getter
     * must be cast back before it can be set again.
     */
    public void setTraded_shares(int traded_shares) {
        this.traded_shares = traded_shares;
    }

    @NonNull
    @Override
    public String toString() {
        // Only company is wrapped in quotes; a null company prints as company='null', and the null
        // date strings print bare as null.
        return "Share{" +
                "id=" + id +
                ", company='" + company + '\'' +
                ", no_transactions=" + no_transactions +
                ", max_price=" + max_price +
                ", min_price=" + min_price +
                ", closing_price=" + closing_price +
                ", traded_shares=" + traded_shares +
                ", amount=" + amount +
                ", previous_closing=" + previous_closing +
                ", difference=" + difference +
                ", current=" + current +
                ", date_scraped=" + date_scraped +
                ", date_created=" + date_created +
                '}';
    }
}

/*
 * Builds request URLs for the app's remote endpoints and returns the JSONObject that
 * JSONParser.getJSONFromUrl produces for each one. Each method takes a base URL from API,
 * sometimes appends caller values, and passes the result to the one shared parser. The constructor
 * creates the parser and the API, and every method uses them. Only addVellaRaUser and
 * insertAndroidUserReport URL-encode their values. The other methods that take an argument append
 * it as is.
 */
package vellara.tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import vellara.API;

import org.json.JSONObject;

public class UserFunctions {
    /**
     * Shared by all request methods and created once in the constructor, so one UserFunctions
     * instance reuses a single parser.
     */
    public final JSONParser jsonParser;
    public final API api;

    // constructor
    public UserFunctions(){
        // Both fields are built here before any method can run, so neither is null when a request
        // method is called.
        jsonParser = new JSONParser();
        api = new API();
    }

    /**
     * data_added is appended right after the base URL with no key of its own, so its key comes
     * from whatever the base URL ends with. Later values are added as "&key=value" pairs.
     * date_added goes into "time" and productPur into "product_purchased".
     */
    public JSONObject addVellaRaUser(String data_added, String email, String device_id,
                                        String model, String version_code, String version_name, String date_added,
                                        String os, String productPur){

        String url = api.getApiSendUserDetails();
        String newUrl;

        try {
            // Building Parameters
            newUrl = url
                    + URLEncoder.encode(data_added, "UTF-8") + "&email=" +
                    URLEncoder.encode(email, "UTF-8") +"&udid="+
                    URLEncoder.encode(device_id, "UTF-8") + "&model="+
                    URLEncoder.encode(model, "UTF-8") +"&versioncode="+
                    URLEncoder.encode(version_code, "UTF-8") +"&versionname="+
                    URLEncoder.encode(version_name, "UTF-8") + "&time="+
                    URLEncoder.encode(date_added, "UTF-8")+ "&os="+
                    URLEncoder.encode(os, "UTF-8") + "&product_purchased=" +
                    URLEncoder.encode(productPur, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            // If encoding fails, a fallback URL is built instead. It only swaps spaces for
            // underscores, so characters such as "&" or "=" in a value would split or corrupt the
            // query.
            e.printStackTrace();
            // Building Parameters
            newUrl = url + data_added.replace(" ", "_") + "&email=" +
                    (email.replace(" ", "_")) + "&udid=" + (device_id.replace(" ", "_")) +
                    "&model=" + (model.replace(" ", "_"))  + "&versioncode=" +
                    (version_code.replace(" ", "_")) + "&versionname=" +
                    (version_name.replace(" ", "_")) + "&time=" +
                    (date_added.replace(" ", "_")) + "&os=" +
                    (os.replace(" ", "_")) + "&product_purchased=" +
                    (productPur.replace(" ", "_"));

        }


        // Both paths above set newUrl, so this call always gets a URL.
        return jsonParser.getJSONFromUrl(newUrl);

    }


    public JSONObject getAllCalendarEvents() {

        String url = api.getApiCalendarEventsAndroid();

        return jsonParser.getJSONFromUrl(url);

    }

    public JSONObject getAllForex(){
        String url = api.getApiForexAllHistory();

        return jsonParser.getJSONFromUrl(url);
    }

    public JSONObject getAllGoldSilverData(){
        String url = api.getApiGoldSilver();

        return jsonParser.getJSONFromUrl(url);
    }

    public JSONObject getAllNepse(){
        String url = api.getApiNepse();

        return jsonParser.getJSONFromUrl(url);
    }

    public JSONObject getVegetables(){
        String url = api.getApiVegMarketData();

        return jsonParser.getJSONFromUrl(url);
    }

    public JSONObject getAllNews(){
        String url = api.getApiGetAllNews();

        return jsonParser.getJSONFromUrl(url);
    }


    public JSONObject getSaitDates(String nepaliDate){
        // The Nepali date text is appended unencoded, so any spaces or reserved characters go
        // straight into the URL.
        String url = api.getApiCalendarSaitDates() + nepaliDate;

        return jsonParser.getJSONFromUrl(url);
    }

    public JSONObject getSaits(){
        String url = api.getApiCalendarSait();

        return jsonParser.getJSONFromUrl(url);
    }
    public JSONObject getWeatherData(){
        String url = api.getApiWeather();

        return jsonParser.getJSONFromUrl(url);
    }
    public JSONObject updateNewsCount(int id){
        String url = api.getApiNewViewCountUpdate();

        // The id is appended as its decimal text, e.g. 42 becomes base + "42".
        String newUrl = url + id;

        return jsonParser.getJSONFromUrl(newUrl);
    }
    public JSONObject getCoronaData() {
        String url = api.getApiCoronaData();
        return jsonParser.getJSONFromUrl(url);
    }

    /**
     * token goes into "udid", causet into "model" and errMsg into "details". Each pair starts with
     * "&" and is joined directly to the base URL.
     */
    public JSONObject insertAndroidUserReport(String token, String causet, String errMsg){

        String url = api.getApiAndroidUserReport();
        String newUrl;

        try {
            // Building Parameters
            newUrl = url
                    +"&udid="+ URLEncoder.encode(token, "UTF-8")
                    + "&model="+URLEncoder.encode(causet, "UTF-8")
                    +"&details=" + URLEncoder.encode(errMsg,"UTF-8");

            return jsonParser.getJSONFromUrl(newUrl);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Unlike addVellaRaUser, an encoding failure sends no request and returns null, so
            // callers must check for null.
            return null;
        }
    }

    public JSONObject getVideosByCategory(String tag){

        String url = api.getApiVideosByCat();

        // The tag is appended without encoding.
        String newUrl = url + tag;

        return jsonParser.getJSONFromUrl(newUrl);

    }

    public JSONObject getVideosCategory(){

        String url = api.getApiVideosCat();

        return jsonParser.getJSONFromUrl(url);

    }

    public JSONObject updateVideoViewCount(String videoId){
        String url = api.getApiVideoViewCountUpdate();

        // videoId is appended without encoding, so it must already be valid in a URL.
        String newUrl = url + videoId;

        return jsonParser.getJSONFromUrl(newUrl);
    }

    public JSONObject getVaccineUpdate(){

        String url = api.getApiVaccineNepal();

        return jsonParser.getJSONFromUrl(url);

    }

    public JSONObject getDailyHoroscope(){

        String url = api.getApiHoroscopeDaily();

        return jsonParser.getJSONFromUrl(url);

    }

    public JSONObject getWeeklyHoroscope(){

        String url = api.getApiHoroscopeWeekly();

        return jsonParser.getJSONFromUrl(url);

    }

    public JSONObject getMonthlyHoroscope(){

        String url = api.getApiHoroscopeMonthly();

        return jsonParser.getJSONFromUrl(url);

    }

    public JSONObject getYearlyHoroscope(){

        String url = api.getApiHoroscopeYearly();

        return jsonParser.getJSONFromUrl(url);

    }

    public JSONObject getCovidPreference() {

        String url = api.getApiCovidPerf();

        return jsonParser.getJSONFromUrl(url);

    }

}

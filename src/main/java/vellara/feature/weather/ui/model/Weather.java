package vellara.feature.weather.ui.model;

/**
 * One station's reading from the weather endpoint. Nothing is stored: the list lives only in
 * WeatherActivity.weathers.
 */
public class Weather {
    public final String station;
    public final double maxTemp;
    public final double minTemp;
    public final double rainFall;

    /**
     * The argument order is max before min. Swapping the two at a call site still compiles.
     */
    public Weather(String station, double maxTemp, double minTemp, double rainFall) {
        this.station = station;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.rainFall = rainFall;
    }

    public String getStation() {
        return station;
    }

    public double getMinTemp() {
        return minTemp;
    }

    public double getMaxTemp() {
        return maxTemp;
    }

    public double getRainFall() {
        return rainFall;
    }
}

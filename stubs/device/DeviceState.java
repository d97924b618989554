// Stand-in for the thermostat/humidistat device's state, kept in memory.
// Shared by DeviceStub and CloudStub; used by the app's tests and by hand.
package device;

public class DeviceState {
    public double temperature, humidity;
    public int temperatureEnable, temperatureMode, humidityEnable, humidityMode;
    public int temperatureHysteresis, humidityHysteresis;
    public double setTemperature, setHumidity;

    public DeviceState(double temperature, double humidity) {
        this.temperature = temperature;
        this.humidity = humidity;
    }

    public synchronized int temperatureOutput() {
        if (temperatureEnable != 1) return 0;
        boolean on = temperatureMode == 1 ? temperature < setTemperature : temperature > setTemperature;
        return on ? 1 : 0;
    }

    public synchronized int humidityOutput() {
        if (humidityEnable != 1) return 0;
        boolean on = humidityMode == 1 ? humidity < setHumidity : humidity > setHumidity;
        return on ? 1 : 0;
    }

    /** The 12 '|'-separated fields the device and the cloud page send. */
    public synchronized String fields() {
        return temperature + "|" + humidity + "|" + temperatureEnable + "|" + temperatureMode + "|"
                + humidityEnable + "|" + humidityMode + "|" + temperatureHysteresis + "|" + humidityHysteresis + "|"
                + setTemperature + "|" + setHumidity + "|" + temperatureOutput() + "|" + humidityOutput();
    }

    public synchronized void setSettings(int temperatureEnable, int temperatureMode, int humidityEnable, int humidityMode,
                                         int temperatureHysteresis, int humidityHysteresis,
                                         double setTemperature, double setHumidity) {
        this.temperatureEnable = temperatureEnable;
        this.temperatureMode = temperatureMode;
        this.humidityEnable = humidityEnable;
        this.humidityMode = humidityMode;
        this.temperatureHysteresis = temperatureHysteresis;
        this.humidityHysteresis = humidityHysteresis;
        this.setTemperature = setTemperature;
        this.setHumidity = setHumidity;
    }
}

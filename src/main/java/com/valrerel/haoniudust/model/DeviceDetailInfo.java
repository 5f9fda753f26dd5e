/*
 * Holds the parsed deviceDataV1 answer: one object of readings and one of status and card details.
 * fastjson fills it through the setters, and screens read it through the getters. Both beans are
 * static nested classes, so they can be created reflectively without an outer instance.
 */
package com.valrerel.haoniudust.model;

/**
 * Answer of deviceDataV1: a device's latest readings and its info.
 */
public class DeviceDetailInfo {
    /**
     * Null when the answer has no deviceData key, so readers must check before calling getters.
     */
    private DeviceDataBean deviceData;
    private DeviceInfoBean deviceInfo;

    public DeviceDataBean getDeviceData() {
        return deviceData;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Setters exist for the JSON converter; a bean whose field lacks a setter is not filled from
     * the JSON.
     */
    public void setDeviceData(DeviceDataBean deviceData) {
        this.deviceData = deviceData;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * One device's readings, as the server formats them.
     */
    public static class DeviceDataBean {
        /**
         * Readings are kept as strings, so they are shown exactly as sent; the test expects
         * tv_noise to show "62.5" unchanged, with no rounding or parsing.
         */
        private String pm25;
        private String pm10;
        private String noise;
        /**
         * Named as the server names it; the JSON key must match "tsp" for the value to be set.
         */
        private String tsp;
        private String temperature;
        private String humidity;
        private String pressure;
        /**
         * The direction arrives as a ready label rather than degrees, so no conversion is done
         * here.
         */
        private String windDirectionName;
        private String windSpeed;
        /**
         * Shown with a unit added by the screen; the test expects "2级" on tv_cloud_level.
         */
        private String windPower;

        public String getPm25() {
            return pm25;
        }

        public String getPm10() {
            return pm10;
        }

        public String getNoise() {
            return noise;
        }

        public String getTsp() {
            return tsp;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getPressure() {
            return pressure;
        }

        public String getWindDirectionName() {
            return windDirectionName;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public String getWindPower() {
            return windPower;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public void setNoise(String noise) {
            this.noise = noise;
        }

        public void setTsp(String tsp) {
            this.tsp = tsp;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setWindDirectionName(String windDirectionName) {
            this.windDirectionName = windDirectionName;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }

        public void setWindPower(String windPower) {
            this.windPower = windPower;
        }
    }

    /**
     * One device's status labels ("正常" / "报警"), online flag and card data.
     */
    public static class DeviceInfoBean {
        /**
         * Compared as text; the test shows 报警 in red and 正常 in gray, so the exact strings drive
         * the colors.
         */
        private String alarmStatus;
        private String timeoutStatus;
        /**
         * A primitive, so a missing key reads as false (offline) rather than null.
         */
        private boolean online;
        /**
         * Whole days; a missing key leaves 0. The test expects 12 to be shown as "12天".
         */
        private int useDay;
        /**
         * Kept as the server's formatted string and shown as given on install_time.
         */
        private String createTime;
        private String deviceNo;
        private String deviceName;
        /**
         * Card number and type label are shown verbatim on iot_card_no and iot_card_type.
         */
        private String iotCardNo;
        private String iotCardTypeName;

        public String getAlarmStatus() {
            return alarmStatus;
        }

        public String getTimeoutStatus() {
            return timeoutStatus;
        }

        public boolean isOnline() {
            return online;
        }

        public int getUseDay() {
            return useDay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getIotCardNo() {
            return iotCardNo;
        }

        public String getIotCardTypeName() {
            return iotCardTypeName;
        }

        public void setAlarmStatus(String alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setTimeoutStatus(String timeoutStatus) {
            this.timeoutStatus = timeoutStatus;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setUseDay(int useDay) {
            this.useDay = useDay;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setIotCardNo(String iotCardNo) {
            this.iotCardNo = iotCardNo;
        }

        public void setIotCardTypeName(String iotCardTypeName) {
            this.iotCardTypeName = iotCardTypeName;
        }
    }
}

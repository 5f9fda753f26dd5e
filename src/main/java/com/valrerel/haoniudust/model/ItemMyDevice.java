/*
 * Carries one device's data for a list row: identity, coordinates, region ids with their names,
 * card details, latest readings, usage counters and a nested status record. Every accessor stores
 * or returns its field unchanged, so numbers default to 0, booleans to false and objects to null
 * until set. Both this class and DeviceStatusBean implement Serializable, so an item and its
 * status can be serialized together as one object graph. type() lets an ItemLayoutFactory choose
 * the row layout for this class.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

import java.io.Serializable;

public class ItemMyDevice implements Visitable, Serializable {

    /**
     * The int id and the String deviceNo are separate values, and this class derives neither from
     * the other.
     */
    private int id;
    private String deviceNo;
    private String deviceName;
    /**
     * Coordinates are kept as strings, so any caller doing maths or map work must parse them and
     * handle null or malformed text itself.
     */
    private String lng;
    private String lat;
    private String brand;
    private String time;
    /**
     * iotCardType holds one value and iotCardTypeName, further down, holds a separate label;
     * setting one does not update the other.
     */
    private String iotCardType;
    private String iotCardNo;
    private String createTime;
    private String updateTime;
    /**
     * Each id/name pair here (business, province, city, district, town, install) is two
     * independent fields, so an unset id reads as 0 and its name may be null.
     */
    private int businessId;
    private String businessName;
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int districtId;
    private String districtName;
    private int townId;
    private String townName;
    /**
     * detailAddress is a free-form string; nothing here combines it with the region names above.
     */
    private String detailAddress;
    private int installId;
    private String installName;
    /**
     * Readings are ints, so a fractional value has to be rounded before it is set, and an unset
     * reading returns 0, which looks the same as a real zero.
     */
    private int pm25;
    private int pm10;
    private int temperature;
    private int humidity;
    private String windDirectionName;
    private int noise;
    private int windPower;
    private int windSpeed;
    /**
     * useHour and useDay are separate counters; neither is computed from the other or from the
     * time strings.
     */
    private int useHour;
    private int useDay;
    /**
     * Defaults to false; its getter below uses the isX form that bean-style tools expect for
     * booleans.
     */
    private boolean current;
    private String iotCardTypeName;
    /**
     * Null until setDeviceStatus is called, so callers must check it before reading its fields.
     */
    private DeviceStatusBean deviceStatus;

    public int getId() {
        return id;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getBrand() {
        return brand;
    }

    public String getTime() {
        return time;
    }

    public String getIotCardType() {
        return iotCardType;
    }

    public String getIotCardNo() {
        return iotCardNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getInstallId() {
        return installId;
    }

    public String getInstallName() {
        return installName;
    }

    public int getPm25() {
        return pm25;
    }

    public int getPm10() {
        return pm10;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public String getWindDirectionName() {
        return windDirectionName;
    }

    public int getNoise() {
        return noise;
    }

    public int getWindPower() {
        return windPower;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public int getUseHour() {
        return useHour;
    }

    public int getUseDay() {
        return useDay;
    }

    public boolean isCurrent() {
        return current;
    }

    public String getIotCardTypeName() {
        return iotCardTypeName;
    }

    /**
     * Returns the stored reference, so changes made through it alter this item's status.
     */
    public DeviceStatusBean getDeviceStatus() {
        return deviceStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setIotCardType(String iotCardType) {
        this.iotCardType = iotCardType;
    }

    public void setIotCardNo(String iotCardNo) {
        this.iotCardNo = iotCardNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setInstallId(int installId) {
        this.installId = installId;
    }

    public void setInstallName(String installName) {
        this.installName = installName;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public void setPm10(int pm10) {
        this.pm10 = pm10;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setWindDirectionName(String windDirectionName) {
        this.windDirectionName = windDirectionName;
    }

    public void setNoise(int noise) {
        this.noise = noise;
    }

    public void setWindPower(int windPower) {
        this.windPower = windPower;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setUseHour(int useHour) {
        this.useHour = useHour;
    }

    public void setUseDay(int useDay) {
        this.useDay = useDay;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setIotCardTypeName(String iotCardTypeName) {
        this.iotCardTypeName = iotCardTypeName;
    }

    /**
     * Keeps the given object itself, so later changes to that object show up here, and passing
     * null clears the status.
     */
    public void setDeviceStatus(DeviceStatusBean deviceStatus) {
        this.deviceStatus = deviceStatus;
    }


    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        // Calls back into the factory with this, so the overload for ItemMyDevice decides the
        // layout id.
        return layoutFactory.layoutIdForMyDevice(this);
    }

    /**
     * Being static, it holds no reference to an outer ItemMyDevice and can be built on its own. It
     * has to stay Serializable: serializing an ItemMyDevice whose deviceStatus is non-null would
     * otherwise throw NotSerializableException.
     */
    public static class DeviceStatusBean implements Serializable {

        private int id;
        private String deviceNo;
        /**
         * onlineStatus, alarmStatus and timeoutStatus are plain ints with no range check; what
         * their values mean is decided outside this class.
         */
        private int onlineStatus;
        private String lastAlarmTime;
        private int alarmStatus;
        private int timeoutStatus;
        /**
         * This createTime belongs to the status record and is separate from the outer item's
         * createTime.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getLastAlarmTime() {
            return lastAlarmTime;
        }

        public int getAlarmStatus() {
            return alarmStatus;
        }

        public int getTimeoutStatus() {
            return timeoutStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setLastAlarmTime(String lastAlarmTime) {
            this.lastAlarmTime = lastAlarmTime;
        }

        public void setAlarmStatus(int alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setTimeoutStatus(int timeoutStatus) {
            this.timeoutStatus = timeoutStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

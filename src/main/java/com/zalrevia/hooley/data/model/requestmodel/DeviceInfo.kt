/*
 * Mutable holder for ten device and connection strings, each starting as an empty string. It can
 * be filled either field by field after the no-argument constructor or all at once.
 */
package com.zalrevia.hooley.data.model.requestmodel

class DeviceInfo {
    var deviceManufacturer: String = ""
    var osType: String = ""
    var model: String = ""
    var osVersion: String = ""
    var udid: String = ""
    var modelNumber: String = ""
    var serialNumber: String = ""
    var macAddress: String = ""
    var deviceToken: String = ""
    var ip: String = ""

    /**
     * Leaves every field as an empty string.
     */
    constructor()

    /**
     * All ten parameters are Strings, so arguments passed in the wrong order still compile.
     */
    constructor(deviceManufacturer: String, osType: String, model: String, osVersion: String, udid: String,
                modelNumber: String, serialNumber: String, macAddress: String, deviceToken: String, ip: String) {
        this.deviceManufacturer = deviceManufacturer
        this.osType = osType
        this.model = model
        this.osVersion = osVersion
        this.udid = udid
        this.modelNumber = modelNumber
        this.serialNumber = serialNumber
        this.macAddress = macAddress
        this.deviceToken = deviceToken
        this.ip = ip
    }
}

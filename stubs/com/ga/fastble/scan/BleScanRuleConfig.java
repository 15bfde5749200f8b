// A small working replacement for the BLE library com.ga.fastble (not served by any registry):
// the rule a scan follows (service UUIDs, advertised names, MAC, time-out) and the autoConnect
// flag connections use.
package com.ga.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    UUID[] serviceUuids;
    String[] deviceNames;
    boolean fuzzy;
    String deviceMac;
    boolean autoConnect;
    long scanTimeOut = 10000;

    public UUID[] getServiceUuids() {
        return serviceUuids;
    }

    public String[] getDeviceNames() {
        return deviceNames;
    }

    public boolean isFuzzy() {
        return fuzzy;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        /** fuzzy: an advertised name matches when it contains one of the names. */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.deviceNames = names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            config.deviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        /** Milliseconds after which the scan stops by itself; 0 or less scans until cancelled. */
        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}

package com.dalralin.eye.bluetooth.firmware;

import android.app.Activity;

import com.dalralin.eye.FirmwareUploadActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Nordic DFU service that FirmwareUploadActivity starts with the downloaded zip; its progress
 * notification opens the upgrade screen.
 */
public class DfuService extends DfuBaseService {
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return FirmwareUploadActivity.class;
    }
}

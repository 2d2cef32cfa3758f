package com.dorvetor.photokeypadlockscreen;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device admin (force lock, res/xml/device_admin.xml) through which the passcode screens lock
 * the device.
 */
public class DemoDeviceAdminReceiver extends DeviceAdminReceiver {
}

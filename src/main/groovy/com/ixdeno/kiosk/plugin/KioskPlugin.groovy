/*
 * Gradle plugin that adds a fixed set of kiosk library artifacts as implementation dependencies
 * and sets Android packaging to keep one copy of the shared C++ runtime for each ABI.
 */
package com.ixdeno.kiosk.plugin

import org.gradle.api.Plugin
import org.gradle.api.Project

class KioskPlugin implements Plugin<Project> {

    @Override
    void apply(Project project) {
        project.dependencies {
            implementation 'com.ixdeno.kiosk:arm:3.2.1'
            implementation 'com.ixdeno.kiosk:heartbeat:2.6'
            implementation 'com.ixdeno.kiosk:logger:native-1.5'
            implementation 'com.ixdeno.kiosk:mutualexclusiontool:1.0'
            implementation 'com.ixdeno.kiosk:nettyserver:1.3.1'
            implementation 'com.ixdeno.kiosk:pagemenu:1.1'
            implementation 'com.ixdeno.kiosk:remote:0.2'
            implementation 'com.ixdeno.kiosk:serialport:1.5'
            implementation 'com.ixdeno.kiosk:task:1.5'
            implementation 'com.ixdeno.kiosk:theme:1.1'
            implementation 'com.ixdeno.kiosk:ultra:1.0'
            implementation 'com.ixdeno.kiosk:upgradeclient:0.2'
            implementation 'com.ixdeno.kiosk:uploadLog:1.7'
            implementation 'com.ixdeno.kiosk:watchdog:1.0'
        }
        // Needs the Android plugin applied before this one, or the project has no android
        // extension. pickFirst keeps the first libc++_shared.so found when several dependencies
        // bundle it, so duplicate copies do not fail packaging.
        project.android.packagingOptions {
            pickFirst 'lib/arm64-v8a/libc++_shared.so'
            pickFirst 'lib/armeabi/libc++_shared.so'
            pickFirst 'lib/armeabi-v7a/libc++_shared.so'
            pickFirst 'lib/x86/libc++_shared.so'
            pickFirst 'lib/x86_64/libc++_shared.so'
        }
    }
}

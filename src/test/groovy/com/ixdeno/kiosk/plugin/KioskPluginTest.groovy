/*
 * Checks that applying the kiosk plugin to an Android application project adds two kiosk artifacts
 * to implementation and pick-first rules for libc++_shared.so across five ABIs.
 */
package com.ixdeno.kiosk.plugin

import org.gradle.testfixtures.ProjectBuilder
import org.junit.Test

class KioskPluginTest {

    /**
     * Each test builds a fresh in-memory project, applying the Android application plugin first so
     * that the android extension and the implementation configuration exist.
     */
    private static androidApp() {
        def project = ProjectBuilder.builder().build()
        project.apply plugin: 'com.android.application'
        project.apply plugin: 'com.ixdeno.kiosk'
        project
    }

    @Test
    void addsKioskArtifactsAsImplementation() {
        // toString turns each GString into a String, because a GString never equals a String with
        // the same text, so containsAll would fail without it.
        def added = androidApp().configurations.implementation.dependencies.collect { "$it.group:$it.name:$it.version".toString() }
        assert added.containsAll(['com.ixdeno.kiosk:arm:3.2.1', 'com.ixdeno.kiosk:watchdog:1.0'])
    }

    @Test
    void picksFirstLibcxxSharedForEachAbi() {
        def picked = androidApp().android.packagingOptions.pickFirsts
        assert ['arm64-v8a', 'armeabi', 'armeabi-v7a', 'x86', 'x86_64'].every { picked.contains("lib/$it/libc++_shared.so".toString()) }
    }
}

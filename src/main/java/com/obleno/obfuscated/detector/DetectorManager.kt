/*
 * Keeps at most one current detector of each of four kinds in process-wide mutable slots. When a
 * detector reports its start, it takes its kind's slot, and any different detector already there
 * is shut down. When it reports its finish, the slot is emptied only if it still holds that
 * detector. A detector of any other type leaves every slot unchanged.
 */
package com.obleno.obfuscated.detector

import androidx.annotation.VisibleForTesting
import com.obleno.obfuscated.inappnotification.InAppNotificationDetector
import com.obleno.obfuscated.shake.ShakeDetector
import com.obleno.obfuscated.speech.SpeechDetector
import com.obleno.obfuscated.taptap.TapTapDetector

internal object DetectorManager {
    @VisibleForTesting
    internal var currentShakeDetector: ShakeDetector? = null
    internal var currentInAppNotificationDetector: InAppNotificationDetector? = null
    internal var currentSpeechDetector: SpeechDetector? = null
    internal var currentTapTapDetector: TapTapDetector? = null

    @VisibleForTesting
    internal fun cleanup() {
        currentShakeDetector = null
        currentInAppNotificationDetector = null
        currentSpeechDetector = null
        currentTapTapDetector = null
    }

    fun notifyDetectorStart(detector: Detector) {
        if (detector is ShakeDetector) {
            // Because of the equality check, starting the same detector again does nothing. A
            // different detector first stops the old one with finish and then cleanUp, and only
            // then takes the slot.
            if (currentShakeDetector != detector) {
                currentShakeDetector?.finish()
                currentShakeDetector?.cleanUp()
                currentShakeDetector = detector
            }
        } else if (detector is InAppNotificationDetector) {
            if (currentInAppNotificationDetector != detector) {
                currentInAppNotificationDetector?.finish()
                currentInAppNotificationDetector?.cleanUp()
                currentInAppNotificationDetector = detector
            }
        } else if (detector is SpeechDetector) {
            if (currentSpeechDetector != detector) {
                currentSpeechDetector?.finish()
                currentSpeechDetector?.cleanUp()
                currentSpeechDetector = detector
            }
        } else if (detector is TapTapDetector) {
            if (currentTapTapDetector != detector) {
                currentTapTapDetector?.finish()
                currentTapTapDetector?.cleanUp()
                currentTapTapDetector = detector
            }
        }
    }

    fun notifyDetectorFinish(detector: Detector) {
        if (detector is ShakeDetector) {
            // The slot is cleared only while this detector is still current, so a late finish from
            // a detector that was already replaced does not drop the newer one.
            if (currentShakeDetector == detector) {
                currentShakeDetector = null
            }
        } else if (detector is InAppNotificationDetector) {
            if (currentInAppNotificationDetector == detector) {
                currentInAppNotificationDetector = null
            }
        } else if (detector is SpeechDetector) {
            if (currentSpeechDetector == detector) {
                currentSpeechDetector = null
            }
        } else if (detector is TapTapDetector) {
            if (currentTapTapDetector == detector) {
                currentTapTapDetector = null
            }
        }
    }
}

/*
 * Checks under Robolectric that BALStepBar puts the step count and the current step into its
 * progress bar. It also checks that the bar's binding fails with the full resource name when the
 * bar is absent.
 */
package com.talvafen.panther.sdk.commons.ui.widget

import android.widget.FrameLayout
import android.widget.ProgressBar
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.databinding.BalStepBarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BALStepBarTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheCurrentStepOfAllSteps() {
        val stepBar = BALStepBar(context)
        // setupSteps sets the bar's maximum and currentStep sets its progress, so step 2 of 4
        // reads progress 2 and max 4.
        stepBar.setupSteps(4)
        stepBar.currentStep(2)

        val bar = stepBar.findViewById<ProgressBar>(R.id.balStepBar)
        assertEquals(2, bar.progress)
        assertEquals(4, bar.max)
    }

    @Test
    fun bindingNamesTheMissingBar() {
        val error = assertThrows(NullPointerException::class.java) {
            // An empty FrameLayout has no child with the bar's id.
            BalStepBarBinding.bind(FrameLayout(context))
        }
        assertEquals("Missing required view with ID: com.talvafen.panther.sdk:id/balStepBar", error.message)
    }
}

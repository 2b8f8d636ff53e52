/*
 * Turns a progress bar into a step indicator. setupSteps sets the total number of steps as the
 * maximum, and currentStep moves the filled position to the given step.
 */
package com.talvafen.panther.sdk.commons.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talvafen.panther.sdk.databinding.BalStepBarBinding

class BALStepBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = BalStepBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun currentStep(step: Int) {
        // Animated progress changes are only available from API 24 onward, so older devices set
        // the value directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.balStepBar.setProgress(step, true)
        } else {
            binding.balStepBar.progress = step
        }
    }

    fun setupSteps(steps: Int) {
        binding.balStepBar.max = steps
    }

}

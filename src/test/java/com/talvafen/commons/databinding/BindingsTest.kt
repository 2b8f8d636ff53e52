/*
 * Checks under Robolectric two bindings that inflate into a given parent. Each test inflates the
 * layout and checks that the root is the parent itself and that the fields point at the inflated
 * views. It then takes away or omits a required view and expects bind to throw a
 * NullPointerException naming the full resource id. missingViewMessage runs a bind call and
 * returns that exception's message.
 */
package com.talvafen.commons.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    private fun missingViewMessage(bind: () -> Unit): String? =
        assertThrows(NullPointerException::class.java) { bind() }.message

    @Test
    fun editTextBindingBindsItsViews() {
        val parent = FrameLayout(context)
        val binding = BalEditTextBinding.inflate(inflater, parent)

        assertSame(parent, binding.root)
        // editText sits inside fieldContainerView rather than directly in the parent.
        assertSame(binding.fieldContainerView, binding.editText.parent)
        // The four views are the parent's direct children in this order, so the layout's top level
        // is added flat into the parent.
        assertEquals(
            listOf(binding.nameLabel, binding.fieldContainerView, binding.descriptionLabel, binding.errorLabel),
            (0 until parent.childCount).map { parent.getChildAt(it) }
        )

        // With errorLabel gone from the parent, binding the same parent again fails and names that
        // id.
        parent.removeView(binding.errorLabel)
        assertEquals(
            "Missing required view with ID: com.talvafen.panther.sdk:id/errorLabel",
            missingViewMessage { BalEditTextBinding.bind(parent) }
        )
    }

    @Test
    fun premiumButtonBindingBindsItsHolder() {
        val parent = FrameLayout(context)
        val binding = PremiumButtonDialogSignInBinding.inflate(inflater, parent)

        assertSame(parent, binding.root)
        assertSame(parent.getChildAt(0), binding.premiumButtonHolderId)
        // A fresh, empty FrameLayout has no holder, so bind fails.
        assertEquals(
            "Missing required view with ID: com.talvafen.panther.sdk:id/premiumButtonHolderId",
            missingViewMessage { PremiumButtonDialogSignInBinding.bind(FrameLayout(context)) }
        )
    }
}

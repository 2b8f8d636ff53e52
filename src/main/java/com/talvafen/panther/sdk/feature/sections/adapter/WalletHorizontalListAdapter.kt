/*
 * Adapts a list of vouchers to a horizontal RecyclerView, with one VoucherItemView per entry. Each
 * view is built and sized when it is created, then filled from its VoucherModel on bind. A click
 * hands the view and its model to the supplied listener.
 */
package com.talvafen.panther.sdk.feature.sections.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.talvafen.commons.utils.BALDensityUtils
import com.talvafen.commons.utils.BALDeviceUtils
import com.talvafen.panther.sdk.feature.voucher.entities.VoucherModel
import com.talvafen.panther.sdk.feature.voucher.ui.adapter.WalletAdapterList
import com.talvafen.panther.sdk.feature.voucher.ui.widget.VoucherItemView

class WalletHorizontalListAdapter(
    private val activity: Activity,
    private val voucherList: MutableList<VoucherModel>,
    private val listener: WalletAdapterList.OnVoucherClickListener
) : RecyclerView.Adapter<WalletHorizontalListAdapter.WalletItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletItemHolder {
        val context = parent.context
        val walletItemView = VoucherItemView(context)
        // The cast relies on VoucherItemView carrying LinearLayout.LayoutParams from its
        // constructor; any other type throws here.
        val layoutParams = walletItemView.layoutParams as LinearLayout.LayoutParams
        val margin = layoutParams.leftMargin
        // Keeps the existing left, top and bottom margins and adds 16dp to the right one, which
        // spaces the cards apart.
        layoutParams.setMargins(
            margin,
            layoutParams.topMargin,
            BALDensityUtils.dpToPx(16) + layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // With more than one voucher, a card takes 84% of the screen width, e.g. 907px on a 1080px
        // screen. A single voucher keeps its own width. The size is checked when the holder is
        // created, so later list changes do not resize existing holders.
        if (voucherList.size > 1) {
            layoutParams.width =
                (BALDeviceUtils.screenWidth(activity) * 0.84).toInt()
        }
        walletItemView.layoutParams = layoutParams
        return WalletItemHolder(walletItemView)
    }

    override fun onBindViewHolder(holder: WalletItemHolder, position: Int) {
        val voucherModel = voucherList[position]
        if (voucherModel != null) {
            val voucherView = holder.itemView as VoucherItemView
            voucherView.setupId(voucherModel.id)
            voucherView.setupBrandName(voucherModel.brandName)
            voucherView.setupTitle(voucherModel.title)
            voucherView.setupSubtitle(voucherModel.subtitle)
            voucherView.setupLogo(voucherModel.logoUrl)
            voucherView.setupColor(voucherModel.color)
            voucherView.setupExpirationTime(
                voucherModel.activated,
                voucherModel.userReceivedTime,
                voucherModel.userExpiry,
                voucherModel.activationExpiry
            )
            // The name is unique per voucher id, e.g. voucherView-42. It is copied onto the model
            // so the listener receives it along with the voucher.
            voucherView.transitionName = "voucherView-" + voucherModel.id
            voucherModel.transitionName = voucherView.transitionName
            voucherView.setOnClickListener { listener.onVoucherClick(voucherView, voucherModel) }
        }
    }

    override fun getItemCount(): Int {
        return voucherList.size
    }

    inner class WalletItemHolder(itemView: View) : BaseSectionViewHolder(itemView)
}

/*
 * Shows VoucherModel entries as VoucherItemView rows and passes each row click, with its view and
 * voucher, to an OnVoucherClickListener. Binding copies the voucher's fields into the recycled
 * view and gives the view and the voucher the same transition name.
 */
package com.talvafen.panther.sdk.feature.voucher.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvafen.panther.sdk.feature.voucher.entities.VoucherModel
import com.talvafen.panther.sdk.feature.voucher.ui.widget.VoucherItemView

class WalletAdapterList(private val context: Context, private val listener: OnVoucherClickListener):
        RecyclerView.Adapter<WalletAdapterList.WalletAdapterViewHolder>() {

    interface OnVoucherClickListener {
        fun onVoucherClick(view: VoucherItemView, voucher: VoucherModel)
    }

    /**
     * Must be assigned before the RecyclerView asks for the item count, or reading it throws;
     * WalletRecyclerView.setup assigns it and then calls notifyDataSetChanged.
     */
    lateinit var voucherList: List<VoucherModel>

    class WalletAdapterViewHolder(v: VoucherItemView) : RecyclerView.ViewHolder(v)

    override fun onBindViewHolder(holder: WalletAdapterViewHolder, position: Int) {
        val voucher = voucherList[position]
        (holder.itemView as VoucherItemView).let { view ->
            view.setupId(voucher.id)
            view.setupBrandName(voucher.brandName)
            view.setupTitle(voucher.title)
            view.setupSubtitle(voucher.subtitle)
            view.setupLogo(voucher.logoUrl)
            view.setupColor(voucher.color)
            view.setupExpirationTime(voucher.activated, voucher.userReceivedTime, voucher.userExpiry, voucher.activationExpiry)
            // For id 7 this gives voucherView-7, which is also written back into the model.
            view.transitionName = "voucherView-${voucher.id}"
            voucher.transitionName = view.transitionName
            // Set again on every bind so a recycled view reports the voucher it now shows.
            view.setOnClickListener{
                listener.onVoucherClick(view, voucher)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletAdapterViewHolder {
        return WalletAdapterViewHolder(VoucherItemView(context))
    }

    override fun getItemCount(): Int {
        return voucherList.size
    }
}

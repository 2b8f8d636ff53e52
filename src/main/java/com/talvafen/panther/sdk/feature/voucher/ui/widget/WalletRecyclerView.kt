/*
 * Hosts the voucher wallet as a vertical RecyclerView. The first setup call creates its
 * WalletAdapterList. Later calls reuse that adapter, swap in the new list and call
 * notifyDataSetChanged. Each scroll is reported as up or down to a listener, judged by where the
 * first visible child sits.
 */
package com.talvafen.panther.sdk.feature.voucher.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvafen.panther.sdk.feature.voucher.entities.VoucherModel
import com.talvafen.panther.sdk.feature.voucher.ui.adapter.BounceEdgeEffectFactory
import com.talvafen.panther.sdk.feature.voucher.ui.adapter.WalletAdapterList
import com.talvafen.panther.sdk.feature.voucher.ui.adapter.WalletItemDecorator
import com.rd.utils.DensityUtils

class WalletRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private var scrollStartTop: Int = 0
    private var scrollEndTop: Int = 0
    lateinit var scrollWalletListener: OnScrollWalletListener

    var itemSpacing = 100
    /**
     * Created per view and added once in init, so assigning a new value later does not change the
     * decoration in use.
     */
    var itemDecorator = WalletItemDecorator(-128)

    interface OnScrollWalletListener {
        fun onScrollWalletUp()
        fun onScrollWalletDown()
    }

    init {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(itemDecorator)
        edgeEffectFactory = BounceEdgeEffectFactory()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Compares the first visible child's top with 50dp: below it reports down, otherwise up.
        // setup must run first so the lateinit listener is set. With no children nothing is reported.
        val top = getChildAt(0)?.top ?: return
        val scrollThreshold = DensityUtils.dpToPx(50)
        if (top < scrollThreshold) {
            scrollWalletListener.onScrollWalletDown()
        } else {
            scrollWalletListener.onScrollWalletUp()
        }
    }

    /**
     * The scroll listener is replaced on every call, but the adapter is built only on the first
     * call, so a click listener passed on later calls is ignored.
     */
    fun setup(voucherList: List<VoucherModel>, listener: WalletAdapterList.OnVoucherClickListener, scrollWalletListener: OnScrollWalletListener) {
        this.scrollWalletListener = scrollWalletListener
        if (adapter == null) {
            adapter = WalletAdapterList(context, listener)
        }
        (adapter as WalletAdapterList).let { adapter ->
            adapter.voucherList = voucherList
            // Rebinds every row, since the new list may differ from the old one at any position.
            adapter.notifyDataSetChanged()
        }
    }
}

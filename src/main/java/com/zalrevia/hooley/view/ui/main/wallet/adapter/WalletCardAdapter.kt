/*
 * Shows a list of saved payment cards, each row with its name, expiry, last four digits and a
 * brand icon, plus either a buy button or a delete control. onCreateViewHolder inflates the row,
 * and ItemViewHolder fills it from one CardItem. onBindViewHolder then routes taps to the
 * DeleteBuyListener with that card's id. The forTickets flag only changes the buy button's label.
 */
package com.zalrevia.hooley.view.ui.main.wallet.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.CardDetailResponse
import com.zalrevia.hooley.databinding.WalltetCardItemBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity

class WalletCardAdapter(
        var list: ArrayList<CardDetailResponse.CardItem>,
        var forTickets: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before any row is tapped, or the lateinit access throws when a click fires.
     */
    lateinit var mlistener: DeleteBuyListener
    /**
     * Overwritten on every onCreateViewHolder call, so it only ever holds the most recently
     * inflated row; each holder keeps its own binding.
     */
    lateinit var binding: WalltetCardItemBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.walltet_card_item, parent, false)

        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        itemHolder.bindWithData(list[position])


        // The lambda looks up list[position] when tapped, using the position from this bind, and
        // throws if that card's cardId is null.
        itemHolder.binding!!.btnBuyNow.setOnClickListener { mlistener.buyThroughCard(list[position].cardId!!) }

        itemHolder.binding!!.rlDelete.setOnClickListener { mlistener.deleteCard(list[position].cardId!!) }
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: WalltetCardItemBinding? = null


        init {
            // The view was already inflated through data binding, so this returns the binding
            // attached to it.
            binding = DataBindingUtil.bind(v)
        }


        fun bindWithData(obj: CardDetailResponse.CardItem) {
            binding!!.tvName.text = obj.name
            // There is no zero padding, so expMonth 4 renders as "4/" followed by expYear.
            binding!!.tvExpiry.text = obj.expMonth.toString() + "/" + obj.expYear
            binding!!.tvLastFour.text = obj.last4.toString()

            binding!!.ivType.setImageDrawable(getImage(obj.brand!!))

            // Buyable cards show only the buy button and others only delete; both visibilities are
            // set each time because rows are recycled.
            if (obj.isBuy) {
                binding!!.btnBuyNow.visibility = View.VISIBLE
                // When forTickets is true the label is left as it is.
                if (!forTickets) {
                    binding!!.tvBtnBuy.text = "Donate"
                }
                binding!!.rlDelete.visibility = View.GONE
            } else {
                binding!!.rlDelete.visibility = View.VISIBLE
                binding!!.btnBuyNow.visibility = View.GONE
            }


        }

        /**
         * Brand strings match exactly and are case-sensitive, so "visa" falls to the transparent
         * fallback; drawables load through the static BaseActivity.activity.
         */
        private fun getImage(brand: String): Drawable {

            when (brand) {
                "Visa" -> return ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_visa_circle)!!
                "Diners Club" -> return ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_dinners_club)!!
                "JCB" -> return ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_jcb_card)!!
                "UnionPay" -> return ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_union_pay)!!
                "American Express" -> return ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_american_express)!!
                "MasterCard" -> return ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_master_card)!!
                "Discover" -> return ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_discover_network)!!
                else -> return ContextCompat.getDrawable(BaseActivity.activity, R.drawable.flag_transparent)!!
            }


        }
    }


    /**
     * Both callbacks receive the tapped card's cardId.
     */
    interface DeleteBuyListener {
        fun buyThroughCard(cardId: String)

        fun deleteCard(cardId: String)
    }
}

/*
 * Shows one row per gem pack from two parallel lists, gem counts and prices, and reports taps to a
 * ShopAdapterCallback. Each view holder wires its click listener once at creation and looks up the
 * tapped row's values by adapterPosition, so gemList and amountList must stay the same length and
 * in matching order.
 */
package zone.ludo.game.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.SkuDetails

import zone.ludo.game.R
import zone.ludo.game.addClickAnim

class ShopGemAdapter (private val gemList: ArrayList<Int>, private val amountList: ArrayList<Double>, private val callback: ShopAdapterCallback, skuDetailsList: List<SkuDetails>): RecyclerView.Adapter<ShopGemAdapter.MyViewHolder>() {

    interface ShopAdapterCallback{
        fun shopItemClicked(gem: Int, amount: Double, index: Int)
    }

    inner class MyViewHolder(v: View, call: ShopAdapterCallback): RecyclerView.ViewHolder(v){
        private val item: RelativeLayout = v.findViewById<View>(R.id.shopSingleItem) as RelativeLayout
        val gem: TextView = v.findViewById<View>(R.id.shopItemGem) as TextView
        val amount: TextView = v.findViewById<View>(R.id.shopItemPrice) as TextView

        init {
            item.addClickAnim()
            item.setOnClickListener(
                View.OnClickListener {
                    // The position is read at click time, not bind time, so a recycled holder
                    // reports the row it currently shows.
                    call.shopItemClicked(gemList[adapterPosition], amountList[adapterPosition], adapterPosition)

                }
            )
        }


    }

    override fun getItemCount(): Int {
        return gemList.count()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.gem.text = gemList[position].toString()
        // An escaped dollar sign followed by Double.toString, so 4.99 shows as $4.99 and 5.0 as
        // $5.0.
        holder.amount.text = "\$" + amountList[position].toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
        LayoutInflater.from(parent.context).inflate(R.layout.row_shop_item,parent,false)
        return MyViewHolder(view, callback)
    }


}

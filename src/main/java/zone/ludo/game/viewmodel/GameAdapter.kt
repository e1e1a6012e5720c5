/*
 * Shows each entry fee in gemList as a chip and reports taps through GameAdapterListener.
 * gemSelected is read only when a row is bound, so a change to its flags shows only after the rows
 * are rebound. The two arrays are indexed together and must have the same length.
 */
package zone.ludo.game.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import zone.ludo.game.R
import zone.ludo.game.addClickAnim
import zone.ludo.game.databinding.RowCoinItemBinding

// The entry-fee chips of the game dialogs; the chip whose flag in gemSelected is true is drawn as selected.
class GameAdapter(private val gemList: ArrayList<Int>, private val gemSelected: Array<Boolean>, private val listener: GameAdapterListener) :
    RecyclerView.Adapter<GameAdapter.CoinViewHolder>() {

    /**
     * Called with the tapped fee and its position; the implementer decides which flags in
     * gemSelected to set.
     */
    interface GameAdapterListener {
        fun selectedNumber(number: Int, position: Int)
    }

    inner class CoinViewHolder(val binding: RowCoinItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.addClickAnim()
            // Fee and position are read when the chip is tapped. Tapping the second chip of 10,
            // 50, 100 reports (50, 1).
            binding.root.setOnClickListener { listener.selectedNumber(gemList[adapterPosition], adapterPosition) }
        }
    }

    override fun getItemCount(): Int {
        return gemList.count()
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        holder.binding.entryGem.text = gemList[position].toString()
        holder.binding.root.setBackgroundResource(if (gemSelected[position]) R.drawable.coin_selected else R.drawable.coin_unselected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        return CoinViewHolder(RowCoinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

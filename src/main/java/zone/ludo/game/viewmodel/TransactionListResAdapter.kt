/*
 * Binds a list of Transaction records to rows of transaction_single_item, copying amount, type,
 * details and date into each row's TextViews.
 */
package zone.ludo.game.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import zone.ludo.game.R
import zone.ludo.game.model.Transaction

class TransactionListResAdapter(private val transactions: List<Transaction>) :
    RecyclerView.Adapter<TransactionListResAdapter.TransactionViewHolder>() {

    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Safe casts leave a field null when the id is missing or not a TextView; onBindViewHolder
         * then throws at its !! instead, so the layout must provide all four TextViews.
         */
        var type: TextView? = itemView.findViewById<View>(R.id.transactionType) as? TextView
        var details: TextView? = itemView.findViewById<View>(R.id.transactionDetails) as? TextView
        var date: TextView? = itemView.findViewById<View>(R.id.transactionDate) as? TextView
        var amount: TextView? = itemView.findViewById<View>(R.id.transactionAmount) as? TextView
    }

    override fun getItemCount(): Int {
        // The adapter keeps the caller's list reference, so later changes appear only after the
        // caller notifies it.
        return transactions.size
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        holder.amount!!.text = transaction.amount
        holder.type!!.text = transaction.type
        holder.details!!.text = transaction.details
        holder.date!!.text = transaction.date
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.transaction_single_item, parent, false)
        return TransactionViewHolder(view)
    }
}

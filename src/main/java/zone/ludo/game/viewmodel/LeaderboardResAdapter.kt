/*
 * Shows LeaderboardEntry rows, each with the name and total winnings as text, in the order the
 * list is given. The adapter does no sorting, so the caller decides the ranking.
 */
package zone.ludo.game.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import zone.ludo.game.databinding.RowLeaderboardItemBinding
import zone.ludo.game.model.LeaderboardEntry

class LeaderboardResAdapter(private val leaderboard: List<LeaderboardEntry>) :
    RecyclerView.Adapter<LeaderboardResAdapter.LeaderboardViewHolder>() {

    /**
     * The holder only keeps the binding, and rows have no click handling.
     */
    inner class LeaderboardViewHolder(val binding: RowLeaderboardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return leaderboard.size
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        holder.binding.winnerNameTV.text = leaderboard[position].name
        holder.binding.winningsTV.text = leaderboard[position].totalWinning.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        return LeaderboardViewHolder(RowLeaderboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

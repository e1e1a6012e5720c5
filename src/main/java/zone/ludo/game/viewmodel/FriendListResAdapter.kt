/*
 * Binds each friend's name and picture into a row, and hands the tapped row's User to the invite
 * callback supplied by the caller.
 */
package zone.ludo.game.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import zone.ludo.game.databinding.InviteFriendSingleItemBinding
import zone.ludo.game.loadPicture
import zone.ludo.game.model.User

// The player's friends, each with a button that invites it.
class FriendListResAdapter(private val friends: List<User>, private val invite: (User) -> Unit) :
    RecyclerView.Adapter<FriendListResAdapter.FriendViewHolder>() {

    inner class FriendViewHolder(val binding: InviteFriendSingleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and looks up the friend by adapterPosition at
            // tap time. A recycled holder therefore invites the friend it currently shows, not the
            // one it was created for.
            binding.sendInviteBtn.setOnClickListener { invite(friends[adapterPosition]) }
        }
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.binding.playerName.text = friends[position].name
        holder.binding.friendImageView.loadPicture(friends[position].profilePic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        return FriendViewHolder(InviteFriendSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

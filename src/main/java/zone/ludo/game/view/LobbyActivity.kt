/*
 * Runs the game lobby: it wires the menu buttons to click listeners, shows a full-width dialog for
 * each lobby action, and keeps the player's balances, transactions and leaderboard up to date from
 * Firestore. Snapshot listeners created in onCreate drive getUserDataFirestore, which refreshes
 * the balance text and then re-attaches the transaction and leaderboard listeners, so those lists
 * always follow the latest user record. A rewarded video ad adds beans and counts views per day in
 * preferences. The in-app billing client loads the gem products, and onPurchasesUpdated
 * acknowledges a purchase, credits it, records it and consumes it. Every listener registration and
 * the ad instance are released in onDestroy.
 */
package zone.ludo.game.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.makeramen.roundedimageview.RoundedImageView
import es.dmoral.toasty.Toasty
import zone.ludo.game.Constants
import zone.ludo.game.R
import zone.ludo.game.addClickAnim
import zone.ludo.game.getHashToOrigin
import zone.ludo.game.getSecureHash
import zone.ludo.game.toastInfo
import zone.ludo.game.toastSuccess
import zone.ludo.game.databinding.ActivityLobbyBinding
import zone.ludo.game.model.LeaderboardEntry
import zone.ludo.game.model.Transaction
import zone.ludo.game.model.User
import zone.ludo.game.repository.AuthRepository
import zone.ludo.game.repository.UserDataRepository
import zone.ludo.game.viewmodel.GameAdapter
import zone.ludo.game.viewmodel.LeaderboardResAdapter
import zone.ludo.game.viewmodel.ShopGemAdapter
import zone.ludo.game.viewmodel.TransactionListResAdapter
import java.text.DateFormat
import java.util.Date

/**
 * Also acts as the listener for rewarded-ad events and billing purchase updates, so the callbacks
 * further down arrive on this instance.
 */
class LobbyActivity : AppCompatActivity(), RewardedVideoAdListener,
    PurchasesUpdatedListener {
    lateinit var binding: ActivityLobbyBinding
    lateinit var billingClient: BillingClient
    /**
     * The six product ids sent to the billing client by loadAllSKUs. Their details come back into
     * skuDetailsList.
     */
    private val skus = listOf("item_gem_1", "item_gem_2","item_gem_3","item_gem_4","item_gem_5","item_gem_6")
    /**
     * Stays empty until a details query returns OK, so a shop opened before that gets an empty
     * details list.
     */
    var skuDetailsList: List<SkuDetails> = listOf()
    lateinit var mAdapter: GameAdapter
    /**
     * Entry-fee choices for online and private tables. The dialogs read index 0 directly, so this
     * must hold at least one value before they open. getUserDataFirestore also treats a non-empty
     * list as a sign that the admin amounts are present.
     */
    val gemArray: ArrayList<Int> = arrayListOf()
    /**
     * One selection flag per fee slot, shared with GameAdapter. Each table dialog sets slot 0 and
     * clears the rest before it builds a new adapter.
     */
    var gemSelected: Array<Boolean> = Array(10) { false }
    /**
     * The fee used when a match starts. Each table dialog overwrites it with gemArray[0] when it
     * opens.
     */
    var selectedGem: Int = 30
    private var transactions: ArrayList<Transaction> = arrayListOf()
    private var leaderboard: ArrayList<LeaderboardEntry> = arrayListOf()
    /**
     * These two lists run in parallel, gem count and price by index. shopDialog passes both to
     * ShopGemAdapter, and onPurchasesUpdated reads the gem count at purchaseItemIndex.
     */
    val shopGemList: ArrayList<Int> = arrayListOf()
    val shopAmountList: ArrayList<Double> = arrayListOf()
    /**
     * Loaded from a string array resource in onCreate. Fixed positions are passed on, for example
     * index 4 for a purchase record.
     */
    var transactionTypes: Array<String> = arrayOf()
    var transactionTimestamps: ArrayList<String> = arrayListOf()
    /**
     * A locale-formatted date string, used as the preference key for today's ad count, so each new
     * day starts from a fresh key at zero.
     */
    var currentDate = ""
    var rewardedVideoAd: RewardedVideoAd? = null
    var totalWinning = 0
    var userDataRepository = UserDataRepository()
    var authRepository = AuthRepository()
    var currentUser = User("", "", "")
    var userEmail = ""
    var gamesWon = 0
    var twoPlayerWins = 0
    var threePlayerWins = 0
    var fourPlayerWins = 0
    var log = "MyLog"
    /**
     * The row of shopGemList whose gems are credited when a purchase completes.
     */
    var purchaseItemIndex = 0
    var beanExchangeRate = 0
    var serviceCharge = 0
    var signupBonusBeans = 0
    var signupGem = 0
    var referBonus = 0
    var beansPerAd = 0
    /**
     * Read from preferences under currentDate in onCreate, then incremented and written back by
     * onRewarded.
     */
    var adsSeenToday = 0
    /**
     * Stored forms of the gem and bean balances as read from the user document. Numbers are only
     * ever taken from them through getHashToOrigin, and onRewarded writes a new bean value back
     * through getSecureHash.
     */
    var gemHash: String? = ""
    var beanHash: String? = ""
    /**
     * The Firestore registrations are kept so they can be replaced on refresh and removed in
     * onDestroy. Without that, old listeners would keep firing after the activity is gone.
     */
    private var gemBalanceListener: ListenerRegistration? = null
    private var invitesListener: ListenerRegistration? = null
    private var leaderboardListener: ListenerRegistration? = null
    private var transactionListener: ListenerRegistration? = null


    /**
     * Clears all ten selection flags when the activity is constructed.
     */
    init {
        for (i in 0..9) {
            gemSelected[i] = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLobbyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The types and date must be set before any listener callback below can write a
        // transaction or a signup bonus.
        transactionTypes = resources.getStringArray(R.array.transaction_types)
        currentDate = DateFormat.getDateInstance().format(Date()).toString()
        val sharedPref = getPreferences(MODE_PRIVATE)

        sharedPref?.let {
            // Today's ad count. A missing key, as on the first launch of a day, gives 0.
            adsSeenToday = it.getInt(currentDate, 0)

            // The ad instance is created here and used with !! in every lifecycle method below, so
            // those methods rely on this block having run.
            MobileAds.initialize(this, resources.getString(R.string.admob_app_id))
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
            rewardedVideoAd!!.rewardedVideoAdListener = this
            Log.d("DateTime",currentDate)

            // Button Click Animation Here //
            binding.playOnline.addClickAnim()
            binding.playOnline.setOnClickListener(ButtonClickListener(5, this))
            binding.playWithBots.addClickAnim()
            binding.playWithBots.setOnClickListener(ButtonClickListener(6, this))
            binding.walletIV.addClickAnim()
            binding.walletIV.setOnClickListener(ButtonClickListener(7, this))
            binding.privateGame.addClickAnim()
            binding.privateGame.setOnClickListener(ButtonClickListener(8, this))
            binding.playOffline.addClickAnim()
            binding.playOffline.setOnClickListener(ButtonClickListener(9, this))
            binding.addFriendIV.addClickAnim()
            binding.addFriendIV.setOnClickListener(ButtonClickListener(10, this))
            binding.settingAction.addClickAnim()
            binding.settingAction.setOnClickListener(ButtonClickListener(11, this))
            binding.profilePicLobbyIV.addClickAnim()
            binding.profilePicLobbyIV.setOnClickListener(ButtonClickListener(12, this))
            binding.transactionIV.addClickAnim()
            binding.transactionIV.setOnClickListener(ButtonClickListener(13, this))
            binding.shopGemIV.addClickAnim()
            binding.shopGemIV.setOnClickListener(ButtonClickListener(0, this))
            binding.leaderboardIV.addClickAnim()
            binding.leaderboardIV.setOnClickListener(ButtonClickListener(1, this))
            binding.refIV.addClickAnim()
            binding.refIV.setOnClickListener(ButtonClickListener(2, this))
            binding.watchAdsForBean.addClickAnim()
            binding.watchAdsForBean.setOnClickListener(ButtonClickListener(4, this))
            binding.beanBar.addClickAnim()
            binding.beanBar.setOnClickListener(ButtonClickListener(7, this))
            binding.addGem.addClickAnim()
            binding.addGem.setOnClickListener(ButtonClickListener(0, this))
            binding.addBean.addClickAnim()
            binding.addBean.setOnClickListener(ButtonClickListener(3, this))
            // Any change to the gem balance document triggers a full user-data reload, which is
            // also how the first load happens once the snapshot arrives.
            gemBalanceListener = userDataRepository.getGemBalanceChange(authRepository.userID).addSnapshotListener { snapshot, e ->
                if (e == null && snapshot != null) {
                    getUserDataFirestore()
                }
            }
            invitesListener = userDataRepository.listenForInvites(authRepository.userID).addSnapshotListener { snapshot, e ->
                if (e == null && snapshot != null) {
                    Log.d(log, "Invites updated.")
                }
            }
            // The admin node is read once, not watched. Values changed there later are only seen
            // on the next launch.
            FirebaseDatabase.getInstance().getReference("admin")
                .addListenerForSingleValueEvent(GemListValueListener(this))
            // Win statistics are fetched once here and shown by showProfileDialog. A missing field
            // becomes 0.
            userDataRepository.getUserRecordData(authRepository.userID).get().addOnSuccessListener { document ->
                totalWinning = document.getLong("totalWinning")?.toInt() ?: 0
                gamesWon = document.getLong("gamesWon")?.toInt() ?: 0
                twoPlayerWins = document.getLong("twoPlayerWins")?.toInt() ?: 0
                threePlayerWins = document.getLong("threePlayerWins")?.toInt() ?: 0
                fourPlayerWins = document.getLong("fourPlayerWins")?.toInt() ?: 0
            }
            loadRewardedAd()

            // Pending purchases are enabled, so onPurchasesUpdated can report PENDING purchases,
            // which it leaves alone. The setup listener is given this activity.
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
            billingClient.startConnection(BillingSetupListener(this))


        }
    }

    /**
     * Starts loading the next rewarded ad. It is called at start-up and again in
     * onRewardedVideoAdClosed, so one ad is usually ready before the button is tapped.
     */
    fun loadRewardedAd() {
        rewardedVideoAd!!.loadAd(
            resources.getString(R.string.admob_rewarded_id),
            AdRequest.Builder().build()
        )
    }

    /**
     * Builds a referral link that carries this user's id as the invitedby parameter, shortens it
     * through Dynamic Links, and opens a share chooser with the short link as plain text.
     */
    fun generateRefLink() {
        val link = "http://game-invite.example/?invitedby=" + authRepository.userID
        // The Android parameters name this app's package and a minimum version of 125. If
        // shortening fails, there is no failure handler, so no chooser appears.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(link))
            .setDomainUriPrefix("https://invites.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("zone.ludo.game").setMinimumVersion(125).build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shortDynamicLink.shortLink.toString())
                startActivity(Intent.createChooser(intent, "Share invite link"))
            }
    }

    /**
     * Replaces any earlier leaderboard listener before adding a new one. Each snapshot swaps in a
     * fresh list, so a dialog that is already open keeps the list it was given.
     */
    private fun getLeaderboard() {
        leaderboardListener?.remove()
        leaderboardListener = userDataRepository.getLeaderboard().addSnapshotListener { snapshot, e ->
            if (e == null && snapshot != null) {
                leaderboard = ArrayList(snapshot.toObjects(LeaderboardEntry::class.java))
            }
        }
    }

    /**
     * Reloads the user document. It updates the cached user, email and balance strings, and the
     * elvis fallbacks keep the previous value when a field is missing. It then refreshes the bean
     * and gem text views and re-attaches the transaction and leaderboard listeners.
     */
    fun getUserDataFirestore() {
        Log.d(log, "Getting user data.")
        // Called from every gem-balance snapshot, so the steps below can run many times in one
        // session.
        userDataRepository.getUserData(authRepository.userID).get()
            .addOnSuccessListener { document ->
                currentUser = document.toObject(User::class.java) ?: currentUser
                userEmail = document.getString("email") ?: userEmail
                gemHash = document.getString("gem") ?: gemHash
                beanHash = document.getString("bean") ?: beanHash
                beanHash?.let { binding.beanTV.setText(getHashToOrigin(it).toString()) }
                gemHash?.let { binding.gemViewTV.setText(getHashToOrigin(it).toString()) }
                // A new player's sign-up bonus, once the admin node has given its amounts
                if (document.getString("SignupBonusIssued") == "false" && gemArray.isNotEmpty()) {
                    // The bonus amounts passed here are the ones held by this activity's fields at
                    // that moment.
                    userDataRepository.issueSignupBonus(currentUser.uid, signupGem, signupBonusBeans, referBonus, transactionTypes)
                }
                // Both are re-attached only after the document loads, because the transactions
                // query needs currentUser.uid from it.
                getUserTransaction()
                getLeaderboard()
            }
            .addOnFailureListener { e ->
                Log.d(log, "Failed to get user data.", e)
            }
    }

    /**
     * Same replace-then-listen pattern as getLeaderboard. It is keyed on currentUser.uid, so it
     * has to run after that value is filled in.
     */
    private fun getUserTransaction() {
        transactionListener?.remove()
        transactionListener = userDataRepository.getTransactions(currentUser.uid).addSnapshotListener { snapshot, e ->
            if (e == null && snapshot != null) {
                transactions = ArrayList(snapshot.toObjects(Transaction::class.java))
            }
        }
    }

    /**
     * Queries in-app product details for the six ids, but only when the billing connection is
     * ready. A failed or empty query leaves the previous skuDetailsList as it is.
     */
    fun loadAllSKUs() {
        if (billingClient.isReady) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(BillingClient.SkuType.INAPP)
                .build()
            billingClient.querySkuDetailsAsync(params) { billingResult, loadedSkuDetails ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && loadedSkuDetails != null) {
                    skuDetailsList = loadedSkuDetails
                }
            }
        } else {
            println("Billing Client not ready")
        }
    }

    /**
     * Checks for the messaging app by looking up its package. getApplicationInfo throws
     * NameNotFoundException when the package is absent. The chosen URL is then opened with
     * ACTION_VIEW: the app deep link if it is installed, the web address if not.
     */
    private fun openFacebookMessenger() {
        val isMessengerInstalled = try {
            applicationContext.packageManager.getApplicationInfo("com.facebook.orca", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        val url: String
        if (isMessengerInstalled) {
            toastInfo("Please wait a few seconds.")
            url = "fb-messenger://user/100000000000000/"
        } else {
            toastInfo("Facebook Messenger is not installed!")
            url = "https://www.messenger.com/t/100000000000000/"
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Request code 101 must match the check in onActivityResult, which uploads the picked file.
     * The image is cropped square, compressed with a size limit of 256, and capped at 512 by 512
     * pixels.
     */
    fun pickProfileImage() {
        ImagePicker.with(this)
            .cropSquare()
            .compress(256)
            .setImageProviderInterceptor { imageProvider ->
                Log.d("ImagePicker", "Selected ImageProvider: " + imageProvider.name)
            }
            .maxResultSize(512, 512)
            .start(101)
    }

    /**
     * Lobby dialogs share a setup: a translucent full-screen theme with no title, a transparent
     * background, no dimming, and a width of six sevenths of the screen. With integer division, a
     * 1080-pixel screen gives 1080 * 6 / 7 = 925 pixels.
     */
    fun shopDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_shop)
        val closeShop = dialog.findViewById(R.id.closeShop) as ImageView
        closeShop.setOnClickListener(DismissClickListener(dialog))
        val shopRecyclerView = dialog.findViewById(R.id.shopRecyclerView) as RecyclerView
        shopRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The shop adapter gets the gem and price lists, the product details loaded so far, and a
        // callback built on this activity.
        shopRecyclerView.adapter = ShopGemAdapter(shopGemList, shopAmountList, ShopItemCallback(this), skuDetailsList)
        dialog.show()
    }

    /**
     * Prefills the current name. Update trims the input and refuses an empty result, so a name of
     * only spaces is rejected. A valid name is written for the signed-in user and the dialog
     * closes.
     */
    fun showEditProfileDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_update_profile)
        val closeProfileUpdate = dialog.findViewById(R.id.closeProfileUpdate) as ImageView
        val displayNameET = dialog.findViewById(R.id.displayNameET) as EditText
        val selectProPicIV = dialog.findViewById(R.id.selectProPicIV) as ImageView
        val updateButton = dialog.findViewById(R.id.updateButton) as Button
        displayNameET.setText(currentUser.name)
        // The picker result comes back through onActivityResult, not through this dialog, so the
        // dialog is not updated with the new picture.
        selectProPicIV.setOnClickListener { pickProfileImage() }
        closeProfileUpdate.setOnClickListener(DismissClickListener(dialog))
        updateButton.setOnClickListener {
            val name = displayNameET.text.toString().trim()
            if (name.isEmpty()) {
                toastInfo("Please enter a name.")
            } else {
                userDataRepository.updateUserName(authRepository.userID, name)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Sends a friend request to the trimmed email from the current user's uid. An empty field only
     * shows a toast and leaves the dialog open.
     */
    fun showFriendRequestDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_add_friends)
        val friendEmailET = dialog.findViewById(R.id.friendEmailET) as EditText
        val friendRequestBtn = dialog.findViewById(R.id.friendRequestBtn) as ImageView
        val closeAddFriendDialog = dialog.findViewById(R.id.closeAddFriendDialog) as ImageView
        closeAddFriendDialog.setOnClickListener(DismissClickListener(dialog))
        friendRequestBtn.setOnClickListener {
            val email = friendEmailET.text.toString().trim()
            if (email.isEmpty()) {
                toastInfo("Please enter an email.")
            } else {
                userDataRepository.sendFriendRequest(currentUser.uid, email)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * The adapter gets whatever leaderboard list is cached when the dialog opens. It may be empty
     * if no snapshot has arrived yet.
     */
    fun showLeaderboardDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_leaderboard)
        val leaderboardResView = dialog.findViewById(R.id.leaderboardResView) as? RecyclerView
        val layoutManager = LinearLayoutManager(this)
        leaderboardResView!!.layoutManager = layoutManager
        leaderboardResView.adapter = LeaderboardResAdapter(leaderboard)
        val closeLeaderboard = dialog.findViewById(R.id.closeLeaderboard) as? ImageView
        closeLeaderboard!!.setOnClickListener(DismissClickListener(dialog))
        dialog.show()
    }

    /**
     * Starts a bot game. The chosen radio button's position maps to a player count: position 0
     * gives 2 players, any other position gives 4. The count goes to VsBotActivity under
     * totalPlayers.
     */
    fun showOfflineDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_select_player)
        val player24 = dialog.findViewById(R.id.player24) as RadioGroup
        val play = dialog.findViewById(R.id.play) as Button
        val closeSelectPlayer = dialog.findViewById(R.id.closeSelectPlayer) as ImageView
        closeSelectPlayer.setOnClickListener(DismissClickListener(dialog))
        play.setOnClickListener {
            // First option is two players, the other four
            val checkedIndex = player24.indexOfChild(player24.findViewById<View>(player24.checkedRadioButtonId))
            val playerCount = if (checkedIndex == 0) 2 else 4
            dialog.dismiss()
            startActivity(Intent(this, VsBotActivity::class.java).putExtra("totalPlayers", playerCount))
        }
        dialog.show()
    }

    /**
     * Online match setup. The fee defaults to the first entry of gemArray, and tapping a fee in
     * GameAdapter goes through OnlineGemSelectListener. Play checks the gem balance against
     * selectedGem before starting SearchActivity.
     */
    fun showOnlineDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_game_mood)
        val player24 = dialog.findViewById(R.id.player24) as RadioGroup
        val play = dialog.findViewById(R.id.play) as Button
        val closeSelectPlayer = dialog.findViewById(R.id.closeSelectPlayer) as ImageView
        val coinRecyclerView = dialog.findViewById(R.id.coinRecyclerView) as RecyclerView
        for (i in 0 until coinRecyclerView.childCount) {
            coinRecyclerView.getChildViewHolder(coinRecyclerView.getChildAt(i))
        }
        closeSelectPlayer.setOnClickListener(DismissClickListener(dialog))
        // Resets the shared flags so that only the first fee is highlighted, whatever was picked
        // the last time the dialog opened.
        gemSelected[0] = true
        selectedGem = gemArray[0]
        for (i in 1 until gemSelected.size) {
            gemSelected[i] = false
        }
        mAdapter = GameAdapter(gemArray, gemSelected, OnlineGemSelectListener(this))
        coinRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        coinRecyclerView.adapter = mAdapter
        play.setOnClickListener {
            // Uses !!, so gemHash must be non-null here. With a balance of 20 and a fee of 30, the
            // toast shows and no search starts.
            if (getHashToOrigin(gemHash!!) < selectedGem) {
                toastInfo("Not enough gems!")
            } else {
                // The options are two, three and four players
                val checkedIndex = player24.indexOfChild(player24.findViewById<View>(player24.checkedRadioButtonId))
                // Button position 0, 1 or 2 maps to 2, 3 or 4 players. For example, the middle
                // option gives 1 + 2 = 3.
                val playerCount = checkedIndex + 2
                dialog.dismiss()
                startActivity(
                    Intent(this, SearchActivity::class.java)
                        .putExtra("User", currentUser)
                        .putExtra("TotalPlayers", playerCount)
                        .putExtra("SelectedCoin", selectedGem)
                )
            }
        }
        dialog.show()
    }

    /**
     * Private table flow. It resets the fee selection the same way as the online dialog, then
     * offers create or join. Create passes the fee, both balances and the service charge to
     * PrivateRoomActivity. Join reveals the table-id field, which PrivateRoomJoinClickListener
     * with index 1 reads.
     */
    fun showPrivateTableDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_private_table)
        val createTable = dialog.findViewById(R.id.createTable) as ImageView
        val joinTable = dialog.findViewById(R.id.joinTable) as ImageView
        val tableIDET = dialog.findViewById(R.id.tableIDET) as EditText
        val tableIDConfirm = dialog.findViewById(R.id.tableIDConfirm) as Button
        val selectEntryFee = dialog.findViewById(R.id.selectEntryFee) as LinearLayout
        val closePrivateTable = dialog.findViewById(R.id.closePrivateTable) as ImageView
        val createTableButton = dialog.findViewById(R.id.createTableButton) as Button
        val coinRecyclerView = dialog.findViewById(R.id.coinRecyclerView) as RecyclerView
        closePrivateTable.setOnClickListener(DismissClickListener(dialog))
        gemSelected[0] = true
        selectedGem = gemArray[0]
        for (i in 1 until gemSelected.size) {
            gemSelected[i] = false
        }
        mAdapter = GameAdapter(gemArray, gemSelected, PrivateGemSelectListener(this))
        coinRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        coinRecyclerView.adapter = mAdapter
        // Index 0 of PrivateRoomJoinClickListener gets the two choice buttons and the fee
        // selector, which it handles for the create path.
        createTable.setOnClickListener(PrivateRoomJoinClickListener(0, createTable, joinTable, selectEntryFee))
        // Joining hides both choices and shows the id input and its confirm button in their place,
        // inside the same dialog.
        joinTable.setOnClickListener {
            createTable.visibility = View.GONE
            joinTable.visibility = View.GONE
            tableIDET.visibility = View.VISIBLE
            tableIDConfirm.visibility = View.VISIBLE
        }
        createTableButton.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(this, PrivateRoomActivity::class.java)
                    .putExtra("User", currentUser)
                    .putExtra("SelectedGem", selectedGem)
                    .putExtra("GemBalance", getHashToOrigin(gemHash!!))
                    .putExtra("BonusWallet", getHashToOrigin(beanHash!!))
                    .putExtra("ServiceCharge", serviceCharge)
            )
        }
        tableIDConfirm.setOnClickListener(PrivateRoomJoinClickListener(1, this, tableIDET, dialog))
        dialog.show()
    }

    /**
     * Shows the win statistics loaded in onCreate along with the cached name and email. The
     * picture is loaded only when profilePic is non-empty, so an empty value leaves the layout's
     * own image in place.
     */
    fun showProfileDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_profile)
        val totalWinningTV = dialog.findViewById(R.id.totalWinningTV) as TextView
        val gamesWonTV = dialog.findViewById(R.id.gamesWonTV) as TextView
        val twoPlayerWinTV = dialog.findViewById(R.id.twoPlayerWinTV) as TextView
        val threePlayerWinTV = dialog.findViewById(R.id.threePlayerWinTV) as TextView
        val fourPlayerWinTV = dialog.findViewById(R.id.fourPlayerWinTV) as TextView
        val profilePicIV: ImageView = dialog.findViewById(R.id.profilePicIV) as RoundedImageView
        val playerNameTV = dialog.findViewById(R.id.playerNameTV) as TextView
        val playerEmailTV = dialog.findViewById(R.id.playerEmailTV) as TextView
        val closeProfile = dialog.findViewById(R.id.closeProfile) as ImageView
        val editProfileButton = dialog.findViewById(R.id.editProfileButton) as Button
        totalWinningTV.text = totalWinning.toString()
        gamesWonTV.text = gamesWon.toString()
        twoPlayerWinTV.text = twoPlayerWins.toString()
        threePlayerWinTV.text = threePlayerWins.toString()
        fourPlayerWinTV.text = fourPlayerWins.toString()
        playerNameTV.text = currentUser.name
        playerEmailTV.text = userEmail
        if (currentUser.profilePic != "") {
            // RGB_565 uses 2 bytes per pixel instead of 4, which halves the memory of the
            // 512-pixel decoded picture.
            val requestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .override(512, 512)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Loading through applicationContext ties the request to the app's lifetime rather
            // than to this dialog.
            Glide.with(applicationContext).load(currentUser.profilePic).apply(requestOptions).into(profilePicIV)
        }
        // Index 0 (edit) and index 1 (picture tap) share one listener class, given this activity
        // and the dialog.
        editProfileButton.setOnClickListener(LobbyProfileClickListener(0, this, dialog))
        closeProfile.setOnClickListener(DismissClickListener(dialog))
        profilePicIV.setOnClickListener(LobbyProfileClickListener(1, this, dialog))
        dialog.show()
    }

    /**
     * Gem transfer by email. The amount is parsed with toIntOrNull, so text that is not a number
     * becomes 0 and is rejected along with negative amounts and an empty email. The amount is then
     * checked against the current balance before the send is asked for.
     */
    fun showSendGemsDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_send_gems)
        val playerEmailET = dialog.findViewById(R.id.playerEmailET) as EditText
        val gemCountET = dialog.findViewById(R.id.gemCountET) as EditText
        val sendBtn = dialog.findViewById(R.id.sendBtn) as ImageView
        val closeSendGems = dialog.findViewById(R.id.closeSendGems) as ImageView
        val gemBalanceTV = dialog.findViewById(R.id.gemBalanceTV) as TextView
        gemBalanceTV.text = "Main Gem Balance : " + getHashToOrigin(gemHash!!)
        sendBtn.addClickAnim()
        closeSendGems.addClickAnim()
        closeSendGems.setOnClickListener(DismissClickListener(dialog))
        sendBtn.setOnClickListener {
            val email = playerEmailET.text.toString().trim()
            val gemCount = gemCountET.text.toString().trim().toIntOrNull() ?: 0
            if (email.isEmpty() || gemCount <= 0) {
                toastInfo("Please enter a valid email and gem amount.")
            } else if (gemCount > getHashToOrigin(gemHash!!)) {
                toastInfo("Not enough gems!")
            } else {
                userDataRepository.sendGemsByEmail(currentUser.uid, email, gemCount, transactionTypes)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Settings are stored in the preference file named "preference", not the activity preferences
     * used for ad counts. Defaults differ per switch: sound and music start on, notifications and
     * vibration start off.
     */
    fun showSettingDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_ludo_settings)
        val sharedPreferences = getSharedPreferences("preference", MODE_PRIVATE)
        val closeSetting = dialog.findViewById(R.id.closeSetting) as ImageView
        val selectLanguage = dialog.findViewById(R.id.selectLanguage) as Spinner
        selectLanguage.onItemSelectedListener = LanguageSelectListener(sharedPreferences)
        val languageAdapter = ArrayAdapter(this, R.layout.spinner_item, Constants.languages)
        languageAdapter.setDropDownViewResource(R.layout.row_setting_language)
        selectLanguage.adapter = languageAdapter
        // Restores the saved language position, which is 0 when nothing has been stored.
        selectLanguage.setSelection(sharedPreferences.getInt("languageIndex", 0))
        val settingSound = dialog.findViewById(R.id.settingSound) as ImageView
        val settingMusic = dialog.findViewById(R.id.settingMusic) as ImageView
        val settingNoti = dialog.findViewById(R.id.settingNoti) as ImageView
        val settingVibration = dialog.findViewById(R.id.settingVibration) as ImageView
        val settingRateUs = dialog.findViewById(R.id.settingRateUs) as ImageView
        val settingSupport = dialog.findViewById(R.id.settingSupport) as ImageView
        val logOutButton = dialog.findViewById(R.id.logOutButton) as TextView
        settingRateUs.addClickAnim()
        settingRateUs.setOnClickListener(LobbyMenuClickListener(0, this))
        settingSupport.addClickAnim()
        // Closes settings before leaving the app to open the support chat.
        settingSupport.setOnClickListener {
            dialog.dismiss()
            openFacebookMessenger()
        }
        logOutButton.addClickAnim()
        if (sharedPreferences.getBoolean("settingSound", true)) {
            settingSound.setImageResource(R.drawable.btn_switch_on)
        } else {
            settingSound.setImageResource(R.drawable.btn_switch_off)
        }
        if (sharedPreferences.getBoolean("settingMusic", true)) {
            settingMusic.setImageResource(R.drawable.btn_switch_on)
        } else {
            settingMusic.setImageResource(R.drawable.btn_switch_off)
        }
        if (sharedPreferences.getBoolean("settingNoti", false)) {
            settingNoti.setImageResource(R.drawable.btn_switch_on)
        } else {
            settingNoti.setImageResource(R.drawable.btn_switch_off)
        }
        if (sharedPreferences.getBoolean("settingVibration", false)) {
            settingVibration.setImageResource(R.drawable.btn_switch_on)
        } else {
            settingVibration.setImageResource(R.drawable.btn_switch_off)
        }
        // Each toggle reads the stored value with the same default as the icon setup above, flips
        // it, saves it asynchronously with apply, and redraws the icon from the new value.
        settingSound.setOnClickListener {
            val enabled = !sharedPreferences.getBoolean("settingSound", true)
            sharedPreferences.edit().putBoolean("settingSound", enabled).apply()
            settingSound.setImageResource(if (enabled) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
        }
        settingMusic.setOnClickListener {
            val enabled = !sharedPreferences.getBoolean("settingMusic", true)
            sharedPreferences.edit().putBoolean("settingMusic", enabled).apply()
            settingMusic.setImageResource(if (enabled) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
        }
        settingNoti.setOnClickListener {
            val enabled = !sharedPreferences.getBoolean("settingNoti", false)
            sharedPreferences.edit().putBoolean("settingNoti", enabled).apply()
            settingNoti.setImageResource(if (enabled) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
        }
        settingVibration.setOnClickListener {
            val enabled = !sharedPreferences.getBoolean("settingVibration", false)
            sharedPreferences.edit().putBoolean("settingVibration", enabled).apply()
            settingVibration.setImageResource(if (enabled) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
        }
        // LobbyMenuClickListener takes an index: 0 for rate, 1 to close with the dialog, 2 to log
        // out with this activity.
        closeSetting.setOnClickListener(LobbyMenuClickListener(1, dialog))
        logOutButton.setOnClickListener(LobbyMenuClickListener(2, this))
        dialog.show()
    }

    /**
     * Like the leaderboard dialog, it shows the transaction list cached when opened. A later
     * snapshot assigns a new list that this adapter never sees.
     */
    fun showTransactionDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_transactions)
        val transactionsResView = dialog.findViewById(R.id.transactionsResView) as? RecyclerView
        val layoutManager = LinearLayoutManager(this)
        transactionsResView!!.layoutManager = layoutManager
        transactionsResView.adapter = TransactionListResAdapter(transactions)
        val closeTransaction = dialog.findViewById(R.id.closeTransaction) as? ImageView
        closeTransaction!!.setOnClickListener(DismissClickListener(dialog))
        dialog.show()
    }

    /**
     * Shows both balances as numbers from getHashToOrigin. Both strings are read with !!, so they
     * must be loaded first. Buy, send and watch-ads go through LobbyDialogClickListener with
     * indexes 0, 1 and 2, each given the dialog.
     */
    fun showWalletDialog() {
        val widthPixels = resources.displayMetrics.widthPixels
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_wallet)
        val gemBalanceTV = dialog.findViewById(R.id.gemBalanceTV) as TextView
        val bonusBalanceTV = dialog.findViewById(R.id.bonusBalanceTV) as TextView
        val sendGemsBtn = dialog.findViewById(R.id.sendGemsBtn) as TextView
        val watchAdsBtn = dialog.findViewById(R.id.watchAdsBtn) as TextView
        val buyGemsBtn = dialog.findViewById(R.id.buyGemsBtn) as TextView
        val closeWallet = dialog.findViewById(R.id.closeWallet) as ImageView
        val exchangeBtn = dialog.findViewById(R.id.exchangeBtn) as TextView
        buyGemsBtn.setOnClickListener(LobbyDialogClickListener(0, this, dialog))
        closeWallet.setOnClickListener(DismissClickListener(dialog))
        exchangeBtn.setOnClickListener { toastInfo("Exchange is not available yet.") }
        gemBalanceTV.text = "Main Gem Balance : " + getHashToOrigin(gemHash!!)
        bonusBalanceTV.text = "Bonus Gem Balance : " + getHashToOrigin(beanHash!!)
        sendGemsBtn.setOnClickListener(LobbyDialogClickListener(1, this, dialog))
        watchAdsBtn.setOnClickListener(LobbyDialogClickListener(2, this, dialog))
        dialog.show()
    }

    /**
     * Back never leaves at once: it opens an exit confirmation instead. Confirming calls
     * finishAffinity, which finishes this activity and the ones below it in the task with the same
     * affinity.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(resources.displayMetrics.widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_exit_confirmation)
        val exitGameBtn = dialog.findViewById(R.id.exitGameBtn) as? TextView
        val exitDetails = dialog.findViewById(R.id.exitDetails) as? TextView
        val closeDialog = dialog.findViewById(R.id.closeExitDialog) as? ImageView
        closeDialog!!.setOnClickListener(DismissClickListener(dialog))
        exitDetails!!.text = ""
        exitGameBtn!!.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        dialog.show()
    }

    /**
     * Handles the image picker result. RESULT_OK takes the picked file with !!. For request 101,
     * it uploads the file to storage as the user id plus ".jpeg", then asks for the download URL
     * and stores it as the profile picture. A picker error is logged, and any other result code
     * shows a cancelled toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val file = ImagePicker.getFile(data)!!

            if (requestCode == 101) {
                toastInfo("Uploading profile pic")
                val storage: FirebaseStorage = FirebaseStorage.getInstance()
                val storageReference: StorageReference =
                    storage.reference.child(authRepository.userID + ".jpeg")
                storageReference.putFile(Uri.fromFile(file))
                    .addOnSuccessListener {
                        // The download URL is only available after the upload succeeds, so it is
                        // fetched inside the success callback. An upload failure leaves the stored
                        // picture unchanged.
                        storageReference.downloadUrl.addOnSuccessListener { uri ->
                            userDataRepository.updateProfilePic(authRepository.userID, uri.toString())
                        }
                    }
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Log.e("TAG", "onActivityResult: " + ImagePicker.getError(data))
        } else {
            Toasty.error(
                this,
                "Profile Image Change Cancelled"
            ).show()
        }
    }

    /**
     * Reloads as soon as an ad closes, because a rewarded ad can be shown only once.
     */
    override fun onRewardedVideoAdClosed() {
        loadRewardedAd()
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {

    }

    override fun onRewardedVideoAdLeftApplication() {

    }

    override fun onRewardedVideoAdLoaded() {

    }

    override fun onRewardedVideoAdOpened() {

    }

    override fun onRewardedVideoCompleted() {

    }

    override fun onRewardedVideoStarted() {

    }

    /**
     * Removes all four Firestore registrations, whichever of them were created, and releases the
     * ad. Otherwise the snapshot callbacks would keep touching this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        listOf(gemBalanceListener, invitesListener, leaderboardListener, transactionListener).forEach { it?.remove() }
        rewardedVideoAd!!.destroy(this)
        super.onDestroy()
    }

    /**
     * The ad has to be paused and resumed together with the activity.
     */
    override fun onPause() {
        rewardedVideoAd!!.pause(this)
        super.onPause()
    }

    /**
     * Handles billing results. Each PURCHASED item is acknowledged, credited with the gem count at
     * purchaseItemIndex, reported to the admin totals, logged as a transaction, and then consumed
     * so the same product can be bought again.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if ( billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null ) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                    val purchaseToken = purchase.purchaseToken

                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()

                    // The acknowledge result is ignored, and the crediting below runs without
                    // waiting for either the acknowledge or the consume callback.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) { }

                    userDataRepository.sendGemToUser(authRepository.userID, shopGemList[purchaseItemIndex])
                    userDataRepository.adminReportFirestore("TotalGemSold", shopGemList[purchaseItemIndex])
                    userDataRepository.adminReportFirestore("TotalGemInGame", shopGemList[purchaseItemIndex])
                    // The record stores the amount with a plus sign as a double (for example, 100
                    // becomes "+100.0"), today's date string, the package name and the token. It
                    // also stores the current gem string and its value, read before the credit
                    // from this purchase is reflected locally.
                    userDataRepository.userTransactionToFirestore(transactionTypes[4], "+${shopGemList[purchaseItemIndex].toDouble()}", currentDate, purchase.packageName, purchaseToken, gemHash!!, getHashToOrigin(gemHash!!))

                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    // The success toast appears only once the consume call comes back OK.
                    billingClient.consumeAsync(consumeParams) { consumeResult, _ ->
                        if (consumeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            toastSuccess("Purchase successful!")
                        }
                    }

                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    // Nothing is granted until the purchase completes
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancelled purchase needs no handling
        }
    }

    override fun onResume() {
        rewardedVideoAd!!.resume(this)
        super.onResume()

    }

    /**
     * Credits beansPerAd on the server, then updates the cached bean string and label right away,
     * so the display changes before the next snapshot. With 40 beans and 10 per ad, the label
     * shows 50 and beanHash becomes getSecureHash(50).
     */
    override fun onRewarded(rewardItem: RewardItem) {
        toastSuccess("Added $beansPerAd Beans to account!")
        userDataRepository.sendBeanToUser(currentUser.uid, beansPerAd)
        val beansNow = getHashToOrigin(beanHash!!) + beansPerAd
        beanHash = getSecureHash(beansNow)
        binding.beanTV.setText(beansNow.toString())
        userDataRepository.adminReportFirestore("TotalAdvertsShown", 1.0)
        userDataRepository.adminReportFirestore("TotalBeansGiven", beansPerAd)
        adsSeenToday++
        currentDate = DateFormat.getDateInstance().format(Date()).toString()
        val sharedPref = getPreferences(MODE_PRIVATE)
        sharedPref?.let {
            val editor = sharedPref.edit()
            editor.putInt(currentDate, adsSeenToday)
            // commit writes synchronously, so the new count is on disk before this callback
            // returns.
            editor.commit()
        }
    }

    /**
     * The animated stars view is started and stopped along with the activity's visibility.
     */
    override fun onStart() {
        super.onStart()
        binding.stars.onStart()
    }

    override fun onStop() {
        binding.stars.onStop()
        super.onStop()

    }

}

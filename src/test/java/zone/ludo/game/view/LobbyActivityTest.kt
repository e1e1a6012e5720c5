/*
 * Drives LobbyActivity under Robolectric against the Firebase backend that TestPlayers signs
 * players into. The tests press buttons and find the dialogs opened through ShadowDialog. They
 * then check both the views and what the server holds: hashed balances in user documents,
 * transaction records and the admin report counters. Every step that starts asynchronous work is
 * followed by idle(), so callbacks have run before an assertion. Server data outlives a single
 * test, so tests that compare totals or rankings read a baseline first or use values large enough
 * to dominate.
 */
package zone.ludo.game.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zone.ludo.game.R
import zone.ludo.game.TestPlayers.document
import zone.ludo.game.TestPlayers.emailOf
import zone.ludo.game.TestPlayers.gems
import zone.ludo.game.TestPlayers.idle
import zone.ludo.game.TestPlayers.signUp
import zone.ludo.game.getHashToOrigin
import zone.ludo.game.model.Transaction
import zone.ludo.game.model.User
import zone.ludo.game.repository.UserDataRepository
import java.io.File
import java.text.DateFormat
import java.util.Date

// The lobby's jobs, each from its button, on the stand-in server; the player signed up last is the one signed in.
@RunWith(RobolectricTestRunner::class)
class LobbyActivityTest {
    /**
     * Used to seed and inspect server data directly, bypassing the lobby.
     */
    private val server = UserDataRepository()

    /**
     * setup() creates, starts and resumes the lobby. idle() then lets its first reads of user and
     * admin data finish.
     */
    private fun openLobby() = Robolectric.buildActivity(LobbyActivity::class.java).setup().get().also { idle() }

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    /**
     * The !! makes a missing view fail the test at that point, not later as a null.
     */
    private fun <T : View> Dialog.view(id: Int) = findViewById<T>(id)!!

    /**
     * Clicks, then drains the main looper, so work posted by the click has finished.
     */
    private fun Dialog.tap(id: Int) = view<View>(id).performClick().also { idle() }

    /**
     * RecyclerView children exist only after a layout pass, which idle() allows. The position
     * counts attached children, so it equals the adapter position only while the list is
     * unscrolled.
     */
    private fun Dialog.row(list: Int, position: Int) = view<RecyclerView>(list).also { idle() }.getChildAt(position)

    private fun Dialog.chip(position: Int) = row(R.id.coinRecyclerView, position).performClick()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * nextStartedActivity removes the intent it returns. Each call sees the next started activity,
     * and the call returns null when none is left.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Gives the drawable resource a switch image was built from, such as
     * R.drawable.btn_switch_off.
     */
    private fun switchDrawn(dialog: Dialog, id: Int) = shadowOf(dialog.view<ImageView>(id).drawable).createdFromResId

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Beans are stored hashed, like gems, and decoded the same way.
     */
    private fun beans(uid: String) = getHashToOrigin(document(uid)!!["bean"] as String)

    /**
     * The query's callback runs inside idle(), and a failed read leaves the empty list.
     */
    private fun transactions(uid: String): List<Transaction> {
        var found = listOf<Transaction>()
        server.getTransactions(uid).get().addOnSuccessListener { found = it.toObjects(Transaction::class.java) }
        idle()
        return found
    }

    /**
     * A missing or non-numeric field reads as 0.0, so a counter not yet on the server starts at
     * zero.
     */
    private fun report(field: String): Double {
        var value = 0.0
        FirebaseFirestore.getInstance().collection("admin").document("report").get()
            .addOnSuccessListener { value = (it.get(field) as? Number)?.toDouble() ?: 0.0 }
        idle()
        return value
    }

    /**
     * Expected transaction dates use the current locale's default date format.
     */
    private fun today() = DateFormat.getDateInstance().format(Date())

    @Test
    fun openingLoadsUserAdminDataRecordAndFollowsChanges() {
        val uid = signUp("Opener", 40, 7)
        // The 40 starting gems plus 30 winnings make 70. The 3 counts as one three-player win in
        // the record checked below.
        server.payWinnings(uid, 30, 3, "Game Winning", "Table 1")
        val lobby = openLobby()
        assertEquals("Opener", lobby.currentUser.name)
        assertEquals(70, getHashToOrigin(lobby.gemHash!!))
        assertEquals("7", lobby.binding.beanTV.text.toString())
        assertEquals("70", lobby.binding.gemViewTV.text.toString())
        // These lists and rates come from the admin node on the server.
        assertEquals(listOf(10, 50, 100, 500, 1000), lobby.gemArray)
        assertEquals(listOf(100, 250, 500, 1000, 2500, 5000), lobby.shopGemList)
        assertEquals(24.99, lobby.shopAmountList[5], 0.0)
        assertEquals(listOf(10, 10, 50, 100, 25, 5), listOf(lobby.beanExchangeRate, lobby.serviceCharge,
            lobby.signupBonusBeans, lobby.signupGem, lobby.referBonus, lobby.beansPerAd))
        assertEquals(listOf(30, 1, 0, 1, 0), listOf(lobby.totalWinning, lobby.gamesWon, lobby.twoPlayerWins,
            lobby.threePlayerWins, lobby.fourPlayerWins))
        // The lobby keeps listening to the user document, so outside changes reach its counters: 7
        // + 5 beans and 70 − 25 gems.
        server.sendBeanToUser(uid, 5)
        server.sendGemToUser(uid, -25)
        idle()
        assertEquals("12", lobby.binding.beanTV.text.toString())
        assertEquals("45", lobby.binding.gemViewTV.text.toString())
    }

    @Test
    fun walletShowsBalancesAndLeadsToShopSendGemsAdAndExchange() {
        val uid = signUp("Holder", 40, 7)
        val lobby = openLobby()
        lobby.binding.walletIV.performClick()
        var wallet = latestDialog()
        assertEquals("Main Gem Balance : 40", wallet.view<TextView>(R.id.gemBalanceTV).text.toString())
        // The bonus balance shows the bean count.
        assertEquals("Bonus Gem Balance : 7", wallet.view<TextView>(R.id.bonusBalanceTV).text.toString())
        wallet.tap(R.id.exchangeBtn)
        assertEquals("Exchange is not available yet.", toast())
        wallet.tap(R.id.buyGemsBtn)
        // Buying gems closes the wallet before the shop opens.
        assertFalse(wallet.isShowing)
        latestDialog().view<RecyclerView>(R.id.shopRecyclerView)
        // The bean bar opens the wallet as well, as its send-gems button shows.
        lobby.binding.beanBar.performClick()
        latestDialog().tap(R.id.sendGemsBtn)
        latestDialog().view<View>(R.id.sendBtn)
        lobby.binding.walletIV.performClick()
        wallet = latestDialog()
        wallet.tap(R.id.watchAdsBtn)
        assertFalse(wallet.isShowing)
        // An ad closes the wallet and adds beansPerAd: 7 + 5 = 12.
        assertEquals(12, beans(uid))
    }

    @Test
    fun sendGemsMovesThemToTheOtherPlayerWithATransactionEach() {
        val receiver = signUp("Receiver")
        // Signed up last, the sender is the player signed in.
        val sender = signUp("Sender", 30)
        openLobby().binding.walletIV.performClick()
        latestDialog().tap(R.id.sendGemsBtn)
        val dialog = latestDialog()
        assertEquals("Main Gem Balance : 30", dialog.view<TextView>(R.id.gemBalanceTV).text.toString())
        dialog.view<EditText>(R.id.playerEmailET).setText(emailOf(receiver))
        dialog.view<EditText>(R.id.gemCountET).setText("12")
        dialog.tap(R.id.sendBtn)
        assertFalse(dialog.isShowing)
        assertEquals(18, gems(sender))
        assertEquals(12, gems(receiver))
        // The sender keeps 30 − 12 = 18. Each side gets one transaction naming the other's e-mail,
        // with the amount signed by direction.
        assertEquals(Transaction("Gems Sent", emailOf(receiver), today(), "-12"), transactions(sender).single())
        assertEquals(Transaction("Gems Received", emailOf(sender), today(), "+12"), transactions(receiver).single())
    }

    @Test
    fun sendGemsRefusesAnEmptyEmailANonPositiveAmountAndMoreThanTheBalance() {
        val receiver = signUp("Refused")
        val sender = signUp("Stingy", 30)
        openLobby().binding.walletIV.performClick()
        latestDialog().tap(R.id.sendGemsBtn)
        val dialog = latestDialog()
        // Every case is refused with its toast, the dialog stays open and no gems move; 31 is one
        // more than the 30 held.
        for ((email, amount, message) in listOf(
            Triple("", "5", "Please enter a valid email and gem amount."),
            Triple(emailOf(receiver), "0", "Please enter a valid email and gem amount."),
            Triple(emailOf(receiver), "-3", "Please enter a valid email and gem amount."),
            Triple(emailOf(receiver), "31", "Not enough gems!"))) {
            dialog.view<EditText>(R.id.playerEmailET).setText(email)
            dialog.view<EditText>(R.id.gemCountET).setText(amount)
            dialog.tap(R.id.sendBtn)
            assertEquals(message, toast())
        }
        assertTrue(dialog.isShowing)
        assertEquals(30, gems(sender))
        assertEquals(0, gems(receiver))
    }

    @Test
    fun shopListsPacksStaysUnpaidAndAPurchaseGrantsItsGems() {
        val uid = signUp("Buyer", 5)
        val lobby = openLobby()
        lobby.binding.addGem.performClick()
        // The add-gem button's dialog is dismissed, so the shop opened next is the latest dialog.
        latestDialog().dismiss()
        lobby.binding.shopGemIV.performClick()
        val shop = latestDialog()
        val pack = shop.row(R.id.shopRecyclerView, 1)
        assertEquals(6, shop.view<RecyclerView>(R.id.shopRecyclerView).adapter!!.itemCount)
        assertEquals(listOf("250", "$1.99"), listOf(pack.text(R.id.shopItemGem), pack.text(R.id.shopItemPrice)))
        // Tapping a pack only starts billing, so the balance stays 5 until a purchase is reported.
        pack.performClick()
        idle()
        assertEquals(5, gems(uid))
        // Baseline for the report counter, which other tests may also raise.
        val sold = report("TotalGemSold")
        val paid = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Purchase JSON in the form the billing library parses, with purchaseState appended per
        // case.
        val json = """{"packageName":"zone.ludo.game","productId":"item_gem_1","purchaseToken":"token-1","purchaseState":"""
        // This first reported state grants nothing.
        lobby.onPurchasesUpdated(paid, listOf(Purchase(json + "4}", "signature")))
        idle()
        assertEquals(5, gems(uid))
        lobby.onPurchasesUpdated(paid, listOf(Purchase(json + "0}", "signature")))
        idle()
        // The other state grants item_gem_1's 100 gems (5 → 105), raises TotalGemSold by 100 and
        // records one purchase whose details are the package name.
        assertEquals(105, gems(uid))
        assertEquals(sold + 100, report("TotalGemSold"), 0.0)
        assertEquals(Transaction("Gem Purchase", "zone.ludo.game", today(), "+100.0"), transactions(uid).single())
    }

    @Test
    fun rewardedAdsAddBeansUntilTenADay() {
        val uid = signUp("Watcher", 0, 3)
        val lobby = openLobby()
        val shown = report("TotalAdvertsShown")
        lobby.binding.addBean.performClick()
        idle()
        assertEquals("Added 5 Beans to account!", toast())
        assertEquals("8", lobby.binding.beanTV.text.toString())
        // Ten ads at 5 beans each: 3 + 50 = 53, and ten is the daily limit.
        repeat(9) { lobby.binding.watchAdsForBean.performClick(); idle() }
        assertEquals(53, beans(uid))
        assertEquals(shown + 10, report("TotalAdvertsShown"), 0.0)
        val nextLobby = openLobby()
        // A newly opened lobby still refuses, so the limit does not reset with a new activity.
        nextLobby.binding.watchAdsForBean.performClick()
        idle()
        assertEquals("No More Ads Available Today!", toast())
        nextLobby.binding.addBean.performClick()
        idle()
        // The add-bean button is refused as well, and the balance stays 53.
        assertEquals(53, beans(uid))
    }

    @Test
    fun transactionsListTypeDetailsDateAndAmount() {
        val uid = signUp("Payer", 50)
        // The entry fee is recorded as a negative amount whose details are the table name.
        server.payEntryFee(uid, 10, "Entry Fee", "Table AB12")
        openLobby().binding.transactionIV.performClick()
        val row = latestDialog().row(R.id.transactionsResView, 0)
        assertEquals(listOf("Entry Fee", "Table AB12", today(), "-10"), listOf(row.text(R.id.transactionType),
            row.text(R.id.transactionDetails), row.text(R.id.transactionDate), row.text(R.id.transactionAmount)))
    }

    @Test
    fun leaderboardListsPlayersByTotalWinnings() {
        // The winnings exceed those of any other player on the shared server, so these two rank
        // first and second, the larger first.
        server.payWinnings(signUp("Second"), 2_000_000, 2, "Game Winning", "Table 1")
        server.payWinnings(signUp("First"), 3_000_000, 4, "Game Winning", "Table 2")
        openLobby().binding.leaderboardIV.performClick()
        val dialog = latestDialog()
        assertEquals(listOf("First", "3000000"), dialog.row(R.id.leaderboardResView, 0).let { listOf(it.text(R.id.winnerNameTV), it.text(R.id.winningsTV)) })
        assertEquals("Second", dialog.row(R.id.leaderboardResView, 1).text(R.id.winnerNameTV))
    }

    @Test
    fun inviteLinkIsSharedThroughAChooser() {
        val uid = signUp("Inviter")
        val lobby = openLobby()
        lobby.binding.refIV.performClick()
        idle()
        val chooser = shadowOf(lobby).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        // The shared text is a link whose link query parameter carries the inviter's uid.
        assertEquals("http://game-invite.example/?invitedby=$uid", Uri.parse(text).getQueryParameter("link"))
    }

    @Test
    fun addFriendNeedsAnEmailAndMakesTheTwoFriends() {
        val friend = signUp("Friend")
        val uid = signUp("Asker")
        openLobby().binding.addFriendIV.performClick()
        val dialog = latestDialog()
        // An empty e-mail is refused with a toast, and the dialog stays open.
        dialog.tap(R.id.friendRequestBtn)
        assertEquals("Please enter an email.", toast())
        dialog.view<EditText>(R.id.friendEmailET).setText(emailOf(friend))
        dialog.tap(R.id.friendRequestBtn)
        assertFalse(dialog.isShowing)
        var friends = listOf<String>()
        server.getFriends(uid).get().addOnSuccessListener { found -> friends = found.documents.map { it.id } }
        server.getFriends(friend).get().addOnSuccessListener { found -> friends = friends + found.documents.map { it.id } }
        idle()
        // Each player ends up with a friends document named by the other's uid.
        assertEquals(listOf(friend, uid), friends)
    }

    @Test
    fun settingsSaveLanguageAndSwitchesAndOpenRateSupportCloseAndSignOut() {
        signUp("Setter")
        val lobby = openLobby()
        lobby.binding.settingAction.performClick()
        var settings = latestDialog()
        // Position 2 of the language list is Hindi, as the reopened dialog confirms.
        settings.view<Spinner>(R.id.selectLanguage).setSelection(2)
        settings.tap(R.id.settingSound)
        settings.tap(R.id.settingNoti)
        assertEquals(R.drawable.btn_switch_off, switchDrawn(settings, R.id.settingSound))
        settings.tap(R.id.closeSetting)
        assertFalse(settings.isShowing)
        lobby.binding.settingAction.performClick()
        settings = latestDialog()
        // The reopened dialog shows the chosen language and the switch states as they were left,
        // so the choices were saved.
        assertEquals("Hindi", settings.view<Spinner>(R.id.selectLanguage).selectedItem)
        assertEquals(R.drawable.btn_switch_off, switchDrawn(settings, R.id.settingSound))
        assertEquals(R.drawable.btn_switch_on, switchDrawn(settings, R.id.settingMusic))
        assertEquals(R.drawable.btn_switch_on, switchDrawn(settings, R.id.settingNoti))
        assertEquals(R.drawable.btn_switch_off, switchDrawn(settings, R.id.settingVibration))
        settings.tap(R.id.settingRateUs)
        assertEquals(Uri.parse("market://details?id=zone.ludo.game"), started(lobby).data)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=zone.ludo.game"))
        shadowOf(lobby.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo() })
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // checkActivities makes an intent without a resolver fail, so the store link fails and the
        // web address, now registered, is opened instead.
        settings.tap(R.id.settingRateUs)
        assertEquals(web.data, started(lobby).data)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        // With checks off again, support still toasts that the messaging app is missing and starts
        // a view intent for its web page.
        settings.tap(R.id.settingSupport)
        assertEquals("Facebook Messenger is not installed!", toast())
        assertEquals("https://www.messenger.com/t/100000000000000/", started(lobby).dataString)
        lobby.binding.settingAction.performClick()
        latestDialog().tap(R.id.logOutButton)
        // Logging out opens LoginActivity, finishes the lobby and signs out of Firebase.
        assertEquals(LoginActivity::class.java.name, started(lobby).component!!.className)
        assertTrue(lobby.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun profileShowsRecordEditsNameAndUploadsAPicture() {
        val uid = signUp("Pictured")
        // 40 winnings from a two-player game give a total of 40 and one two-player win.
        server.payWinnings(uid, 40, 2, "Game Winning", "Table 1")
        val lobby = openLobby()
        lobby.binding.profilePicLobbyIV.performClick()
        val profile = latestDialog()
        assertEquals("40", profile.view<TextView>(R.id.totalWinningTV).text.toString())
        assertEquals("1", profile.view<TextView>(R.id.twoPlayerWinTV).text.toString())
        assertEquals("Pictured", profile.view<TextView>(R.id.playerNameTV).text.toString())
        assertEquals(emailOf(uid), profile.view<TextView>(R.id.playerEmailTV).text.toString())
        profile.tap(R.id.editProfileButton)
        val editor = latestDialog()
        editor.view<EditText>(R.id.displayNameET).setText(" ")
        editor.tap(R.id.updateButton)
        // A name of only a space is refused like an empty one.
        assertEquals("Please enter a name.", toast())
        editor.view<EditText>(R.id.displayNameET).setText("Renamed")
        editor.tap(R.id.updateButton)
        assertEquals("Renamed", document(uid)!!["name"])

        lobby.binding.profilePicLobbyIV.performClick()
        latestDialog().tap(R.id.profilePicIV)
        val pickerIntent = started(lobby)
        // The image picker runs as a real activity. Its own result is fed back to it, then its
        // result is passed to the lobby as if returned.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent).setup().get()
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "chosen.png")
        // A 900×600 PNG in the cache directory is offered as the chosen photo.
        image.outputStream().use { Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(started(picker), Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        shadowOf(lobby).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals("Uploading profile pic", toast())
        val address = document(uid)!!["profilePic"] as String
        // The stored address is a file URI, and the uploaded copy must exist there.
        assertTrue(File(Uri.parse(address).path!!).exists())
        assertEquals(address, lobby.currentUser.profilePic)
        lobby.binding.profilePicLobbyIV.performClick()
        val shown = latestDialog().view<ImageView>(R.id.profilePicIV)
        val deadline = System.currentTimeMillis() + 10_000
        // The picture loads off the main thread, so this polls for up to ten seconds, draining the
        // looper, until the drawn picture reaches the expected width of 512.
        while (shown.drawable.intrinsicWidth != 512 && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertEquals(512, shown.drawable.intrinsicWidth)
    }

    @Test
    fun gameDialogsListEntryFeesAndStartTheirScreens() {
        signUp("Gamer", 60, 4)
        val lobby = openLobby()
        lobby.binding.playOnline.performClick()
        var dialog = latestDialog()
        // The fee chips are gemArray in order, so position 3 is 500.
        assertEquals("500", dialog.row(R.id.coinRecyclerView, 3).text(R.id.entryGem))
        dialog.chip(3)
        dialog.chip(1)
        // Choosing a second chip clears the first, so only position 1 (50) stays selected.
        assertEquals(listOf(false, true, false, false, false), lobby.gemSelected.toList())
        dialog.view<RadioButton>(R.id.player3).isChecked = true
        dialog.tap(R.id.play)
        var intent = started(lobby)
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(3, 50, "Gamer"), listOf(intent.getIntExtra("TotalPlayers", 0), intent.getIntExtra("SelectedCoin", 0),
            (intent.getSerializableExtra("User") as User).name))
        lobby.binding.playOnline.performClick()
        latestDialog().chip(2)
        latestDialog().tap(R.id.play)
        // Position 2 is 100, more than the 60 gems held, so nothing is started.
        assertEquals("Not enough gems!", toast())
        assertNull(started(lobby))

        lobby.binding.privateGame.performClick()
        dialog = latestDialog()
        dialog.tap(R.id.createTable)
        // Creating a table shows the fee picker.
        assertEquals(View.VISIBLE, dialog.view<View>(R.id.selectEntryFee).visibility)
        dialog.chip(1)
        dialog.tap(R.id.createTableButton)
        intent = started(lobby)
        assertEquals(PrivateRoomActivity::class.java.name, intent.component!!.className)
        // Gives 50 as the fee, 60 as the gem balance, the 4 beans as the bonus wallet and 10 as
        // the service charge from admin data; the missing Table extra marks a new table.
        assertEquals(listOf(50, 60, 4, 10), listOf("SelectedGem", "GemBalance", "BonusWallet", "ServiceCharge").map { intent.getIntExtra(it, -1) })
        assertFalse(intent.hasExtra("Table"))
        lobby.binding.privateGame.performClick()
        dialog = latestDialog()
        dialog.tap(R.id.joinTable)
        dialog.view<EditText>(R.id.tableIDET).setText("AB1")
        dialog.tap(R.id.tableIDConfirm)
        // AB1 is refused, and AB12 is accepted below.
        assertEquals("Invalid Table ID", toast())
        dialog.view<EditText>(R.id.tableIDET).setText("AB12")
        dialog.tap(R.id.tableIDConfirm)
        intent = started(lobby)
        assertEquals(listOf("AB12", 10), listOf(intent.getStringExtra("Table"), intent.getIntExtra("SelectedGem", 0)))
        assertTrue(intent.hasExtra("User"))

        lobby.binding.playWithBots.performClick()
        latestDialog().view<RadioButton>(R.id.player4).isChecked = true
        latestDialog().tap(R.id.play)
        // The bot dialog passes the chosen count under the lower-case totalPlayers key that
        // VsBotActivity reads.
        assertEquals(4, started(lobby).getIntExtra("totalPlayers", 0))
        lobby.binding.playOffline.performClick()
        latestDialog().tap(R.id.play)
        intent = started(lobby)
        assertEquals(VsBotActivity::class.java.name, intent.component!!.className)
        // The offline dialog also starts VsBotActivity, with the default of 2 players.
        assertEquals(2, intent.getIntExtra("totalPlayers", 0))
    }

    @Test
    fun withoutTheAdminNodeTheTableDialogsAskForAConnection() {
        signUp("Unconfigured", 60)
        // The admin node is read and kept before removal, then written back in finally, so later
        // tests in the same process still find it.
        val admin = FirebaseDatabase.getInstance().getReference("admin")
        var saved: Any? = null
        admin.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { saved = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        admin.removeValue()
        try {
            val lobby = openLobby()
            assertEquals("Check your internet!", toast())
            lobby.binding.playOnline.performClick()
            assertEquals("Connect to the internet!", toast())
            lobby.binding.privateGame.performClick()
            assertEquals("Connect to the internet!", toast())
            // Without admin data, the lobby warns on opening and the two table buttons only toast;
            // no dialog opens.
            assertNull(latestDialog())
        } finally {
            admin.setValue(saved)
        }
    }

    @Test
    fun balanceChangesKeepOneLeaderboardAndTransactionsListener() {
        val uid = signUp("Watcher", 40)
        openLobby()
        // Reads the Firestore instance's private listeners field by reflection to count registered
        // listeners.
        val listeners = FirebaseFirestore::class.java.getDeclaredField("listeners").also { it.isAccessible = true }
            .get(FirebaseFirestore.getInstance()) as List<*>
        val before = listeners.size
        repeat(3) { server.sendGemToUser(uid, 1); idle() }
        // Three balance changes leave the count unchanged, so a change does not register the
        // leaderboard and transactions listeners again.
        assertEquals(before, listeners.size)
    }

    @Test
    fun backAsksBeforeExiting() {
        signUp("Leaver")
        val lobby = openLobby()
        lobby.onBackPressed()
        // Closing the exit dialog keeps the lobby open, while confirming finishes it.
        latestDialog().tap(R.id.closeExitDialog)
        assertFalse(latestDialog().isShowing)
        assertFalse(lobby.isFinishing)
        lobby.onBackPressed()
        latestDialog().tap(R.id.exitGameBtn)
        assertTrue(lobby.isFinishing)
    }

    @Test
    fun firstLobbyCreditsTheSignupBonusOnceAndTheReferrer() {
        val referrer = signUp("Referrer")
        val uid = signUp("Newcomer")
        // The player is marked as not yet credited and given the referrer's uid as referral.
        server.getUserData(uid).update("SignupBonusIssued", "false")
        server.getUserData(uid).update("Referral", referrer)
        idle()
        openLobby()
        // Opening twice shows the bonus is credited only once: 100 gems and 50 beans to the
        // newcomer, 25 beans to the referrer, and one transaction each.
        openLobby()
        assertEquals(100, gems(uid))
        assertEquals(50, beans(uid))
        assertEquals(25, beans(referrer))
        assertEquals(listOf("Signup Bonus" to "+100", "Referral Bonus" to "+25"),
            (transactions(uid) + transactions(referrer)).map { it.type to it.amount })
    }

    @Test
    fun withoutAUserDocumentTheButtonsThatNeedOneAskForAConnection() {
        // Signed out, there is no user document. Each of the six buttons only toasts, which makes
        // six toasts in all, and no dialog opens.
        FirebaseAuth.getInstance().signOut()
        val lobby = openLobby()
        for (button in listOf(lobby.binding.shopGemIV, lobby.binding.addGem, lobby.binding.playOnline, lobby.binding.walletIV,
            lobby.binding.beanBar, lobby.binding.privateGame)) {
            button.performClick()
            assertEquals("Connect to the internet!", toast())
        }
        assertEquals(6, ShadowToast.shownToastCount())
        assertNull(latestDialog())
    }
}

/*
 * Builds the landing screen. onCreate inflates the data-bound layout, asks for notification
 * permission on newer Android, shows a popup from a fetched notification, fills in the user
 * picture and the Persian and Gregorian date, runs a guided walkthrough until it is finished once,
 * and wires the buttons to listener objects. The shared MainCloudActivityViewModel supplies the
 * user, the date source, the preferences and the premium state. onResume derives premiumState from
 * the stored user id and the isPremium flag. The observer registered in onCreate turns each state
 * into the credit banner, and starts billing only for free users.
 */
package com.cyridex.gheyasintegrated.presentation.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import billing.BillingHelper
import com.example.fullmodulelist.BillingCallback
import com.example.fullmodulelist.NotificationClickListener
import com.example.fullmodulelist.PermissionCallback
import com.cyridex.gheyasintegrated.presentation.settings.SmsRegistrationMainActivity
import com.cyridex.gheyasintegrated.presentation.viewmodel.MainCloudActivityViewModel
import com.cyridex.gheyasintegrated.presentation.viewmodel.PremiumState
import com.cyridex.shop.R
import com.squareup.picasso.Picasso
import com.cyridex.shop.databinding.ActivityLandingNewBinding
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import landing.LandingCardListener
import landing.LandingClickListener
import landing.LandingItemListener
import landing.LandingMenuListener
import landing.LandingTapListener
import landing.LandingViewListener
import listeners.ResultOrTextListener

class LandingActivity : BaseActivity() {

    private lateinit var binding: ActivityLandingNewBinding

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes and is the same instance handed to the data binding in onCreate.
     */
    private val viewModel: MainCloudActivityViewModel by viewModels()

    /**
     * Stays null until premiumState becomes Free.
     */
    private var billingClient: BillingHelper? = null

    /**
     * Both launchers are registered as field initializers, which run before the activity is
     * started, as registerForActivityResult requires. Results go to the given callback objects
     * along with their int codes.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultOrTextListener(11, this)
    )

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            PermissionCallback(6, this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_new)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. On newer devices it is launched only while not yet granted, and with no launch
        // options.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
            }
        }

        // Launch the notification fetch
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The callback fills the popup only with fields that are non-null, so a missing title
            // or body leaves that view as it was. The link button is revealed and wired only when
            // a url is present, and the close button always gets a LandingViewListener with code
            // 2.
            fetchNotification(viewModel) { sendNotifyResponse ->
                binding.adsPopup.visibility = View.VISIBLE
                sendNotifyResponse.bigIcon?.let {
                    Picasso.get().load(it).into(binding.adsPopupIcon, null)
                }
                sendNotifyResponse.title?.let {
                    binding.adsPopupTitle.setText(it)
                }
                sendNotifyResponse.body?.let {
                    binding.adsPopupBody.setText(it)
                }
                sendNotifyResponse.url?.let {
                    binding.adsPopupLink.visibility = View.VISIBLE
                    binding.adsPopupLink.setOnClickListener(
                        NotificationClickListener(5, this@LandingActivity, it)
                    )
                }
                binding.adsPopupClose.setOnClickListener(LandingViewListener(this@LandingActivity, 2))
            }
        }

        //set user image
        viewModel.currentUser.observe(this) { lUsers ->
            val uPic = lUsers?.picThumb

            // A null user or a null thumbnail falls back to the bundled drawable. Bytes that
            // BitmapFactory cannot decode yield a null bitmap, which leaves the image view empty.
            uPic?.let {
                val bitmapImage = BitmapFactory.decodeByteArray(uPic, 0, uPic.size)
                binding.userImage.setImageBitmap(bitmapImage)
            } ?: run {
                binding.userImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.abra_padded))
            }

        }

        val persianDateCert = viewModel.keyProvider
        binding.yearText.setText(persianDateCert.persianYear.toString())

        val weekdayIndex = persianDateCert.weekdayIndex
        // Worked cases: weekdayIndex 9 gives remainder 2 and number 5, and 12 gives remainder 5
        // and number 1. A negative index gives a negative remainder in Kotlin, hits else and ends
        // as an empty name.
        val weekdayRemainder = weekdayIndex % 7
        // Shift the weekday index so that Saturday becomes 1
        val weekdayNumber = when (weekdayRemainder) {
            0, 1, 2, 3, 4 -> weekdayRemainder + 3
            5 -> 1
            6 -> 2
            else -> 0
        }
        // Numbers 1 to 7 pick a weekday name, and the 0 produced by the else branch above maps to
        // an empty string.
        var extracted: String = when (weekdayNumber) {
            1 -> "شنبه"
            2 -> "یکشنبه"
            3 -> "دوشنبه"
            4 -> "سه شنبه"
            5 -> "چهارشنبه"
            6 -> "پنج شنبه"
            7 -> "جمعه"
            else -> ""
        }

        binding.weekdayText.setText(extracted)
        extracted = ""
        // persianMonth is taken as 1-based: month 1 becomes case 0 and the first name, and month
        // 12 becomes the last. Any value outside 1..12 leaves extracted empty, which is why it was
        // reset on the line before.
        when (persianDateCert.persianMonth - 1) {
            0 -> extracted = "فروردین"
            1 -> extracted = "اردیبهشت"
            2 -> extracted = "خرداد"
            3 -> extracted = "تیر"
            4 -> extracted = "مرداد"
            5 -> extracted = "شهریور"
            6 -> extracted = "مهر"
            7 -> extracted = "آبان"
            8 -> extracted = "آذر"
            9 -> extracted = "دی"
            10 -> extracted = "بهمن"
            11 -> extracted = "اسفند"
            else -> {}
        }

        binding.monthText.setText(extracted)

        binding.dayText.setText(persianDateCert.persianDay.toString())

        // gregorianMonth is 1-based and indexes gregorianMonthNames after subtracting one, so it
        // must lie within that array's range. Month and day are zero-padded to two digits, so
        // month 3 and day 7 end the text with ".03.07".
        extracted = "(" + persianDateCert.gregorianMonthNames[persianDateCert.gregorianMonth - 1] + ") " + persianDateCert.gregorianYear.toString() + "." + persianDateCert.gregorianMonth.toString().padStart(2, '0') + "." + persianDateCert.gregorianDay.toString().padStart(2, '0')

        binding.gregorianDateText.setText(extracted)


        // Running once just before the first draw means the target views are already laid out when
        // TapTargetSequence measures them. The sequence starts only while the "main-walkthrough"
        // flag is still false.
        OneShotPreDrawListener.add(binding.root) {
            if (!viewModel.prefManager.sharedPreferences.getBoolean("main-walkthrough", false)) {
                // The start button is made visible so the welcome target has a view to point at.
                // The step callback hides it again after the first target.
                binding.walkthroughStartButton.visibility = View.VISIBLE
                val walkthroughBuilder = TapTargetSequence(this)
                val walkthroughTargetArr = arrayOfNulls<TapTarget>(5)
                val user = viewModel.currentUser.value
                val welcomeTitle = "" + user?.userName + "" + " عزیز به ابرآ خوش اومدید!"
                val welcomeDescription = "برای اینکه تجربه ی بهتری از کار با نرم افزار داشته باشید، همراه ما باشید."
                val welcomeTarget = TapTarget.forView(binding.walkthroughStartButton, welcomeTitle, welcomeDescription)
                // The ids 1–4 are the tags the callback below checks: 1 hides the start
                // button and 3 posts the scroll. personsTarget gets no tag.
                welcomeTarget.id(1)
                welcomeTarget.textTypeface(Typeface.createFromAsset(this.assets, "abra_regular.ttf"))
                welcomeTarget.cancelable(false)
                welcomeTarget.tintTarget(false)
                walkthroughTargetArr[0] = welcomeTarget
                val categoriesTarget = TapTarget.forView(binding.categoriesButton, "اینجا مدل تخفیف و دسته بندی کالاها رو تعریف کنید.")
                categoriesTarget.id(2)
                categoriesTarget.textTypeface(Typeface.createFromAsset(this.assets, "abra_regular.ttf"))
                categoriesTarget.cancelable(false)
                categoriesTarget.tintTarget(false)
                walkthroughTargetArr[1] = categoriesTarget
                val paymentMethodsTarget = TapTarget.forView(binding.paymentMethodsButton, "تو این قسمت راه های دریافت و پرداخت پول رو مشخص کنید.")
                paymentMethodsTarget.id(3)
                paymentMethodsTarget.tintTarget(false)
                paymentMethodsTarget.cancelable(false)
                paymentMethodsTarget.textTypeface(Typeface.createFromAsset(this.assets, "abra_regular.ttf"))
                walkthroughTargetArr[2] = paymentMethodsTarget
                val productsTarget = TapTarget.forView(binding.productsButton, "از اینجا محصولات رو وارد کنید.")
                productsTarget.id(4)
                productsTarget.textTypeface(Typeface.createFromAsset(this.assets, "abra_regular.ttf"))
                productsTarget.cancelable(false)
                productsTarget.tintTarget(false)
                walkthroughTargetArr[3] = productsTarget
                val personsTarget = TapTarget.forView(binding.personsButton, "از اینجا افرادی که با آنها مراودات مالی دارید را وارد کنید.")
                personsTarget.textTypeface(Typeface.createFromAsset(this.assets, "abra_regular.ttf"))
                personsTarget.cancelable(false)
                personsTarget.tintTarget(false)
                walkthroughTargetArr[4] = personsTarget
                // Targets are copied in array order, so the tour goes welcome, categories, payment
                // methods, products, persons.
                val walkthroughTargets = ArrayList<TapTarget?>()
                Collections.addAll(
                    walkthroughTargets,
                    *walkthroughTargetArr
                )
                walkthroughBuilder.targets(walkthroughTargets)
                walkthroughBuilder.listener(object : TapTargetSequence.Listener {
                    // Cancelling writes nothing, so the flag stays false and the tour runs again
                    // the next time onCreate lays out the screen.
                    override fun onSequenceCanceled(lastTarget: TapTarget?) {}

                    // The walkthrough has been completed
                    override fun onSequenceFinish() {
                        // commit writes synchronously, so the flag is stored before this callback
                        // returns and later launches skip the tour.
                        val editor = viewModel.prefManager.editor
                        editor.putBoolean("main-walkthrough", true)
                        editor.commit()
                    }

                    override fun onSequenceStep(target: TapTarget?, targetClicked: Boolean) {
                        if (target != null && target.id() == 1) {
                            binding.walkthroughStartButton.visibility = View.GONE
                        }
                        if (target != null && target.id() == 3) {
                            // Posting queues the scroll on the scroll view's message queue, so it
                            // runs after this step callback returns rather than inside it.
                            binding.scrollView.post(WalkthroughScrollRunnable(this@LandingActivity))
                        }
                    }
                })
                walkthroughBuilder.start()
            }
        }

        binding.userImage.setOnClickListener(LandingClickListener(this, 0))

        // Listener classes are reused across buttons and told apart by the int. For example,
        // LandingTapListener serves shortcut (1), payment methods (2) and products (0).
        binding.menuButton.setOnClickListener(LandingViewListener(this, 0))
        binding.actionButton.setOnClickListener(LandingClickListener(this, 1))
        binding.shortcutButton.setOnClickListener(LandingTapListener(this, 1))
        binding.featureButton.setOnClickListener(LandingCardListener(this, 1))
        binding.optionButton.setOnClickListener(LandingMenuListener(this, 1))
        binding.toolButton.setOnClickListener(LandingItemListener(this, 1))
        binding.extraButton.setOnClickListener(LandingViewListener(this, 1))
        binding.categoriesButton.setOnClickListener(LandingClickListener(this, 2))
        binding.paymentMethodsButton.setOnClickListener(LandingTapListener(this, 2))
        binding.productsButton.setOnClickListener(LandingTapListener(this, 0))
        binding.personsButton.setOnClickListener(LandingCardListener(this, 0))
        binding.linkButton.setOnClickListener(LandingMenuListener(this, 0))
        binding.premiumButton.setOnClickListener(LandingItemListener(this, 0))
        // A TextView marquee only scrolls while it is selected, so setting this starts the
        // scrolling.
        binding.marqueeText.isSelected = true

        // Without a stored user id, registration is started on top. This activity is not finished,
        // so it remains underneath.
        if (viewModel.prefManager.currentUserId() == null) {
            val intent = Intent(this, SmsRegistrationMainActivity::class.java)
            intent.putExtra("trackingCode", true)
            startActivity(intent)
        }

        // The observer runs for every value that onResume sets, so the banner is refreshed on each
        // resume.
        viewModel.premiumState.observe(this) {
            if (it == PremiumState.NotLoggedIn) {
                binding.remainingLabel.text = "برای ثبت فاکتور، اعتبارسنجی کنید"
                binding.remainingCredit.visibility = View.GONE
                binding.premiumButton.text = "اعتبارسنجی"

            } else if (it == PremiumState.Free) {
                // The free quota is 100 minus the stored FreeInvoicesCount, which defaults to 0. A
                // count of 37 shows 63.
                val freeInvoicesLeft = 100 - viewModel.prefManager.sharedPreferences.getInt("FreeInvoicesCount", 0)
                binding.remainingCredit.text =  freeInvoicesLeft.toString()
                binding.remainingCredit.visibility = View.VISIBLE
                binding.remainingLabel.text = "فاکتور رایگان باقی مانده: "
                binding.premiumButton.text = "خرید نسخه نامحدود"

                // Each Free emission replaces billingClient with a new BillingHelper, enables its
                // config and starts it with BillingCallback code 7.
                billingClient = BillingHelper(this)

                billingClient?.config?.enabled = true

                billingClient?.start(BillingCallback(7, this))

                // True only when the launching intent carries a data URI whose startPurchaseFlow
                // query parameter is exactly "1". No data, no parameter or any other value gives
                // false.
                val startPurchaseFlow: Boolean = intent?.data?.getQueryParameter("startPurchaseFlow")?.let { checkParam ->
                    if (checkParam == "1") {
                        return@let true
                    }
                    return@let false
                } ?: false

                if (startPurchaseFlow) {
                    // The loading indicator is shown first. startPurchaseFlow then runs in
                    // lifecycleScope, so it is cancelled if the activity is destroyed.
                    showLoading(true)
                    lifecycleScope.launch {
                        startPurchaseFlow(this@LandingActivity)
                    }
                }

            } else if (it == PremiumState.Premium) {
                // Premium hides the whole remaining layout, whereas NotLoggedIn above hides only
                // the credit number.
                binding.remainingLayout.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The state is chosen from the stored user id first, then from the isPremium flag, which
     * defaults to false. No id gives NotLoggedIn, an id with false gives Free, and an id with true
     * gives Premium. Setting it before super.onResume still reaches the observer from onCreate,
     * which is active from onStart onward.
     */
    override fun onResume() {
        val userPref = viewModel.prefManager
        val user = userPref.currentUserId()
        if (user == null) {
            viewModel.premiumState.value = PremiumState.NotLoggedIn
        } else {
            val isPremium = userPref.sharedPreferences.getBoolean("isPremium", false)
            if (!isPremium) {
                viewModel.premiumState.value = PremiumState.Free
            } else {
                viewModel.premiumState.value = PremiumState.Premium
            }
        }
        super.onResume()
    }
}

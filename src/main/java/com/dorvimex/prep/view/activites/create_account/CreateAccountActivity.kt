/*
 * Runs a sign-up screen that completes a profile for a user who has already signed in, then
 * verifies their phone by SMS code before saving the profile. The sign-in data arrives as a JSON
 * intent extra; parsing it fills the name fields and requests the class and city lists, whose
 * results fill a class spinner and a searchable city dialog. Tapping Start validates the form and
 * asks the view model for an OTP. A successful OTP request opens a code dialog and starts SMS user
 * consent, so an incoming code can be filled in automatically. A verified code triggers the
 * profile call, whose success stores the profile and login flag and opens the main screen. Each
 * step is driven by a view model result observed in setUpObservers, so the order of calls follows
 * those observers.
 */
package com.dorvimex.prep.view.activites.create_account

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityCreateAccountBinding
import com.dorvimex.prep.databinding.DialogCitiesBinding
import com.dorvimex.prep.databinding.DialogOtpVerificationBinding
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.getcities.GetAllCitiesResponseModel
import com.dorvimex.prep.models.getclasses.GetClassesResponseModel
import com.dorvimex.prep.models.privacypolicy.PrivacyPolicyActivity
import com.dorvimex.prep.models.signin.SignInResponseModel
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.utils.SmsBroadcastReceiver
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.adapters.CitiesAdapter
import java.util.Locale
import java.util.regex.Pattern

class CreateAccountActivity : BaseActivity() {

    var TAG = "CreateAccountActivity"
    private lateinit var viewModel: CreateAccountViewModel
    lateinit var binding: ActivityCreateAccountBinding
    var isClassSelected = false
    var isCitySelected = false
    /**
     * Both codes stay -1 until the user picks an item; the lookup helpers return 0 when a picked
     * name has no match in the loaded lists.
     */
    var classCode = -1
    var cityCode = -1
    lateinit var signInResponseModel: SignInResponseModel
    lateinit var getAllCitiesResponseModel: GetAllCitiesResponseModel
    lateinit var getClassesResponseModel: GetClassesResponseModel
    /**
     * Filled from the cities response and shown by the city picker dialog; it starts empty in
     * initViews so the picker can refuse to open before cities load.
     */
    lateinit var citiesList: ArrayList<String>
    lateinit var dialog: Dialog
    lateinit var otpBinding: DialogOtpVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account)
        viewModel = ViewModelProvider(
            this,
            CreateAccViewModelFactory(this.application)
        ).get(CreateAccountViewModel::class.java)
        // initViews runs before getData so citiesList and the listeners exist before any data is
        // requested.
        initViews()
        getData()
        setUpObservers()
    }

    private fun setUpObservers() {
        // Each observer maps Loading, Success and Failure to the shared progress bar, so
        // overlapping requests can hide it while another is still running.
        viewModel.getClassesResponse.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    // A Success with null data returns from the lambda, leaving the previous list
                    // and spinner untouched.
                    val responseModel: GetClassesResponseModel =
                        it.data ?: return@observe
                    getClassesResponseModel = responseModel
                    setClassesSpinner()
                }
            }
        }

        viewModel.getCitiesResponse.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")

                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    val responseModel: GetAllCitiesResponseModel =
                        it.data ?: return@observe
                    getAllCitiesResponseModel = responseModel
                    setCitiesSpinner()
                }
            }
        }

        // Runs last in the sign-up chain, after the OTP is verified and makeCreteAccountApiCall
        // sends the profile.
        viewModel.addUserResponseModel.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    Log.d(TAG, "initObserver: ")
                    it.message?.let { mess ->
                        ST.showToast(this, mess)
                    }
                }
                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    val responseModel: AddUserInfoModel =
                        it.data ?: return@observe
                    // The saved profile JSON and the logged-in flag are written before
                    // MainActivity starts; finish() then removes this screen so Back does not
                    // return to the form.
                    ST.setMyStringPref(
                        this,
                        ST.USER_INFO_MODEL,
                        Gson().toJson(responseModel)
                    )
                    ST.setMyBooleanPref(
                        this,ST.IS_USER_LOGGED_IN, true
                    )
                    ST.logEvent(mAct, "User info event")
                    startActivity(Intent(this@CreateAccountActivity, MainActivity::class.java))
                    finish()
                }
            }
        }

        viewModel.generateOtpResponse.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    it.message?.let { mess ->
                        ST.showToast(this, mess)
                    }
                }
                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    // Consent is started before the dialog opens, so the otpBinding that
                    // onActivityResult writes into is set up before any SMS result can arrive.
                    startSmsUserConsent()
                    showOtpVerificationDialog()
                }
            }
        }

        viewModel.verifyOtpResponse.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    // The code dialog is closed on both Loading and Failure, so after a rejected
                    // code the user must tap Start again to get a new code and dialog.
                    if (dialog != null){
                        dialog.dismiss()
                    }
                    it.message?.let { mess ->
                        ST.showToast(this, mess)
                    }
                }
                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                    if (dialog != null){
                        dialog.dismiss()
                    }
                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    makeCreteAccountApiCall()
                }
            }
        }
    }

    private fun setCitiesSpinner() {
        // Only the city names are kept here; the matching serialID is looked up later by name in
        // getCityCode.
        citiesList = ArrayList()
        getAllCitiesResponseModel.let {
            for (x in it.data.data) {
                citiesList.add(x.cityName)
            }
        }
    }


    private fun setClassesSpinner() {
        val classesList = ArrayList<String>()
        getClassesResponseModel.let {

            for (x in it.data.data) {
                // Only the first level titled exactly "SECONDARY SCHOOL" contributes classes;
                // other levels are ignored, and if none matches only the placeholder is shown.
                if (x.levelTitle == "SECONDARY SCHOOL") {
                    for (classe in x.classes) {
                        classesList.add(classe.text)
                    }
                    break
                }
            }
            Log.d(TAG, "setClassesSpinner: ")
        }

        // The placeholder goes in at index 0, which is why the spinner listener treats position 0
        // as "no class selected".
        classesList.add(0, getString(R.string.selecteClass))
        val classAdapter = ArrayAdapter(this, R.layout.spinner_item, classesList)
        classAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.classSpinner.adapter = classAdapter

    }

    private fun getData() {
        val intent = intent
        if (intent != null) {
            // Without the "SignInResponseModel" extra nothing is loaded and signInResponseModel
            // stays uninitialized, so the Start button and profile call would have no user id or
            // username to read.
            if (intent.hasExtra("SignInResponseModel")) {
                signInResponseModel = Gson().fromJson(
                    intent.getStringExtra("SignInResponseModel"), SignInResponseModel::class.java
                )
                Log.d(TAG, "getData: ")
                setData()
            }
        }
    }

    private fun setData() {
        signInResponseModel?.let {
            // Names come from the nested data.data object of the sign-in response; the user can
            // still edit them before submitting.
            binding.firstNameEdittext.setText(it.data.data.firstName)
            binding.lastNameEdittext.setText(it.data.data.lastName)
            getClasses()
            getAllCities()
        }
    }

    private fun getAllCities() {
        viewModel.getAllCities()
    }

    private fun getClasses() {
        viewModel.getClasses()
    }

    private fun initViews() {
        citiesList = ArrayList()
        binding.phoneEdititext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Start only asks for an OTP; the profile is sent later by makeCreteAccountApiCall after
        // verification succeeds.
        binding.btnStart.setOnClickListener {
            if (checkData()) {
                val addUserInfoModel = AddUserInfoModel(
                    cityCode,
                    classCode,
                    binding.firstNameEdittext.text.toString(),
                    true,
                    binding.lastNameEdittext.text.toString(),
                    binding.startPhoneCodeTV.text.toString() + binding.phoneEdititext.text,
                    binding.schoolnameEdittext.text.toString(),
                    signInResponseModel.data.data.userId,
                    signInResponseModel.data.data.username
                )
                Log.d(TAG, "initViews: ")
                // The full number is the prefix text followed by the typed digits, e.g. "+1" and
                // "123456789" give "+1123456789"; the same concatenation is used for verify and
                // for the profile.
                viewModel.makeOtpGenerateCall(
                    binding.startPhoneCodeTV.text.toString() + binding.phoneEdititext.text
                )
            }
        }

        binding.cityV.setOnClickListener {

            // Blocks the picker until the cities response has filled the list, so the dialog is
            // never opened with nothing to choose.
            if (citiesList.isNullOrEmpty()) {
                return@setOnClickListener
            }
            showDialog()
        }

        binding.classSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                parent?.let {

                    if (it.selectedItem != null) {

                        // Position 0 is the placeholder, so only later positions count as a class;
                        // its name is turned into an id by getClassCode.
                        if (position > 0) {
                            val nameSelected = it.selectedItem as String

                            classCode = getClassCode(nameSelected)
                            isClassSelected = true
                            Log.d(TAG, "onItemSelected: ")
                            (parent.getChildAt(0) as TextView).setTextColor(
                                ContextCompat.getColor(mAct, R.color.black)
                            )
                        } else {

                            try {
                                (parent.getChildAt(0) as TextView).setTextColor(
                                    ContextCompat.getColor(
                                        mAct,
                                        R.color.text_light_gray
                                    )
                                )
                            } catch (e: Exception) {


                            }
                            isClassSelected = false

                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.citynameSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Same placeholder rule as the class spinner: position 0 clears the city selection
                // and anything above it sets cityCode from the chosen name.
                if (position > 0) {
                    val nameSelected = parent.selectedItem as String
                    cityCode = getCityCode(nameSelected)

                    Log.d(TAG, "onItemSelected: ")
                    isCitySelected = true
                } else {
                    isCitySelected = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        showCheckBoxText()

    }

    private fun makeCreteAccountApiCall() {

        // Rebuilds the profile from the current form fields, so edits made while the code dialog
        // was open are included.
        val addUserInfoModel = AddUserInfoModel(
            cityCode,
            classCode,
            binding.firstNameEdittext.text.toString(),
            true,
            binding.lastNameEdittext.text.toString(),
            binding.startPhoneCodeTV.text.toString() + binding.phoneEdititext.text,
            binding.schoolnameEdittext.text.toString(),
            signInResponseModel.data.data.userId,
            signInResponseModel.data.data.username
        )
        viewModel.addUserProfile(addUserInfoModel)

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time: names, city, school, phone, class, then the privacy checkbox.
     */
    private fun checkData(): Boolean {
        if (binding.firstNameEdittext.text.toString().isEmpty()) {
            binding.firstNameEdittext.error = getString(R.string.valid_first_name)
            return false
        }
        if (binding.lastNameEdittext.text.toString().isEmpty()) {
            binding.lastNameEdittext.error = getString(R.string.valid_last_name)
            return false
        }

        if (!isCitySelected) {
            ST.showToast(this, getString(R.string.selectCity))
            return false
        }

        if (binding.schoolnameEdittext.text.toString().isEmpty()) {
            binding.schoolnameEdittext.error = getString(R.string.enter_school)
            return false
        }

        if (binding.phoneEdititext.text.toString().isEmpty()) {
            binding.phoneEdititext.error = getString(R.string.enter_phone)
            return false
        }
        // The typed part must be exactly 9 characters, without the prefix; for example "12345678"
        // is rejected and "123456789" passes.
        if (binding.phoneEdititext.text.toString().length != 9) {
            binding.phoneEdititext.error = "Enter valid phone number."
            return false
        }
        if (!isClassSelected) {
            ST.showToast(this, getString(R.string.selectClass))
            return false
        }
        if (!binding.checkBox.isChecked) {
            ST.showToast(this, "Please agree with our privacy policy")
            return false
        }
        return true
    }

    /**
     * Returns the serialID of the first city whose name matches exactly, so with duplicate names
     * the first entry wins; an unknown name gives 0.
     */
    private fun getCityCode(selectedCity: String): Int {
        var cityCode = 0
        getAllCitiesResponseModel?.let {
            for (x in it.data.data) {
                if (x.cityName == selectedCity) {
                    cityCode = x.serialID
                    break
                }
            }
        }
        return cityCode
    }

    /**
     * Searches the same "SECONDARY SCHOOL" level that filled the spinner, so each name shown there
     * resolves to its class id; the outer break stops after that level even if no class matched.
     */
    private fun getClassCode(selectedClass: String): Int {
        var classCode = 0
        getClassesResponseModel?.let {

            for (x in it.data.data) {
                if (x.levelTitle == "SECONDARY SCHOOL") {
                    for (classe in x.classes) {
                        if (classe.text == selectedClass) {
                            classCode = classe.id
                            break
                        }
                    }
                    break
                }
            }
            Log.d(TAG, "setClassesSpinner: ")
        }
        return classCode
    }

    //---------------otp works--------------------------------//

    fun showOtpVerificationDialog() {
        // Every successful OTP generation, a resend included, builds a new dialog and replaces
        // both the dialog and otpBinding fields, so an open one is dismissed first.
        if (::dialog.isInitialized) dialog.dismiss()
        // The dialog cannot be cancelled by Back or outside touches; only the close button or the
        // verify observer dismisses it.
        dialog = Dialog(mAct)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        otpBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mAct),
            R.layout.dialog_otp_verification,
            null,
            false
        )
        dialog.setContentView(otpBinding.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Adds 30 to the left and right margins of the dialog content so it does not touch the
        // screen edges while filling the width.
        ST.setMargins(
            otpBinding.root,
            30,
            top = 0,
            right = 30,
            bottom = 0
        )
        otpBinding.otpView.requestFocus()
        otpBinding.noTV.text =
            binding.startPhoneCodeTV.text.toString() + binding.phoneEdititext.text
        otpBinding.closeBT.setOnClickListener {
            dialog.dismiss()
        }

        // Verify stays disabled until the OTP view reports completion, and the click handler still
        // rejects any code that is not 6 characters long.
        otpBinding.verifyBt.isEnabled = false
        otpBinding.verifyBt.setOnClickListener {
            if (otpBinding.otpView.text.toString().length == 6) {

                viewModel.makeVerifyOtpGenerateCall(
                    binding.startPhoneCodeTV.text.toString() + binding.phoneEdititext.text,
                    otpBinding.otpView.text.toString()
                )
            } else {
                ST.showToast(mAct, "Please Enter the valid Otp Code")

            }

        }

        otpBinding.otpView.setOtpCompletionListener {
            otpBinding.verifyBt.isEnabled = true
        }

        // Resend requests a new code for the same number; when it succeeds, the generate observer
        // replaces this dialog and starts consent again.
        otpBinding.resendBT.setOnClickListener {

            viewModel.makeOtpGenerateCall(
                binding.startPhoneCodeTV.text.toString() + binding.phoneEdititext.text
            )
            ST.showToast(
                mAct,
                getString(R.string.otp_resend)
            )
        }

        dialog.show()
    }


    var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    /**
     * A new receiver is created on every onStart and its listener launches the consent screen that
     * the SMS API supplies in the broadcast intent.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.smsBroadcastReceiverListener = (object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            override fun onFailure() {

            }
        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Passing SmsRetriever.SEND_PERMISSION limits the broadcasts to senders that hold that
        // permission.
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart, so the receiver is only active while the screen is
        // visible.
        unregisterReceiver(smsBroadcastReceiver)
    }

    private val REQ_USER_CONSENT = 200

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            // Only an accepted consent with data carries the message text; a denied or cancelled
            // prompt leaves the code field for manual entry.
            if (resultCode == RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                ST.showToast(
                    mAct,
                    String.format("%s - %s", "", message)
                )
                getOtpFromMessage(message!!)
            }
        }
    }

    private fun getOtpFromMessage(message: String) {
        // Finds the first run of six digits anywhere in the text; for "Your code is 482913." the
        // match is "482913", and for "12345678" it is "123456".
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            // Filling the OTP view is expected to fire its completion listener, which enables the
            // Verify button; the user still has to tap it.
            otpBinding.otpView.setText(matcher.group(0))
        }
    }

    private fun startSmsUserConsent() {
        val client =
            SmsRetriever.getClient(this)
        // A null sender lets the consent flow accept the next code message from any number.
        client.startSmsUserConsent(null)
            .addOnSuccessListener {
            }
            .addOnFailureListener {
            }
    }

    fun showDialog(){
        // A new cancelable picker is built on each tap, so it always shows the current citiesList
        // with an empty search.
        val dialog = Dialog(mAct)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val cityBinding: DialogCitiesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mAct),
            R.layout.dialog_cities, null, false
        )
        dialog.setContentView(cityBinding.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        ST.setMargins(
            cityBinding.root,
            30, top = 0, right = 30, bottom = 0
        )
        cityBinding.cityRV.layoutManager = LinearLayoutManager(mAct)
        val adapter = CitiesAdapter(
            mAct,
            citiesList,
            object : CitiesAdapter.OnItemCityClick {
                // A pick stores the city id, shows the name in the form and marks the city as
                // selected, which is what checkData looks at.
                override fun onClick(pos: Int, item: String) {
                    cityCode = getCityCode(item)
                    binding.cityET.setText(item)
                    isCitySelected = true
                    dialog.dismiss()
                }

            })

        cityBinding.cityRV.adapter = adapter
        cityBinding.cityET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
                val query = newText.toString()
                val newList: MutableList<String> = ArrayList()
                // An empty query matches every city, restoring the full list
                if (query.isNotEmpty() || query.length <= 0) {
                    for (cty in citiesList) {
                        // Matching is a case-insensitive substring test in the default locale, so
                        // "SAN" matches both "Santa" and "Pisan".
                        if (cty.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                            newList.add(cty)
                        }

                    }
                    adapter.upDateCityList(newList)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        dialog.show()
    }

    private fun showCheckBoxText() {
        // The label opens the privacy policy screen on top of this one, leaving the form and its
        // checkbox state as they were.
        binding.privacyPolicyTV.setOnClickListener {
            val intent = Intent(mAct, PrivacyPolicyActivity::class.java)
            mAct.startActivity(intent)
        }

    }

}

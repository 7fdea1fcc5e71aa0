/*
 * Runs the OTP entry screen. On creation it binds the layout and gets its view model through a
 * factory, then reads the optional user-info extra, sets up the header, registers the resend and
 * OTP-completion listeners and subscribes to the view model's add-user result. The observer
 * toggles a progress indicator: a failure shows its message as a toast, and a success saves the
 * user as JSON with a logged-in flag before opening MainActivity in place of this screen.
 */
package com.dorvimex.prep.view.activites.otpVerification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityOtpVerficationBinding
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.mainActivity.MainActivity

class OtpVerificationActivity : BaseActivity(), View.OnClickListener {
    lateinit var viewModel: OtpVerificationViewModel
    lateinit var binding: ActivityOtpVerficationBinding
    var userInfo: AddUserInfoModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verfication)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verfication)
        viewModel = ViewModelProvider(this,
            OtpVerificationViewModelFactory(application))[OtpVerificationViewModel::class.java]
        // Must run after binding and viewModel are assigned, because both are lateinit and init
        // reads them.
        init()
    }

    private fun init() {
        initialize()
        setListener()
        handleObserver()
    }

    private fun initialize() {
        if (intent.hasExtra("USER_INFO")){
            // The extra must hold an AddUserInfoModel; a value of any other type makes this cast
            // throw.
            userInfo = intent.getSerializableExtra("USER_INFO") as AddUserInfoModel
        }

        // INVISIBLE keeps the menu icon's layout space, so the title stays where the layout puts
        // it.
        binding.headerView.menuIV.visibility = View.INVISIBLE
        ST.setClickListener(mAct,binding.headerView.root)
        binding.headerView.titleTV.text =getString(R.string.otp)

    }

    private fun setListener() {
        binding.resendBt.setOnClickListener(this)
        binding.otpView.setOtpCompletionListener { otp ->
            Log.d("onOtpCompleted=>", otp)
        }

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.resendBt -> {
            }
            else -> {
                //Do nothing
            }
        }

    }

    private fun requestHint(){
    }

    private fun handleObserver(){
        viewModel.addUserResponseModel.observe(this){ resource ->
            when(resource){
                is Resource.Loading -> {
                    binding.progressV.progress.visibility = View.VISIBLE
                }
                is Resource.Failure -> {
                    binding.progressV.progress.visibility = View.GONE
                    resource.message?.let {
                        ST.showToast(this, it)
                    }
                }
                is Resource.Success -> {
                    binding.progressV.progress.visibility = View.GONE
                    // A Success with null data hides the progress bar but stays on this screen.
                    resource.data?.let {
                        ST.setMyStringPref(this, ST.USER_INFO_MODEL, Gson().toJson(it))
                        ST.setMyBooleanPref(this, ST.IS_USER_LOGGED_IN, true)
                        startActivity(Intent(this,MainActivity::class.java))
                        // Finishing removes this screen from the back stack, so Back from
                        // MainActivity does not return here.
                        finish()
                    }
                }
            }
        }
    }
}

/*
 * Runs the sign-in screen, where a user logs in with Facebook or Google and the app's own backend
 * then signs them in. Each provider's result is turned into a SignInModel and passed to
 * viewModel.signInUser, whose outcome comes back through signInUserResponse. A new user is sent to
 * CreateAccountActivity, and a returning user is saved to preferences and sent to MainActivity.
 * Google results come back through onActivityResult under RC_SIGN_IN, and any other result goes to
 * the Facebook CallbackManager. onCreate must build the view model and callback manager before the
 * observer and Facebook callback that use them are set up.
 */
package com.dorvimex.prep.view.activites.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityAuthBinding
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.SignInModel
import com.dorvimex.prep.models.privacypolicy.PrivacyPolicyActivity
import com.dorvimex.prep.models.signin.SignInResponseModel
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.create_account.CreateAccountActivity
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import org.json.JSONException

class AuthActivity : BaseActivity() {
    /**
     * Inflated in onCreate and used by every handler to toggle the progress view, so nothing may
     * touch it before setContentView runs.
     */
    lateinit var binding: ActivityAuthBinding
    lateinit var viewModel: AuthViewModel
    private lateinit var callbackManager: CallbackManager  //for facebookLogin
    /**
     * Request code that marks the Google sign-in result in onActivityResult; results with any
     * other code are treated as Facebook's.
     */
    val RC_SIGN_IN = 123
    var TAG ="AuthActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_auth)

        //viewModel
        val dataSource = AuthViewModelFactory(application)
        // Built through AuthViewModelFactory so the view model gets the Application; it must exist
        // before initObserver subscribes to it.
        viewModel = ViewModelProvider(this, dataSource)[AuthViewModel::class.java]

       callbackManager = CallbackManager.Factory.create()

        initViews()
        initObserver()
        initiateFacebookLogin()
    }

    /**
     * Maps each backend sign-in state to the UI. Loading shows the progress view, Failure hides it
     * and toasts the message if there is one, and Success picks a route by the isNew flag.
     */
    private fun initObserver() {
        viewModel.signInUserResponse.observe(this, Observer {
                when(it){
                    is Resource.Loading-> {

                        binding.progress.visibility = View.VISIBLE
                        Log.d(TAG, "initObserver: ")
                    }
                    is Resource.Failure->{

                        binding.progress.visibility = View.GONE
                        Log.d(TAG, "initObserver: ")
                        it.message?.let {
                            ST.showToast(this,it)

                        }
                    }
                    is Resource.Success->{
                        binding.progress.visibility = View.GONE
                        try {
                            // A null isNew or a null profile field below throws at its !!, and the
                            // catch turns that into the generic error toast instead of a crash.
                            if (it.data?.data?.data?.isNew!!){
                                Log.d(TAG, "initObserver: ")
                                createAccount(it.data)

                            }else{
                                Log.d(TAG, "initObserver: ")
                                // Arguments are positional, so they must stay in
                                // AddUserInfoModel's constructor order: cityID, classID,
                                // firstName, isNew, lastName, phoneNo, schoolName, userId,
                                // username.
                                var model = AddUserInfoModel(
                                    it.data?.data?.data?.cityID!!,
                                    it.data?.data?.data?.classID!!,
                                    it.data?.data?.data?.firstName!!,
                                    it.data?.data?.data?.isNew!!,
                                    it.data?.data?.data?.lastName!!,
                                    it.data?.data?.data?.phoneNo!!,
                                    it.data?.data?.data?.schoolName!!,
                                    it.data?.data?.data?.userId!!,
                                    it.data?.data?.data?.username!!
                                )

                                val instance = SingletonClass.getInstance()
                                // The profile is stored as JSON together with the logged-in flag,
                                // and both are written before MainActivity starts so it can read
                                // them.
                                instance.setMyStringPref(this,instance.USER_INFO_MODEL,Gson().toJson(model))
                                instance.setMyBooleanPref(this,instance.IS_USER_LOGGED_IN,true)

                                startActivity(Intent(this,MainActivity::class.java))
                                // Finishing removes this screen from the back stack. The new-user
                                // path in createAccount does not finish, so back returns here.
                                finish()
                            }
                        } catch (e: Exception) {
                            ST.showToast(this, getString(R.string.something_went_wrong))
                        }
                    }
                }
        })
    }

    fun logEvent(eventStr: String) {
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent(eventStr)
    }

    /**
     * Hands the whole sign-in response to CreateAccountActivity as a JSON string under the
     * "SignInResponseModel" key, which the receiver must use to read it.
     */
    private fun createAccount(data: SignInResponseModel?) {
        var intent= Intent(this,CreateAccountActivity::class.java)
        intent.putExtra("SignInResponseModel",Gson().toJson(data))
        startActivity(intent)
    }

    private fun initViews() {

        // Shows progress, logs out of any Facebook session that LoginManager holds, and then asks
        // for public_profile and email. The result comes back through onActivityResult to the
        // callback registered in initiateFacebookLogin.
        binding.btnFacebook.setOnClickListener {
            binding.progress.visibility = View.VISIBLE

            LoginManager.getInstance().logOut()

            LoginManager.getInstance()
                .logInWithReadPermissions(mAct, listOf("public_profile", "email"))
        }

        binding.btnGoogle.setOnClickListener {

            binding.progress.visibility = View.VISIBLE
            // Configure Google Sign In
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

            val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

            // Signing out first keeps a previously chosen Google account from being reused
            // silently.
            mGoogleSignInClient.signOut()
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        binding.privacyPolicyTV.setOnClickListener {

            startActivity(Intent(mAct,PrivacyPolicyActivity::class.java))
        }



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hides progress for every result, cancellations included; a Loading state from signInUser
        // shows it again.
        binding.progress.visibility = View.GONE

        if (requestCode == RC_SIGN_IN) {
            // A Google result with null data ends here with no message.
            if (data != null) {
                try {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)

                    // getResult throws ApiException when sign-in fails. A null account fails at !!
                    // and falls through to the generic catch.
                    val account = task.getResult(ApiException::class.java)!!
                    Log.d(TAG, "firebaseAuthWithGoogle:" + account.id)

                    // A missing family name becomes an empty last name. A missing given name or
                    // email instead throws at !! and shows the generic error.
                    var lastName= account.familyName
                    if (lastName==null){
                        lastName=""
                    }



                    // Positional fields: first name, last name, the default password resource, the
                    // provider type, and email.
                    var model = SignInModel(
                        account.givenName!!,
                        lastName,
                        getString(R.string.default_password),
                        getString(R.string.type_google),
                        account.email!!
                    )


                    viewModel.signInUser(model)
                    logEvent("Google Sign in Event")

                } catch (e: ApiException) {
                    // Google Sign In failed, update UI appropriately
                    Log.w(TAG, "Google sign in failed", e)
                    // A user cancelling the account picker gets no toast; any other Google failure
                    // shows the generic error.
                    if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
                        ST.showToast(this, getString(R.string.something_went_wrong))

                } catch (e: Exception) {
                    ST.showToast(this, getString(R.string.something_went_wrong))
                }
            }
        }else {
            // Pass the activity result to the Facebook SDK
            callbackManager.onActivityResult(requestCode, resultCode, data)
}
    }





    /**
     * Logs in with Facebook and registers a callback that fetches id, name and email from the
     * Graph "me" request, then signs in to the backend.
     */
    private fun setFacebookLogin() {

        LoginManager.getInstance().logOut()
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile", "email"))
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    Log.d(TAG, "facebook:onSuccess:$result")
                    val request = GraphRequest.newMeRequest(
                        result.accessToken
                    ) { fbObject, response ->
                        try {
                            // getString throws JSONException when the field is absent, for example
                            // when email was not granted; the toast then shows the exception
                            // message.
                            val email = fbObject!!.getString("email")
                            val name = fbObject.getString("name")
                             var firstName = ""
                             var lastName = ""
                             fbObject.getString("id")

                             // check if the name has spaces
                             val tokens = name.split("\\s".toRegex()).toTypedArray()
                             if (tokens.size > 0) {
                                 if (tokens.size == 1) {
                                     firstName = tokens[0]
                                     lastName = ""
                                 } else if (tokens.size > 1) {
                                     firstName = tokens[0]
                                     lastName = tokens.drop(1).joinToString(" ")
                                 }
                             } else {
                                 firstName = name
                             }



                            var model = SignInModel(
                                firstName,
                                lastName,
                                getString(R.string.default_password),
                                getString(R.string.type_facebook),
                                email
                            )


                            viewModel.signInUser(model)
                            logEvent("Facebook Sign in Event")

                        } catch (e: JSONException) {
                            e.message?.let { ST.showToast(this@AuthActivity, it) }
                        } catch (e: Exception) {
                            e.message?.let { ST.showToast(this@AuthActivity, it) }
                        }
                    }
                    val parameters = Bundle()
                    // Limits the Graph response to the three fields that the handler reads.
                    parameters.putString("fields", "id,name,email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    Log.d(TAG, "facebook:onCancel")
                }

                override fun onError(error: FacebookException) {
                    Log.d(TAG, "onError: ")
                    ST.showToast(this@AuthActivity, getString(R.string.something_went_wrong))

                }
            })
    }


    private fun initiateFacebookLogin() {
        // Replaces the manager created in onCreate. The callback below is registered on this new
        // instance, which onActivityResult then uses.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {

                    if (loginResult != null) {
                         val accessToken = loginResult.accessToken
                        // Only the access token is used; the profile is fetched separately by
                        // useLoginInformation.
                        useLoginInformation(accessToken)
                    }

                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                    Log.e("Response", error.toString())
                }
            })
    }

    private fun useLoginInformation(accessToken: AccessToken) {
        // Asks the Graph API for the user's id, name and email with the login token, and then
        // signs in to the backend with a Facebook-type SignInModel.
        val request = GraphRequest.newMeRequest(accessToken) { `object`, _ ->

            try {
                 `object`!!.optString("id")
                // optString yields an empty value instead of throwing, so a missing name or email
                // still reaches signInUser.
                val name = `object`.optString("name")
                val email = `object`.optString("email")
                 val firstName: String
                 val lastName: String
                 // Splits the name the same way as setFacebookLogin: the first token becomes
                 // firstName and the rest, joined by spaces, becomes lastName.
                 val tokens = name.split("\\s".toRegex()).toTypedArray()
                 if (tokens.size > 0) {

                     if (tokens.size == 1) {
                         firstName = tokens[0]
                         lastName = ""
                     } else if (tokens.size > 1) {
                         firstName = tokens[0]
                         lastName = tokens.drop(1).joinToString(" ")
                     } else {
                         firstName = ""
                         lastName = ""

                     }
                 } else {
                     firstName = name
                     lastName = ""

                 }
                 var model = SignInModel(
                     firstName,
                     lastName,
                     getString(R.string.default_password),
                     getString(R.string.type_facebook),
                     email
                 )


                 viewModel.signInUser(model)
                 logEvent("Facebook Sign in Event")
             }  catch (e: Exception) {
                // Here `this` refers to the activity, because the handler is a lambda and not an
                // object expression. Exceptions with no message end silently.
                e.message?.let { ST.showToast(this, it) }

            }
         }

        val parameters = Bundle()
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        // Sends the request in the background. signInUser is called only after the response
        // arrives, and the observer then handles its states.
        request.executeAsync()
    }
}

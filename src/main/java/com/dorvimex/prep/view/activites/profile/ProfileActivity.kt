/*
 * Shows the signed-in user's profile as an editable form, then submits the changes. When the view
 * model's cities response succeeds, the city names fill citiesList and setData copies ST.userModel
 * into the fields, the class spinner and the city text. That order matters: getCityName and
 * getCityCode read the lateinit getAllCitiesResponseModel, so they only work after that first
 * success. The city is picked from a searchable dialog and the class from a spinner, and each pick
 * sets a code and a selection flag. checkData reads those flags before makeCreteAccountApiCall
 * sends an AddUserInfoModel, and a successful reply opens MainActivity.
 */
package com.dorvimex.prep.view.activites.profile

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityProfileBinding
import com.dorvimex.prep.databinding.DialogCitiesBinding
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.getcities.GetAllCitiesResponseModel
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.adapters.CitiesAdapter
import java.util.Locale

/**
 * isCitySelected and isClassSelected gate submission in checkData, while cityCode and classCode
 * hold the ids actually sent.
 */
class ProfileActivity : BaseActivity(), View.OnClickListener {


    lateinit var binding: ActivityProfileBinding
    lateinit var viewModel: ProfileViewModel

    /**
     * Holds only city names, and getCityCode maps a chosen name back to its serial id.
     */
    var citiesList = arrayListOf<String>()
    var isCitySelected=false
    var isClassSelected=false
    /**
     * Stays -1 until a spinner position above 0 is picked; getClassCode yields 0 when no class
     * text matches.
     */
    var classCode=-1
    /**
     * Assigned only in the cities Success branch, so anything reading it must run after that
     * branch.
     */
    lateinit var getAllCitiesResponseModel: GetAllCitiesResponseModel
    var cityCode:Int =-1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        ST.setClickListener(this, binding.headerView.root)

        val factory = ProfileViewModelFactory(application)
        viewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]

        init()
    }

    private fun init() {
        citiesList = ArrayList()

        setObserver()
        setOnClickListener()


    }

    private fun setOnClickListener() {
        binding.updateBT.setOnClickListener(this)
        binding.cityV.setOnClickListener {
            // The list fills only after a successful cities response, so taps before then do
            // nothing.
            if (citiesList.isNotEmpty())
                showDialog()


        }

        binding.classSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent != null && parent.selectedItem != null) {
                    // Position 0 is the hint entry inserted by setClassesSpinner; choosing it
                    // clears isClassSelected but leaves classCode at its previous value.
                    if (position > 0) {
                        val selectedClass: String = parent.selectedItem as String
                        classCode = getClassCode(selectedClass)
                        isClassSelected=true

                        // Child 0 is the spinner's displayed view, drawn black for a real class
                        // and light gray for the hint.
                        val selectedTextView = parent.getChildAt(0) as TextView
                        selectedTextView.setTextColor(ContextCompat.getColor(mAct, R.color.black))
                    } else {
                        val selectedTextView = parent.getChildAt(0) as TextView
                        selectedTextView.setTextColor(
                            ContextCompat.getColor(mAct, R.color.text_light_gray)
                        )
                        isClassSelected=false
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    /**
     * Scans the whole list without breaking, so with duplicate texts the last match's id wins;
     * returns 0 if ST.classList is null or nothing matches.
     */
    private fun getClassCode(selectedClass: String): Int {
        var classCode=0
        ST.classList?.let {
            for (classe in ST.classList!!) {
                if (classe.text==selectedClass){
                    classCode=classe.id
                }
             }
        }


        return classCode
    }

    private fun setData() {

        ST.setClickListener(mAct, binding.headerView.root)
        binding.headerView.titleTV.text = getString(R.string.profile)


        // Any exception here is swallowed, leaving the form partly filled.
        try {
            if (ST.userModel != null) {
                binding.firstNameEdittext.setText(ST.userModel?.firstName)
                binding.lastNameEdittext.setText(ST.userModel?.lastName)
                binding.cityET.setText(ST.userModel?.cityID.toString())
                binding.schoolnameEdittext.setText(ST.userModel?.schoolName)
                // replaceFirst removes the first "03" wherever it occurs, e.g. "03123456789"
                // becomes "123456789". That is the 9 characters checkData expects, since
                // startPhoneCodeTV supplies the prefix on submit.
                binding.phoneEdititext.setText(
                    ST.userModel?.phoneNo?.replaceFirst(
                        "03",
                        ""
                    )
                )

                cityCode=ST.userModel!!.cityID

                // This replaces the numeric id set above with the city's name, which is empty when
                // the id is not in the response, though isCitySelected is still set true.
                binding.cityET.setText(getCityName(cityCode))
                isCitySelected=true
                setClassesSpinner()
                // -1 means the user's class was not found, so the spinner stays on the hint.
                if (getSelectedClass()!=-1)
                binding.classSpinner.setSelection(getSelectedClass())
            }
        } catch (_: Exception) {
        }
    }

    // Spinner position of the user's class; position 0 is the hint entry.
    private fun getSelectedClass(): Int {
        try {
            var pos=-1
            // A null ST.classList throws here, and the catch turns that into -1.
            for (i in ST.classList!!.indices) {

                // Offset by one for the hint, so the class at list index 2 is spinner position 3.
                pos=i+1

                val classCode=ST.classList!![i].id
                if (ST.userModel!=null){
                    if (ST.userModel!!.classID==classCode)
                        return pos
                }

            }
        }catch (e: Exception){

        }

        return -1
    }

    private fun setClassesSpinner() {
        try {
            val classList = arrayListOf<String>()
            for (classe in ST.classList!!) {
                classList.add(classe.text)
            }

            // Inserting the hint at index 0 shifts every class by one position, which
            // getSelectedClass and the position > 0 check both rely on.
            classList.add(0, getString(R.string.selecteClass))

            val classAdapter =
                ArrayAdapter<String>(this, R.layout.spinner_item, classList)
            classAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.classSpinner.adapter = classAdapter
        } catch (_: Exception) {
        }
    }

    private fun setObserver() {



        // In both observers, Loading shows the progress view and Failure hides it and toasts the
        // message if there is one.
        viewModel.getCitiesResponse.observe(this) { it ->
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


                    // A Success carrying null data skips list filling and form setup.
                    it.data?.let {data->
                        getAllCitiesResponseModel = data
                    // Appends names without clearing, then fills the form, which needs the
                    // response assigned above.
                    setCitiesSpinner()
                    setData()
                }
                }

                else -> {}
            }
        }

        viewModel.addUserResponseModel.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE

                    it.message?.let { message ->
                        ST.showToast(this, message)
                    }
                }

                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE

                }

                is Resource.Success -> {
                    binding.progress.visibility = View.GONE


                    it.data?.let { data ->

                        ST.setMyStringPref(this, ST.USER_INFO_MODEL, Gson().toJson(data))
                        ST.removePref(mAct, "registrationID")
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()

                    }
                }

                else -> {}
            }
        }
    }

    private fun setCitiesSpinner() {


        // Throws if the outer data is null.
        for (x in getAllCitiesResponseModel.data!!.data) {
            citiesList.add(x.cityName)
        }

    }

    /**
     * Builds a new dialog on every call, whose adapter starts with the full citiesList.
     */
    fun showDialog() {
        var citiesDialog =
            Dialog(mAct)
        citiesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        citiesDialog.setCancelable(true)
        val window = citiesDialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding: DialogCitiesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mAct), R.layout.dialog_cities, null, false
        )
        citiesDialog.setContentView(dialogBinding.root)
        citiesDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ST.setMargins(dialogBinding.root, 30, 0, 30, 0)
        val mLayoutManager = LinearLayoutManager(mAct)
        dialogBinding.cityRV.layoutManager = mLayoutManager


        val adapter = CitiesAdapter(mAct, citiesList, object : CitiesAdapter.OnItemCityClick {
            override fun onClick(pos: Int, cityName: String) {
                // The adapter passes back the name, so the id is found by name lookup and not by
                // position.
                cityCode = getCityCode(cityName)
                binding.cityET.setText(cityName)
                isCitySelected=true

                citiesDialog.dismiss()
            }

        })
        dialogBinding.cityRV.adapter = adapter

        dialogBinding.cityET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val searchName = s.toString()

                var searchList = arrayListOf<String>()

                // The condition is always true, so every keystroke refilters; an empty query
                // matches every city because contains("") is true.
                if (searchName.isEmpty() || searchName.isNotEmpty()) {
                    for (city in citiesList) {
                        // Case-insensitive substring match in the default locale, e.g. "ab"
                        // matches "Abc" and "Cab".
                        if (city.lowercase(Locale.getDefault()).contains(searchName.lowercase(Locale.getDefault())))
                            searchList.add(city)

                    }
                    adapter.upDateCityList(searchList)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        citiesDialog.show()
    }

    /**
     * Returns the serial id of the first city with exactly this name, or 0 if none.
     */
    private fun getCityCode(selectedCity: String): Int {
        var cityId=0

        getAllCitiesResponseModel?.let { getAllCitiesResponseModel ->
            for (x in getAllCitiesResponseModel.data!!.data) {
                if (x.cityName==selectedCity){
                    cityId=x.serialID
                    break
                }
            }
        }

       return cityId
    }

    /**
     * Reverse of getCityCode: returns the first name whose serialID equals cityID, or an empty
     * string.
     */
    private fun getCityName(cityID: Int): String {
        var cityName=""
        getAllCitiesResponseModel?.let { getAllCitiesResponseModel ->
            for (x in getAllCitiesResponseModel.data!!.data) {
                if (x.serialID==cityID) {
                    cityName=x.cityName
                    break
                }

            }
        }

       return cityName
    }

    /**
     * Checks run in form order and stop at the first failure, flagging the field or showing a
     * toast.
     */
    private fun checkData(): Boolean {
        with(binding) {
            if (firstNameEdittext.text.toString().isEmpty()) {
                firstNameEdittext.error = getString(R.string.valid_first_name)
                return false
            } else if (lastNameEdittext.text.toString().isEmpty()) {
                lastNameEdittext.error = getString(R.string.valid_last_name)
                return false
            } else if (!isCitySelected) {
                ST.showToast(this@ProfileActivity, getString(R.string.selectCity))
                return false
            }else if (schoolnameEdittext.text.toString().isEmpty()) {
                schoolnameEdittext.error = getString(R.string.enter_school)
                return false
            }else if (phoneEdititext.text.toString().isEmpty()) {
                phoneEdititext.error = getString(R.string.enter_phone)
                return false
            }else  if ( phoneEdititext.text.toString().length != 9){
                phoneEdititext.error = "Enter valid phone number."
                return false
            }else if (!isClassSelected) {
                ST.showToast(this@ProfileActivity, getString(R.string.selectClass))
                return false
            }
        }
        return true
    }


    private fun makeCreteAccountApiCall() {


        // Throws a NullPointerException if ST.userModel is null when building the request.
        val addUserInfoModel = AddUserInfoModel(
            cityCode,
            classCode,
            binding.firstNameEdittext.text.toString(),
            true,
            binding.lastNameEdittext.text.toString(),
            binding.startPhoneCodeTV.text.toString() + binding.phoneEdititext.text.toString(),
            binding.schoolnameEdittext.text.toString(),
            ST.userModel!!.userId,
            ST.userModel!!.username,
        )

        viewModel.addUserProfile(addUserInfoModel)

    }

    override fun onClick(v: View?) {
        when (v) {
            // Only the update button is handled; any other view routed here is ignored.
            binding.updateBT -> {
                if (checkData()) {
                    makeCreteAccountApiCall()
                }
            }
        }
    }
}

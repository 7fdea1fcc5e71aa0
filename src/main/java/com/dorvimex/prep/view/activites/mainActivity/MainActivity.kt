/*
 * Builds the home screen from the user saved in preferences. It restores ST.userModel, fills the
 * name fields and the fixed category list, then asks the view model for the subjects of the user's
 * class. Two LiveData observers do the rest: the classes response labels and colours the two class
 * buttons from ST.classList, and the subjects response refills ST.subjectsList in place. Switching
 * class, once confirmed, updates the model, sends it to the server, saves it back to preferences
 * and reloads the subjects. Category taps open the MCQ, question-category or subjects screen with
 * the category name.
 */
package com.dorvimex.prep.view.activites.mainActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityMainBinding
import com.dorvimex.prep.interfaces.OnCategoryClicked
import com.dorvimex.prep.interfaces.OnDialogCallback
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.CategoryModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.getclasses.Classe
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.mcqs.mcq_category.McqCategoryActivity
import com.dorvimex.prep.view.activites.shortquestion.shortquestionType.ShortQuestionCatergoryActivity
import com.dorvimex.prep.view.activites.subjects.SubjectsActivity
import com.dorvimex.prep.view.adapters.CategoryAdapter

/**
 * The dashboard: the user's name, the class buttons, the category list and the subjects of the
 * user's class, which the category screens read from ST.subjectsList.
 */
class MainActivity : BaseActivity(), OnCategoryClicked {

    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: MainViewModel
    lateinit var adapter: CategoryAdapter
    /**
     * Filled once per activity instance in setRecyclerViewAdapter, so the five rows never appear
     * twice.
     */
    var list: ArrayList<CategoryModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The sign-in and profile screens save the user to prefs and start this screen directly.
        ST.userModel = Gson().fromJson(
            ST.getMyStringPref(this, ST.USER_INFO_MODEL, ""),
            AddUserInfoModel::class.java
        )

        // The view model requests the class list in its init.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        ST.setClickListener(this@MainActivity, binding.headerV.root)
        binding.headerV.titleTV.text = getString(R.string.home)

        // The !! needs a user saved under USER_INFO_MODEL before this screen starts.
        binding.firstNameTextview.text = ST.userModel!!.firstName
        binding.lastNameTextview.text = ST.userModel!!.lastName

        setRecyclerViewAdapter()
        // LiveData hands the latest value to a new observer, so a class list that the view model
        // fetched in its init before this call still reaches setClassButtons.
        initObservers()

        binding.pullToRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once, and binding.progress shows the reload instead.
            binding.pullToRefresh.isRefreshing = false
            viewModel.getSubjects(ST.userModel!!.classID)
        }

        viewModel.getSubjects(ST.userModel!!.classID)
    }

    private fun setRecyclerViewAdapter() {
        // These names are also the keys matched in onCategoryClickedListener, so changing one here
        // changes which screen its row opens.
        list.add(CategoryModel(ST.VIDEO_LECTURES, R.drawable.ic_video))
        list.add(CategoryModel(ST.MCQs, R.drawable.ic_info))
        list.add(CategoryModel(ST.SHORT_QUESTIONS, R.drawable.ic_shortquestion))
        list.add(CategoryModel(ST.LONG_QUESTIONS, R.drawable.ic_longquestion))
        list.add(CategoryModel(ST.PAST_PAPERS, R.drawable.ic_pastpaper))
        adapter = CategoryAdapter(this@MainActivity, list, this)
        binding.catRecyclerView.layoutManager = LinearLayoutManager(this@MainActivity)
        binding.catRecyclerView.adapter = adapter
    }

    private fun initObservers() {
        viewModel.getClassesResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    // Classes and subjects share binding.progress, so whichever response ends
                    // first hides it while the other may still be loading.
                    binding.progress.visibility = View.VISIBLE
                }
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    it.message?.let { it1 -> ST.showToast(this, it1) }
                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    // The view model has put the classes into ST.classList before posting.
                    setClassButtons()
                }
            }
        }

        viewModel.getSubjectsResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    it.message?.let { it1 -> ST.showToast(this, it1) }
                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    val response = it.data
                    if (response != null) {
                        // The same list instance is kept, since SubjectsActivity's adapter holds it.
                        ST.subjectsList.clear()
                        ST.subjectsList.addAll(response.data.data)
                    }
                }
            }
        }
    }

    private fun setClassButtons() {
        // Does nothing until the class list is loaded; with one class the second button stays
        // untouched, and any classes past the second are not shown.
        val classes = ST.classList ?: return
        setClassButton(binding.partOneButton, classes.getOrNull(0))
        setClassButton(binding.partTwoButton, classes.getOrNull(1))
    }

    private fun setClassButton(button: TextView, classe: Classe?) {
        if (classe == null) return
        button.text = classe.text
        // The user's own class is filled with the primary colour, the other one is left plain.
        if (classe.id == ST.userModel!!.classID) {
            button.setBackgroundResource(R.drawable.bg_button)
            button.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            button.setBackgroundResource(R.drawable.bg_card)
            button.setTextColor(ContextCompat.getColor(this, R.color.color_text))
        }
        // Setting the listener again replaces the old one, so repeated calls of setClassButtons
        // leave one handler per button.
        button.setOnClickListener { switchClass(classe) }
    }

    private fun switchClass(classe: Classe) {
        // Tapping the class the user already has opens no dialog.
        if (classe.id == ST.userModel!!.classID) return
        ST.showDialog(
            this@MainActivity,
            "Are you sure you want to switch to ${classe.text}?",
            object : OnDialogCallback {
                override fun OnDialogCallBack(isOk: Boolean) {
                    if (isOk) {
                        val model = ST.userModel!!
                        // The model is ST.userModel itself, so changing it in place makes
                        // setClassButtons recolour from the new id at once, without waiting for
                        // the server.
                        model.classID = classe.id
                        viewModel.addUserProfile(model)
                        // onCreate reads the user from preferences, so saving here keeps the new
                        // class after a restart.
                        ST.setMyStringPref(this@MainActivity, ST.USER_INFO_MODEL, Gson().toJson(model))
                        setClassButtons()
                        // The subjects response refills ST.subjectsList for the new class.
                        viewModel.getSubjects(model.classID)
                    }
                }
            })
    }

    /**
     * Each category's screen reads the category name from CAT_TYPE.
     */
    override fun onCategoryClickedListener(position: Int, model: CategoryModel) {
        // Short and long questions share one screen, which tells them apart by CAT_TYPE; every
        // other name, such as ST.VIDEO_LECTURES or ST.PAST_PAPERS, opens SubjectsActivity.
        val intent = when (model.catName) {
            ST.MCQs -> Intent(this, McqCategoryActivity::class.java)
            ST.SHORT_QUESTIONS, ST.LONG_QUESTIONS ->
                Intent(this, ShortQuestionCatergoryActivity::class.java)
            else -> Intent(this, SubjectsActivity::class.java)
        }
        intent.putExtra(ST.CAT_TYPE, model.catName)
        startActivity(intent)
    }
}

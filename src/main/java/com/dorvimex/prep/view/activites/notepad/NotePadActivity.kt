/*
 * Shows a drawing pad screen. onCreate binds the layout, gets a NotepadViewModel through
 * NotepadViewModelFactory and then calls init. init sets the header title, wires the refresh icon
 * and sets the drawing view's colours. The refresh icon is the only view this activity registers
 * itself as click listener for, and onClick restarts the drawing.
 */
package com.dorvimex.prep.view.activites.notepad

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityNotePadBinding
import com.dorvimex.prep.utils.BaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotePadActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityNotePadBinding
    lateinit var viewModel: NotepadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_pad)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_pad)
        val factory = NotepadViewModelFactory(application)
        // ViewModelProvider is scoped to this activity, so the factory builds the view model only
        // the first time and later configuration changes reuse the same instance.
        viewModel = ViewModelProvider(this, factory)[NotepadViewModel::class.java]
        init()
    }

    private fun init() {
        setData()
        setListener()
        try {
            GlobalScope.launch {
                delay(200)
            }
            // Posts the drawing view's white background and colorPrimaryVariant draw colour to the
            // UI thread.
            runOnUiThread {
                binding.drawingView.setBackgroundColor(ContextCompat.getColor(mAct, R.color.white))
                binding.drawingView.setDrawColor(
                    ContextCompat.getColor(
                        mAct, R.color.colorPrimaryVariant
                    )
                )
            }
        } catch (e: Exception) {

        }
    }

    private fun setData() {

        binding.headerView.titleTV.text = getString(R.string.notepad)
        ST.setClickListener(mAct, binding.headerView.root)

    }

    private fun setListener() {
        binding.refreshIV.setOnClickListener(this)

    }

    private var mPaint: Paint? = null
    override fun onClick(view: View) {

        // Views are compared by identity with the bound refresh icon, and clicks from any other
        // view do nothing.
        if (view == binding.refreshIV) {
            binding.drawingView.restartDrawing()
        }
    }


}

/*
 * Builds a test screen entirely in code, with two buttons that enqueue a succeeding or a failing
 * test worker through the view model. A RecyclerView shows the view model's workInfos LiveData
 * through WorkStateAdapter. The adapter is created in the constructor, before any view exists. Its
 * data observer scrolls the recycler to newly inserted rows, which depends on recycler being
 * assigned in onCreate before the first submitList call.
 */
package com.cyridex.gheyasintegrated.presentation.settings

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.presentation.settings.viewmodel.WorkStatesActivityViewModel
import com.google.android.material.button.MaterialButton
import base.BaseActivity
import screens.WorkStateAdapter

class WorkStatesActivity : BaseActivity() {

    /**
     * Created lazily on first access, which happens only in click handlers and the observer set up
     * in onCreate.
     */
    private val viewModel: WorkStatesActivityViewModel by viewModels()
    lateinit var layout: LinearLayout
    lateinit var recycler: RecyclerView
    val adapter: WorkStateAdapter

    init {
        adapter = WorkStateAdapter().apply {
            // Scroll to newly inserted work states.
            registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // recycler is lateinit, but inserts only arrive from submitList, which the
                        // observer calls after onCreate has assigned recycler.
                        recycler.scrollToPosition(positionStart)
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = LinearLayout(
            this
        ).apply {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT in the LayoutParams below.
            layoutParams = ViewGroup.LayoutParams(
                -1,
                -1
            )
            orientation = LinearLayout.VERTICAL
            layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
        }
        val buttonLayout = LinearLayout(
            this
        ).apply {
            // In the vertical root, leftover height is split by weight, 1 for the buttons and 25
            // for the recycler. For example, with 2600 px spare, the buttons get their wrapped
            // height plus 100 px and the recycler gets 2500 px.
            layoutParams = LinearLayout.LayoutParams(
                -1,
                -2,
                1f
            )
            orientation = LinearLayout.HORIZONTAL
        }
        val successBtn = MaterialButton(
            this,
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                -1,
                -1,
                1f
            ).apply {
                // These margins are raw pixels, not dp, so they look smaller on denser screens.
                setMargins(24, 24, 24, 24)
            }
            text = "Add success"
            setOnClickListener {
                viewModel.enqueueWorker(WorkStatesActivityViewModel.TestWorkSuccess::class.java)
            }
        }
        val errorBtn = MaterialButton(
            this,
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                -1,
                -1,
                1f
            ).apply {
                setMargins(24, 24, 24, 24)
            }
            text = "Add failure"
            setOnClickListener {
                viewModel.enqueueWorker(WorkStatesActivityViewModel.TestWorkFail::class.java)
            }
        }
        buttonLayout.addView(successBtn)
        buttonLayout.addView(errorBtn)
        layout.addView(buttonLayout)
        recycler = RecyclerView(
            this
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                -1,
                0,
                25f
            )

            layoutManager = LinearLayoutManager(
                this@WorkStatesActivity
            ).apply {
                // reverseLayout lays position 0 out from the bottom, so on screen the rows run
                // opposite to list order.
                reverseLayout = true
                stackFromEnd = true
            }
            adapter = this@WorkStatesActivity.adapter
        }
        layout.addView(recycler)
        setContentView(layout)
        // Observing with the activity as owner stops updates when the activity is destroyed.
        // submitList diffs each new list, and added entries raise the insert callback that scrolls
        // to them.
        viewModel.workInfos.observe(this) {
            adapter.submitList(it)
        }

    }
}

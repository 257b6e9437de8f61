/*
 * Shows a hub for defining people: a vertical list with one menu entry for person groups, whose
 * clicks go to GroupClickListener, and an add button. The view is inflated with data binding in
 * onCreateView and wired up in onViewCreated.
 */
package com.cyridex.gheyasintegrated.presentation.characters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FragmentCharacterDefinitionsBinding
import k5.HubAdapter
import k5.MenuEntry
import listeners.GroupClickListener

class CharacterDefinitionsFragment : Fragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }
    
    lateinit var binding: FragmentCharacterDefinitionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_character_definitions, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val entries = listOf(
            MenuEntry("گروه های اشخاص", R.drawable.people, "تعریف و مشاهده گروه های اشخاص")
        )
        // تنظیم آداپتر برای RecyclerView
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = HubAdapter(entries, GroupClickListener(this))

        binding.saveCourseFillAdd.setOnClickListener {
            // No "tarafHId" extra is passed, so CharacterDefineActivity reads 0 and opens for a
            // new person. Because startActivity is used, its result is not read here.
            startActivity(Intent(requireContext(), CharacterDefineActivity::class.java))
        }
    }
}

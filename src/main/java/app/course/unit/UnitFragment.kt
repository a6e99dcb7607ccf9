/*
 * Shows one course unit as a ViewPager2 of component pages, with a view model that Koin builds
 * from the fragment's arguments. onCreateView wires the binding, the adapter and the resume card,
 * and onViewCreated starts a coroutine on the view lifecycle. refreshComponents copies the view
 * model's list into the adapter and moves the pager to the selected position. The binding is
 * nulled in onDestroyView, so showError and hideResumeVideoCardButton do nothing once the view is
 * gone.
 */
package app.course.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.appdata.DataState
import app.download.UnitDownloadService
import app.loading.UnitLoadMode
import app.ui5.BlockType
import app.video.BlockList2
import app.video.StudentViewData
import app.webblock.BlockFragment
import app.webblock.newInstance
import app.youtube.OwnerFactory
import app.youtube.VideoPlayerFragment
import kotlinx.coroutines.launch
import org.galralix.app.R
import org.galralix.app.databinding.FragmentUnitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A course unit (arguments courseId, unitId, componentId, mode): its components in a pager, one page each. */
class UnitFragment : Fragment() {

    private val downloadService by lazy { UnitFragmentProvider(0, this)() as UnitDownloadService }

    /**
     * A missing mode argument falls back to FULL, while a name that is not a UnitLoadMode makes
     * valueOf throw. Missing ids become empty strings.
     */
    val viewModel: UnitViewModel by viewModel {
        val args = requireArguments()
        parametersOf(
            args.getString(ARG_COURSE_ID).orEmpty(), args.getString(ARG_UNIT_ID).orEmpty(), args.getString(ARG_COMPONENT_ID).orEmpty(),
            UnitLoadMode.valueOf(args.getString(ARG_MODE) ?: UnitLoadMode.FULL.name), downloadService,
        )
    }

    var binding: FragmentUnitBinding? = null
        private set
    lateinit var adapter: ComponentsAdapter
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUnitBinding.inflate(inflater, container, false)
        this.binding = binding
        // The adapter starts empty, so pages appear only after refreshComponents sets its items.
        adapter = ComponentsAdapter(this, requireArguments().getString(ARG_COURSE_ID).orEmpty())
        binding.pager.adapter = adapter
        binding.resumeVideoCard.setOnClickListener {
            // Jumps without animation to the selected position, if there is one, and then hides
            // the card.
            viewModel.selectedComponentPosition.value?.let { binding.pager.setCurrentItem(it, false) }
            hideResumeVideoCardButton()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is cancelled when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { UnitFragmentJob(3, this@UnitFragment).run(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the error of a failed load in place of the pager, or the pager when there is none. */
    fun showError(state: DataState?) {
        val binding = binding ?: return
        // Exactly one of the error text and the pager is visible, and a null state shows the
        // pager.
        binding.errorText.isVisible = state != null
        binding.pager.isVisible = state == null
        if (state != null) {
            binding.progress.isVisible = false
            // Only CONNECTION_ERROR has its own message; every other state shows the unknown-error
            // text.
            binding.errorText.setText(if (state == DataState.CONNECTION_ERROR) R.string.unit_error_connection else R.string.unit_error_unknown)
        }
    }

    /** The player pane lies in the video component's own page, so the host has none to collapse. */
    fun collapsePlayerPane() {}

    fun hideResumeVideoCardButton() {
        binding?.resumeVideoCard?.isVisible = false
    }

    /** Shows the view model's components, at the selected one. */
    fun refreshComponents() {
        val components = viewModel.components.value
        // Skips the reset when the new list is equal to the old one, so the pager keeps its pages
        // and position.
        if (components == adapter.items) return
        adapter.items = components
        adapter.notifyDataSetChanged()
        // Restores the selection only if it lies within the new list; for example, position 3 with
        // two components is ignored.
        viewModel.selectedComponentPosition.value?.takeIf { it in components.indices }?.let { binding?.pager?.setCurrentItem(it, false) }
    }

    /** One page per component: its video player (YouTube's, else media3's), or its web block. */
    class ComponentsAdapter(fragment: Fragment, private val courseId: String) : FragmentStateAdapter(fragment) {
        var items: List<BlockList2> = emptyList()

        override fun getItemCount() = items.size

        /**
         * Ids come from the hash of each component's id. This lets FragmentStateAdapter keep a
         * page's fragment across notifyDataSetChanged, and containsItem must use the same formula
         * so that fragments of removed items are dropped.
         */
        override fun getItemId(position: Int) = items[position].id.hashCode().toLong()

        override fun containsItem(itemId: Long) = items.any { it.id.hashCode().toLong() == itemId }

        override fun createFragment(position: Int): Fragment = items[position].let {
            when {
                // Non-video blocks get a web block page. A video whose encoded videos have a
                // youtube key gets VideoPlayerFragment, and any other video gets OwnerFactory's
                // page.
                it.type != BlockType.VIDEO -> BlockFragment.newInstance(it.id, it.studentViewUrl)
                (it.studentViewData as? StudentViewData)?.encodedVideos?.containsKey("youtube") == true -> VideoPlayerFragment.newInstance(courseId, it.id)
                else -> OwnerFactory.newInstance(courseId, it.id)
            }
        }
    }

    companion object {
        const val ARG_COURSE_ID = "courseId"
        const val ARG_UNIT_ID = "unitId"
        const val ARG_COMPONENT_ID = "componentId"
        const val ARG_MODE = "mode"

        /**
         * The mode is stored as its enum name and read back with valueOf when the view model is
         * created.
         */
        fun newInstance(courseId: String, unitId: String, componentId: String, mode: UnitLoadMode) = UnitFragment().apply {
            arguments = bundleOf(ARG_COURSE_ID to courseId, ARG_UNIT_ID to unitId, ARG_COMPONENT_ID to componentId, ARG_MODE to mode.name)
        }
    }
}

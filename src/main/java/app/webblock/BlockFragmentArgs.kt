package app.webblock

import androidx.core.os.bundleOf

/** A web block for the block [blockId] at [blockUrl], both kept in the arguments. */
fun BlockFragment.Companion.newInstance(blockId: String, blockUrl: String) =
    BlockFragment().apply { arguments = bundleOf("blockId" to blockId, "blockUrl" to blockUrl) }

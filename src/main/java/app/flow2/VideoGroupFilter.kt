package app.flow2

import app.cast.CalendarFragment
import app.ui5.BlockType
import app.video.BlockList2
import app.video.BlockResponse

class VideoGroupFilter(val source: CalendarFragment) {

    /**
     * Keeps only videos with three levels of ancestors, dropping the rest. Each video comes before
     * its groups, and each level 1 copy lists only kept videos. Empty input gives empty blocks.
     */
    suspend fun loadVideoGroups(query: String, refresh: Boolean): BlockResponse {
        val response = source.fetchBlocks(query, refresh)
        val blocks = response.blocks

        val videoBlocks = blocks.filter { it.type == BlockType.VIDEO }
        val included = mutableListOf<BlockList2>()

        for (video in videoBlocks) {
            // Level 1: block whose children contain the video
            val groupL1 = blocks.find { video.id in it.childIds } ?: continue
            // Level 2: block whose children contain the level 1 group
            val groupL2 = blocks.find { groupL1.id in it.childIds } ?: continue
            // Level 3: block whose children contain the level 2 group
            val root = blocks.find { groupL2.id in it.childIds } ?: continue

            included.add(video)

            // Merge L1: the copy lists only the videos kept so far as children
            val l1Idx = included.indexOfFirst { it.id == groupL1.id }
            // Found by id, not equality, because the stored copy differs from groupL1 once its
            // children are trimmed.
            if (l1Idx == -1) {
                included.add(groupL1.copy(childIds = listOf(video.id)))
            } else {
                val prev = included[l1Idx]
                included[l1Idx] = prev.copy(childIds = prev.childIds + video.id)
            }

            // Merge L2
            if (groupL2 !in included) included.add(groupL2)

            // Merge root
            if (root !in included) included.add(root)
        }

        return response.copy(blocks = included.toList())
    }
}

/*
 * Turns block type names into BlockType values and sorts block type lists by a fixed priority.
 */
package app.ui5

import app.collections.CollectionUtils
import app.dispatch5.MapUtils
import app.compare.OrderLookup
import app.model.BlockTypeOrder
import app.text.StringUtils
import app.text.TextUtils2

object BlockTypes {
    @JvmStatic
    fun parseType(type: String): BlockType {
        var type = type
        // Hyphens become underscores and the name is uppercased, so a name such as "a-b" is looked
        // up as A_B.
        if (TextUtils2.contains(type, "-", false)) type =
            StringUtils.replace(type, "-", "_")

        return try {
            val finalType = type.uppercase()
            BlockType.valueOf(finalType)
        } catch (e: Exception) {
            BlockType.OTHERS
        }
    }

    @JvmStatic
    fun orderBlocks(blockTypes: List<BlockType>): List<BlockType> {
        // Among these four, PROBLEM ranks first and HTML last.
        val expectedOrder = MapUtils.mapOf(
            BlockTypeOrder(BlockType.PROBLEM, 1),
            BlockTypeOrder(BlockType.VIDEO, 2),
            BlockTypeOrder(BlockType.DISCUSSION, 3),
            BlockTypeOrder(BlockType.HTML, 4)
        )

        return CollectionUtils.sortedByOrder(OrderLookup(expectedOrder, 1), blockTypes)
    }
}

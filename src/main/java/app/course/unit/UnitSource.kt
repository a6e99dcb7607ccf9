package app.course.unit

import app.api.BlockResponse
import app.api.CourseStructureResponse
import app.prefs.PreferenceStore
import app.ui5.BlockType
import app.video.BlockCounts
import app.video.BlockList2
import app.video.BlockState

/** A unit's components ([components], in the unit's order) and the unit's own block ([blockConfig]). */
class UnitBlocks(val components: List<BlockList2>, val blockConfig: BlockList2)

/** Where the unit [unitId]'s components come from: the server's blocks API ([dataSource]), all or the videos only. */
class UnitSource(val dataSource: UnitDataSource) {
    suspend fun loadVideoUnit(courseId: String, refresh: Boolean): UnitBlocks =
        dataSource.loadUnit(courseId, refresh).let { unit -> UnitBlocks(unit.components.filter { it.type == BlockType.VIDEO }, unit.blockConfig) }
}

/** Loads the unit [unitId] of a course from the server; the answer fetched before unless refresh is asked for. */
class UnitDataSource(private val api: UnitApi, private val preferences: PreferenceStore, private val unitId: String) {
    private var loaded: UnitBlocks? = null

    suspend fun loadUnit(courseId: String, refresh: Boolean): UnitBlocks {
        if (!refresh) loaded?.let { return it }
        val response = api.getUnitBlocks(courseId, unitId, preferences.currentUser()?.username.orEmpty())
        val unit = response.blocks[unitId]?.toBlock(response) ?: error("Unit $unitId is not in the answer")
        return UnitBlocks(unit.childIds.mapNotNull { response.blocks[it]?.toBlock(response) }, unit).also { loaded = it }
    }

    private fun BlockResponse.toBlock(response: CourseStructureResponse): BlockList2 {
        val type = BlockType.from(type)
        return BlockList2(
            id, blockId.orEmpty(), lmsWebUrl.orEmpty(), "", studentViewUrl.orEmpty(), type, displayName.orEmpty(), graded, studentViewData, false,
            BlockCounts(descendants.orEmpty().count { response.blocks[it]?.type == BlockType.VIDEO.type }), descendants.orEmpty(),
            descendants.orEmpty().firstOrNull()?.let { BlockType.from(response.blocks[it]?.type) } ?: type,
            completion, false, BlockState.UNKNOWN, null, null,
        )
    }
}

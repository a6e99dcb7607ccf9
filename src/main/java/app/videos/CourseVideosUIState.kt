package app.videos

import app.download.flow.UnitSession
import app.video.BlockList2
import app.video.CourseStructure

/** What the course's videos screen shows: loading, no videos, or the course's videos ([CourseDataState]). */
sealed class CourseVideosUIState {
    object Loading : CourseVideosUIState()
    object Empty : CourseVideosUIState()
}

/**
 * The course's sections that hold downloadable videos, with those of their subsections that do
 * ([courseSubSections], by section id), which sections are open, each subsection's downloads and the
 * whole course's ([downloadModelsSize]).
 */
data class CourseDataState(
    val courseStructure: CourseStructure,
    val courseSubSections: Map<String, List<BlockList2>>,
    val expandedBlocks: Map<String, Boolean>,
    val subSectionsDownloads: Map<String, UnitSession>,
    val downloadModelsSize: UnitSession,
) : CourseVideosUIState()

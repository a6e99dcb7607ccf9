package base

import app.ui5.BaseViewModel

/** Base of a discussion view model of a course (and a thread, "" for none). */
abstract class ViewModelAction(courseId: String, threadId: String, mapper: TopicListMapper) : BaseViewModel()

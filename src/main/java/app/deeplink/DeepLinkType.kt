package app.deeplink

/** The kinds of discussion deep link that [CourseRepository.open] opens. */
enum class DeepLinkType { COURSE_DISCUSSION, DISCUSSION_TOPIC, DISCUSSION_POST, DISCUSSION_COMMENT, FORUM_COMMENT, FORUM_RESPONSE }

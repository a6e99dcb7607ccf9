package repository

import app.repository.CacheBackedRepository

/** The discussion repository's holder: [repository] keeps the topics last loaded (its query and items). */
class DiscussionRepository(val repository: CacheBackedRepository)

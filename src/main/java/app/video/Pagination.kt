package app.video

/** Where a page of results stands in the whole list; nothing reads its parts yet. */
class Pagination

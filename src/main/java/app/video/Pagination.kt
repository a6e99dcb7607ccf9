package app.video

/** Where a page of results stands in the whole list: the next page's link ("" on the last) and the number of pages. */
data class Pagination(val next: String, val numPages: Int, val count: Int)

/*
 * Pairs a page's plain text with its link texts mapped to URLs.
 */
package app.linktext

data class LinkedText(val text: String, val links: Map<String, String>)

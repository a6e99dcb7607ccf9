package app.media2

/** A border's size: [width] and corner [radius], in dp; [count] borders are drawn. */
class SizeModifierFunction(val width: Int, val radius: Int, val count: Int)

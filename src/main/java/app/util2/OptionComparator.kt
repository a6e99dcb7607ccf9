package app.util2

import app.model.OptionItem
import java.text.Collator

/** Orders picker choices by their shown name, as the user's language sorts them. */
class OptionComparator : Comparator<OptionItem> {
    private val collator = Collator.getInstance()

    override fun compare(a: OptionItem, b: OptionItem) = collator.compare(a.name, b.name)
}

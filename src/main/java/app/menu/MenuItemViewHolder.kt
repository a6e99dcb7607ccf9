/*
 * Holds one menu row and finds its title view once, throwing at construction if the layout lacks
 * menuItemTitle.
 */
package app.menu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.galralix.app.R

internal class MenuItemViewHolder(
    val view: View,
) : RecyclerView.ViewHolder(view) {
    val menuItemTitle: TextView

    init {
        menuItemTitle = view.findViewById<TextView>(R.id.menuItemTitle)!!
    }
}

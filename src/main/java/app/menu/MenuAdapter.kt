/*
 * Supplies RecyclerView rows for a menu, where each view holder wraps a freshly inflated menu row
 * and the item count follows the list given at construction.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.galralix.app.R

internal class MenuAdapter(
    context: Context, menuItems: ArrayList<Any>,
) : RecyclerView.Adapter<MenuItemViewHolder>() {
    /**
     * Keeps the list instance it was given, so later changes to that list change getItemCount.
     */
    private val menuItems: List<Any> = menuItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the row's layout params resolve against it.
        val view: View = inflater.inflate(R.layout.menu_item_row, parent, false)
        return MenuItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: MenuItemViewHolder, i: Int) {
        // Binding always fails: no item in the list is of a bindable type
        menuItems[i].javaClass
        throw ClassCastException()
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }
}

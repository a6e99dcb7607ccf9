/*
 * Contract for items that supply an icon and an integer sort position.
 */
package app.media2;

public interface IconProvider {
   int getSortOrder();

   R0.g_2 getIcon();
}

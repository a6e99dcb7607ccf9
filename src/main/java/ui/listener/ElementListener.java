/*
 * Callback contract for an Element's lifecycle and its visual property changes. It has attach and
 * detach hooks plus one method per property: title, alpha, scale, bounds, rotation, color, shape
 * and texture. Each method receives the element and, for property changes, the new value.
 * Implementers must supply all ten methods, since none has a default.
 */
package ui.listener;

import app.dispatch6.Bounds;
import app.dispatch6.Color;
import app.dispatch6.Element;
import app.dispatch6.Shape;
import app.dispatch6.Texture;

public interface ElementListener {

    void onAttach(Element element);

    void onTitleChanged(Element element, String title);

    void onAlphaChanged(Element element, float alpha);

    void onScaleChanged(Element element, float scale);

    void onBoundsChanged(Element element, Bounds bounds);

    void onDetach(Element element);

    void onRotationChanged(Element element, float rotation);

    void onColorChanged(Element element, Color color);

    void onShapeChanged(Element element, Shape shape);

    void onTextureChanged(Element element, Texture texture);

}

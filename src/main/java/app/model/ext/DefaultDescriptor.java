/*
 * Concrete Descriptor subclass that adds no members of its own.
 */
package app.model.ext;

import app.ui5.Descriptor;

public final class DefaultDescriptor extends Descriptor {
}

package app.video

/** A course that can be upgraded: its product, its enrollment mode and its id. */
class UnitBlockItem(val details: ProductDetails, val mode: String, val unitId: String)

/** A course's in-app product: its SKU, the course's name and description, and whether it is on sale. */
class ProductDetails(val sku: String, val name: String?, val description: String?, val isEnabled: Boolean)

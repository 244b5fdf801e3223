/*
 * Holds a width and height pair; ZERO sets both to Dimension.DEFAULT.
 */
package app.size

/**
 * Representa un tamaño genérico.
 */
data class Size(
    val width: DimensionValue,
    val height: DimensionValue
) {
    companion object {
        val ZERO = Size(Dimension.DEFAULT, Dimension.DEFAULT)
    }
}

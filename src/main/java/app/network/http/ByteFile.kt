/*
 * Holds a named byte array and overrides equality and hashing to compare array contents, because
 * the data class defaults would compare the array by reference.
 */
package app.network.http

data class ByteFile(val name: String, val data: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ByteFile

        if (name != other.name) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}

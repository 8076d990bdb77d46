/*
 * Orders strings by case-sensitive natural order, so "B" sorts before "a".
 */
package de.zennofen.app.ui.offerista

class SearchSuggestComparator : Comparator<String> {
    override fun compare(source: String, target: String): Int {
        return source.compareTo(target)
    }
}

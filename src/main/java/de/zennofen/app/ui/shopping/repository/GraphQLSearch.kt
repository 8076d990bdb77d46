/*
 * Request body that carries the GraphQL query string to GraphQLRepository.search.
 */
package de.zennofen.app.ui.shopping.repository

class GraphQLSearch(
	var query: String
)

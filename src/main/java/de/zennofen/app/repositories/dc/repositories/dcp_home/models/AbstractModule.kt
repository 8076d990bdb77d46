/*
 * Value record for a module's type, id, headline and sort position; data class equality compares
 * all four.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class AbstractModule(
   val type: ModuleType,
   val id: String,
   val headline: String,
   val sortOrder: Int
)

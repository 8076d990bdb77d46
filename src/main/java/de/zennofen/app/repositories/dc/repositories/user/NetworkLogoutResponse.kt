/*
 * Declares a class with no fields, constructor parameters or methods.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkLogoutResponse

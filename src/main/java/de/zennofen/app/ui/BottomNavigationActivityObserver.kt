package de.zennofen.app.ui

package de.zennofen.api;

public final class R {

    private R() {}

}

package com.lorvera.missing.models

class LocationList {
    /**
     * Only addLocation mutates this list; duplicates are kept in insertion order.
     */
    private val locations = mutableListOf<MultipleList>()

    fun addLocation(location: MultipleList) {
        locations.add(location)
    }

    fun getLocationList(): List<MultipleList> {
        return locations.toList() // Return a defensive copy of the list
    }
}

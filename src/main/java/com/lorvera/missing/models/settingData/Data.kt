/*
 * Gathers the setting lookup lists and one SettingData object into a single immutable value.
 */
package com.lorvera.missing.models.settingData

/**
 * Category is the element type of both category and object_category, so the two lists share one
 * shape.
 */
data class Data(
        val animal_age: List<AnimalAge>,
        val clue_type: List<ClueType>,
        val setting_data: SettingData,
        val travel_type: List<TravelType>,
        val colors: List<Color>,
        val height: List<Height>,
        val weight: List<Weight>,
        val category: List<Category>,
        val android_category: List<AndroidCategory>,
        val object_category: List<Category>,
        val animal_type: List<Animal>,
        val model_type: List<VehicleModel>,
        val relation_types: List<RelationType>,
        val provenances: List<Provenances>
)

/*
 * Pairs a message string with a single AnimalData record.
 */
package com.lorvera.missing.models

import com.lorvera.missing.models.shelterList.AnimalData

data class ResponseAnimalDetails(val message:String,val data: AnimalData)

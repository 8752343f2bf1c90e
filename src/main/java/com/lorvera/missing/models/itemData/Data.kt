/*
 * Groups two Item lists with one Item; nothing links them.
 */
package com.lorvera.missing.models.itemData

data class Data(
    val item_list: List<Item>,
    val my_item_list: List<Item>,
    val item_detail: Item
)

package com.lorvera.missing.models.mandateData

/**
 * Bundles six Mandate lists plus single mandate and mandate_detail values, all declared non-null.
 */
data class Data (val mandates: List<Mandate>, val mandate_list: List<Mandate>, val mandate_found_list:List<Mandate>,
val mandate_recent_list: List<Mandate>, val mandate_urgent_list:List<Mandate>, val mandate: Mandate,
val mandate_detail: Mandate, val my_invesigations:List<Mandate>) {
}

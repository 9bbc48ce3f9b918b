/*
 * Carries one ticket category's name, quantity, price, sold and available counts, each kept as a
 * string.
 */
package com.zalrevia.hooley.data.model.custommodel

class TicketCategoriesModel(var ticketName: String, var tickeQuantity: String,
                            var ticketPrice: String, var ticketSold: String, var ticketAvailable: String)

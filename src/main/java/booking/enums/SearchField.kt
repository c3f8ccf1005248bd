/*
 * Four search field constants, declared as FirstName, Surname, Company and MealStatus.
 */
package booking.enums

enum class SearchField {
    FirstName,Surname,Company,MealStatus

}

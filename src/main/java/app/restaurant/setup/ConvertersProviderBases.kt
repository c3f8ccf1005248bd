package app.restaurant.setup

/**
 * Have no members; subclasses inherit only the type.
 */
abstract class ConvertersProviderOneBase

abstract class ConvertersProviderTwoBase

abstract class ConvertersProviderThreeBase

abstract class ConvertersProviderFourBase

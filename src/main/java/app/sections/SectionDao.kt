package app.sections

/**
 * Has no members; AppDatabase_Impl builds it as SectionDaoImpl.
 */
abstract class SectionDao

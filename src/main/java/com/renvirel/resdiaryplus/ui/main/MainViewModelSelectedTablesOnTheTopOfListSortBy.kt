/*
 * Orders table selections by cover count, ascending; compareValues ranks a null count before any
 * value.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel

private class MainViewModelSelectedTablesOnTheTopOfListSortBy<T : Comparable<T>> : kotlin.Comparator<ITableSelectionModel> {
    override fun compare(table1: ITableSelectionModel, table2: ITableSelectionModel): Int {
        return compareValues(table1.tableCovers, table2.tableCovers)
    }

}

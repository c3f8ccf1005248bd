package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel

/**
 * Breaks the same way by table number, ascending.
 */
private class MainViewModelSelectedTablesOnTheTopOfListSortedBy<T : Comparable<T>> : kotlin.Comparator<ITableSelectionModel> {
    override fun compare(table1: ITableSelectionModel, table2: ITableSelectionModel): Int {
        return compareValues(table1.tableNumber, table2.tableNumber)
    }

}

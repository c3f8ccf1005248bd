package com.renvirel.resdiaryplus.resources

//For use when referencing booking process page without knowing which booking process type is open
interface IBookingProcessPage

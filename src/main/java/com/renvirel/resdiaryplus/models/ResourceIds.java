/*
 * Holds one string resource id inside non-instantiable nested classes.
 */
package com.renvirel.resdiaryplus.models;

public final class ResourceIds {
    private ResourceIds(){}

    public static final class string {
        public static int app_name = 2131951663;

        private string() {}
    }
}

/*
 * Declares an empty final class that has no members, state or behaviour.
 */
package com.renvirel.resdiaryplus.models.di;

public final class ModelDiHelper {}

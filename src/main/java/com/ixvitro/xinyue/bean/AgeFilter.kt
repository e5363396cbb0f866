/*
 * Holds an age option's label and whether it is selected.
 */
package com.ixvitro.xinyue.bean

/**
 * Both fields are mutable, so selection toggles in place.
 */
class AgeFilter(var ageName: String, var checked: Boolean)

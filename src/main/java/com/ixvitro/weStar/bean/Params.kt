/*
 * Declares an empty class with no fields, state or behaviour.
 */
package com.ixvitro.weStar.bean

class Params

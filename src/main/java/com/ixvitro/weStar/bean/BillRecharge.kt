/*
 * Empty class with no fields or members yet.
 */
package com.ixvitro.weStar.bean

class BillRecharge {
}

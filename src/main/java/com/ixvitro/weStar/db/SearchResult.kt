/*
 * Room entity whose only column, name, is also its primary key.
 */
package com.ixvitro.weStar.db

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity
data class SearchResult(@PrimaryKey var name: String) : Serializable

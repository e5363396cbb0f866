/*
 * Synchronous Room accessors for SearchResult rows keyed by name. Inserting a name that already
 * exists replaces that row, a lookup of an absent name returns null, and the full list query has
 * no ORDER BY, so its order is not fixed.
 */
package com.ixvitro.weStar.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearch(result: SearchResult)

    @Query("select * from SearchResult")
    fun getListSearch(): List<SearchResult>

    /**
     * 删除
     */
    @Delete
    fun deleteSearch(item: SearchResult)

    @Query("select * from SearchResult where name=:name")
    fun getSearchItem(name: String): SearchResult?

    /**
     * 更新item
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(product: SearchResult)
}

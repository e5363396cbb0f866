/*
 * Declares the Room database holding SearchResult rows and builds one shared instance, using
 * App.context, so callers reach the search DAO through OperateDataBase.database.
 */
package com.ixvitro.weStar.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ixvitro.weStar.App

@Database(entities = [SearchResult::class], version = 1, exportSchema = false)
abstract class OperateDataBase : RoomDatabase() {

    abstract fun getSearchDao(): SearchDao

    companion object {
        /**
         * static db 公用
         */
        var database: OperateDataBase

        /**
         * Runs once, when the companion is first used, so App.context has to be usable by then;
         * DAO calls then run on whatever thread invokes them.
         */
        init {
            val roomBuilder =
                Room.databaseBuilder(App.context, OperateDataBase::class.java, "db_unicom")
                    //允许主线程访问
                    .allowMainThreadQueries()
                    .addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }
                    })
                    //数据库升级异常后根据当前版本重建数据库
                    //之后数据库发生变更不能再这么写,否则会导致当前库数据全部丢失
                    .fallbackToDestructiveMigration()
            database = roomBuilder.build()
        }
    }
}

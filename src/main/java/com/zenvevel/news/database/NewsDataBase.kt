/*
 * Provides one process-wide Room database, stored as News.db, that holds the label table and
 * exposes LabelDao; callers get it from getDBInstance, and after closeDB the next call builds a
 * new one.
 */
package com.zenvevel.news.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenvevel.news.database.dao.LabelDao
import com.zenvevel.news.entity.SubscriptionAccountLabelE

@Database(entities = [SubscriptionAccountLabelE::class], version = 1, exportSchema = false)
abstract class NewsDataBase : RoomDatabase() {

    abstract fun labelDao(): LabelDao

    companion object {
        @Volatile
        private var instance: NewsDataBase? = null

        /**
         * Double-checked locking: the outer check skips the lock once the database is built, and
         * the inner check stops two threads that both saw null from each building one; main-thread
         * queries are allowed, so Room will not throw when DAO calls run on the UI thread.
         */
        fun getDBInstance(context: Context): NewsDataBase {
            if (instance == null)
                synchronized(NewsDataBase::class) {
                    if (instance == null)
                        instance = Room.databaseBuilder(
                            context,
                            NewsDataBase::class.java
                            , "News.db"
                        ).allowMainThreadQueries().build()
                }
            return instance!!
        }


        fun closeDB(context: Context) {
            instance?.close()
            instance = null
        }

    }
}

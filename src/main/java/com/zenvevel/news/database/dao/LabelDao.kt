/*
 * Room DAO for the labels table, scoped per user by user_id: it inserts single labels and reads or
 * deletes all of one user's rows.
 */
package com.zenvevel.news.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvevel.news.entity.SubscriptionAccountLabelE

@Dao
interface LabelDao {
    /**
     * REPLACE makes an insert whose primary key already exists overwrite that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(label: SubscriptionAccountLabelE)

    @Query("DELETE FROM labels WHERE user_id =:user_id ")
    fun deleteAll(user_id: Int)

    @Query("SELECT * FROM labels WHERE user_id =:user_id ")
    fun getLabelsByUid(user_id: Int): MutableList<SubscriptionAccountLabelE>?
}

/*
 * Gives Room access to game_table for reads, inserts that skip existing keys, field updates, run
 * counters and a last-run flag. The flag stays on a single row only if clearLastRunGame runs
 * before setLastRunGame. getLastRunGame returns one row.
 */
package com.example.radarpro.data.database.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.example.radarpro.data.model.GameDto

@Dao
interface GameDao {
    @Query("SELECT * FROM game_table ORDER BY game_package DESC")
    suspend fun getGames(): List<GameDto>

    @Query("SELECT * FROM game_table WHERE game_id = :id")
    suspend fun getById(id: String): GameDto?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(games: GameDto)

    /**
     * IGNORE leaves any row that has the same key unchanged, so changed data has to go through
     * update instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(games: List<GameDto>)

    @Query("Delete From game_table WHERE game_id = :id")
    suspend fun deleteById(id: String)

    /**
     * This query has no WHERE clause, so it resets the flag on every row.
     */
    @Query("Update game_table set last_run =:lastRun")
    suspend fun clearLastRunGame(lastRun: Boolean = false)

    @Query("Update game_table set last_run =:lastRun Where game_id = :id")
    suspend fun setLastRunGame(id: String, lastRun: Boolean = true)

    @Query("Select * From game_table Where last_run =:select")
    suspend fun getLastRunGame(select: Boolean = true): GameDto?

    @Query("UPDATE game_table SET game_name = :game_name, game_package = :package_name ,game_icon = :image ,game_logo = :logo ,game_banner = :banner ,game_911 = :image_911 Where game_id = :id")
    suspend fun update(
        id: String,
        game_name: String,
        package_name: String,
        image: String,
        logo: String,
        banner: String,
        image_911: String
    )

    /**
     * Overwrites the count with the value passed in rather than adding to it.
     */
    @Query("UPDATE game_table SET run_count = :count , RunTime = :timeStamp Where game_id = :id")
    suspend fun updateCountRunGame(id: String, count: Int, timeStamp: Long)

    /**
     * Returns the highest run_count first, and count caps the number of rows. For example, 3 gives
     * the top three games.
     */
    @Query("select * from game_table order by run_count desc limit :count")
    suspend fun getMostGameRun(count: Int): List<GameDto>

    @Query("DELETE FROM game_table")
    suspend fun clear()

    // Removes every stored game whose id is not present in the given list
    @Transaction
    suspend fun clear(data: List<GameDto>) {
        // Reads all games, then deletes each one whose id is not in data. @Transaction makes the
        // read and the deletes one unit. An empty data list deletes every game.
        getGames().forEach {
            if (!data.any { item -> item.id == it.id }) {
                deleteById(it.id)
            }
        }
    }

}

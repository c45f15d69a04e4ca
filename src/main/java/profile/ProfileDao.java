/*
 * Room DAO for table "profile": one upsert and one read of the first row.
 */
package profile;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface ProfileDao {
    /**
     * REPLACE overwrites a row with the same primary key, so a repeated save with the same id
     * leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProfileState profile);

    /** Null when nothing is saved yet. */
    @Query("SELECT * FROM profile LIMIT 1")
    ProfileState getProfile();
}

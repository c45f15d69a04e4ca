/*
 * A Room entity whose row the repository always writes with id 1.
 */
package profile;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The saved profile: one row of table "profile"; image is the path of the photo file. */
@Entity(tableName = "profile")
public class ProfileState {
    /**
     * autoGenerate assigns an id only when id is 0 on insert; the repository passes 1, so its row
     * keeps that id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Room maps these fields to NOT NULL columns, so an insert with a null field fails.
     */
    @NonNull
    public String image;
    @NonNull
    public String name;
    @NonNull
    public String address;
    @NonNull
    public String phone;

    public ProfileState(int id, @NonNull String image, @NonNull String name, @NonNull String address, @NonNull String phone) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.address = address;
        this.phone = phone;
    }
}

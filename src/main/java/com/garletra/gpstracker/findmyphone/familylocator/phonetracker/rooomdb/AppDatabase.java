/*
 * Room generates the implementation and profileDao; the one ProfileState table is at version 1.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.rooomdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import profile.ProfileDao;
import profile.ProfileState;

/** Database "app_database"; the Koin module builds it once, under lock, into instance. */
@Database(entities = {ProfileState.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final Object lock = new Object();
    // volatile so a thread that sees instance set also sees it fully built.
    public static volatile AppDatabase instance;

    public abstract ProfileDao profileDao();
}

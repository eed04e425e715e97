/*
 * A Room migration from schema version 5 to 6 that creates a Logs table with an auto-incrementing
 * id, non-null log text and a non-null integer date.
 */
package com.example.radarpro.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Databases_AutoMigration_5_6_Impl extends Migration {
  public Databases_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS keeps this statement from failing if Logs is already present.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `log` TEXT NOT NULL, `date` INTEGER NOT NULL)");
  }
}

/*
 * A Room migration from schema version 6 to 7 whose migrate method runs no SQL, so the tables are
 * left as they were.
 */
package com.example.radarpro.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Databases_AutoMigration_6_7_Impl extends Migration {
  public Databases_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}

/*
 * Room database implementation for one DAO, kept in the SQLite file "record-db". Room calls the
 * create methods while it builds the database. getRecordDao then hands out one lazily built
 * RecordHistoryDaoImpl per database instance. Change tracking covers only the record_history
 * table, and the database declares no auto-migrations and no type converters.
 */
package com.calvovel.multicast.ui.features.localrecord.database;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;

import android.app.Application;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.localrecord.history.RecordHistoryDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;


public final class RecordDatabase_Impl extends RecordDatabase {
   /**
    * Volatile so that the unlocked null check in getRecordDao sees a DAO that another thread has
    * fully published.
    */
   public volatile RecordHistoryDaoImpl _recordDao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // The shadow-table and view maps are empty, so observers are notified only for writes to
      // record_history.
      return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "record_history");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this), IDENTITY_HASH, IDENTITY_HASH);
      // Precondition: config.context must be an Application, or this cast throws
      // ClassCastException.
      Application context = (Application) config.context;
      return new FrameworkSQLiteOpenHelper(context, "record-db", _openCallback);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      Map typeConvertersMap = new HashMap();
      // The empty list records that the DAO class needs no type converters.
      typeConvertersMap.put(RecordHistoryDaoImpl.class, Collections.emptyList());
      return typeConvertersMap;
   }

   @Override
   public final RecordHistoryDaoImpl getRecordDao() {
      // Double-checked locking. Once the DAO is built, this fast path skips the lock. The second
      // check inside the lock stops two threads that both saw null from building two DAOs.
      if (this._recordDao != null) {
         return this._recordDao;
      } else {
         RecordHistoryDaoImpl recordDao;
         synchronized(this) {
            if (this._recordDao == null) {
               this._recordDao = new RecordHistoryDaoImpl(this);
            }

            recordDao = this._recordDao;
         }

         return recordDao;
      }
   }
}

package com.calvovel.multicast.ui.features.localrecord.database;

import A5.M;

import D0.u_2;

import android.app.Application;

import com.calvovel.multicast.ui.activity.GenericDispatcher;

import app.localrecord.history.RecordHistoryDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.executor2.j_2;

import app.db.a_2;

import y1.h_2;

/**
 * Database holding one table, record_history, with no auto-migrations and no type converters for
 * its DAO.
 */
public final class RecordDatabase_Impl extends RecordDatabase {
   /**
    * Volatile so the unlocked first read in getRecordDao sees a fully built DAO, never a partly
    * built one.
    */
   public volatile RecordHistoryDaoImpl _recordDao;

   @Override
   public final j_2 b() {
      return new j_2(this, new HashMap(0), new HashMap(0), "record_history");
   }

   @Override
   public final a_2 c(u_2 config) {
      M _openCallback = new M(config, new GenericDispatcher(8, this));
      Application context = (Application) config.b;
      // The file name is fixed; changing "record-db" would open a new, empty database and leave
      // existing history behind.
      return new h_2(context, "record-db", _openCallback);
   }

   @Override
   public final List d(LinkedHashMap autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public final Set f() {
      return new HashSet();
   }

   @Override
   public final Map g() {
      Map typeConvertersMap = new HashMap();
      typeConvertersMap.put(RecordHistoryDaoImpl.class, Collections.emptyList());
      return typeConvertersMap;
   }

   /**
    * Double-checked locking: at most one DAO is ever created per database, and calls after the
    * first skip the lock.
    */
   @Override
   public final RecordHistoryDaoImpl getRecordDao() {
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

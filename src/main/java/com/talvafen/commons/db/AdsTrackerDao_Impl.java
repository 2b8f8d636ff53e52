/*
 * Implements AdsTrackerDao over a Room database and the ads_tracker table, whose rows carry a
 * placement id, a creation time and a shown flag. Writes run a prepared statement inside a
 * transaction that commits only if the statement completed. Reads build a one-shot query, bind
 * arguments by position, and close the cursor and release the query in finally. getLatestShownAd
 * returns the newest shown row for a placement; countAfterLastShownAd counts a placement's rows
 * created after a given time.
 */
package com.talvafen.commons.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsTrackerDao_Impl implements AdsTrackerDao {
  public final RoomDatabase __db;

  // Builds and binds the insert statement for one AdsTracker entity.
  public final EntityInsertionAdapter<AdsTracker> __insertionAdapterOfAdsTracker;

  // Reused DELETE statement; each acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdsTrackerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdsTracker = new EntityInsertionAdapter<AdsTracker>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an entity whose id is 0 with a NULL id rather than 0, and OR REPLACE
        // overwrites any existing row whose key conflicts.
        return "INSERT OR REPLACE INTO `ads_tracker` (`id`,`placement_id`,`created_at`,`is_shown`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdsTracker value) {
        stmt.bindLong(1, value.getId());
        // A null placement is stored as SQL NULL, and such rows never match the placement_id = ?
        // filters below, because comparing with NULL is never true.
        if (value.getPlacement_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlacement_id());
        }
        stmt.bindLong(3, value.getCreated_at());
        final int _tmp;
        // The boolean is stored as 1 or 0, matching the is_shown = 1 filter in getLatestShownAd.
        _tmp = value.is_shown() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ads_tracker";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AdsTracker adsTracker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdsTracker.insert(adsTracker);
      // Without this mark, endTransaction rolls the insert back, which is what happens if insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int countAfterLastShownAd(final long lastShownAdTime, final String placement_id) {
    // The comparison is strictly greater: with lastShownAdTime 100 and rows for the placement
    // created at 100, 150 and 200, the count is 2.
    final String _sql = "SELECT COUNT(*) FROM ads_tracker where created_at > ? AND placement_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastShownAdTime);
    _argIndex = 2;
    if (placement_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placement_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdsTracker getLatestShownAd(final String placement_id) {
    // Descending order puts the newest shown row first; only that row is read, and null is
    // returned when none match.
    final String _sql = "SELECT * FROM ads_tracker where is_shown = 1 AND placement_id = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placement_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placement_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, "placement_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shown");
      final AdsTracker _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPlacement_id;
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _tmpPlacement_id = null;
        } else {
          _tmpPlacement_id = _cursor.getString(_cursorIndexOfPlacementId);
        }
        final long _tmpCreated_at;
        _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIs_shown;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShown);
        // Any non-zero stored integer reads back as true.
        _tmpIs_shown = _tmp != 0;
        _result = new AdsTracker(_tmpId,_tmpPlacement_id,_tmpCreated_at,_tmpIs_shown);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because the boolean flag is converted inline to and from an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores a chat app's local data in one SQLite database with three tables: chat messages, pending
 * outgoing messages and notifications. User ids and message texts are passed through
 * Constants.getEncryptText before they are written, and lookups encrypt the key the same way so it
 * matches the stored form. Chat and pending-message methods get their handle from
 * SqlHelp.getWritableDatabase() and leave it open. Notification methods share the sql_db field,
 * reopen it by file name when it is null or closed, and most of them close it again before
 * returning. Most notification queries and updates are limited to the current member, taken from
 * AppState.
 */
package com.seldenor.socketchat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.util.Log;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.notification.NotificationUtil;

import java.util.ArrayList;

import parser.NotificationListResponse;

public final class SocketChatDB {

    /**
     * Helper that owns the schema; tables are created or rebuilt only when a database is opened
     * through it, not through openOrCreateDatabase.
     */
    public SqliteHelper SqlHelp;
    private final Context mcontext;
    /**
     * Shared handle for the notification methods. The constructor sets it to the helper's own
     * database, so closing it also closes the helper's cached handle, and the next
     * getWritableDatabase call opens a new one.
     */
    public SQLiteDatabase sql_db;
    /**
     * Opening a writable database here runs SqliteHelper.onCreate or onUpgrade before any later
     * call reopens the file by name. This guarantees the tables exist for the openOrCreateDatabase
     * paths.
     */
    public SocketChatDB(Context con)
    {
        mcontext = con;
        SqlHelp = new SqliteHelper(mcontext);
        sql_db = SqlHelp.getWritableDatabase();
    }

    /**
     * Sets disp_status to 1 on every notify-type-3 row of the current member, then closes sql_db.
     */
    public void updateDisplayStatus(){
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                SqliteHelper.DATABASE_NAME, 0, null);
        }
        ContentValues cvalues = new ContentValues();
        cvalues.put(SqliteHelper.DISP_STATUS, 1);
        String whereClause = SqliteHelper.NOTIFY_TYPE + "= ? AND " + SqliteHelper.MATRIID + "= ?";
        // The member id is encrypted because insertNotification stores matriid encrypted. A plain
        // id would match no rows.
        String[] whereArgs = new String[]{"3", Constants.getEncryptText(AppState.getInstance().getMemberMatriID())};

        sql_db.update(
                SqliteHelper.TABLE_NAME_NOTIFY,
                cvalues,
                whereClause,
                whereArgs
        );
        this.sql_db.close();
    }

    /**
     * Sets dateadded to timeStamp on rows with this msg_id for the current member, whatever their
     * notify type, then closes sql_db.
     */
    public void updateTimeOfIdentityBadge(String msgID, long timeStamp){
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                SqliteHelper.DATABASE_NAME, 0, null);
        }
        ContentValues cvalues = new ContentValues();
        cvalues.put(SqliteHelper.NOTIFY_TIME, timeStamp);
        String whereClause = SqliteHelper.MSGID + "= ? AND " + SqliteHelper.MATRIID + "= ?";
        String[] whereArgs = new String[]{msgID, Constants.getEncryptText(AppState.getInstance().getMemberMatriID())};

        sql_db.update(
                SqliteHelper.TABLE_NAME_NOTIFY,
                cvalues,
                whereClause,
                whereArgs
        );
        this.sql_db.close();
    }

    /**
     * Deletes every chat message stored for uniqueID and returns how many rows were removed. If
     * none match, it returns 0.
     */
    public int deletecompleteDB(String uniqueID) {

    SQLiteDatabase myDB = SqlHelp.getWritableDatabase();
    String whereClause = SqliteHelper.COLUMN_USERID + " =?";


    String[] whereArgs = new String[]{Constants.getEncryptText(uniqueID)};
    return  myDB.delete(SqliteHelper.TABLE_NAME,whereClause,whereArgs);

}

    /**
     * Deletes one chat row, identified by its _id, and only if it also belongs to uniqueID. For
     * example, a rowid owned by another user deletes nothing and returns 0.
     */
    public int deletchatMsg(String uniqueID, int rowid){

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        String whereClause = SqliteHelper.COLUMN_USERID + " =? AND "+SqliteHelper.UID+" =?";

        String encodeid = Constants.getEncryptText(uniqueID);
        String rwid = Integer.toString(rowid);

        String[] whereArgs = new String[]{encodeid,rwid};

        int count =  myDB.delete(SqliteHelper.TABLE_NAME,whereClause,whereArgs);

        return count;
    }

    /**
     * Removes notify-type-3 rows of the current member for each id in msgIds, but only those older
     * than time, then resets the notification table's autoincrement counter and closes sql_db.
     */
    public void deleteGcmNotifications(long time, String msgIds) {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }
        // msgIds is a "~"-separated list. For example, "12~15" runs two deletes, one for msg_id 12
        // and one for msg_id 15.
        String[] msgIdArr = msgIds.split("~");
        for (String msgId : msgIdArr) {
            // Removes identity-badge notifications of this message id added before the given time
            String whereClause = SqliteHelper.MSGID + " =? AND " + SqliteHelper.NOTIFY_TYPE + " =? AND "
                    + SqliteHelper.NOTIFY_TIME + "<? AND " + SqliteHelper.MATRIID + "=?";
            // The time is bound as text, but dateadded is declared LONG, which gives it numeric
            // affinity in SQLite. The comparison is therefore numeric, not lexical.
            String[] whereArgs = new String[]{msgId, "3", String.valueOf(time), Constants.getEncryptText(AppState.getInstance().getMemberMatriID())};
            sql_db.delete(SqliteHelper.TABLE_NAME_NOTIFY,
                    whereClause,
                    whereArgs);
        }
        // Removing the table's row from SQLITE_SEQUENCE resets the AUTOINCREMENT counter. The next
        // notification_id then follows the largest id still in the table, instead of the largest
        // id ever used.
        String constructQuery = "DELETE FROM SQLITE_SEQUENCE WHERE NAME='"
                + SqliteHelper.TABLE_NAME_NOTIFY + "'";
        sql_db.execSQL(constructQuery);
        if (sql_db != null) {
            sql_db.close();
        }
    }

    /**
     * Inserts one chat message with the user id and text encrypted, and timestamp stored as text.
     * Returns the new _id, or -1 if SQLiteDatabase.insert fails.
     */
    public long insertData(String uniqueID, String mssg_send, String timestamp , int mssgStatus , int mssgFrom) {

        String mssg_send_encrypted = Constants.getEncryptText(mssg_send);
        String uniqueID_encrypted = Constants.getEncryptText(uniqueID);

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        ContentValues cvalues = new ContentValues();
        cvalues.put(SqliteHelper.COLUMN_USERID, uniqueID_encrypted);
        cvalues.put(SqliteHelper.COLUMN_MSSG, mssg_send_encrypted);
        cvalues.put(SqliteHelper.COLUMN_MSSGTIMESTAMP, timestamp);
        cvalues.put(SqliteHelper.COLUMN_MSSGSTATUS, mssgStatus);
        cvalues.put(SqliteHelper.COLUMN_MSSGFROM, mssgFrom);

         return myDB.insert(SqliteHelper.TABLE_NAME, null, cvalues);

    }

    /**
     * Queues a message in the pending table. randomTime is the key later passed to
     * removeRowFromPendingIntent to delete exactly this row.
     */
    public void insertData_PendingMessgTable(String uniqueID,String mssg_send,long randomTime){

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(SqliteHelper.COLUMN_USERID, Constants.getEncryptText(uniqueID));
        values.put(SqliteHelper.COLUMN_MSSG, Constants.getEncryptText(mssg_send));
        values.put(SqliteHelper.RANDOMTIME_PENDING_MESSG, randomTime);

        myDB.insert(SqliteHelper.TABLE_NAME_PENDING_TB, null, values);

    }

    /**
     * Updates the timestamp and status of the chat row whose _id is last_row, typically the value
     * insertData returned. Returns the number of rows changed, 0 if that row is gone.
     */
    public int updateSendRow(String timestamp , long last_row , int mssgStatus){

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        ContentValues cvalues = new ContentValues();
        cvalues.put(SqliteHelper.COLUMN_MSSGTIMESTAMP, timestamp);
        cvalues.put(SqliteHelper.COLUMN_MSSGSTATUS, mssgStatus);

        String whereClause = SqliteHelper.UID+"= ?";
        String[] whereArgs = new String[]{String.valueOf(last_row)};

      return myDB.update(
                SqliteHelper.TABLE_NAME,
                cvalues,
                whereClause,
                whereArgs
        );

    }

	// Encryption of unencrypted messages
    public void encryptOldChatsMessages(){

        // Loads every chat row into memory, deletes the table, then reinserts each row with user
        // id and message passed through getEncryptText. Each call encrypts the stored values once
        // more, so running it twice encrypts them twice.
        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        String columnsToBeSelected[] = {SqliteHelper.UID, SqliteHelper.COLUMN_USERID, SqliteHelper.COLUMN_MSSG,
                SqliteHelper.COLUMN_MSSGTIMESTAMP, SqliteHelper.COLUMN_MSSGSYSTEM_TIME, SqliteHelper.COLUMN_MSSGSTATUS, SqliteHelper.COLUMN_MSSGFROM};

        Cursor mycursor = myDB.query(SqliteHelper.TABLE_NAME, //a. table
                columnsToBeSelected, // b. column names
                null, // c. selections
                null, // d. selections args
                null, // e. group by
                null, // f. having
                null); // g. order by

        ArrayList<RetrivedMessage> oldChatList = new ArrayList<RetrivedMessage>();
        if (mycursor != null) {

            // Rows are copied out before the delete so they can be rebuilt afterwards. The cursor
            // reads from the same table that is about to be emptied.
            while (mycursor.moveToNext()) {

                RetrivedMessage retrivedmssg = new RetrivedMessage();

                retrivedmssg.UID = mycursor.getInt(mycursor.getColumnIndex(SqliteHelper.UID));
                retrivedmssg.userId = mycursor.getString(mycursor.getColumnIndex(SqliteHelper.COLUMN_USERID));
                retrivedmssg.mssg = mycursor.getString(mycursor.getColumnIndex(SqliteHelper.COLUMN_MSSG));
                retrivedmssg.timeStamp = mycursor.getString(mycursor.getColumnIndex(SqliteHelper.COLUMN_MSSGTIMESTAMP));
                retrivedmssg.userDeviceTime = mycursor.getString(mycursor.getColumnIndex(SqliteHelper.COLUMN_MSSGSYSTEM_TIME));
                retrivedmssg.mssgStatus = mycursor.getInt(mycursor.getColumnIndex(SqliteHelper.COLUMN_MSSGSTATUS));
                retrivedmssg.mssgFrom = mycursor.getInt(mycursor.getColumnIndex(SqliteHelper.COLUMN_MSSGFROM));

                oldChatList.add(retrivedmssg);

            }
            // The delete runs only when the table had rows, so an empty table is left untouched
            // and the loop below inserts nothing.
            if (mycursor.getCount() > 0)
                myDB.delete(SqliteHelper.TABLE_NAME, null, null);

            mycursor.close();
        }

        // Reinserted rows get new _id values from the AUTOINCREMENT counter, so earlier ids held
        // by callers no longer point to these messages. Mssgsystemtime is not written back and
        // becomes NULL.
        for (RetrivedMessage element : oldChatList) {

            ContentValues newChatMssg = new ContentValues();
            newChatMssg.put(SqliteHelper.COLUMN_USERID, Constants.getEncryptText(element.userId));
            newChatMssg.put(SqliteHelper.COLUMN_MSSG, Constants.getEncryptText(element.mssg));
            newChatMssg.put(SqliteHelper.COLUMN_MSSGTIMESTAMP, element.timeStamp);
            newChatMssg.put(SqliteHelper.COLUMN_MSSGSTATUS, element.mssgStatus);
            newChatMssg.put(SqliteHelper.COLUMN_MSSGFROM, element.mssgFrom);

            myDB.insert(SqliteHelper.TABLE_NAME, null, newChatMssg);

        }
        // This closes the helper's cached database. Later helper calls reopen it, but sql_db also
        // becomes closed if it refers to the same handle.
        myDB.close();

    }

    public void refreshMyData() {
        String columnsToBeSelected[] = {SqliteHelper.UID, SqliteHelper.COLUMN_USERID, SqliteHelper.COLUMN_MSSG,
                SqliteHelper.COLUMN_MSSGTIMESTAMP, SqliteHelper.COLUMN_MSSGSTATUS, SqliteHelper.COLUMN_MSSGFROM};
        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();
        String whereClause = SqliteHelper.COLUMN_USERID + "= ?";
        String[] whereArgs = null;

        Cursor mycursor = myDB.query(SqliteHelper.TABLE_NAME, //a. table
                columnsToBeSelected, // b. column names
                whereClause, // c. selections
                whereArgs, // d. selections args
                null, // e. group by
                null, // f. having
                null); // g. order by

        if (mycursor != null) {

            while (mycursor.moveToNext()) {

                mycursor.getString(mycursor.getColumnIndex(SqliteHelper.UID));
                mycursor.getString(mycursor.getColumnIndex(SqliteHelper.COLUMN_USERID));

            }

            mycursor.close();
        }

    }

    /**
     * Deletes pending rows whose RandomTimePending equals currentTime exactly and returns the
     * count. A value that was never queued deletes 0 rows.
     */
    public int removeRowFromPendingIntent(long currentTime){

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        return myDB.delete(SqliteHelper.TABLE_NAME_PENDING_TB,SqliteHelper.RANDOMTIME_PENDING_MESSG+" =?",
                new String[] {String.valueOf(currentTime)});

    }

    /**
     * Deletes a single chat row by _id, for example one just added by insertData, and returns the
     * count removed.
     */
    public int removeLastInsertedRow(int lastinserted_row_id){

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        return myDB.delete(SqliteHelper.TABLE_NAME, SqliteHelper.UID + " =?",
                new String[]{String.valueOf(lastinserted_row_id)});

    }

    /**
     * Returns an open cursor over all chat rows of uniqueId, with no ordering requested. The
     * caller must close it, and the texts in it are still in encrypted form.
     */
    public Cursor retriveData(String uniqueId) {

        String columnsToBeSelected[] = {SqliteHelper.UID, SqliteHelper.COLUMN_USERID, SqliteHelper.COLUMN_MSSG,
                SqliteHelper.COLUMN_MSSGTIMESTAMP,SqliteHelper.COLUMN_MSSGSTATUS,SqliteHelper.COLUMN_MSSGFROM};

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        String whereClause = SqliteHelper.COLUMN_USERID + "= ?";

        String[] whereArgs = new String[]{Constants.getEncryptText(uniqueId)};

        Cursor mycursor = myDB.query(SqliteHelper.TABLE_NAME, //a. table
                columnsToBeSelected, // b. column names
                whereClause, // c. selections
                whereArgs, // d. selections args
                null, // e. group by
                null, // f. having
                null); // g. order by

        return mycursor;

    }

    /**
     * Looks up chat rows by user and exact timestamp. Unlike retriveData, uniqueId is compared as
     * passed, with no encryption applied here.
     */
    public Cursor retriveLastInsertedRow(String uniqueId, String timestampId) {

        String columnsToBeSelected[] = {SqliteHelper.UID, SqliteHelper.COLUMN_USERID, SqliteHelper.COLUMN_MSSG,
                SqliteHelper.COLUMN_MSSGTIMESTAMP,SqliteHelper.COLUMN_MSSGSTATUS,SqliteHelper.COLUMN_MSSGFROM };

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        String whereClause = SqliteHelper.COLUMN_USERID + "= ?" + " AND " + SqliteHelper.COLUMN_MSSGTIMESTAMP + "=?";

        String[] whereArgs = new String[]{uniqueId,timestampId};

        return myDB.query(SqliteHelper.TABLE_NAME, //a. table
                columnsToBeSelected, // b. column names
                whereClause, // c. selections
                whereArgs, // d. selections args
                null, // e. group by
                null, // f. having
                null); // g. order by


    }

/**
 * Returns the user's chat rows with a timestamp after timestampId. The timestamp column is TEXT,
 * so the comparison is by string: "9" sorts after "10", while equal-length numeric strings compare
 * as numbers would.
 */
public Cursor retriveLastInsertedRowOnResume(String uniqueId, String timestampId) {

		String columnsToBeSelected[] = {SqliteHelper.UID, SqliteHelper.COLUMN_USERID, SqliteHelper.COLUMN_MSSG,
				SqliteHelper.COLUMN_MSSGTIMESTAMP,SqliteHelper.COLUMN_MSSGSTATUS,SqliteHelper.COLUMN_MSSGFROM };

		SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

		String whereClause = SqliteHelper.COLUMN_USERID + "= ?" + " AND " + SqliteHelper.COLUMN_MSSGTIMESTAMP + ">?";

		String encryptedUid = Constants.getEncryptText(uniqueId);
		String[] whereArgs = new String[]{encryptedUid,timestampId};

        return myDB.query(SqliteHelper.TABLE_NAME, //a. table
				columnsToBeSelected, // b. column names
				whereClause, // c. selections
				whereArgs, // d. selections args
				null, // e. group by
				null, // f. having
				null); // g. order by


	}

    /**
     * Sets the status of the user's chat rows whose timestamp equals timestampId. Nothing is
     * returned, so a non-matching timestamp fails silently.
     */
    public void updateMssgReadStatus(String timestampId , int mssgStatus , String uniqueId){

        String encryptedUniqueID = Constants.getEncryptText(uniqueId);

        String whereClause = SqliteHelper.COLUMN_USERID + "= ?" + " AND " + SqliteHelper.COLUMN_MSSGTIMESTAMP + "=?";

        String[] whereArgs = new String[]{encryptedUniqueID,timestampId};

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        ContentValues cvalues = new ContentValues();
        cvalues.put(SqliteHelper.COLUMN_MSSGSTATUS , mssgStatus);
        myDB.update(
                SqliteHelper.TABLE_NAME,
                cvalues,
                whereClause,
                whereArgs
        );


    }

    /**
     * Returns a cursor over every pending row, in no requested order. The caller must close it.
     */
    public Cursor retriveData_frm_pendingMessg() {

        String columnsToBeSelected[] = {SqliteHelper.UID, SqliteHelper.COLUMN_USERID, SqliteHelper.COLUMN_MSSG ,
                SqliteHelper.RANDOMTIME_PENDING_MESSG};

        SQLiteDatabase myDB = SqlHelp.getWritableDatabase();

        Cursor mycursor = myDB.query(SqliteHelper.TABLE_NAME_PENDING_TB, //a. table
                columnsToBeSelected, // b. column names
                null, // c. selections
                null, // d. selections args
                null, // e. group by
                null, // f. having
                null); // g. order by

        return mycursor;

    }

    /**
     * Reads all notify-type-3 rows of the current member with the full column set.
     * deleteNotification uses this to save those rows before emptying the table.
     */
    private Cursor selectGCMNotification (){

        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                SqliteHelper.DATABASE_NAME, 0, null);
        }

        String[] columnsToBeSelected = {SqliteHelper.UNIQUE_ID,SqliteHelper.MSGID,SqliteHelper.MATRIID,SqliteHelper.NOTIFY_IDS,
                SqliteHelper.OPP_MATRIID,SqliteHelper.MESSAGE,SqliteHelper.IMAGE,SqliteHelper.READSTATUS,SqliteHelper.NOTIFY_TYPE,SqliteHelper.NOTIFY_TIME,SqliteHelper.PRIMARY_CTA,
                SqliteHelper.SECONDARY_CTA,SqliteHelper.SECONDARY_CONTENT,SqliteHelper.PRIMARY_CONTENT,SqliteHelper.OPP_NAME,
                SqliteHelper.DISP_STATUS};

        String whereClause = SqliteHelper.NOTIFY_TYPE+"=? AND "+SqliteHelper.MATRIID+"=?";
        String[] whereArgs = new String[]{"3", Constants.getEncryptText(AppState.getInstance().getMemberMatriID())};
        String OrderBy = null;

       return sql_db.query(SqliteHelper.TABLE_NAME_NOTIFY, columnsToBeSelected,whereClause,whereArgs, null,null,OrderBy);
    }

    /**
     * Empties the whole notification table for every member, resets its autoincrement counter and
     * closes sql_db.
     */
    public void deleteNotificationLogout(){
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0,
                    null);
        }
        sql_db.delete(SqliteHelper.TABLE_NAME_NOTIFY,
                null,
                null);
        String constructQuery = "DELETE FROM SQLITE_SEQUENCE WHERE NAME='"
                + SqliteHelper.TABLE_NAME_NOTIFY + "'";
        sql_db.execSQL(constructQuery);
        sql_db.close();
    }

    /**
     * Chooses a delete by the bundle's "type". "expiary_day" deletes a "~"-separated list of msg
     * ids. "non_gcm" keeps only the current member's type-3 rows. Without a type, one msg_id is
     * deleted. Any other type value deletes nothing. sql_db is closed in every case.
     */
    public void deleteNotification(Bundle bundle) {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(SqliteHelper.DATABASE_NAME, 0,
                    null);
        }
        Bundle data = new Bundle();
        if(bundle.getString("type") != null){
            if(bundle.getString("type").equalsIgnoreCase("expiary_day") && bundle.getString("msgtype") != null ){
                // For example, msgtype "4~9" deletes msg_id 4 and msg_id 9. Matriid is compared
                // exactly as the bundle carries it, with no encryption applied here.
                String nc_arr[] = bundle.getString("msgtype").split("~");

                for (String msg_id_str: nc_arr) {
                    String whereClause = SqliteHelper.MSGID + " =? AND " + SqliteHelper.MATRIID + " =?";
                    String[] whereArgs = new String[]{msg_id_str, bundle.getString("matriid")};
                    sql_db.delete(SqliteHelper.TABLE_NAME_NOTIFY,
                            whereClause,
                            whereArgs);
                }
                String constructQuery = "DELETE FROM SQLITE_SEQUENCE WHERE NAME='"
                        + SqliteHelper.TABLE_NAME_NOTIFY + "'";
                sql_db.execSQL(constructQuery);
            }else if(bundle.getString("type").equalsIgnoreCase("non_gcm")){
                // Type-3 rows are copied into memory first because the table is emptied next.
                // Afterwards they are the only rows reinserted.
                Cursor cursor = selectGCMNotification();
                ArrayList<SavedCursorItem> saveNotificationList = new ArrayList<>();
                if(cursor.getCount()>0){
                    while (cursor.moveToNext()){
                        // msg_id is read as an int to match its INTEGER column. All 16 selected
                        // columns are carried so the row can be rebuilt unchanged.
                        saveNotificationList.add(new SavedCursorItem(cursor.getInt(cursor.getColumnIndex(SqliteHelper.MSGID)),cursor.getString(cursor.getColumnIndex(SqliteHelper.MATRIID)),
                                cursor.getString(cursor.getColumnIndex(SqliteHelper.MESSAGE)), cursor.getString(cursor.getColumnIndex(SqliteHelper.IMAGE)),cursor.getString(cursor.getColumnIndex(SqliteHelper.NOTIFY_IDS)),
                                cursor.getInt(cursor.getColumnIndex(SqliteHelper.READSTATUS)),cursor.getInt(cursor.getColumnIndex(SqliteHelper.NOTIFY_TYPE)),
                                cursor.getInt(cursor.getColumnIndex(SqliteHelper.PRIMARY_CTA)),cursor.getInt(cursor.getColumnIndex(SqliteHelper.SECONDARY_CTA)),cursor.getLong(cursor.getColumnIndex(SqliteHelper.NOTIFY_TIME)),
                                cursor.getString(cursor.getColumnIndex(SqliteHelper.OPP_MATRIID)),cursor.getString(cursor.getColumnIndex(SqliteHelper.UNIQUE_ID)),
                                cursor.getString(cursor.getColumnIndex(SqliteHelper.PRIMARY_CONTENT)),cursor.getString(cursor.getColumnIndex(SqliteHelper.SECONDARY_CONTENT)),
                                cursor.getString(cursor.getColumnIndex(SqliteHelper.OPP_NAME)),cursor.getInt(cursor.getColumnIndex(SqliteHelper.DISP_STATUS))));
                    }
                }
                cursor.close();

                // After this delete and the counter reset, the reinserted rows receive new
                // notification_id values starting again after the table's largest remaining id.
                sql_db.delete(SqliteHelper.TABLE_NAME_NOTIFY, null,
                        null);
                String constructQuery = "DELETE FROM SQLITE_SEQUENCE WHERE NAME='"
                        + SqliteHelper.TABLE_NAME_NOTIFY + "'";
                sql_db.execSQL(constructQuery);

                // A single Bundle is reused, and each pass overwrites every key. No value from the
                // previous row can leak into the next one.
                for (int i=0;i<saveNotificationList.size();i++){
                    data.putInt("msg_id", saveNotificationList.get(i).MSGID);
                    data.putString("matriid", saveNotificationList.get(i).MATRIID);
                    data.putString("message", saveNotificationList.get(i).MESSAGE);
                    data.putString("image", saveNotificationList.get(i).IMAGE);
                    data.putString("notifyids", saveNotificationList.get(i).NOTIFY_IDS);
                    data.putInt("readstatus", saveNotificationList.get(i).READSTATUS);
                    data.putInt("msgtype", saveNotificationList.get(i).NOTIFY_TYPE);
                    data.putInt("primary_cta", saveNotificationList.get(i).PRIMARY_CTA);
                    data.putInt("secondary_cta", saveNotificationList.get(i).SECONDARY_CTA);
                    data.putLong("dateadded", saveNotificationList.get(i).NOTIFY_TIME);
                    data.putString("senderid", saveNotificationList.get(i).OPP_MATRIID);
                    data.putString("ngrpid", saveNotificationList.get(i).UNIQUE_ID);
                    data.putString("primary_cnt", saveNotificationList.get(i).PRIMARY_CONTENT);
                    data.putString("secondary_cnt", saveNotificationList.get(i).SECONDARY_CONTENT);
                    data.putString("sendername", saveNotificationList.get(i).OPP_NAME);
                    data.putInt("disp_status", saveNotificationList.get(i).DISP_STATUS);
                    // The saved values are already in stored form, so each row is written back as
                    // read, without the encryption that insertNotification applies.
                    ContentValues cValues = new ContentValues();
                    cValues.put(SqliteHelper.MSGID, data.getInt("msg_id"));
                    cValues.put(SqliteHelper.MATRIID, data.getString("matriid"));
                    cValues.put(SqliteHelper.UNIQUE_ID, data.getString("ngrpid"));
                    cValues.put(SqliteHelper.NOTIFY_IDS, data.getString("notifyids"));
                    cValues.put(SqliteHelper.OPP_MATRIID, data.getString("senderid"));
                    cValues.put(SqliteHelper.MESSAGE, data.getString("message"));
                    cValues.put(SqliteHelper.IMAGE, data.getString("image"));
                    cValues.put(SqliteHelper.READSTATUS, data.getInt("readstatus"));
                    cValues.put(SqliteHelper.NOTIFY_TYPE, data.getInt("msgtype"));
                    cValues.put(SqliteHelper.PRIMARY_CTA, data.getInt("primary_cta"));
                    cValues.put(SqliteHelper.SECONDARY_CTA, data.getInt("secondary_cta"));
                    cValues.put(SqliteHelper.DISP_STATUS, data.getInt("disp_status"));
                    cValues.put(SqliteHelper.NOTIFY_TIME, data.getLong("dateadded"));
                    cValues.put(SqliteHelper.PRIMARY_CONTENT, data.getString("primary_cnt"));
                    cValues.put(SqliteHelper.SECONDARY_CONTENT, data.getString("secondary_cnt"));
                    cValues.put(SqliteHelper.OPP_NAME, data.getString("sendername"));
                    sql_db.insert(SqliteHelper.TABLE_NAME_NOTIFY, null, cValues);
                }
                saveNotificationList.clear();
                data.clear();
            }
        }else{
            // This default case matches one msg_id, read as an int from the bundle, together with
            // matriid exactly as given.
            String whereClause = SqliteHelper.MSGID + " =? AND " + SqliteHelper.MATRIID + " =?";
            String[] whereArgs = new String[]{String.valueOf(bundle.getInt("msg_id")), bundle.getString("matriid")};
            sql_db.delete(SqliteHelper.TABLE_NAME_NOTIFY,
                    whereClause,
                    whereArgs);
            String constructQuery = "DELETE FROM SQLITE_SEQUENCE WHERE NAME='"
                    + SqliteHelper.TABLE_NAME_NOTIFY + "'";
            sql_db.execSQL(constructQuery);
        }
        sql_db.close();
    }

    /**
     * Inserts one notification from a bundle. matriid, senderid and message are encrypted, and the
     * other fields are stored as given. A missing int or long key becomes 0 through Bundle's
     * defaults. Closes sql_db afterwards.
     */
    public void insertNotification(Bundle data) {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }
        ContentValues cValues = new ContentValues();
        cValues.put(SqliteHelper.MSGID,
                data.getInt("msg_id"));
        // Encryption here is what lets the member-filtered queries, which encrypt AppState's
        // member id, find this row.
        cValues.put(SqliteHelper.MATRIID,
                Constants.getEncryptText(data.getString("matriid")));
        cValues.put(SqliteHelper.UNIQUE_ID,
                data.getString("ngrpid"));
        cValues.put(SqliteHelper.NOTIFY_IDS,
                data.getString("notifyids"));
        cValues.put(SqliteHelper.OPP_MATRIID,
                Constants.getEncryptText(data.getString("senderid")));
        cValues.put(SqliteHelper.MESSAGE,
                Constants.getEncryptText(data.getString("message")));
        cValues.put(SqliteHelper.IMAGE,
                data.getString("image"));
        cValues.put(SqliteHelper.READSTATUS,
                data.getInt("readstatus"));
        cValues.put(SqliteHelper.NOTIFY_TYPE,
                data.getInt("msgtype"));
        cValues.put(SqliteHelper.PRIMARY_CTA,
                data.getInt("primary_cta"));
        cValues.put(SqliteHelper.SECONDARY_CTA,
                data.getInt("secondary_cta"));
        cValues.put(SqliteHelper.DISP_STATUS,
                data.getInt("disp_status"));
        cValues.put(SqliteHelper.NOTIFY_TIME,
                data.getLong("dateadded"));
        cValues.put(SqliteHelper.PRIMARY_CONTENT,
                data.getString("primary_cnt"));
        cValues.put(SqliteHelper.SECONDARY_CONTENT,
                data.getString("secondary_cnt"));
        cValues.put(SqliteHelper.OPP_NAME,
                data.getString("sendername"));

        sql_db.insert(SqliteHelper.TABLE_NAME_NOTIFY, null,
                cValues);
        sql_db.close();
    }

    /**
     * Writes a list of server notifications with one compiled statement bound once per item. dbCon
     * is used when open; otherwise the file is opened by name. The handle is not closed here.
     */
    public void insertNotification(SQLiteDatabase dbCon,
                                   ArrayList<NotificationListResponse.NotificationListItem> item) {
        SQLiteDatabase sqldatabase1 = dbCon;
        if (sqldatabase1 == null || (!sqldatabase1.isOpen())) {
            sqldatabase1 = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }
        // The 15 placeholders follow this column order, and the bind calls below must follow the
        // same order. disp_status is not listed, so it stays NULL for these rows.
        String constructQuery = "INSERT OR REPLACE INTO "
                + SqliteHelper.TABLE_NAME_NOTIFY + " (" + SqliteHelper.MSGID + ","
                + SqliteHelper.MATRIID + "," + SqliteHelper.UNIQUE_ID + ","
                + SqliteHelper.NOTIFY_IDS + "," + SqliteHelper.OPP_MATRIID + "," + SqliteHelper.MESSAGE + ","
                + SqliteHelper.IMAGE + "," + SqliteHelper.READSTATUS + "," + SqliteHelper.NOTIFY_TYPE
                + "," + SqliteHelper.PRIMARY_CTA + "," + SqliteHelper.SECONDARY_CTA + "," + SqliteHelper.NOTIFY_TIME + ","
                + SqliteHelper.PRIMARY_CONTENT + "," + SqliteHelper.SECONDARY_CONTENT + "," + SqliteHelper.OPP_NAME + " ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        SQLiteStatement statement = sqldatabase1.compileStatement(constructQuery);
        int index = 0;
        for(int count=0;count< item.size();count++){
            // notificationdetails is split on "~". Part 0 is the image and part 1 the message.
            // Fewer than two parts throws ArrayIndexOutOfBoundsException and stops the loop,
            // leaving earlier items inserted.
            String[] detailarr = item.get(count).notificationdetails.split("~");
           // The msg_id column receives notificationtype, and further down the msgtype column
           // receives clubbedstatus. Readers of those columns see these item fields.
           statement.bindLong(++index, item.get(count).notificationtype);

            statement.bindString(++index, Constants.getEncryptText(AppState.getInstance().getMemberMatriID()));
            statement.bindString(++index, String.valueOf(item.get(count).ngrpid));
            statement.bindString(++index, String.valueOf(item.get(count).notifyids));
            // senderid is encrypted like insertNotification does, so both insert paths store the
            // same form.
            statement.bindString(++index, Constants.getEncryptText(String.valueOf(item.get(count).senderid)));

            // Example: details "pic~hello" stores image "pic" and message getEncryptText("hello").
            statement.bindString(++index, Constants.getEncryptText(detailarr[1]));
            statement.bindString(++index, detailarr[0]);

            statement.bindLong(++index, item.get(count).readstatus);
            statement.bindLong(++index, item.get(count).clubbedstatus);
            statement.bindLong(++index, item.get(count).primaryaction);
            statement.bindLong(++index, item.get(count).secondaryaction);
            statement.bindLong(++index, item.get(count).dateadded);

            // Only items with notificationtype 1007 and primaryaction 1 carry three extra parts.
            // Parts 2, 3 and 4 go to primary content, secondary content and sender name. Such an
            // item with fewer than five parts throws.
            if(item.get(count).notificationtype == 1007 && item.get(count).primaryaction == 1 ) {
               statement.bindString(++index, detailarr[2]);
               statement.bindString(++index, detailarr[3]);
               statement.bindString(++index, detailarr[4]);
            } else {
                statement.bindString(++index, "");
                statement.bindString(++index, "");
                statement.bindString(++index, "");
            }
            // Bindings are cleared and index reset to 0 after each execute, so the next item binds
            // again from parameter 1.
            statement.execute();
            statement.clearBindings();
            index = 0;
        }

    }

    /**
     * Returns a cursor, not a number, over the current member's type-3 rows with disp_status 0.
     * The count comes from getCount. updateDisplayStatus sets the flag these rows are selected by.
     */
    public Cursor getUnreadGcmCnt() {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }

        String whereClause = SqliteHelper.NOTIFY_TYPE+"=? AND "+SqliteHelper.DISP_STATUS+"=? AND "+SqliteHelper.MATRIID+"=?";
        String[] whereArgs = new String[]{"3","0", Constants.getEncryptText(AppState.getInstance().getMemberMatriID())};

        // sql_db is left open because the returned cursor reads through it. The cursor should be
        // consumed before a method that closes sql_db is called.
        return sql_db.query(SqliteHelper.TABLE_NAME_NOTIFY, null,whereClause,whereArgs,null,null,null);
    }

    /**
     * Returns notifications grouped by msg_id and senderid, newest group first. data selects a
     * member and, optionally, a notification_id window, and days is a lower bound on dateadded.
     * With data null, every member's rows are grouped.
     */
    public Cursor selectNotification(long days,Bundle data)
    {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }

        // With SQLite's bare-column rule for a single MAX aggregate, the other columns of each
        // group come from its row with the largest dateadded, aliased back to that column name.
        String[] columnsToBeSelected = {SqliteHelper.UNIQUE_ID,SqliteHelper.MSGID,SqliteHelper.MATRIID,SqliteHelper.NOTIFY_IDS,
                SqliteHelper.OPP_MATRIID,SqliteHelper.MESSAGE,SqliteHelper.IMAGE,SqliteHelper.READSTATUS,SqliteHelper.NOTIFY_TYPE,"MAX("+SqliteHelper.NOTIFY_TIME+") as "+SqliteHelper.NOTIFY_TIME,
                SqliteHelper.PRIMARY_CTA,SqliteHelper.SECONDARY_CTA,SqliteHelper.SECONDARY_CONTENT,SqliteHelper.PRIMARY_CONTENT,SqliteHelper.OPP_NAME};

        if(data != null) {
            // The window is exclusive at both ends. For example, stlimit "10" and endlimit "21"
            // select notification_id 11 through 20. The bound strings compare numerically against
            // the INTEGER column.
            if(data.getString("stlimit") != null && data.getString("endlimit") != null){
                String stlimit =data.getString("stlimit");
                String edlimit =data.getString("endlimit");

                if(data.getBoolean("emptypartial")){
                    stlimit =data.getString("stlimit");
                    edlimit =data.getString("endlimit");
                }
                Log.i("Data Start Limit", "stlimit" +stlimit);
                Log.i("Data End Limit", "endlimit"+edlimit);
                Log.i("RR","days"+days);
                // The trailing "AND " is completed by the dateadded condition appended in the
                // query call. days is written into the SQL as a number, not bound.
                String whereClause = SqliteHelper.MATRIID + " =? AND " + SqliteHelper.NOTIFICATION_ID + " >? AND " + SqliteHelper.NOTIFICATION_ID + " <? AND ";
                String[] whereArgs = new String[]{data.getString("matriid"),String.valueOf(stlimit),String.valueOf(edlimit)};
                // matriid is compared exactly as data carries it, so the caller must pass the
                // stored form.
                return sql_db.query(SqliteHelper.TABLE_NAME_NOTIFY, columnsToBeSelected, whereClause+SqliteHelper.NOTIFY_TIME+" >= "+days,whereArgs,SqliteHelper.MSGID+","+SqliteHelper.OPP_MATRIID,null,SqliteHelper.NOTIFY_TIME+" desc");
            }else{
                String whereClause = SqliteHelper.MATRIID + " =? AND ";
                String[] whereArgs = new String[]{data.getString("matriid")};
                return sql_db.query(SqliteHelper.TABLE_NAME_NOTIFY, columnsToBeSelected, whereClause+SqliteHelper.NOTIFY_TIME+" >= "+days,whereArgs,SqliteHelper.MSGID+","+SqliteHelper.OPP_MATRIID,null,SqliteHelper.NOTIFY_TIME+" desc",null);

            }

        } else {
            // No member or date filter is applied on this path.
            return sql_db.query(SqliteHelper.TABLE_NAME_NOTIFY, columnsToBeSelected, null, null, SqliteHelper.MSGID+","+SqliteHelper.OPP_MATRIID, null, SqliteHelper.NOTIFY_TIME+" desc");
        }


    }

    /**
     * Returns a cursor over the current member's type-3 rows with this msg id. An empty cursor
     * means none is stored. The caller closes it.
     */
    public Cursor checkNotificationavail(String MsgId)
    {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }

        String whereClause = SqliteHelper.NOTIFY_TYPE+"=? AND "+SqliteHelper.MSGID+"=? AND "+SqliteHelper.MATRIID+"=?";
        String[] whereArgs = new String[]{"3",MsgId, Constants.getEncryptText(AppState.getInstance().getMemberMatriID())};

        return sql_db.query(SqliteHelper.TABLE_NAME_NOTIFY, null,whereClause,whereArgs,null,null,null);
    }

    /**
     * Runs the same query as checkNotificationavail and returns its cursor in the same way.
     */
    public Cursor checkExistOrNotIdentity(String MsgId)
    {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }

        String whereClause = SqliteHelper.NOTIFY_TYPE+"=? AND "+SqliteHelper.MSGID+"=? AND "+SqliteHelper.MATRIID+"=?";
        String[] whereArgs = new String[]{"3",MsgId, Constants.getEncryptText(AppState.getInstance().getMemberMatriID())};

        return sql_db.query(SqliteHelper.TABLE_NAME_NOTIFY, null,whereClause,whereArgs,null,null,null);
    }

    /**
     * Returns at most one dateadded value from rows that are not type 3. Type 2 sorts descending
     * for the latest time. Types 0 and 1, and any other value, sort ascending and give the
     * earliest.
     */
    public Cursor getLatestTime(int type){
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }
        String[] columnsToBeSelected = {SqliteHelper.NOTIFY_TIME};
        String whereClause = SqliteHelper.NOTIFY_TYPE+"!=?";
        String[] whereArgs = new String[]{"3"};
        String order = "";
        if (type == 0) {
            order = "";
        } else if(type == 1) {
            order =" asc";
        } else if (type == 2) {
            order = " desc";
        }
        // The limit "1" keeps only the first row of the ordered result. An empty table yields an
        // empty cursor.
        return sql_db.query(SqliteHelper.TABLE_NAME_NOTIFY, columnsToBeSelected,whereClause,whereArgs,null,null,SqliteHelper.NOTIFY_TIME+order,"1");
    }

    /**
     * Refreshes the current member's rows with msgId: sets the time to now, replaces the message
     * as given, and resets disp_status and readstatus to 0. sql_db is left open.
     */
    public void updateNotification(int msgId,String msg) {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(SqliteHelper.DATABASE_NAME, 0,
                    null);
        }
        ContentValues args = new ContentValues();
        args.put(SqliteHelper.NOTIFY_TIME, System.currentTimeMillis());
        args.put(SqliteHelper.MESSAGE, msg);
        args.put(SqliteHelper.DISP_STATUS, 0);
        args.put(SqliteHelper.READSTATUS, 0);

        String whereClause = SqliteHelper.MSGID + "= ? AND " + SqliteHelper.MATRIID + "= ?";
        String[] whereArgs = new String[]{String.valueOf(msgId), Constants.getEncryptText(AppState.getInstance().getMemberMatriID())};
        sql_db.update(SqliteHelper.TABLE_NAME_NOTIFY, args, whereClause, whereArgs);
    }


    /**
     * Updates every row with this ngrpid, for any member. Type 1 sets primary_cta 2 and
     * secondary_cta 0. Any other type sets both to 0. Both cases store message as given and close
     * sql_db.
     */
    public void updateCta(int type,String Unique_id, String message)
    {
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(SqliteHelper.DATABASE_NAME, 0,
                    null);
        }
        ContentValues cvalues = new ContentValues();
        if(type == 1) {
            cvalues.put(SqliteHelper.SECONDARY_CTA, 0);
            cvalues.put(SqliteHelper.PRIMARY_CTA, 2);
            cvalues.put(SqliteHelper.MESSAGE,message);
        }else{
            cvalues.put(SqliteHelper.SECONDARY_CTA, 0);
            cvalues.put(SqliteHelper.PRIMARY_CTA, 0);
            cvalues.put(SqliteHelper.PRIMARY_CTA, 0);
            cvalues.put(SqliteHelper.MESSAGE,message);
        }

        String whereClause = SqliteHelper.UNIQUE_ID+ "= ?";
        String[] whereArgs = new String[]{Unique_id};

        sql_db.update(SqliteHelper.TABLE_NAME_NOTIFY, cvalues, whereClause, whereArgs);
        this.sql_db.close();
    }

    /**
     * Writes the bundle's readstatus. When NotificationUtil.checknotification is true for msg_id
     * with GCM_NOTIFICATION, it matches msg_id plus matriid as given; otherwise it matches every
     * row with the bundle's ngrpid. Closes sql_db.
     */
    public void updateReadStatus(final Bundle bundle){
        if (sql_db == null || (!sql_db.isOpen())) {
            sql_db = mcontext.openOrCreateDatabase(
                    SqliteHelper.DATABASE_NAME, 0, null);
        }
        ContentValues cvalues = new ContentValues();
        cvalues.put(SqliteHelper.READSTATUS, bundle.getInt("readstatus"));
        if(NotificationUtil.checknotification(bundle.getInt("msg_id"),NotificationUtil.GCM_NOTIFICATION)){
            String whereClause = SqliteHelper.MSGID + "= ? AND " + SqliteHelper.MATRIID + "= ?";
            String[] whereArgs = new String[]{String.valueOf(bundle.getInt("msg_id")), bundle.getString("matriid")};
            sql_db.update(SqliteHelper.TABLE_NAME_NOTIFY, cvalues, whereClause, whereArgs);
        }else {
            String whereClause = SqliteHelper.UNIQUE_ID + "= ? ";
            String[] whereArgs = new String[]{bundle.getString("ngrpid")};
            sql_db.update(SqliteHelper.TABLE_NAME_NOTIFY, cvalues, whereClause, whereArgs);
        }
        sql_db.close();
    }

    /**
     * Defines the names and DDL of the three tables and creates or rebuilds them when the database
     * is opened through this helper.
     */
    public static class SqliteHelper extends SQLiteOpenHelper {

        public static final String DATABASE_NAME = "BMchat_db";
         private static final String TABLE_NAME = "Bm_ChatWindow";
         public static final String UID = "_id";
         public static final String COLUMN_USERID = "Userid";
         public static final String COLUMN_MSSG = "Message";
         public static final String COLUMN_MSSGTIMESTAMP = "Mssgtimestamp";
         static final String COLUMN_MSSGSYSTEM_TIME = "Mssgsystemtime";
         public static final String COLUMN_MSSGSTATUS = "Mssgstatus";
         public static final String COLUMN_MSSGFROM = "Mssgfrom";
         /**
          * Raising this number makes the next helper open call onUpgrade, which drops and
          * recreates every table. Lowering it makes SQLiteOpenHelper's default onDowngrade throw.
          */
         private static final Integer DATABASE_VERSION = 11;

         private static final String TABLE_NAME_PENDING_TB = "Bm_PendingSendMessg";
        public static final String RANDOMTIME_PENDING_MESSG = "RandomTimePending";

        /**
         * TYPE_INT and TYPE_TXT already begin with a space, while TYPE_VARCHAR does not, hence the
         * extra " " before it. This yields "_id INTEGER PRIMARY KEY AUTOINCREMENT" and "Userid
         * VARCHAR". The static constants are initialised before any instance exists, so declaring
         * them further down is fine.
         */
        String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + UID + TYPE_INT + " PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_USERID + " " + TYPE_VARCHAR + ", "
                + COLUMN_MSSG + " " + TYPE_TXT +  ", "
                + COLUMN_MSSGTIMESTAMP + " " + TYPE_TXT +  ", "
                + COLUMN_MSSGSYSTEM_TIME + " " + TYPE_TXT +  ", "
                + COLUMN_MSSGSTATUS + " " + TYPE_INT +  ", "
                + COLUMN_MSSGFROM + " " + TYPE_INT + ");";

        private static final String TYPE_TXT = " TEXT";

        private static final String TYPE_VARCHAR = "VARCHAR";

        private static final String TYPE_INT = " INTEGER";

        String CREATE_TABLE_FOR_PENDING_MESSG = "CREATE TABLE " + TABLE_NAME_PENDING_TB + "("
                + UID + TYPE_INT + " PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_USERID + " " + TYPE_VARCHAR + ", "
                + COLUMN_MSSG + " " + TYPE_TXT +  ", "
                + RANDOMTIME_PENDING_MESSG + " " + TYPE_INT + ");";


        /**
         * DROP ... IF EXISTS lets onUpgrade run even when a table was never created.
         */
        private static final String DROPTABLE_PENDING = "DROP TABLE IF EXISTS "
                + TABLE_NAME_PENDING_TB;

        private static final String DROPTABLE = "DROP TABLE IF EXISTS "
                + TABLE_NAME;

        /**
         * Notification table, used through sql_db by the outer class. Its AUTOINCREMENT key
         * notification_id is what selectNotification windows on.
         */
        static final String TABLE_NAME_NOTIFY = "Bm_Notification";

        public static final String NOTIFICATION_ID = "notification_id";
        public static final String UNIQUE_ID = "ngrpid";
        public static final String NOTIFY_IDS = "notifyids";
        public static final String MSGID = "msg_id";
        public static final String MATRIID = "matriid";
        public static final String OPP_MATRIID = "senderid";
        public static final String MESSAGE = "message";
        public static final String IMAGE = "image";
        public static final String READSTATUS = "readstatus";
        public static final String NOTIFY_TYPE = "msgtype";
        public static final String DISP_STATUS = "disp_status";
        public static final String PRIMARY_CTA = "primary_cta";
        public static final String SECONDARY_CTA = "secondary_cta";
        public static final String SECONDARY_CONTENT = "secondary_cnt";
        public static final String PRIMARY_CONTENT = "primary_cnt";
        public static final String NOTIFY_TIME = "dateadded";
        public static final String OPP_NAME = "sendername";

        /**
         * notification_id is the only key, so duplicate msg_id or ngrpid values are allowed.
         * Several methods update or delete every row that shares one of them.
         */
        String CREATE_TABLE_NOTIFY = "CREATE TABLE " + TABLE_NAME_NOTIFY + "("
                + NOTIFICATION_ID + TYPE_INT + " PRIMARY KEY AUTOINCREMENT, "
                + UNIQUE_ID + " " + TYPE_VARCHAR + ", "
                + MSGID + " " + TYPE_INT + ", "
                + MATRIID + " " + TYPE_VARCHAR + ", "
                + NOTIFY_IDS + " " + TYPE_VARCHAR + ", "
                + OPP_MATRIID + " " + TYPE_VARCHAR + " , "
                + MESSAGE + " " + TYPE_VARCHAR +  ", "
                + IMAGE + " " + TYPE_VARCHAR +  ", "
                + READSTATUS + " " + TYPE_INT +  ", "
                + NOTIFY_TYPE + " " + TYPE_INT +  ", "
                + PRIMARY_CTA + " " + TYPE_INT +  ", "
                + SECONDARY_CTA + " " + TYPE_INT +  ", "
                + DISP_STATUS + " " + TYPE_INT +  ", "
                + SECONDARY_CONTENT + " " + TYPE_VARCHAR +  ", "
                + PRIMARY_CONTENT + " " + TYPE_VARCHAR +  ", "
                + OPP_NAME + " " + TYPE_VARCHAR +  ", "
                + NOTIFY_TIME + " " + TYPE_LONG + ");";

        /**
         * SQLite gives a column declared LONG numeric affinity, so dateadded values compare as
         * numbers.
         */
        private static final String TYPE_LONG = " LONG";
        private static final String DROP_TABLE_NOTIFY = "DROP TABLE IF EXISTS "
                + TABLE_NAME_NOTIFY;

        /**
         * The helper is tied to DATABASE_NAME and DATABASE_VERSION. The outer class's
         * openOrCreateDatabase calls reach the same file but skip these callbacks.
         */
        public SqliteHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase arg0) {

            // The three tables are created in sequence. An SQLException is logged, not rethrown,
            // so the tables after a failing statement are left missing with no error reaching the
            // caller.
            try {
                arg0.execSQL(CREATE_TABLE);

                arg0.execSQL(CREATE_TABLE_FOR_PENDING_MESSG);

                arg0.execSQL(CREATE_TABLE_NOTIFY);
            } catch (SQLException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

            // Any version change discards all chat, pending and notification rows and rebuilds
            // empty tables through onCreate.
            try {
                arg0.execSQL(DROPTABLE);
                arg0.execSQL(DROPTABLE_PENDING);
                arg0.execSQL(DROP_TABLE_NOTIFY);
                onCreate(arg0);
            } catch (SQLException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    }

}

package com.ixvitro.weStar.emc.db;

import android.content.Context;

import java.util.Locale;

import androidx.room.Room;

import com.hyphenate.chat.EMClient;
import com.ixvitro.weStar.emc.db.dao.EmUserDao;
import com.ixvitro.weStar.emc.db.dao.InviteMessageDao;

/**
 * The logged-in IM user's own database ("&lt;user&gt;.db", {@link AppDatabase}). It is opened for
 * whoever is logged in when a DAO is asked for, and reopened when that user changes; with nobody
 * logged in there is no database and the DAO getters return null.
 */
public class DemoDbHelper {
    private static DemoDbHelper instance;

    private final Context context;
    private String openUser;
    private AppDatabase database;

    private DemoDbHelper(Context context) {
        this.context = context;
    }

    public static synchronized DemoDbHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            // a new start of the app: the files of the earlier one are not to be written any more
            if (instance != null) instance.close();
            instance = new DemoDbHelper(app);
        }
        return instance;
    }

    /** The users table of the logged-in user, or null when nobody is logged in. */
    public EmUserDao getUserDao() {
        AppDatabase db = database();
        return db == null ? null : db.userDao();
    }

    /** The requests table of the logged-in user, or null when nobody is logged in. */
    public InviteMessageDao getInviteMessageDao() {
        AppDatabase db = database();
        return db == null ? null : db.inviteMessageDao();
    }

    private synchronized AppDatabase database() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            close();
            return null;
        }
        if (database == null || !user.equals(openUser)) {
            close();
            // screens read their lists on the main thread (the tables are small)
            database = Room.databaseBuilder(context, AppDatabase.class, fileName(user))
                    .allowMainThreadQueries()
                    .build();
            openUser = user;
        }
        return database;
    }

    private synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
            openUser = null;
        }
    }

    /** The user id as a file name: characters other than letters, digits, '_' and '-' become '%' and four hex digits. */
    private static String fileName(String user) {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < user.length(); i++) {
            char c = user.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                name.append(c);
            } else {
                name.append('%').append(String.format(Locale.ROOT, "%04x", (int) c));
            }
        }
        return name.append(".db").toString();
    }
}

/*
 * Declares Room access to the user table. There is an insert that replaces a row with the same
 * key, a delete of every row, a read of all rows, and an update of telefono1.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.dravirel.bob.model.mLogin.User;

import java.util.List;

/**
 * Room interface for `user`, the signed-in user stored at login.
 */
@Dao
public interface userDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Query("DELETE FROM user")
    void deleteAll();

    @Query("SELECT * FROM user")
    List<User> getUser();

    /**
     * The query has no WHERE clause, so telefono1 is set on every row in user.
     */
    @Query("UPDATE user SET telefono1 = :telefono")
    void updateTelefono(String telefono);
}

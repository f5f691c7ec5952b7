/*
 * Declares the Room data access contract for the restaurante table. It covers single and batch
 * inserts that replace rows on key conflict, entity-based delete and update, clearing the table,
 * and reading every row.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;

import java.util.List;

@Dao
public interface restaurantesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Restaurantes restaurantes);
    /**
     * A batch insert with the same replace-on-conflict rule as the single insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(Iterable<Restaurantes>restaurantes);
    @Delete
    void delete(Restaurantes restaurantes);
    @Update
    void update(Restaurantes restaurantes);
    @Query("DELETE FROM restaurante")
    void deleteAll();

    /**
     * There is no ORDER BY, so callers must not rely on row order.
     */
    @Query("SELECT * FROM restaurante")
    List<Restaurantes> getRestaurantes();

}

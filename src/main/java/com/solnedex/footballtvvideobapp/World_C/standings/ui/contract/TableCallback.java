/*
 * Receives the outcome of one tables request: an error message or the parsed tables.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.ui.contract;

import com.solnedex.footballtvvideobapp.World_C.standings.data.WorldCupTables;

public interface TableCallback {
    void onError(String message);

    void onSuccess(WorldCupTables tables);
}

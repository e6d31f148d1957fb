/*
 * Checks MainPrefStore: saving null gives null back, and saving an AdConfig returns it. A second
 * store on the same application can read that config, and clearInfo makes getInfo give null.
 */
package com.solnedex.footballtvvideobapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.solnedex.footballtvvideobapp.Main.data.ads.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPrefStoreTest {

    @Test
    public void savedConfigIsReadBackUntilCleared() {
        MainPrefStore store = new MainPrefStore(RuntimeEnvironment.getApplication());
        assertNull(store.saveInfo(null));

        AdConfig config = new Gson().fromJson("{\"contentStatus\":\"both\",\"adNetwork\":\"moPub\"}", AdConfig.class);
        AdConfig saved = store.saveInfo(config);
        assertEquals("both", saved.getContentStatus());
        // A new store reads the value, so it is not held only by the first instance.
        AdConfig read = new MainPrefStore(RuntimeEnvironment.getApplication()).getInfo();
        assertEquals("moPub", read.getAdNetwork());

        store.clearInfo();
        assertNull(store.getInfo());
    }
}

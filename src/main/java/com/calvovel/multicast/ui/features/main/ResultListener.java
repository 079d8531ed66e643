/*
 * Callback that receives a result string tagged with a numeric id.
 */
package com.calvovel.multicast.ui.features.main;

public interface ResultListener {
    void onResult(long id, String result);
}

/*
 * Callback receiving a Realm instance together with a response content string.
 */
package com.telvadex.teacherwork.interfaces;

import io.realm.Realm;

public interface DataBaseRealmInterface {
    void getRealm(Realm realm, String responseContent);
}

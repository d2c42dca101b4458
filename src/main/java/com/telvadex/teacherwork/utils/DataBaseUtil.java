package com.telvadex.teacherwork.utils;

import com.telvadex.teacherwork.interfaces.RealmDeleteInterface;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * 本地数据库 (Realm), shared by all presenters and fragments.
 */
public class DataBaseUtil {

    private static DataBaseUtil dataBaseUtil;

    private Realm realm;

    private DataBaseUtil() {
    }

    public static synchronized DataBaseUtil getInstanc() {
        if (dataBaseUtil == null) {
            dataBaseUtil = new DataBaseUtil();
        }
        return dataBaseUtil;
    }

    /**
     * The instance is shared and every presenter closes it in onDestroy, so it is opened again on
     * the next use.
     */
    private Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * @return every stored object of the class, as a plain list that later writes do not change
     */
    public <E extends RealmObject> List<E> getQueryData(Class<E> clazz) {
        Realm realm = getRealm();
        return realm.copyFromRealm(realm.where(clazz).findAll());
    }

    /**
     * Deletes every stored object of the class, then tells deleteInterface, which may be null.
     */
    public <E extends RealmObject> void deleteAllData(final Class<E> clazz, RealmDeleteInterface deleteInterface) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clazz);
            }
        });
        if (deleteInterface != null) {
            deleteInterface.deleteFinish();
        }
    }

    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
    }
}

/*
 * Wraps the biometric-info dao taken from the shared HooleyDatabase. The getter reads directly,
 * while inserts and updates are queued on one static executor, and updateBiometricData decides
 * between insert and update inside its queued task.
 */
package com.zalrevia.hooley.persistence.repository;

import android.content.Context;

import com.zalrevia.hooley.persistence.dao.BiometricInfoDao;
import com.zalrevia.hooley.persistence.local.HooleyDatabase;
import com.zalrevia.hooley.persistence.tables.BiometricInfoModel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The stored biometric sign-in. Writes run on a background thread, so they may be called from the
 * UI thread; the read runs on the caller's thread, which must not be the UI thread.
 */
public class BiometricInfoRepository {

    /**
     * One thread, shared by all instances, runs writes in submission order, so the
     * check-then-write in updateBiometricData cannot interleave with another write queued here.
     */
    private static final Executor WRITER = Executors.newSingleThreadExecutor();

    private final BiometricInfoDao dao;

    public BiometricInfoRepository(Context context) {
        dao = HooleyDatabase.Companion.getDatabase(context).biometricInfoDao();
    }

    /**
     * The stored row, or null when there is none.
     */
    public BiometricInfoModel getAllBiometricData() {
        return dao.getAllBiometricInfoData();
    }

    public void insertAllBiometricData(BiometricInfoModel model) {
        WRITER.execute(() -> dao.insertAllBiometricInfo(model));
    }

    /**
     * Stores email and password as the biometric sign-in, in place of any stored before.
     */
    public void updateBiometricData(String email, String password) {
        WRITER.execute(() -> {
            // With no stored row, the first call inserts one; a second call finds that row and
            // updates it instead of adding another.
            if (dao.getAllBiometricInfoData() == null) {
                dao.insertAllBiometricInfo(new BiometricInfoModel(email, password));
            } else {
                dao.updateBiometricData(email, password);
            }
        });
    }
}

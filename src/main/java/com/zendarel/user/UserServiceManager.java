/*
 * Holds one signed-in user in static fields shared by the whole process; setUser replaces all
 * three values together, and the getters return null until it is first called.
 */
package com.zendarel.user;

/**
 * The signed-in user, handed over by sign-in.
 */
public class UserServiceManager {

    private static String accountName;
    private static String phoneNumber;
    private static String uid;

    /**
     * Each value is stored as given, including null or empty strings.
     */
    public static void setUser(String accountName, String phoneNumber, String uid) {
        UserServiceManager.accountName = accountName;
        UserServiceManager.phoneNumber = phoneNumber;
        UserServiceManager.uid = uid;
    }

    public static String getAccountName() {
        return accountName;
    }

    public static String getPhoneNumber() {
        return phoneNumber;
    }

    public static String getUid() {
        return uid;
    }
}

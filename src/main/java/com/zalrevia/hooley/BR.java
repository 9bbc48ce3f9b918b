/*
 * Assigns each listed name a fixed int id, counting up from 0 in alphabetical order to 16; the
 * class holds only these constants.
 */
package com.zalrevia.hooley;

public class BR {
  /**
   * Id 0 belongs to _all, so every other name has an id of 1 or more.
   */
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int categoryName = 2;

  public static final int counter = 3;

  public static final int dataModel = 4;

  public static final int giftedFrom = 5;

  public static final int giftedTo = 6;

  public static final int index = 7;

  public static final int isCompressing = 8;

  public static final int isFetch = 9;

  public static final int isFetching = 10;

  public static final int isGiftedTo = 11;

  public static final int isPrivate = 12;

  public static final int model = 13;

  public static final int scanned = 14;

  public static final int selectedTab = 15;

  public static final int totalTicket = 16;
}

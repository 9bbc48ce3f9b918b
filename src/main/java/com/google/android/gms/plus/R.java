package com.google.android.gms.plus;

public final class R
{

    private R()
    {
    }

    public static final class drawable
    {

        public static final int ic_plusone_medium_off_client = 0x7f08042f;
        public static final int ic_plusone_small_off_client = 0x7f080430;
        public static final int ic_plusone_standard_off_client = 0x7f080431;
        public static final int ic_plusone_tall_off_client = 0x7f080432;

        private drawable()
        {
        }
    }

}

package com.priralor.adjikaapp.utils;

// string resource ids for the product and about texts
public final class RecipesData {

    public static int PROD1 = 2131624063;
    public static int PROD2 = 2131624064;
    public static int PROD3 = 2131624065;
    public static int PROD4 = 2131624066;
    public static int PROD5 = 2131624067;

    public static int ABOUT1 = 2131624023;
    public static int ABOUT2 = 2131624024;
    public static int ABOUT3 = 2131624025;
    public static int ABOUT4 = 2131624026;
    public static int ABOUT5 = 2131624027;
}

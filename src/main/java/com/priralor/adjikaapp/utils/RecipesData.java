/*
 * Groups five product and five about string resource ids, numbered 1 to 5, which ProdFragment and
 * AboutFragment choose from using their argument index.
 */
package com.priralor.adjikaapp.utils;

import com.priralor.adjikaapp.R;

// string resource ids for the product and about texts
public final class RecipesData {

    public static int PROD1 = R.string.prod1;
    public static int PROD2 = R.string.prod2;
    public static int PROD3 = R.string.prod3;
    public static int PROD4 = R.string.prod4;
    public static int PROD5 = R.string.prod5;

    public static int ABOUT1 = R.string.about1;
    public static int ABOUT2 = R.string.about2;
    public static int ABOUT3 = R.string.about3;
    public static int ABOUT4 = R.string.about4;
    public static int ABOUT5 = R.string.about5;
}

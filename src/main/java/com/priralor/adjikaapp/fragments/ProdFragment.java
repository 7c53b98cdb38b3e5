/*
 * Shows one of five product texts in a single TextView, chosen by an index that newInstance stores
 * in the arguments. Any other index, including the default 0, leaves the layout's text in place.
 */
package com.priralor.adjikaapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralor.adjikaapp.R;
import com.priralor.adjikaapp.utils.RecipesData;

public class ProdFragment extends Fragment {

    public static ProdFragment newInstance(int index) {
        ProdFragment prod = new ProdFragment();
        Bundle args = new Bundle();
        args.putInt("index_prod", index);
        prod.setArguments(args);
        return prod;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prod, container, false);
        int num = getArguments().getInt("index_prod", 0);
        TextView description = view.findViewById(R.id.textProd);

        if (num == 1) {
            // RecipesData values are string resource ids, so this calls TextView's setText(int)
            // overload, which looks up the string itself. The result matches what AboutFragment
            // gets by calling getString first.
            description.setText(RecipesData.PROD1);

        } else if (num == 2) {
            description.setText(RecipesData.PROD2);
        } else if (num == 3) {
            description.setText(RecipesData.PROD3);
        } else if (num == 4) {
            description.setText(RecipesData.PROD4);
        } else if (num == 5) {
            description.setText(RecipesData.PROD5);
        }
        return view;
    }

}

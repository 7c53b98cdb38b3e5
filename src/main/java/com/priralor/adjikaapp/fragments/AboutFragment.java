/*
 * Shows one of five about texts in a single TextView. The newInstance factory stores the index in
 * the fragment's arguments, and onCreateView reads it back after inflating the layout.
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

public class AboutFragment extends Fragment {


    /**
     * Keeps the index in the arguments bundle instead of a field, because the framework restores
     * arguments when it recreates the fragment.
     */
    public static AboutFragment newInstance(int index) {
        AboutFragment about = new AboutFragment();
        Bundle args = new Bundle();
        args.putInt("index_about", index);
        about.setArguments(args);
        return about;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Expects the fragment to have been built through newInstance, which is what sets these
        // arguments.
        int num = getArguments().getInt("index_about", 0);
        TextView description = view.findViewById(R.id.textAbout);

        // An index outside 1 to 5, including the default 0, sets no text, so the TextView keeps
        // whatever the layout gives it.
        if (num == 1) {
            description.setText(getString(RecipesData.ABOUT1));

        } else if (num == 2) {
            description.setText(getString(RecipesData.ABOUT2));
        } else if (num == 3) {
            description.setText(getString(RecipesData.ABOUT3));
        } else if (num == 4) {
            description.setText(getString(RecipesData.ABOUT4));
        } else if (num == 5) {
            description.setText(getString(RecipesData.ABOUT5));
        }
        return view;
    }

}

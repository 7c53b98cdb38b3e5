/*
 * Builds a numbered list of text rows for one of five sections and shows it in a vertical
 * RecyclerView with divider lines. newInstance stores the section index in the arguments.
 * onCreateView reads it back, calls the matching setListN builder, wraps the result in a
 * ListAdapter and attaches it. Each builder reads string resources and pairs every text with image
 * id 0, so no row shows a picture.
 */
package com.priralor.adjikaapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priralor.adjikaapp.R;
import com.priralor.adjikaapp.model.ListModel;
import com.priralor.adjikaapp.utils.ListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenuFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private ListAdapter mAdapter;

    public static MenuFragment newInstance(int index) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // Starts as an empty list, so an index outside 1 to 5 gives a list with no rows rather
        // than null.
        List<ListModel> mListModels = new ArrayList<>();
        int num = getArguments().getInt("index", 0);

        if (num == 1) {
            mListModels = setList1();
        } else if (num == 2) {
            mListModels = setList2();
        } else if (num == 3) {
            mListModels = setList3();
        } else if (num == 4) {
            mListModels = setList4();
        } else if (num == 5) {
            mListModels = setList5();
        }

        // The adapter keeps this list and numbers the rows in list order, so the order of the add
        // calls below is the order shown.
        mAdapter = new ListAdapter(getContext(), mListModels);

        mRecyclerView = view.findViewById(R.id.recyclerView133);
        // requireNonNull throws NullPointerException if getContext() returns null, instead of
        // passing null into the decoration and layout manager.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(getContext())));

        mRecyclerView.setAdapter(mAdapter);

        return view;
    }


    /**
     * Section 1 has six rows. getString needs the fragment to be attached, which is the case while
     * onCreateView runs.
     */
    private List<ListModel> setList1() {
        List<ListModel> mListModels = new ArrayList<>();
        mListModels.add(new ListModel(getString(R.string.dssdcvd), 0));
        mListModels.add(new ListModel(getString(R.string.dvodsdsa), 0));
        mListModels.add(new ListModel(getString(R.string.dcdaas), 0));
        mListModels.add(new ListModel(getString(R.string.doodca), 0));
        mListModels.add(new ListModel(getString(R.string.kmddvdmimv), 0));
        mListModels.add(new ListModel(getString(R.string.odvmdd), 0));
        return mListModels;

    }

    /**
     * Section 2 has seven rows.
     */
    private List<ListModel> setList2() {
        List<ListModel> mListModels = new ArrayList<>();
        // Two resources joined by a blank line make one row, so the adapter gives them a single
        // number.
        mListModels.add(new ListModel(getString(R.string.dssdsd) + "\n\n" + getString(R.string.ddvdv), 0));
        mListModels.add(new ListModel(getString(R.string.dsdcd), 0));
        mListModels.add(new ListModel(getString(R.string.dcdcas), 0));
        mListModels.add(new ListModel(getString(R.string.dcdcsdc), 0));
        mListModels.add(new ListModel(getString(R.string.dcddvd), 0));
        // These two strings are joined with no separator, so any spacing between them has to come
        // from the resources themselves.
        mListModels.add(new ListModel(getString(R.string.dcdvvwvwv) + getString(R.string.ddvdvwwdv), 0));
        mListModels.add(new ListModel(getString(R.string.cccddcdc) + "\n\n" + getString(R.string.cddscsd), 0));
        return mListModels;

    }

    /**
     * Section 3 has nine rows, two of which are pairs of strings joined by a blank line.
     */
    private List<ListModel> setList3() {
        List<ListModel> mListModels = new ArrayList<>();
        mListModels.add(new ListModel(getString(R.string.ldocsdvd), 0));
        mListModels.add(new ListModel(getString(R.string.dcdas) + "\n\n" + getString(R.string.ddvdvsas), 0));
        mListModels.add(new ListModel(getString(R.string.dvdosdds), 0));
        mListModels.add(new ListModel(getString(R.string.doidmcidc), 0));
        mListModels.add(new ListModel(getString(R.string.odmcidsc), 0));
        mListModels.add(new ListModel(getString(R.string.osoccsim), 0));
        mListModels.add(new ListModel(getString(R.string.didcmidc), 0));
        mListModels.add(new ListModel(getString(R.string.divmdiv) + "\n\n" + getString(R.string.dkkdckda), 0));
        mListModels.add(new ListModel(getString(R.string.diidmidc), 0));
        return mListModels;
    }

    /**
     * Section 4 has eight rows.
     */
    private List<ListModel> setList4() {
        List<ListModel> mListModels = new ArrayList<>();
        mListModels.add(new ListModel(getString(R.string.dicmidc), 0));
        mListModels.add(new ListModel(getString(R.string.idvidvi) + "\n\n" + getString(R.string.icidmcd), 0));
        mListModels.add(new ListModel(getString(R.string.dcodcodvdds), 0));
        mListModels.add(new ListModel(getString(R.string.dividivdnf), 0));
        mListModels.add(new ListModel(getString(R.string.dodovmv), 0));
        mListModels.add(new ListModel(getString(R.string.doovmdi), 0));
        mListModels.add(new ListModel(getString(R.string.doidcdmiv), 0));
        mListModels.add(new ListModel(getString(R.string.didmcid), 0));
        return mListModels;
    }

    /**
     * Section 5 has seven rows. The first is a pair of strings joined by a blank line.
     */
    private List<ListModel> setList5() {
        List<ListModel> mListModels = new ArrayList<>();

        mListModels.add(new ListModel(getString(R.string.dcdcsd) + "\n\n" + getString(R.string.dvdvxxccdv), 0));
        mListModels.add(new ListModel(getString(R.string.dvdvmkx), 0));
        mListModels.add(new ListModel(getString(R.string.dvdividmv), 0));
        mListModels.add(new ListModel(getString(R.string.dcidc), 0));
        mListModels.add(new ListModel(getString(R.string.dkvidivmd), 0));
        mListModels.add(new ListModel(getString(R.string.doodvm), 0));
        mListModels.add(new ListModel(getString(R.string.ddkvo), 0));
        return mListModels;
    }

}
